package androidx.core.widget;

import com.model.s.launcher.guide.ThemeSelectFragment;

/**
 * Runnable that does the job its mode names with its argument: mode 2 loads the theme previews
 * of a ThemeSelectFragment.
 */
public final class b_2 implements Runnable {
    public final Object arg;
    public final int mode;

    public b_2(Object arg, int mode) {
        this.arg = arg;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode == 2) ThemeSelectFragment.loadPreviews((ThemeSelectFragment) arg);
    }
}

package androidx.databinding;

import android.view.View;

import com.model.s.launcher.databinding.ThemeSelectItemLayoutBinding;
import com.model.s.launcher.databinding.ThemeSelectLayoutBinding;
import com.model.s10.launcher.R;

/**
 * The app's binding layouts and their binding classes, as a data-binding build generates them.
 */
class DataBinderMapperImpl {
    static ViewDataBinding getDataBinder(View root, int layoutId) {
        if (layoutId == R.layout.theme_select_layout) return new ThemeSelectLayoutBinding(root);
        if (layoutId == R.layout.theme_select_item_layout) return new ThemeSelectItemLayoutBinding(root);
        return null;
    }
}

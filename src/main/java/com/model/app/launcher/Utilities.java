package com.model.app.launcher;

import android.os.Build;

public final class Utilities {
    // This app's flavour: the S10 launcher runs the quick-setting guide after its terms.
    public static boolean IS_IOS_LAUNCHER = false;
    public static boolean IS_XDROID_LAUNCHER = true;
    public static boolean IS_CIRCLE_MODE = false;
    public static boolean IS_OS14_LAUNCHER = false;

    public static final boolean ATLEAST_JB_MR2 = Build.VERSION.SDK_INT >= 18;
}

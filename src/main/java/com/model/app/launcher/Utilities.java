package com.model.app.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import t1.WallpaperColorMode;

public final class Utilities {
    // This app's flavour: the S10 launcher runs the quick-setting guide after its terms.
    public static boolean IS_IOS_LAUNCHER = false;
    public static boolean IS_XDROID_LAUNCHER = true;
    public static boolean IS_CIRCLE_MODE = false;
    public static boolean IS_OS14_LAUNCHER = false;

    public static final boolean ATLEAST_JB_MR2 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;

    public static int pxFromDp(float dp, DisplayMetrics metrics) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }

    /**
     * A 48 dp icon of the wallpaper color theme: the shape of the icon (or, when it is null, of
     * iconBitmap) in colorFg, at half size, on a disc of colorBg.
     */
    public static Bitmap createWallpaperAdapterBitmap(Drawable icon, Bitmap iconBitmap, Context context,
            String packageName, int colorBg, int colorFg, WallpaperColorMode mode) {
        int size = pxFromDp(48f, context.getResources().getDisplayMetrics());
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(colorBg);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        Drawable shape = (icon != null ? icon : new BitmapDrawable(context.getResources(), iconBitmap)).mutate();
        shape.setColorFilter(colorFg, PorterDuff.Mode.SRC_IN);
        shape.setBounds(size / 4, size / 4, size * 3 / 4, size * 3 / 4);
        shape.draw(canvas);
        return bitmap;
    }
}

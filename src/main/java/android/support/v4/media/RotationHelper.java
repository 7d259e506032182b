/*
 * Static helpers for float arithmetic, mapping rotation states to degrees and back, null-guarded
 * toString calls, reading a binder wrapper from a parcel and building strings. The class also acts
 * as a ripple-complete listener whose callback does nothing. findIndex depends on rotationDegrees,
 * and no state is shared.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Parcel;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.example.search.view.RippleView;
import com.model.s.launcher.util.LongArrayMap;

import enums.IntEnums;

public final class RotationHelper implements RippleView.OnRippleCompleteListener {

    public static float scaleDivideAdd(float progress, float r, float scale, float radius) {
        // Multiplication happens before division, so scaleDivideAdd(2, 3, 4, 1) gives 6 / 4 + 1 =
        // 2.5; a scale of 0 yields infinity or NaN, not an exception.
        return ((progress * r) / scale) + radius;
    }

    // Maps rotation states 1..4 to degrees; any other value throws.
    public static int rotationDegrees(int rotation) {
        switch (rotation) {
            case 1:
                return 0;
            case 2:
                return 90;
            case 3:
                return 180;
            case 4:
                return 270;
            default:
                throw null;
        }
    }

    // Returns the rotation state for the given degrees, or 1 if none matches.
    public static int findIndex(int degrees) {
        // Each value from IntEnums.values(4) is passed to rotationDegrees, so any value outside
        // 1..4 would throw; 45 degrees matches no state and falls through to 1.
        for (int i : IntEnums.values(4)) {
            if (degrees == rotationDegrees(i)) {
                return i;
            }
        }
        return 1;
    }

    // Calls toString() on a non-null argument; the result is discarded.
    public static void touchServiceInfo(ServiceInfo serviceInfo) {
        if (serviceInfo != null) {
            serviceInfo.toString();
        }
    }

    public static void touchUri(Uri uri) {
        if (uri != null) {
            uri.toString();
        }
    }

    public static void touchFragment(Fragment fragment) {
        if (fragment != null) {
            fragment.toString();
        }
    }

    public static void touchMap(LongArrayMap<?> map) {
        if (map != null) {
            map.toString();
        }
    }

    public static float rangeDivideAdd(float value, float scaleX, float scale, float leftMargin) {
        // rangeDivideAdd(5, 1, 2, 10) gives (5 - 1) / 2 + 10 = 12.
        return ((value - scaleX) / scale) + leftMargin;
    }

    public static IObjectWrapper readWrapper(Parcel parcel) {
        // The parcel is recycled after the read, so callers must not touch it afterwards.
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    public static String appendPackageName(Context context, StringBuilder callingPkg, String call) {
        // Appends to the caller's builder, so any earlier content stays at the front of the
        // returned string.
        callingPkg.append(context.getPackageName());
        callingPkg.append(call);
        return callingPkg.toString();
    }

    public static String concatUri(String unknownProc, Uri scope) {
        return new StringBuilder(unknownProc).append(scope).toString();
    }

    public static String concatThree(String callee, String methodName, String args) {
        return new StringBuilder(callee).append(methodName).append(args).toString();
    }

    public static float subtractProduct(float value, float ratio, float scaleTouch, float scaleMinus) {
        // subtractProduct(2, 3, 0.5f, 10) gives 10 - 3 = 7.
        return scaleMinus - ((value * ratio) * scaleTouch);
    }

    @Override
    public void onComplete(RippleView view) {
    }
}

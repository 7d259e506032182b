/*
 * Wrappers for runtime permission checks, network policy, text layout padding, account picking,
 * icons, memory stats and fingerprint authentication; none of them keeps state.
 */
package android.support.v4.media;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Icon;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Debug;
import android.security.NetworkSecurityPolicy;

public final class PermissionHelper {

    public static int readExternalStorageStatus(Activity activity) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED rather than a boolean, so
        // callers must compare the result.
        return activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
    }

    public static void isCleartextPermitted(NetworkSecurityPolicy policy) {
        // The boolean result is discarded; only the call is made.
        policy.isCleartextTrafficPermitted();
    }

    public static void setIncludePad(android.text.StaticLayout.Builder builder, boolean includePad) {
        builder.setIncludePad(includePad);
    }

    public static int readMediaImagesStatus(Context context) {
        return context.checkSelfPermission("android.permission.READ_MEDIA_IMAGES");
    }

    public static Intent chooseAccountIntent(String[] allowedTypes) {
        // Only the account types are filtered. No preselected or allowed account list, add-account
        // options or features are given, and the fourth argument is a fixed description text.
        return AccountManager.newChooseAccountIntent(null, null, allowedTypes, "Gmail", null, null, null);
    }

    public static Icon createIcon(byte[] data, int length) {
        // The icon uses the first length bytes, and length must not exceed data.length.
        return Icon.createWithData(data, 0, length);
    }

    public static String getGraphicsMemoryStat(Debug.MemoryInfo memoryInfo) {
        return memoryInfo.getMemoryStat("summary.graphics");
    }

    public static void setIconTint(Icon icon, ColorStateList tint) {
        icon.setTintList(tint);
    }

    public static void authenticateFingerprint(FingerprintManager manager, CancellationSignal cancel, FingerprintManager.AuthenticationCallback callback) {
        // Passes no crypto object, flags 0 and a null handler; cancel can stop the scan, and
        // results arrive through callback.
        manager.authenticate(null, cancel, 0, callback, null);
    }
}

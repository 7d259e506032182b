/*
 * Starts fingerprint authentication through FingerprintManager with the caller's crypto object,
 * cancellation signal and callback.
 */
package com.model.app.launcher;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

public final class FingerprintAuthHelper {

    public static void authenticateFingerprint(FingerprintManager fingerprintManager, FingerprintManager.CryptoObject crypto, CancellationSignal cancel, FingerprintManager.AuthenticationCallback callback) {
        // The flags are 0 and the handler is null, so the framework delivers callback events on
        // the main looper.
        fingerprintManager.authenticate(crypto, cancel, 0, callback, null);
    }
}

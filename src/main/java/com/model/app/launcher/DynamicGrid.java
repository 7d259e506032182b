/*
 * Builds one DeviceProfile from the stored settings when it is created and returns that same
 * profile on each call.
 */
package com.model.app.launcher;

import android.content.Context;

public final class DynamicGrid {
    private final DeviceProfile mProfile;

    DynamicGrid(Context context) {
        mProfile = new DeviceProfile(context);
    }

    public DeviceProfile getDeviceProfile() {
        return mProfile;
    }
}

package com.model.app.launcher;

public final class DynamicGrid {
    private final DeviceProfile mProfile = new DeviceProfile();

    public DeviceProfile getDeviceProfile() {
        return mProfile;
    }
}

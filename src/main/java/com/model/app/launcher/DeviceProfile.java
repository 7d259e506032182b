package com.model.app.launcher;

/**
 * The grid the launcher lays out; folders open with folderNumRows x folderNumColumns cells.
 */
public final class DeviceProfile {
    public int folderNumRows = 3;
    public int folderNumColumns = 3;
}

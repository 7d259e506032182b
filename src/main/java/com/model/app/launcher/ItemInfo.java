package com.model.app.launcher;

import android.content.Intent;

import com.model.app.launcher.compat.UserHandleCompat;

/**
 * An item of the desktop or the dock, as its row in the favorites table holds it.
 */
public class ItemInfo {
    public long id = -1;
    public int itemType;
    public long container = -1;
    public long screenId = -1;
    public int cellX = -1;
    public int cellY = -1;
    public int spanX = 1;
    public int spanY = 1;
    public int minSpanX = 1;
    public int minSpanY = 1;
    public CharSequence title;
    public UserHandleCompat user = UserHandleCompat.myUserHandle();

    public Intent getIntent() {
        return null;
    }
}

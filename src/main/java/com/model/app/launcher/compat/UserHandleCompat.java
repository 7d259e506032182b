/*
 * Wraps a platform UserHandle; instances come only from myUserHandle, which wraps the profile of
 * the running process.
 */
package com.model.app.launcher.compat;

import android.os.Process;
import android.os.UserHandle;

/**
 * The user profile an item belongs to.
 */
public final class UserHandleCompat {
    private final UserHandle mUser;

    private UserHandleCompat(UserHandle user) {
        mUser = user;
    }

    public static UserHandleCompat myUserHandle() {
        return new UserHandleCompat(Process.myUserHandle());
    }

    public UserHandle getUser() {
        return mUser;
    }
}

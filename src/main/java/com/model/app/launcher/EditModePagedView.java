package com.model.app.launcher;

/**
 * The desktop's edit mode pages.
 */
public class EditModePagedView {
    /** The kind of page the edit mode shows. */
    public static int sMode;
}

package com.launcher.theme.store.fragment;

/**
 * The theme store page.
 */
public class StoreFragment {
    /** The store's current display mode. */
    public static int mode;
}

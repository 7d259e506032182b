package com.model.s.launcher.util;

/**
 * An object made once, on the main thread.
 */
public class MainThreadInitializedObject {
    /** Marks a class whose instances such an object provides. */
    public interface ObjectProvider {
    }
}

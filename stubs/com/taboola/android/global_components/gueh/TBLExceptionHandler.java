package com.taboola.android.global_components.gueh;

/**
 * Stand-in for Taboola's exception handler type, which is not served: one that claims some
 * throwables and handles them.
 */
public interface TBLExceptionHandler {
    boolean isHandling(Throwable throwable);

    void handle(Throwable throwable);
}

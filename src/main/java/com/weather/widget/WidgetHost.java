package com.weather.widget;

/**
 * Hosts the weather widget.
 */
public class WidgetHost {
    public static final class Entry {
    }

    public interface WidgetHostCallback {
    }
}

package com.model.app.launcher;

import com.model.s.launcher.widget.PendingAddWidgetInfo;

/**
 * A built-in widget waiting to go on the desktop; its widget info's appWidgetId names its kind.
 */
public class PendingAddKKWidgetInfo extends PendingAddWidgetInfo {
    public PendingAddKKWidgetInfo(LauncherAppWidgetInfo info) {
        widgetInfo = info;
    }
}

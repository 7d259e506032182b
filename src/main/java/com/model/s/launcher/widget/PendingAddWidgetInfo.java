package com.model.s.launcher.widget;

import com.model.app.launcher.LauncherAppWidgetInfo;
import com.model.app.launcher.PendingAddItemInfo;

/**
 * A widget dragged in from the widget list.
 */
public class PendingAddWidgetInfo extends PendingAddItemInfo {
    public LauncherAppWidgetInfo widgetInfo;
}

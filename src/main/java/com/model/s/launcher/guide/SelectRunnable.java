/*
 * Carries a target object, two payloads and a mode so that one Runnable can run either of two
 * deferred UI actions. Mode 0 hands two app lists to a theme-selection fragment's preview
 * adapters, and any other mode binds a weather widget on a sidebar layout. The fields are set
 * once, so callers must pass types that match the mode.
 */
package com.model.s.launcher.guide;

import com.model.app.launcher.AppInfo;
import com.model.s.slidingmenu.lib.SidebarLayoutCustom;
import com.weather.widget.WeatherIconProvider;
import com.weather.widget.WidgetHost;

import java.util.List;

public final class SelectRunnable implements Runnable
{
    public SelectRunnable(Object f, Object s, int _mode, Object t)
    {
        mode = _mode;
        owner = f;
        first = s;
        second = t;
    }

    @Override
    public final void run() {
        switch(mode) {
            default: {
                SidebarLayoutCustom.bindWeatherWidget((SidebarLayoutCustom) owner, (WeatherIconProvider) first, (WidgetHost.WidgetHostCallback) second);
                break;
            }
            case 0: {
                ThemeSelectFragment selectFragment = ((ThemeSelectFragment) owner);
                List<AppInfo> internalApps = ((List<AppInfo>) first);
                List<AppInfo> wallpaperApps = ((List<AppInfo>) second);
                // The lists arrive from a posted task, so the fragment may already be detached by
                // the time this runs.
                if(selectFragment.getActivity() != null) {
                    selectFragment.internalPreviewAdapter.setupInfos(internalApps);
                    selectFragment.wallpaperPreviewAdapter.setupInfos(wallpaperApps);
                }
                break;
            }
        }
    }

    public final int mode;
    public final Object owner, first, second;
}

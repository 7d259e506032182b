/*
 * Robolectric test of the weather widget in the launcher's sliding sidebar and of the hourly list
 * it opens. The widget stays hidden until a weather-update broadcast carries a list of hour items.
 * The widget then shows the first hour's temperatures and icon, and it opens WidgetWeatherActivity
 * with the same hours. The list has one row per hour, and its text colour changes with a
 * SettingData flag.
 */
package com.weather.widget;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.model.app.launcher.WorkspaceDropTest.gesture;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.app.launcher.Launcher;
import com.model.s.launcher.setting.data.SettingData;
import com.model.s.slidingmenu.lib.SidebarLayoutCustom;
import com.model.s.slidingmenu.lib.SlidingMenu;
import com.model.s10.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

import forecast.HourForecast.HourForecastItem;

@RunWith(RobolectricTestRunner.class)
public class WeatherWidgetTest {
    /**
     * Fills an hour item with its time, maximum and minimum temperature strings and its icon
     * index.
     */
    private static HourForecastItem hour(String time, String max, String min, int iconIndex) {
        HourForecastItem item = new HourForecastItem();
        item.time = time;
        item.maxTemperature = max;
        item.minTemperature = min;
        item.iconIndex = iconIndex;
        return item;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Builds a new list activity from the intent each time; the first child of the content frame
     * holds one child view per hour.
     */
    private static ViewGroup openList(Intent intent) {
        WidgetWeatherActivity screen = Robolectric.buildActivity(WidgetWeatherActivity.class, intent).setup().get();
        return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void sidebarWidgetShowsTheWeatherAndOpensTheHourList() {
        SettingData.setIsFirstRunWelcome(RuntimeEnvironment.getApplication(), false);
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        View widget = launcher.findViewById(R.id.sidebar_weather);
        assertEquals(View.GONE, widget.getVisibility());
        SlidingMenu menu = launcher.findViewById(R.id.sliding_menu);
        // Uses the shared gesture helper from WorkspaceDropTest; the two calls differ in their
        // fractions, and the asserts after each show that the first opens the menu and the second
        // closes it.
        gesture(menu, .1f, .5f, .9f, Duration.ZERO);
        assertTrue(menu.isOpened());

        ArrayList<HourForecastItem> hours = new ArrayList<>();
        hours.add(hour("10:00", "23", "17", 2));
        // Icon index 99 falls outside the icon table, which the list check below relies on.
        hours.add(hour("11:00", "25", "18", 99));
        launcher.sendBroadcast(new Intent(SidebarLayoutCustom.ACTION_WEATHER_UPDATE)
                .putExtra(WidgetWeatherActivity.EXTRA_HOURS, hours));
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, widget.getVisibility());
        // The widget takes the first hour's maximum and minimum and adds a degree sign to each:
        // "23° / 17°".
        assertEquals("23\u00B0 / 17\u00B0", text(widget, R.id.sidebar_weather_temp));
        assertNotNull(((ImageView) widget.findViewById(R.id.sidebar_weather_icon)).getDrawable());
        // The widget must really be on screen while the menu is open, not just marked visible.
        assertTrue(widget.getGlobalVisibleRect(new Rect()));
        gesture(menu, .8f, .5f, .1f, Duration.ZERO);
        assertFalse(menu.isOpened());

        widget.performClick();
        Intent weather = shadowOf(launcher).getNextStartedActivity();
        assertEquals(WidgetWeatherActivity.class.getName(), weather.getComponent().getClassName());
        ViewGroup list = openList(weather);
        // Two hours sent give two rows, in the order sent.
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0), second = list.getChildAt(1);
        assertEquals("10:00", text(first, R.id.forecast_time));
        assertEquals("23\u00B0", text(first, R.id.forecast_temperature_max));
        assertEquals("17\u00B0", text(first, R.id.forecast_temperature_min));
        assertNotNull(((ImageView) first.findViewById(R.id.forecast_weather)).getDrawable());
        assertEquals("11:00", text(second, R.id.forecast_time));
        // index 99 is outside the icon table: the image stays as the layout left it
        assertNull(((ImageView) second.findViewById(R.id.forecast_weather)).getDrawable());
        // white text over a dark wallpaper, dark text over a light one
        assertEquals(Color.WHITE, ((TextView) first.findViewById(R.id.forecast_time)).getCurrentTextColor());
        // The list is opened again after the change, and the row checked comes from the new list.
        SettingData.setWeatherIcon(launcher, true);
        first = openList(weather).getChildAt(0);
        assertEquals(launcher.getColor(R.color.wallpaper_change_dark), ((TextView) first.findViewById(R.id.forecast_time)).getCurrentTextColor());
    }
}

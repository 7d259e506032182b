package com.weather.widget;

import java.util.ArrayList;

import forecast.HourForecast.HourForecastItem;

/**
 * Hosts the weather widget.
 */
public class WidgetHost {
    /** The weather a host hands its widget: the coming hours, the first one now. */
    public static final class Entry {
        public final ArrayList<HourForecastItem> hours = new ArrayList<>();
    }

    public interface WidgetHostCallback {
        Entry getWeather();
    }
}

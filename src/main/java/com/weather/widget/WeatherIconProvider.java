/*
 * A fixed table of six weather drawables. getIcons returns the array itself, so any write to it
 * changes it for every caller.
 */
package com.weather.widget;

import com.model.s10.launcher.R;

/**
 * The weather icons, one for each condition.
 */
public class WeatherIconProvider {
    private static final int[] ICONS = {R.drawable.weather_sunny, R.drawable.weather_cloudy,
            R.drawable.weather_rain, R.drawable.weather_snow, R.drawable.weather_fog, R.drawable.weather_storm};

    public static int[] getIcons() {
        return ICONS;
    }
}

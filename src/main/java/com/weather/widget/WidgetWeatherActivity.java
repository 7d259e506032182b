package com.weather.widget;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.s.launcher.setting.data.SettingData;

import java.util.ArrayList;

import app.weather.hourly.HourForecastAdapter;
import forecast.HourForecast.HourForecastItem;

/**
 * The weather screen, over the wallpaper: the hours of extra EXTRA_HOURS (an ArrayList of
 * HourForecastItem) in a list.
 */
public class WidgetWeatherActivity extends Activity {
    public static final String EXTRA_HOURS = "hour_forecasts";

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // dark text on a light wallpaper, white on a dark one
        HourForecastAdapter adapter = new HourForecastAdapter(this, SettingData.getWeatherIcon(this));
        list.setAdapter(adapter);
        adapter.setForecasts((ArrayList<HourForecastItem>) getIntent().getSerializableExtra(EXTRA_HOURS));
        setContentView(list);
    }

    /** A Celsius value as its Fahrenheit string, rounded: "20" gives "68". */
    public static String convertTemperature(String celsius) {
        return String.valueOf(Math.round(Float.parseFloat(celsius) * 9 / 5 + 32));
    }
}

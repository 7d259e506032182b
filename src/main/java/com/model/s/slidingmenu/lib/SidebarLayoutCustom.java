/*
 * A frame layout that, while attached to a window, listens for a weather broadcast and keeps the
 * hours it carries as the current weather. It then posts a task that binds them into the sidebar's
 * weather view. The layout is its own weather callback, so bindWeatherWidget reads back what the
 * receiver stored. The receiver is registered on attach and unregistered on detach, so broadcasts
 * sent while the layout is detached are missed.
 */
package com.model.s.slidingmenu.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.s.launcher.guide.SelectRunnable;
import com.model.s10.launcher.R;
import com.weather.widget.WeatherIconProvider;
import com.weather.widget.WidgetHost;
import com.weather.widget.WidgetWeatherActivity;

import java.util.ArrayList;

import forecast.HourForecast.HourForecastItem;

/**
 * The launcher's sidebar. It hosts the weather widget with the weather that the broadcast
 * ACTION_WEATHER_UPDATE brings (its hours in extra WidgetWeatherActivity.EXTRA_HOURS).
 */
public class SidebarLayoutCustom extends FrameLayout implements WidgetHost.WidgetHostCallback {
    public static final String ACTION_WEATHER_UPDATE = "com.model.s10.launcher.broadcast.action_weather_update";
    /**
     * Null until the first broadcast. Each broadcast replaces it with a fresh entry rather than
     * adding hours to the old one.
     */
    private WidgetHost.Entry mWeather;

    private final BroadcastReceiver mWeatherReceiver = new BroadcastReceiver() {
        @Override
        @SuppressWarnings("unchecked")
        public void onReceive(Context context, Intent intent) {
            WidgetHost.Entry weather = new WidgetHost.Entry();
            // The extra must hold an ArrayList of hour items. A missing extra gives null, and
            // addAll then throws.
            weather.hours.addAll((ArrayList<HourForecastItem>) intent.getSerializableExtra(WidgetWeatherActivity.EXTRA_HOURS));
            mWeather = weather;
            // Binding is queued to run on the UI thread after onReceive returns, once mWeather
            // already holds the new entry.
            post(new SelectRunnable(SidebarLayoutCustom.this, new WeatherIconProvider(), 1, SidebarLayoutCustom.this));
        }
    };

    public SidebarLayoutCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getContext().registerReceiver(mWeatherReceiver, new IntentFilter(ACTION_WEATHER_UPDATE));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistered before the parent detaches, pairing with the registration in
        // onAttachedToWindow.
        getContext().unregisterReceiver(mWeatherReceiver);
        super.onDetachedFromWindow();
    }

    @Override
    public WidgetHost.Entry getWeather() {
        return mWeather;
    }

    /**
     * Shows the first hour of the callback's weather (its icon and temperatures) on the sidebar's
     * weather widget; a tap opens the weather screen with all its hours.
     */
    public static void bindWeatherWidget(SidebarLayoutCustom sidebar, WeatherIconProvider iconProvider,
            WidgetHost.WidgetHostCallback callback) {
        WidgetHost.Entry weather = callback.getWeather();
        // With no hours the view is left exactly as it was.
        if (weather.hours.isEmpty()) return;
        View widget = sidebar.findViewById(R.id.sidebar_weather);
        HourForecastItem now = weather.hours.get(0);
        int[] icons = iconProvider.getIcons();
        // An index outside the table keeps the previous image. With the six shown icons, -1 or 6
        // is skipped.
        if (now.iconIndex >= 0 && now.iconIndex < icons.length) {
            ((ImageView) widget.findViewById(R.id.sidebar_weather_icon)).setImageResource(icons[now.iconIndex]);
        }
        ((TextView) widget.findViewById(R.id.sidebar_weather_temp))
                .setText(now.maxTemperature + "\u00B0 / " + now.minTemperature + "\u00B0");
        // Shown only once the first hour has been bound.
        widget.setVisibility(VISIBLE);
        // The click passes the whole hour list, not just the first hour, so the weather screen can
        // list every hour.
        widget.setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(),
                WidgetWeatherActivity.class).putExtra(WidgetWeatherActivity.EXTRA_HOURS, weather.hours)));
    }
}

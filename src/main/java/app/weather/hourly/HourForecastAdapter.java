/*
 * Binds a list of hourly forecast items to RecyclerView rows, each showing a time, a minimum and
 * maximum temperature with a degree sign, and a weather icon. setForecasts stores the caller's
 * list as is and asks for a full rebind. onBindViewHolder then reads items by position, so the
 * list should change only through another setForecasts call or a notify call. Temperatures go
 * through WidgetWeatherActivity.convertTemperature when useFahrenheit is true, and rows get white
 * text when lightText is false.
 */
package app.weather.hourly;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.model.s10.launcher.R;
import com.weather.widget.WeatherIconProvider;
import com.weather.widget.WidgetWeatherActivity;

import java.util.ArrayList;

import forecast.HourForecast.HourForecastItem;

/**
 * Adapter for the hourly forecast list.
 */
public final class HourForecastAdapter extends RecyclerView.Adapter {
    private ArrayList<HourForecastItem> forecasts;
    /**
     * Checked on every bind, so a change shows after the next rebind.
     */
    protected boolean useFahrenheit;
    /**
     * Read only when a holder is created, so changing it later does not recolor rows that already
     * exist.
     */
    protected boolean lightText;

    LayoutInflater inflater;

    public HourForecastAdapter(Context context, boolean lightText) {
        inflater = LayoutInflater.from(context);
        this.lightText = lightText;
    }

    /**
     * Replaces the shown forecasts and refreshes the list.
     *
     * @param forecasts hourly forecast items to show
     */
    public final void setForecasts(ArrayList<HourForecastItem> forecasts) {
        this.forecasts = forecasts;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // Before the first setForecasts call the list is null, and the adapter reports no rows.
        return forecasts == null ? 0 : forecasts.size();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new HourViewHolder(inflater.inflate(R.layout.recycler_hour_forecast, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        HourViewHolder holder = (HourViewHolder) viewHolder;
        HourForecastItem item = forecasts.get(position);
        String maxTemp = item.maxTemperature, minTemp = item.minTemperature;
        if (useFahrenheit) {
            maxTemp = WidgetWeatherActivity.convertTemperature(maxTemp);
            minTemp = WidgetWeatherActivity.convertTemperature(item.minTemperature);
        }
        // (char) 0x00B0 is the degree sign appended after the number.
        holder.maxTempView.setText(maxTemp + (char) 0x00B0);
        holder.minTempView.setText(minTemp + (char) 0x00B0);
        holder.timeView.setText(item.time);
        int[] icons = WeatherIconProvider.getIcons();
        // An index outside the icon array skips setImageResource, so the view keeps whatever image
        // it already holds.
        if (item.iconIndex >= 0 && item.iconIndex < icons.length) {
            holder.iconView.setImageResource(icons[item.iconIndex]);
        }
    }

    final class HourViewHolder extends RecyclerView.ViewHolder {
        private TextView timeView, minTempView, maxTempView;
        private ImageView iconView;

        HourViewHolder(View itemView) {
            super(itemView);
            this.timeView = itemView.findViewById(R.id.forecast_time);
            this.iconView = itemView.findViewById(R.id.forecast_weather);
            this.minTempView = itemView.findViewById(R.id.forecast_temperature_min);
            this.maxTempView = itemView.findViewById(R.id.forecast_temperature_max);
            if (!lightText) {
                this.timeView.setTextColor(Color.WHITE);
                this.minTempView.setTextColor(Color.WHITE);
                this.maxTempView.setTextColor(Color.WHITE);
            }
        }
    }
}

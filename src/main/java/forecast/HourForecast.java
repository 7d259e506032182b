package forecast;

import java.io.Serializable;

/**
 * The weather of the coming hours.
 */
public class HourForecast {
    /** One hour: its time, its temperatures in Celsius and its icon's index in WeatherIconProvider's table. */
    public static class HourForecastItem implements Serializable {
        public String time;
        public String maxTemperature;
        public String minTemperature;
        public int iconIndex;
    }
}

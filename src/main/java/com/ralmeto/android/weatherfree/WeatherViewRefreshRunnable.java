package com.ralmeto.android.weatherfree;

/**
 * Redraws with the activity's weatherData as read when this runs.
 */
class WeatherViewRefreshRunnable implements Runnable {

    final WeatherActivity activity;

    WeatherViewRefreshRunnable(WeatherActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.redrawWeather(activity.weatherData);
    }

}

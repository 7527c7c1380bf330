/*
 * When run, redraws the activity with its current weatherData, on whatever thread runs it.
 */
package com.ralmeto.android.weatherfree;

class RedrawWeatherRunnable implements Runnable {

    final WeatherActivity activity;

    RedrawWeatherRunnable(WeatherActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.redrawWeather(activity.weatherData);
    }

}

/*
 * When run, redraws the given activity from the weatherData it currently holds.
 */
package com.ralmeto.android.weatherfree;

class RefreshWeatherRunnable implements Runnable {

    final WeatherActivity activity;

    RefreshWeatherRunnable(WeatherActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.redrawWeather(activity.weatherData);
    }

}

/*
 * Runnable that redraws the weather screen from the activity's current weather data.
 */
package com.ralmeto.android.weatherfree;

class RefreshRunnable implements Runnable {

	final WeatherActivity activity;

	RefreshRunnable(WeatherActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.redrawWeather(activity.weatherData);
	}
}

/*
 * Runnable that redraws the weather screen from the activity's current weather data.
 */
package com.ralmeto.android.weatherfree;

class RetryRunnable implements Runnable {

	final WeatherActivity activity;

	RetryRunnable(WeatherActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.redrawWeather(activity.weatherData);
	}
}

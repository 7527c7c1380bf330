package com.ralmeto.android.weatherfree;

class ReloadRunnable implements Runnable {

	final WeatherActivity activity;

	ReloadRunnable(WeatherActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// activity.dialog must be an id shown through showDialog; dismissDialog throws otherwise.
		activity.dismissDialog(activity.dialog);
	}
}

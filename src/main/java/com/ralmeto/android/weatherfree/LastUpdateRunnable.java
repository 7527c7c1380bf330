package com.ralmeto.android.weatherfree;

import android.widget.TextView;

import com.ralmeto.android.weatherfree.util.DateUtils;

import java.util.Locale;

/**
 * Runnable responsible for updating the last update label. 
 */
class LastUpdateRunnable implements Runnable {

	final WeatherActivity activity;

	LastUpdateRunnable(WeatherActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		TextView view = activity.findViewById(R.id.valueLastUpdate);
		// Opened from a widget, the user update time is shown; otherwise weatherProvider 0 picks the
		// Owm forecast time and any other value the plain forecast time.
		if (activity.widgetId > 0) {
			// Lowercased with Locale.US so the text given to convertUtcToLocal does not change
			// with the device locale.
			view.setText(DateUtils.convertUtcToLocal(activity.location.getLastUpdateUser().toLowerCase(Locale.US), activity.datePattern));
		}
		else {
			if (activity.weatherProvider == 0)
				view.setText(DateUtils.convertUtcToLocal(activity.location.getLastUpdateForecastOwm().toLowerCase(Locale.US), activity.datePattern));
			else
				view.setText(DateUtils.convertUtcToLocal(activity.location.getLastUpdateForecast().toLowerCase(Locale.US), activity.datePattern));
		}
	}
}

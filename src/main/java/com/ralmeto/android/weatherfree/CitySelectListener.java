package com.ralmeto.android.weatherfree;

import android.content.DialogInterface;

/**
 * Stores the chosen item and starts the location updates.
 */
class CitySelectListener implements DialogInterface.OnClickListener {

	final SearchSaveCityActivity activity;

	private final String[] cityNames;

	CitySelectListener(SearchSaveCityActivity activity,
			String[] cityNames) {
		this.activity = activity;
		this.cityNames = cityNames;
	}

	@Override
	public void onClick(DialogInterface dialog, int i) {
		// i indexes cityNames in dialog order; provider is set before startLocationUpdates is
		// called.
		activity.provider = cityNames[i];
		activity.startLocationUpdates();
	}
}

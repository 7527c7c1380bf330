package com.ralmeto.android.weatherfree;

import android.content.DialogInterface;

import com.ralmeto.android.weatherfree.model.LocationInfo;

import java.util.ArrayList;

/**
 * Listener for the list of cities the user can pick from when searching for a city. It provides a
 * visual feedback to the user with the city currently selected.
 */
class CityChoiceListener implements DialogInterface.OnClickListener {

	final SearchSaveCityActivity activity;

	private final ArrayList cities;

	CityChoiceListener(SearchSaveCityActivity activity, ArrayList cities) {
		this.activity = activity;
		this.cities = cities;
	}

	@Override
	public void onClick(DialogInterface dialog, int item) {
		// item is the position clicked in the dialog, so cities must be in the same order as the
		// items shown.
		LocationInfo cityInfo = (LocationInfo) cities.get(item);
		// The form update is posted to the UI handler because it touches views; the dialog closes
		// right after.
		SearchSaveCityActivity.uiHandler.post(new CityDetailsUpdater(this, cityInfo));

		dialog.dismiss();
	}
}

package com.ralmeto.android.weatherfree;

import android.widget.TextView;

import com.ralmeto.android.weatherfree.model.LocationInfo;

/**
 * Shows the city picked from the search results in the form.
 */
class CityDetailsUpdater implements Runnable {

	final CityChoiceListener parent;

	private final LocationInfo city;

	CityDetailsUpdater(CityChoiceListener parent, LocationInfo city) {
		this.parent = parent;
		this.city = city;
	}

	/**
	 * Runs on the thread of the UI handler it is posted to, since it writes to the activity's
	 * views.
	 */
	@Override
	public void run() {

		// Update city.
		TextView view = parent.activity.findViewById(R.id.valueCity);
		// String.valueOf turns a null object into the text "null", which would then be shown as
		// is.
		view.setText(String.valueOf(city.getName()));

		// Update city details.
		view = parent.activity.findViewById(R.id.valueCityDetails);
		view.setText(String.valueOf(city.getDisplayName()));

		// Update latitude.
		view = parent.activity.findViewById(R.id.valueLatitude);
		view.setText(String.valueOf(city.getLatitude()));

		// Update longitude.
		view = parent.activity.findViewById(R.id.valueLongitude);
		view.setText(String.valueOf(city.getLongitude()));
	}
}

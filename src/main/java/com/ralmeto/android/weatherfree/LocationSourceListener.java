/*
 * Handles a pick in a provider-list dialog: the clicked position selects a name from the held
 * array, the name is written to the activity's provider field, and location updates start.
 */
package com.ralmeto.android.weatherfree;

import android.content.DialogInterface;

/**
 * Stores the chosen location provider and starts the location updates.
 */
class LocationSourceListener implements DialogInterface.OnClickListener {

	final SearchSaveCityActivity activity;

	private final String[] providers;

	LocationSourceListener(SearchSaveCityActivity activity,
			String[] providers) {
		this.activity = activity;
		// The array is stored, not copied, so later changes to it are seen by clicks.
		this.providers = providers;
	}

	@Override
	public void onClick(DialogInterface dialog, int i) {
		// i indexes providers in dialog order; provider is set before startLocationUpdates is
		// called.
		activity.provider = providers[i];
		activity.startLocationUpdates();
	}
}

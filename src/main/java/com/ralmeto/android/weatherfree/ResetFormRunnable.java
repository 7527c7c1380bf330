/*
 * Lets resetForm be handed to anything that takes a Runnable; whoever runs it decides the thread
 * and timing.
 */
package com.ralmeto.android.weatherfree;

/**
 * Runnable wrapper that clears the search form by calling resetForm on the activity.
 */
class ResetFormRunnable implements Runnable {

	final SearchSaveCityActivity activity;

	ResetFormRunnable(SearchSaveCityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.resetForm();
	}
}

package com.ralmeto.android.weatherfree;

import android.content.DialogInterface;

/**
 * Listener for a <code>Cancel</code> option. It cancels the dialog.
 */
class SearchCancelListener implements DialogInterface.OnClickListener {

	final SearchSaveCityActivity activity;

	SearchCancelListener(SearchSaveCityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		// cancel() rather than dismiss(), so any cancel listener on the dialog is notified too.
		dialog.cancel();
	}
}

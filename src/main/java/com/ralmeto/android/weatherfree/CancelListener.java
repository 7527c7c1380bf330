package com.ralmeto.android.weatherfree;

import android.content.DialogInterface;

/**
 * Listener for a <code>Cancel</code> option. It simply cancels the dialog.
 */
class CancelListener implements DialogInterface.OnClickListener {

	final SearchSaveCityActivity activity;

	CancelListener(SearchSaveCityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int i) {
		// cancel() rather than dismiss(), so any cancel listener on the dialog is notified too.
		dialog.cancel();
	}
}

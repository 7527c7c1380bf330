package com.ralmeto.android.weatherfree;

import android.os.Handler;
import android.os.Message;

/**
 * Handler that updates the progress dialog of the
 * {@link SearchSaveCityActivity} activity.
 */
class SearchSaveCityHandler extends Handler {
	@Override
	public void handleMessage(Message msg) {

		// what codes: 0 and 1 dismiss the dialog, 2 shows the save icon, 3 the search icon.
		switch (msg.what) {

		// Dismiss the dialog.
		case 0:
			if (SearchSaveCityActivity.progressDialog.isShowing() == true) {
				SearchSaveCityActivity.progressDialog.dismiss();
			}
			break;

		// Dismiss the dialog.
		case 1:
			if (SearchSaveCityActivity.progressDialog.isShowing() == true) {
				SearchSaveCityActivity.progressDialog.dismiss();
			}
			break;

		// Update the dialog mesage and icon.
		case 2:
			// Cases 2 and 3 require msg.obj to be a String; the isShowing checks make messages
			// arriving after dismissal do nothing.
			if (SearchSaveCityActivity.progressDialog.isShowing() == true) {
				SearchSaveCityActivity.progressDialog
						.setIcon(R.drawable.icon_save);
				SearchSaveCityActivity.progressDialog.setCancelable(true);
				SearchSaveCityActivity.progressDialog
						.setMessage((String) msg.obj);
			}
			break;

		// Update the dialog mesage and icon.
		case 3:
			if (SearchSaveCityActivity.progressDialog.isShowing() == true) {
				SearchSaveCityActivity.progressDialog
						.setIcon(R.drawable.icon_globe_search);
				SearchSaveCityActivity.progressDialog.setCancelable(true);
				SearchSaveCityActivity.progressDialog
						.setMessage((String) msg.obj);
			}
			break;

		default:
			break;
		}
	}
}

package com.ralmeto.android.weatherfree;

import android.os.Handler;
import android.os.Message;

/**
 * Handler that updates the progress dialog of the {@link WeatherActivity} activity.
 */
class WeatherHandler extends Handler {

	@Override
	public void handleMessage(Message msg) {

		// what codes: 0 and 1 dismiss the dialog, 2 sets the download icon and message and needs
		// msg.obj to be a String.
		switch (msg.what) {

		// Dismiss the dialog.
		case 0:
			// The isShowing checks make messages that arrive after dismissal do nothing.
			if (WeatherActivity.progressDialog.isShowing() == true) {
				WeatherActivity.progressDialog.dismiss();
			}
			break;
			
			
			// Dismiss the dialog.
		case 1:
			if (WeatherActivity.progressDialog.isShowing() == true) {
				WeatherActivity.progressDialog.dismiss();
			}
			break;
			
			
			// Update the dialog mesage and icon.
		case 2:
			if (WeatherActivity.progressDialog.isShowing() == true) {
				WeatherActivity.progressDialog.setIcon(R.drawable.icon_download);
				WeatherActivity.progressDialog.setCancelable(true);
				WeatherActivity.progressDialog.setMessage((String) msg.obj);
			}
			break;

		default:
			break;
		}
	}
}

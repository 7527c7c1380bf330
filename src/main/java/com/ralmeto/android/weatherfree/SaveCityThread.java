package com.ralmeto.android.weatherfree;

import android.os.Looper;
import android.os.Message;

/**
 * Thread that is used to save the city.
 */
class SaveCityThread extends Thread {

	final SearchSaveCityActivity activity;

	SaveCityThread(SearchSaveCityActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		// Show a message telling the user we're saving the city.
		CharSequence cs = activity.getResources().getString(R.string.msg_saving);
		// Message 2 switches the dialog to the saving icon and text; message 1 after saveCity
		// closes it.
		Message messengerMsg = SearchSaveCityActivity.uiHandler.obtainMessage(2, cs);
		SearchSaveCityActivity.uiHandler.sendMessage(messengerMsg);

		// Prepared so code in saveCity that needs a Looper can run here; loop() then serves the
		// dialogs and messages it shows until the screen is destroyed and quits this looper.
		Looper.prepare();
		activity.threadLoopers.add(Looper.myLooper());

		// Save the city.
		activity.saveCity();

		// Close the progress dialog.
		messengerMsg = SearchSaveCityActivity.uiHandler.obtainMessage(1, "");
		SearchSaveCityActivity.uiHandler.sendMessage(messengerMsg);

		Looper.loop();
	}
}

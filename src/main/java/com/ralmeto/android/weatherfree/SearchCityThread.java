package com.ralmeto.android.weatherfree;

import android.os.Looper;
import android.os.Message;

/**
 * Thread that is used to perform the city search.
 */
class SearchCityThread extends Thread {

	final SearchSaveCityActivity activity;

	SearchCityThread(SearchSaveCityActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		// Show a message telling the user we're searching.
		CharSequence cs = activity.getResources().getString(R.string.msg_searching);
		// Message 3 switches the dialog to the search icon and text; message 1 after performSearch
		// closes it.
		Message messengerMsg = SearchSaveCityActivity.uiHandler.obtainMessage(3, cs);
		SearchSaveCityActivity.uiHandler.sendMessage(messengerMsg);

		// Prepared so code in performSearch that needs a Looper can run here; loop() then serves
		// the dialogs and messages it shows until the screen is destroyed and quits this looper.
		Looper.prepare();
		activity.threadLoopers.add(Looper.myLooper());

		// Perform the search.
		activity.performSearch();

		// Close the progress dialog.
		messengerMsg = SearchSaveCityActivity.uiHandler.obtainMessage(1, "");
		SearchSaveCityActivity.uiHandler.sendMessage(messengerMsg);

		Looper.loop();
	}
}

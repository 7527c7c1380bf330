package com.ralmeto.android.weatherfree;

import android.content.DialogInterface;

import com.ralmeto.android.weatherfree.util.MessageUtils;

/**
 * Cancels the dialog and shows a tip on how to add a city.
 */
class HowToAddCityListener implements DialogInterface.OnClickListener {

	final SearchSaveCityActivity activity;

	HowToAddCityListener(SearchSaveCityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int item) {
		// The choice dialog is cancelled before the tip dialog about adding a city is opened.
		dialog.cancel();
		MessageUtils.showIconDialog(R.drawable.icon_tip_41,
				R.string.msg_how_add_city_title, R.string.msg_how_add_city, activity);
	}
}

/*
 * Dialog button listener that cancels the dialog and then opens ManageCitiesActivity from the
 * given WeatherActivity, with no extras on the intent.
 */
package com.ralmeto.android.weatherfree;

import android.content.DialogInterface;
import android.content.Intent;

class OpenManageCitiesListener implements DialogInterface.OnClickListener {

    final WeatherActivity activity;

    OpenManageCitiesListener(WeatherActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.cancel();
        Intent openListCityIntent = new Intent(activity, ManageCitiesActivity.class);
        activity.startActivity(openListCityIntent);
    }
}

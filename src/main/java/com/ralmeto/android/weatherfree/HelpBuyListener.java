/*
 * Dialog button handler: on click it cancels the dialog, then has the held activity start a view
 * intent for a fixed web page, which opens in whatever app handles the link.
 */
package com.ralmeto.android.weatherfree;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Cancels the help-to-finance dialog and opens the store page of the paid version.
 */
class HelpBuyListener implements DialogInterface.OnClickListener {

    final WeatherActivity activity;

    HelpBuyListener(WeatherActivity activity) {
        this.activity = activity;
    }

    /**
     * whichButton is not read, so every button this listener is set on does the same thing.
     */
    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.cancel();
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID")));
    }
}

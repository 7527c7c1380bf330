/*
 * Dialog button handler that cancels the dialog and starts a view intent for a market: URI ending
 * in the activity's own package name, so the link always matches the installed app.
 */
package com.ralmeto.android.weatherfree;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Cancels the help-to-finance dialog and opens the store page of this app, to rate it.
 */
class HelpNoteListener implements DialogInterface.OnClickListener {

    final WeatherActivity activity;

    HelpNoteListener(WeatherActivity activity) {
        this.activity = activity;
    }

    /**
     * whichButton is not read; the package name is looked up at click time.
     */
    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.cancel();
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}

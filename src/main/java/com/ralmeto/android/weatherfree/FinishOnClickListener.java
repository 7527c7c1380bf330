/*
 * Dialog button listener that finishes the given WeatherActivity on any button, without first
 * cancelling the dialog as the other listeners do.
 */
package com.ralmeto.android.weatherfree;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {

    final WeatherActivity activity;

    FinishOnClickListener(WeatherActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        this.activity.finish();
    }

}

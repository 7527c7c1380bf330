/*
 * Dialog button listener that only cancels the dialog, whichever button was pressed, and keeps the
 * activity open.
 */
package com.ralmeto.android.weatherfree;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    final WeatherActivity activity;

    CancelDialogListener(WeatherActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.cancel();
    }
}

/*
 * Drives the static progress dialog of DailyForecastActivity from worker messages. Code 2 sets the
 * dialog's text from the message's String object, and codes 0 and 1 dismiss it.
 */
package com.ralmeto.android.weatherfree;

import android.os.Handler;
import android.os.Message;

class DailyForecastProgressHandler extends Handler {

    public void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                // Each case checks isShowing first, so a message that arrives after the dialog is
                // gone is ignored.
                if (DailyForecastActivity.progressDialog.isShowing()) {
                    DailyForecastActivity.progressDialog.dismiss();
                }
                break;
            case 1:
                if (DailyForecastActivity.progressDialog.isShowing()) {
                    DailyForecastActivity.progressDialog.dismiss();
                }
                break;
            case 2:
                if (DailyForecastActivity.progressDialog.isShowing()) {
                    DailyForecastActivity.progressDialog.setIcon(R.drawable.icon_download);
                    DailyForecastActivity.progressDialog.setCancelable(true);
                    // message.obj must be a String here, or the cast fails.
                    DailyForecastActivity.progressDialog.setMessage((String) message.obj);
                }
                break;
            default:
                break;
        }
    }

}

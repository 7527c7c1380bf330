/*
 * Drives the static progress dialog of ForecastActivity from loader messages. Code 2 shows a
 * download icon, makes the dialog cancelable and sets its text, while codes 0 and 1 dismiss it.
 */
package com.ralmeto.android.weatherfree;

import android.os.Handler;
import android.os.Message;

class ForecastProgressHandler extends Handler {

    public void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                // Because of the isShowing checks, late messages are ignored once the dialog has
                // been dismissed.
                if (ForecastActivity.progressDialog.isShowing()) {
                    ForecastActivity.progressDialog.dismiss();
                }
                break;
            case 1:
                if (ForecastActivity.progressDialog.isShowing()) {
                    ForecastActivity.progressDialog.dismiss();
                }
                break;
            case 2:
                if (ForecastActivity.progressDialog.isShowing()) {
                    ForecastActivity.progressDialog.setIcon(R.drawable.icon_download);
                    ForecastActivity.progressDialog.setCancelable(true);
                    // The cast requires obj to be a String.
                    ForecastActivity.progressDialog.setMessage((String) message.obj);
                }
                break;
            default:
                break;
        }
    }

}

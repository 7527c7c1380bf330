package com.ralmeto.android.weatherfree;

import android.content.DialogInterface;

/**
 * Closes the error dialog, then finishes the activity owned by the loader thread.
 */
class CancelAndFinishListener implements DialogInterface.OnClickListener {

    final LoadLocationThread loaderThread;

    CancelAndFinishListener(LoadLocationThread loaderThread) {
        this.loaderThread = loaderThread;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.cancel();
        loaderThread.activity.finish();
    }

}

package com.ralmeto.android.weatherfree;

import android.content.DialogInterface;
import android.os.Looper;

/**
 * Closes the error dialog, then finishes the activity owned by the loader thread and ends that
 * thread's message loop, which the dialog kept running.
 */
class CancelAndFinishListener implements DialogInterface.OnClickListener {

    final LoadLocationThread loaderThread;

    CancelAndFinishListener(LoadLocationThread loaderThread) {
        this.loaderThread = loaderThread;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.cancel();
        loaderThread.activity.finish();
        Looper.myLooper().quit();
    }

}

// Stand-in for the missing Play-services DriveLog: warnings to the Android log.
package com.google.android.gms.drive.requests;

import android.content.Context;
import android.util.Log;

public final class DriveLog {
    private DriveLog() {
    }

    public static void log(String tag, String message) {
        Log.w(tag, message);
    }

    /**
     * The message names the context's package.
     */
    public static void logWithContext(Context context, String tag, String message) {
        Log.w(tag, context.getPackageName() + ": " + message);
    }
}

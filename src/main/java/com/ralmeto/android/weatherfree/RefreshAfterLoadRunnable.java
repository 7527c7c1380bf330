/*
 * Posted by LoadLocationThread after stored weather data has been read, it redraws the activity
 * with that weatherData on the handler's thread.
 */
package com.ralmeto.android.weatherfree;

class RefreshAfterLoadRunnable implements Runnable {

    final LoadLocationThread loaderThread;

    RefreshAfterLoadRunnable(LoadLocationThread loaderThread) {
        this.loaderThread = loaderThread;
    }

    public void run() {
        loaderThread.activity.redrawWeather(loaderThread.activity.weatherData);
    }

}

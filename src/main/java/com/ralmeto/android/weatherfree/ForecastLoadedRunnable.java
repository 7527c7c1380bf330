/*
 * Posted by ForecastLoaderThread to ForecastActivity.handler once astronomy is stored, it renders
 * the activity's astronomy and then its forecast on that handler's thread.
 */
package com.ralmeto.android.weatherfree;

class ForecastLoadedRunnable implements Runnable {

    final ForecastLoaderThread loaderThread;

    ForecastLoadedRunnable(ForecastLoaderThread loaderThread) {
        this.loaderThread = loaderThread;
    }

    public void run() {
        loaderThread.activity.renderAstronomy(loaderThread.activity.forecastData.getAstronomy());
        loaderThread.activity.renderForecast(loaderThread.activity.forecastData);
    }

}

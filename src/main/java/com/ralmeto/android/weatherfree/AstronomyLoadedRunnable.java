/*
 * Posted by AstronomyLoaderThread to DailyForecastActivity.updateHandler once astronomy is stored,
 * it shows the activity's astronomy and then its whole forecast on that handler's thread.
 */
package com.ralmeto.android.weatherfree;

class AstronomyLoadedRunnable implements Runnable {

    final AstronomyLoaderThread loaderThread;

    AstronomyLoadedRunnable(AstronomyLoaderThread loaderThread) {
        this.loaderThread = loaderThread;
    }

    public void run() {
        loaderThread.activity.showAstronomy(loaderThread.activity.forecastData.getAstronomy());
        loaderThread.activity.showForecast(loaderThread.activity.forecastData);
    }

}

package com.ralmeto.android.weatherfree;

import android.os.Looper;
import android.os.Message;

import com.ralmeto.android.weatherfree.util.MessageUtils;
import com.ralmeto.android.weatherfree.util.WeatherUtils;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Refreshes astronomy data for the forecast date on a worker thread, then renders it on the
 * handler's thread.
 */
class ForecastLoaderThread extends Thread {

    final ForecastActivity activity;

    ForecastLoaderThread(ForecastActivity activity) {
        this.activity = activity;
    }

    public void run() {
        String msg = activity.getResources().getString(R.string.msg_update_astronomy);
        Message msgObj = ForecastActivity.handler.obtainMessage(2, msg);
        ForecastActivity.handler.sendMessage(msgObj);

        // Mandatory to be able to display dialog boxes
        Looper.prepare();

        try {
            WeatherUtils.fetchAstronomy(activity.location, activity.forecastDate, activity);
            // Uses the activity's time zone when loading the astronomy for the date.
            activity.forecastData.setAstronomy(WeatherUtils.loadAstronomyFixed(activity.location, activity.forecastDate, activity.timeZone, activity));

            // Not reached after any listed exception, so nothing is re-rendered then.
            ForecastActivity.handler.post(new ForecastLoadedRunnable(this));
            // Nothing was shown on this thread, so its message loop below ends at once.
            Looper.myLooper().quit();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            MessageUtils.showErrorMessage(R.string.msg_probably_no_internet, activity);
        } catch (IOException e) {
            e.printStackTrace();
            MessageUtils.showErrorMessage(R.string.msg_no_internet, activity);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showErrorMessage(R.string.msg_error_refresh_weather, activity);
        }

        // Always sent so the progress dialog closes on both success and failure.
        Message doneMsgObj = ForecastActivity.handler.obtainMessage(1, "");
        ForecastActivity.handler.sendMessage(doneMsgObj);

        // Keeps this thread dispatching for an error message shown above; it returns at once after
        // a load, whose looper is already quit.
        Looper.loop();
    }

}

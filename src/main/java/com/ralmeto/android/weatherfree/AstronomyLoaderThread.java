package com.ralmeto.android.weatherfree;

import android.os.Looper;
import android.os.Message;

import com.ralmeto.android.weatherfree.database.Astronomy;
import com.ralmeto.android.weatherfree.database.BasicCrudHelper;
import com.ralmeto.android.weatherfree.database.QueryParams;
import com.ralmeto.android.weatherfree.util.MessageUtils;
import com.ralmeto.android.weatherfree.util.WeatherUtils;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Refreshes stored astronomy data for the activity's location and date, then reads that day's row
 * back and shows it on the handler's thread.
 */
class AstronomyLoaderThread extends Thread {

    final DailyForecastActivity activity;

    AstronomyLoaderThread(DailyForecastActivity activity) {
        this.activity = activity;
    }

    public void run() {
        String msg = activity.getResources().getString(R.string.msg_update_astronomy);
        Message msgObj = DailyForecastActivity.updateHandler.obtainMessage(2, msg);
        DailyForecastActivity.updateHandler.sendMessage(msgObj);

        // Mandatory to be able to display dialog boxes
        Looper.prepare();

        try {
            WeatherUtils.fetchAstronomy(activity.location, activity.forecastDate, activity);

            BasicCrudHelper bch = new BasicCrudHelper(activity);
            QueryParams qp = new QueryParams("astronomy");
            // Only these columns are read into the Astronomy object; any other field keeps its
            // default.
            qp.setColumns(new String[]{"date", "moonNumber", "sunriseDate", "sunsetDate", "sunNeverRise", "sunNeverSet", "moonriseDate", "moonsetDate", "moonNeverRise", "moonNeverSet"});
            qp.setSelection("idLocation = ? AND date = ?");
            // Both values are bound as text, so date must match the stored format exactly.
            qp.setSelectionArgs(new String[]{String.valueOf(activity.location.getId()), activity.forecastDate});
            activity.forecastData.setAstronomy(bch.findFirst(qp, Astronomy.class));

            // Skipped when any listed exception is thrown, so the display stays as it was and an
            // error message is shown instead.
            DailyForecastActivity.updateHandler.post(new AstronomyLoadedRunnable(this));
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

        // Sent even after a failure so the progress dialog is still dismissed.
        Message doneMsgObj = DailyForecastActivity.updateHandler.obtainMessage(1, "");
        DailyForecastActivity.updateHandler.sendMessage(doneMsgObj);

        // Keeps this thread dispatching for an error message shown above; it returns at once after
        // a load, whose looper is already quit.
        Looper.loop();
    }

}

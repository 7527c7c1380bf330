package com.ralmeto.android.weatherfree;

import android.os.Looper;
import android.os.Message;

/**
 * Refreshes the current location's weather without forcing it, reporting start and end through
 * WeatherActivity.uiHandler.
 */
class UpdateWeatherThread extends Thread {

    final WeatherActivity activity;

    UpdateWeatherThread(WeatherActivity activity) {
        this.activity = activity;
    }

    public void run() {
        String msg = activity.getResources().getString(R.string.msg_update_weather_data);
        Message msgObj = WeatherActivity.uiHandler.obtainMessage(2, msg);
        WeatherActivity.uiHandler.sendMessage(msgObj);

        // Mandatory to be able to display dialog boxes
        Looper.prepare();

        if (activity.loadWeatherData(false)) {
            // Nothing was shown on this thread, so its message loop below ends at once.
            Looper.myLooper().quit();
        }

        Message doneMsgObj = WeatherActivity.uiHandler.obtainMessage(1, "");
        WeatherActivity.uiHandler.sendMessage(doneMsgObj);

        // Keeps the thread alive to dispatch messages for an error dialog or message shown above;
        // it returns only if the looper is quit.
        Looper.loop();
    }

}

package com.ralmeto.android.weatherfree;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.Message;

import com.ralmeto.android.weatherfree.database.BasicCrudHelper;
import com.ralmeto.android.weatherfree.database.Location;
import com.ralmeto.android.weatherfree.database.LocationCrud;
import com.ralmeto.android.weatherfree.database.QueryParams;
import com.ralmeto.android.weatherfree.model.DayItem;
import com.ralmeto.android.weatherfree.util.WeatherUtils;

/**
 * Resolves which location to show on a worker thread, then loads or refreshes its weather.
 * Progress is reported through WeatherActivity.uiHandler: code 2 carries a status text and code 1
 * marks the end.
 */
class LoadLocationThread extends Thread {

    final WeatherActivity activity;
    private final boolean forceUpdate;

    LoadLocationThread(WeatherActivity activity, boolean forceUpdate) {
        this.activity = activity;
        this.forceUpdate = forceUpdate;
    }

    public void run() {
        String msg = activity.getResources().getString(R.string.msg_update_weather_data);
        // Sent before any work so the progress text appears while the lookup runs.
        Message msgObj = WeatherActivity.uiHandler.obtainMessage(2, msg);
        WeatherActivity.uiHandler.sendMessage(msgObj);

        // Mandatory to be able to display dialog boxes
        Looper.prepare();

        // Cleared once a dialog or message is shown on this thread, which then keeps its looper.
        boolean nothingShown = true;

        // Zero means no location was shown before, so the location-change check below never treats
        // the first load as a change.
        int previousLocationId = 0;
        if (activity.location != null) {
            previousLocationId = activity.location.getId();
        }
        BasicCrudHelper bch = new BasicCrudHelper(activity);
        QueryParams qp = new QueryParams("locations");
        String[] columns = new String[]{"id", "city", "cityDetails", "latitude", "longitude",
                "dstOffset", "gmtOffset", "rawOffset",
                "lastUpdateUser", "countryCode", "lastUpdate", "lastUpdateTimezone", "timezoneId",
                "lastUpdateForecast", "lastUpdateForecastOwm"};
        qp.setColumns(columns);
        // A requested id of 0 selects the row flagged as default; any other value selects that
        // exact id.
        if (activity.widgetLocationId == 0) {
            qp.setSelection("defaultLocation = ?");
            qp.setSelectionArgs(new String[]{"1"});
        } else {
            qp.setSelection("id = ?");
            qp.setSelectionArgs(new String[]{String.valueOf(activity.widgetLocationId)});
        }
        activity.location = bch.findFirst(qp, Location.class);

        // With a specific id that no longer exists, the user is told and the activity closes on
        // OK. Without one, any stored location is used instead of the missing default.
        if (activity.location == null) {
            if (activity.widgetLocationId > 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(R.string.title_error);
                builder.setMessage(R.string.msg_widget_unknown_location);
                builder.setIcon(R.drawable.icon_error_41);
                builder.setPositiveButton(R.string.button_ok, new CancelAndFinishListener(this));
                AlertDialog alert = builder.create();
                alert.show();
                nothingShown = false;
            } else {
                // Loads the first city of the list
                LocationCrud locationCrud = new LocationCrud(activity);
                activity.location = locationCrud.findFirstLocation();
            }
        }

        // Ids of 0 or less are treated as no location, so nothing is loaded and only the done
        // message is sent.
        if (activity.location != null && activity.location.getId() > 0) {
            activity.timeZone = new DayItem(activity.location.getTimezoneId(), activity.location.getDstOffset(), activity.location.getRawOffset());

            // Without auto refresh, stored data is read and redrawn on the handler's thread.
            // Otherwise a refresh is forced when the location changed from a real previous one or
            // a refresh was requested.
            if (!activity.autoRefresh) {
                // Loads data
                activity.weatherData = WeatherUtils.loadWeatherData(activity.location, activity.weatherProvider, activity);
                WeatherActivity.uiHandler.post(new RefreshAfterLoadRunnable(this));
            } else if ((previousLocationId != activity.location.getId() && previousLocationId > 0) || forceUpdate || activity.unitsChanged) {
                nothingShown = activity.loadWeatherData(true);
            } else {
                nothingShown = activity.loadWeatherData(false);
            }
        }

        // Sent on every path, including the error-dialog path, so the progress dialog is always
        // dismissed.
        Message doneMsgObj = WeatherActivity.uiHandler.obtainMessage(1, "");
        WeatherActivity.uiHandler.sendMessage(doneMsgObj);

        if (nothingShown) {
            Looper.myLooper().quit();
        }

        // Keeps this thread dispatching for a dialog or message shown above; it returns at once
        // when nothing was shown, else when this looper is quit.
        Looper.loop();
    }

}

/*
 * Deletes one city once its removal is confirmed. It first removes the city's rows from the
 * weather and astronomy tables, then the location itself, and afterwards calls the city backup and
 * onResume.
 */
package com.ralmeto.android.weatherfree;

import android.content.DialogInterface;
import android.widget.Toast;

import com.ralmeto.android.weatherfree.database.BasicCrudHelper;
import com.ralmeto.android.weatherfree.database.QueryParams;
import com.ralmeto.android.weatherfree.util.MessageUtils;

class RemoveCityListener implements DialogInterface.OnClickListener {

    final ManageCitiesActivity activity;
    private final CharSequence locationId;
    private final CharSequence cityName;

    RemoveCityListener(ManageCitiesActivity activity, CharSequence locationId, CharSequence cityName) {
        this.activity = activity;
        this.locationId = locationId;
        this.cityName = cityName;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        try {
            BasicCrudHelper bch = new BasicCrudHelper(this.activity);
            QueryParams qp = new QueryParams("weatherCurrentCondition");
            qp.setSelection("idLocation = ?");
            // One QueryParams is reused for every delete. Only its table changes, so the same
            // idLocation filter and argument apply to each delete.
            qp.setSelectionArgs(new String[]{String.valueOf(this.locationId)});
            bch.delete(qp);

            qp.setTable("weatherForecastCondition");
            bch.delete(qp);
            qp.setTable("weatherForecastConditionHourly");
            bch.delete(qp);
            qp.setTable("weatherForecastConditionHourlyPlus");
            bch.delete(qp);
            qp.setTable("astronomy");
            bch.delete(qp);

            qp.setTable("locations");
            // The locations table keys the city by id, so the selection switches here while the
            // argument still holds the same identifier.
            qp.setSelection("id = ?");
            bch.delete(qp);

            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.msg_removed_city, this.cityName), Toast.LENGTH_LONG).show();
            ManageCitiesActivity.cityBackup.backupCities(this.activity);
            this.activity.onResume();
        } catch (Exception e) {
            MessageUtils.showWarning(this.activity.getResources().getString(R.string.msg_error_remove_city, this.cityName), this.activity);
        }
    }
}

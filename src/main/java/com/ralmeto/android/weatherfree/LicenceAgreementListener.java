/*
 * When the licence dialog's button is pressed, records the acceptance, then restores the backed-up
 * cities and opens the city list.
 */
package com.ralmeto.android.weatherfree;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;

import com.ralmeto.android.weatherfree.database.BasicCrudHelper;
import com.ralmeto.android.weatherfree.database.QueryParams;
import com.ralmeto.android.weatherfree.util.DateUtils;

import java.util.Date;

class LicenceAgreementListener implements DialogInterface.OnClickListener {

    final WeatherActivity activity;

    LicenceAgreementListener(WeatherActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        BasicCrudHelper bch = new BasicCrudHelper(activity);
        ContentValues values = new ContentValues();
        // The acceptance time is stored as formatted text in year-month-day hour:minute:second
        // form, using a 24-hour clock.
        values.put("licenceAgreementDate", DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));

        // QueryParams receives only the table and the values, with no selection set on it.
        QueryParams qp = new QueryParams("user", values);
        bch.update(qp);

        // The backed-up cities are restored once the acceptance is stored.
        WeatherActivity.appSettings.restoreCities(activity);

        // The city list opens after the restore, with the isListEmpty extra set to true.
        Intent openListCityIntent = new Intent(this.activity, ManageCitiesActivity.class);
        openListCityIntent.putExtra("isListEmpty", true);
        this.activity.startActivity(openListCityIntent);
    }

}

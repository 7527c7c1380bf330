/*
 * Handles a tap on a city row in ManageCitiesActivity by making that city the default location.
 */
package com.ralmeto.android.weatherfree;

import android.view.View;
import android.widget.AdapterView;

import com.ralmeto.android.weatherfree.model.RowViews;
import com.ralmeto.android.weatherfree.util.MessageUtils;
import com.ralmeto.android.weatherfree.util.WeatherUtils;

class CityItemClickListener implements AdapterView.OnItemClickListener {

    final ManageCitiesActivity activity;

    CityItemClickListener(ManageCitiesActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Makes the clicked city the default location
        this.activity.selectedRow = (RowViews) view.getTag();
        // The row's title view holds the location identifier, and that text is what
        // setDefaultLocation receives. The tapped row is also kept on the activity as selectedRow.
        boolean result = WeatherUtils.setDefaultLocation(String.valueOf(this.activity.selectedRow.getTitle().getText()), this.activity);
        if (result) {
            this.activity.onResume();
        } else {
            // On failure, the warning names the city from the subtitle view rather than from the
            // identifier.
            MessageUtils.showWarning(this.activity.getResources().getString(R.string.msg_error_define_by_default, this.activity.selectedRow.getSubtitle().getText()), this.activity);
        }
    }

}

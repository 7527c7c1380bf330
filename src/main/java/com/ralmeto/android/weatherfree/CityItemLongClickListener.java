/*
 * On a long press over a city row, opens a choice dialog and passes the row's location identifier
 * and city name to CityOptionsListener.
 */
package com.ralmeto.android.weatherfree;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.ralmeto.android.weatherfree.model.RowViews;

class CityItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final ManageCitiesActivity activity;

    CityItemLongClickListener(ManageCitiesActivity activity) {
        this.activity = activity;
    }

    public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        this.activity.selectedRow = (RowViews) view.getTag();
        CharSequence locationId = this.activity.selectedRow.getTitle().getText();
        CharSequence cityName = this.activity.selectedRow.getSubtitle().getText();
        // The order of these options fixes the indexes 0, 1 and 2 that CityOptionsListener
        // switches on.
        final String[] items = {this.activity.getResources().getString(R.string.option_define_default), this.activity.getResources().getString(R.string.option_modify),
                this.activity.getResources().getString(R.string.option_remove)};
        new AlertDialog.Builder(this.activity)
                .setTitle(R.string.title_make_a_choice)
                .setIcon(R.drawable.icon_question_30)
                .setItems(items, new CityOptionsListener(this, locationId, cityName))
                .setNegativeButton(R.string.button_cancel, null)
                .create().show();
        // Returning true consumes the long press, so the row's ordinary click handler does not
        // also run.
        return true;
    }
}

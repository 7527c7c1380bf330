/*
 * Carries out the option picked in the city dialog for one location: make it the default, open it
 * for editing, or ask to remove it.
 */
package com.ralmeto.android.weatherfree;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.ralmeto.android.weatherfree.util.MessageUtils;
import com.ralmeto.android.weatherfree.util.WeatherUtils;

class CityOptionsListener implements DialogInterface.OnClickListener {

    private final CharSequence locationId;
    private final CharSequence cityName;
    final CityItemLongClickListener parentListener;

    CityOptionsListener(CityItemLongClickListener parentListener, CharSequence locationId, CharSequence cityName) {
        this.parentListener = parentListener;
        this.locationId = locationId;
        this.cityName = cityName;
    }

    public void onClick(DialogInterface dialog, int which) {
        // which is the index of the tapped item and matches the option order built in
        // CityItemLongClickListener. Any other index does nothing.
        switch (which) {
            case 0:
                boolean result = WeatherUtils.setDefaultLocation(String.valueOf(this.locationId), this.parentListener.activity);
                if (result) {
                    Toast.makeText(this.parentListener.activity, this.parentListener.activity.getResources().getString(R.string.msg_defined_by_default, this.cityName), Toast.LENGTH_LONG).show();
                    // onResume is called directly to rerun the activity's resume work after the
                    // default changes.
                    parentListener.activity.onResume();
                } else {
                    MessageUtils.showWarning(this.parentListener.activity.getResources().getString(R.string.msg_error_define_by_default, this.cityName), this.parentListener.activity);
                }

                break;
            case 1:
                Intent openEditCityIntent = new Intent(this.parentListener.activity, SearchSaveCityActivity.class);
                // The identifier is passed as the CharSequence taken from the row text, not as a
                // number.
                openEditCityIntent.putExtra("idLocation", this.locationId);
                this.parentListener.activity.startActivity(openEditCityIntent);

                break;
            case 2:
                // Nothing is deleted here, because removal still has to be confirmed in the
                // activity's own dialog.
                this.parentListener.activity.showRemoveCityDialog(this.locationId, this.cityName);
                break;
        }
    }
}

/*
 * Forwards a radio button click to the adapter's onRadioButtonClick, passing the clicked view.
 */
package com.ralmeto.android.weatherfree;

import android.view.View;

class RadioButtonClickListener implements View.OnClickListener {

    final LocationArrayAdapter adapter;

    RadioButtonClickListener(LocationArrayAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View v) {
        this.adapter.onRadioButtonClick(v);
    }

}

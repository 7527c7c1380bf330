/*
 * Binds a list of Option items to rows that each hold an identifier, a title, a description and a
 * radio button, and reuses the views of recycled rows through a RowViews tag. A tap on a radio
 * goes through RadioButtonClickListener to onRadioButtonClick, which unchecks the other visible
 * rows and makes the tapped option's location the default.
 */
package com.ralmeto.android.weatherfree;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ralmeto.android.weatherfree.model.Option;
import com.ralmeto.android.weatherfree.model.RowViews;
import com.ralmeto.android.weatherfree.util.Logger;
import com.ralmeto.android.weatherfree.util.WeatherUtils;

import java.util.List;

public class LocationArrayAdapter extends ArrayAdapter {

    private static final String LOG_TAG = "LocationArrayAdapter";

    static Logger logger = new Logger(LOG_TAG);

    private LayoutInflater inflater;

    public LocationArrayAdapter(Activity context, List options) {
        super(context, R.layout.location_list, options);
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Assumes the radio is child 0 of a LinearLayout row whose parent is the ListView. The loop
     * covers only the rows currently laid out, not every item in the list.
     */
    public void onRadioButtonClick(View selectedRadio) {
        LinearLayout parentLayout = (LinearLayout) selectedRadio.getParent();
        ListView parentList = (ListView) parentLayout.getParent();
        for (int i = 0; i < parentList.getChildCount(); i++) {
            LinearLayout rowLayout = (LinearLayout) parentList.getChildAt(i);
            RadioButton loopRadio = (RadioButton) rowLayout.getChildAt(0);
            if (loopRadio.isChecked() && rowLayout != parentLayout) {
                loopRadio.setChecked(false);
            } else if (loopRadio.isChecked()) {
                Option option = (Option) selectedRadio.getTag();
                WeatherUtils.setDefaultLocation(option.getLabel(), selectedRadio.getContext());
            }
        }
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        RadioButton radio;
        TextView identifier;
        TextView title;
        TextView description;

        Option option = (Option) getItem(position);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.location_list, null);
            identifier = convertView.findViewById(R.id.id_item);
            title = convertView.findViewById(R.id.titre);
            description = convertView.findViewById(R.id.description);
            radio = convertView.findViewById(R.id.radioButton);
            convertView.setTag(new RowViews(identifier, title, description, radio));
            radio.setOnClickListener(new RadioButtonClickListener(this));
        } else {
            // The RowViews slots are used under other names: title holds the identifier view,
            // subtitle holds the title view and value holds the description view.
            RowViews rv = (RowViews) convertView.getTag();
            identifier = rv.getTitle();
            title = rv.getSubtitle();
            description = rv.getValue();
            radio = rv.getRadio();
        }
        radio.setTag(option);
        identifier.setText(option.getLabel());
        title.setText(option.getValue());
        description.setText(option.getUnit());
        // The checked state is set both ways because a recycled row keeps the radio state of the
        // item it showed before.
        if (option.isSelected()) {
            radio.setChecked(true);
        } else {
            radio.setChecked(false);
        }

        return convertView;
    }
}

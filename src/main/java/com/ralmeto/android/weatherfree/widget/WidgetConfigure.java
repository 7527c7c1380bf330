package com.ralmeto.android.weatherfree.widget;

import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import com.ralmeto.android.weatherfree.R;
import com.ralmeto.android.weatherfree.database.Location;
import com.ralmeto.android.weatherfree.database.LocationCrud;
import com.ralmeto.android.weatherfree.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The configuration screen for the weather widgets.
 */
public class WidgetConfigure extends PreferenceActivity implements OnSharedPreferenceChangeListener {
	
	private static final String TAG = "WidgetConfigure";
	static Logger logger = new Logger(TAG);
	
	
	SharedPreferences prefs;
	int widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
	String defaultLocationId;


	/**
	 * Store the widget's preferences
	 */
	private void saveWidgetPreferences() {

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = prefs.edit();

		ListPreference lpTime = (ListPreference)findPreference("widget_time");
		ListPreference lpLoc = (ListPreference)findPreference("widget_location");

		// Save the widget preferences for this widget
		String widgetPrefix = "widget";
		String suffix;
		suffix = "time";
		editor.putString(widgetPrefix+widgetId+suffix, lpTime.getValue());
		suffix = "location";
		editor.putString(widgetPrefix+widgetId+suffix, lpLoc.getValue());
		
		editor.commit();
	}


	/**
	 * The result must be set before finish() so the host receives RESULT_OK with the widget id.
	 * The host does not send an update after a configuration activity, so one is dispatched here.
	 */
	private void finishAndUpdateWidget() {
		
		// Create resulting intent
		Intent resultValue = new Intent();
		resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
		setResult(RESULT_OK, resultValue);
		
		finish();
		
		// Dispatch an update to the widget now its configured
		String providerName = AppWidgetManager.getInstance(this).getAppWidgetInfo(widgetId).provider.getClassName().toLowerCase();
		// Any provider class name without "medium" is treated as the small widget.
		if (providerName.contains("medium")) {
			new WidgetMediumProvider().onUpdate(this, AppWidgetManager.getInstance(this), new int[] { widgetId });
		} else {
			new WidgetSmallProvider().onUpdate(this, AppWidgetManager.getInstance(this), new int[] { widgetId });
		}
	}
	
	
	/**
	 * Back completes the configuration of the widget whose id was read. Its RESULT_OK replaces the
	 * RESULT_CANCELED set in onCreate, which stays when no widget id was read (no locations).
	 */
	@Override
	public void onBackPressed() {
		
		if (widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
		    saveWidgetPreferences();
		    
		    finishAndUpdateWidget();
		}
	    
		super.onBackPressed();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		String storedLanguage = prefs.getString("pref_langue", "en");
		
		// The locale must be switched before addPreferencesFromResource so the preference strings
		// load in the stored language. Locale strings look like "zh_CN".
		if (!storedLanguage.equalsIgnoreCase(Locale.getDefault().toString())) {
			Locale locale = null;
			// Chinese needs the country to tell the scripts apart; other languages use the
			// language code only.
			if (storedLanguage.equalsIgnoreCase("zh_CN")) {
				locale = Locale.SIMPLIFIED_CHINESE;
			} else if (storedLanguage.equalsIgnoreCase("zh_TW")) {
				locale = Locale.TRADITIONAL_CHINESE;
			} else {			
				locale = new Locale(storedLanguage);
			}
			Locale.setDefault(locale);
			Configuration config = new Configuration();
			config.locale = locale;
			getBaseContext().getResources().updateConfiguration(config,
					getBaseContext().getResources().getDisplayMetrics());
		}
				
		// Set the result to CANCELED.  This will cause the widget host to cancel
        // out of the widget placement if they press the back button.
        setResult(RESULT_CANCELED);

        // Set the view layout resource to use.
     	addPreferencesFromResource(R.xml.widget_preferences);
     	
     	// Get the shared preferences managed by this screen
		this.prefs = getPreferenceManager().getSharedPreferences();
		
		// With no locations the screen shows only the dialog and returns before the widget id is
		// read.
		LocationCrud locationCrud = new LocationCrud(this);
		List<Location> locs = locationCrud.findAllLocations();
		if ((locs == null) || (locs.size() == 0)) {
			// Show a warning dialog and return
			AlertDialog.Builder altBx = new AlertDialog.Builder(this);
			altBx.setTitle(R.string.title_warning);
			altBx.setMessage(R.string.msg_widget_no_location);
			altBx.setIcon(R.drawable.icon_warning_41);
			altBx.setPositiveButton(R.string.button_ok, new FinishOnClickListener(this));
			AlertDialog alert = altBx.create();
			alert.show();
			return;
		}

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			widgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, 
					AppWidgetManager.INVALID_APPWIDGET_ID);
		}

		// If they gave us an intent without the widget id, just bail.
		if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
			finish();
		}
		
		// List preference for the update interval
		ListPreference lpTime = (ListPreference)findPreference("widget_time");

		// Was this widget previously configured? Set the value accordingly
		if (prefs.contains("widget"+widgetId+"time")) {
			// When the widget has no saved interval, "60" is selected, the providers' default.
			lpTime.setValue(prefs.getString("widget"+widgetId+"time", "0"));
		} else {
			lpTime.setValue("60");
		}
		// Display the summary for the saved value
		int index = lpTime.findIndexOfValue(prefs.getString("widget_time", "0"));	
		// The value read must be one of lpTime's entry values, since findIndexOfValue returns -1
		// otherwise.
		lpTime.setSummary(lpTime.getEntries()[index]);
		
		List<CharSequence> cities = new ArrayList<CharSequence>();
		List<String> locationIds = new ArrayList<String>();
		defaultLocationId = "";
		// cities and locationIds are filled in step, so entry i and value i refer to the same
		// location. defaultLocationId is the last default location found, or the first location if
		// none is marked.
		for (Location loc : locs) {
			cities.add(loc.getCity());
			locationIds.add(String.valueOf(loc.id));
			if (loc.isDefaultLocation() || defaultLocationId.isEmpty()) {
				defaultLocationId = String.valueOf(loc.id);
			}
		}
		CharSequence[] entries = cities.toArray(new CharSequence[cities.size()]);
		CharSequence[] locationIdList = locationIds.toArray(new CharSequence[locationIds.size()]);
		
		ListPreference lpLoc = (ListPreference)findPreference("widget_location");
		lpLoc.setEntries(entries);
		lpLoc.setEntryValues(locationIdList);
		if (prefs.contains("widget"+widgetId+"location")) {
			lpLoc.setValue(prefs.getString("widget"+widgetId+"location", defaultLocationId));
		} else {
			lpLoc.setValue(defaultLocationId);
		}
		index = lpLoc.findIndexOfValue(prefs.getString("widget_location", defaultLocationId));	
		lpLoc.setSummary(lpLoc.getEntries()[index]);
	}

	/**
	 * The listener is registered only while the screen is resumed. onResume and onPause must stay
	 * paired.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		prefs.unregisterOnSharedPreferenceChangeListener(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		prefs.registerOnSharedPreferenceChangeListener(this);
	}
	
	
	/**
	 * Summaries are read from the default preferences under each list preference's own key.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		
		SharedPreferences globalPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		
		// Widget update interval
		if (key.equals("widget_time")) {
			ListPreference pref = (ListPreference)findPreference("widget_time");
			int index = pref.findIndexOfValue(globalPrefs.getString("widget_time", "0"));	
			Preference widgetPref = findPreference("widget_time");
			widgetPref.setSummary(pref.getEntries()[index]);
			
		} else if (key.equals("widget_location")) {
			ListPreference pref = (ListPreference)findPreference("widget_location");
			int index = pref.findIndexOfValue(globalPrefs.getString("widget_location", "0"));
			Preference widgetPref = findPreference("widget_location");
			widgetPref.setSummary(pref.getEntries()[index]);
		}
	}
}

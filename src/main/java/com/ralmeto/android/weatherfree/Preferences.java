/*
 * Shows the preference screen from R.xml.prefs and applies the saved language to the default
 * locale and resources before loading it. It then sets each list preference's summary to the label
 * of its current value. Between onResume and onPause it listens for changes. Each change refreshes
 * the matching summary, and language or provider changes also show warnings. A language change
 * applies the new locale and rebuilds the screen through onCreate. The listener calls use prefs,
 * so onCreate must have set it before onResume runs.
 */
package com.ralmeto.android.weatherfree;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import com.ralmeto.android.weatherfree.units.AppConstants;
import com.ralmeto.android.weatherfree.util.Logger;
import com.ralmeto.android.weatherfree.util.MessageUtils;

import java.util.Locale;

/**
 * Preferences activity that handles user preferences.
 */
public class Preferences extends PreferenceActivity
		implements SharedPreferences.OnSharedPreferenceChangeListener {

	private static final String TAG = "Preferences";

	static Logger logger = new Logger(TAG);

	Locale locale;

	/** The shared preferences of this screen. */
	SharedPreferences prefs;

	/**
	 * Force a reload of preferences.
	 * <p>
	 * 
	 * Clears the preference screen and re-populates the preference fields.
	 */
	private void reloadPreferenceScreen() {
		// Empties the screen and reloads it, then reruns onCreate(null) so the locale check and
		// every summary are computed again in the newly applied language.
		this.getPreferenceScreen().removeAll();
		this.addPreferencesFromResource(R.xml.prefs);
		onCreate(null);
	}

	/**
	 * Maps the stored language value to a Locale. "zh_CN" and "zh_TW" need the predefined
	 * constants because new Locale("zh_CN") would treat the whole string as a language code with
	 * no country. Any other value, such as "fr", becomes a language-only locale.
	 */
	private void applyLanguage(String language) {
		Locale locale;
		if (language.equalsIgnoreCase("zh_CN"))
			locale = Locale.SIMPLIFIED_CHINESE;
		else if (language.equalsIgnoreCase("zh_TW"))
			locale = Locale.TRADITIONAL_CHINESE;
		else
			locale = new Locale(language);
		// Setting the default changes what Locale.getDefault() returns, which onCreate compares
		// against. updateConfiguration makes later resource lookups use the new locale.
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		getBaseContext().getResources().updateConfiguration(config,
				getResources().getDisplayMetrics());
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		System.gc();

		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		// Language
		String language = preferences.getString("pref_langue", "en");

		// Observe language change.
		if (!language.equalsIgnoreCase(Locale.getDefault().toString())) {
			Locale locale;

			// Same mapping as applyLanguage. It runs only when the stored value differs from the
			// default locale's string form. With "en" stored and a default of en_US, "en" differs
			// from "en_US", so the locale is reset to plain "en". With "zh_CN" already applied,
			// the strings match and nothing changes.
			if (language.equalsIgnoreCase("zh_CN"))
				locale = Locale.SIMPLIFIED_CHINESE;
			else if (language.equalsIgnoreCase("zh_TW"))
				locale = Locale.TRADITIONAL_CHINESE;
			else
				locale = new Locale(language);

			Locale.setDefault(locale);
			Configuration config = new Configuration();
			config.locale = locale;
			getBaseContext().getResources().updateConfiguration(config,
					getBaseContext().getResources().getDisplayMetrics());
		}

		// ******************************************
		// Load referenced resource
		// ******************************************
		addPreferencesFromResource(R.xml.prefs);

		// Get the shared preferences of this screen.
		prefs = getPreferenceManager().getSharedPreferences();

		// ******************************************
		// Setup preference summary(ies)
		// ******************************************

		// Version
		try {
			// Only versionName is shown as the summary, with a fixed string if the package cannot
			// be found.
			PackageInfo pInfo = this.getPackageManager().getPackageInfo(
					this.getPackageName(), 0);
			this.findPreference("version").setSummary(pInfo.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			this.findPreference("version").setSummary("1.3.3");
		}

		// Language
		ListPreference languagePref = (ListPreference) this
				.findPreference("pref_langue");
		// findIndexOfValue returns -1 for a value not among the list's values, so the stored
		// language must be one of them. The summary is the entry label at the same index as the
		// value.
		int i = languagePref.findIndexOfValue(language);
		findPreference("pref_langue")
				.setSummary(languagePref.getEntries()[i]);

		// Temperature unit
		ListPreference tempUnitPref = (ListPreference) this
				.findPreference("weather_unit");
		// Unset unit, wind and pressure preferences fall back to "0", which must also be a listed
		// value.
		int j = tempUnitPref
				.findIndexOfValue(preferences.getString("weather_unit", "0"));
		findPreference("weather_unit")
				.setSummary(tempUnitPref.getEntries()[j]);

		// Wind speed
		ListPreference windSpeedPref = (ListPreference) this
				.findPreference("wind_speed");
		int k = windSpeedPref
				.findIndexOfValue(preferences.getString("wind_speed", "0"));
		findPreference("wind_speed")
				.setSummary(windSpeedPref.getEntries()[k]);

		// Pressure unit
		ListPreference pressureUnitPref = (ListPreference) this
				.findPreference("pressure_unit");
		int l = pressureUnitPref
				.findIndexOfValue(
						preferences.getString("pressure_unit", "0"));
		findPreference("pressure_unit")
				.setSummary(pressureUnitPref.getEntries()[l]);

		// Date pattern
		ListPreference datePatternPref = (ListPreference) this
				.findPreference("date_pattern");
		int m = datePatternPref
				.findIndexOfValue(
						preferences.getString("date_pattern", "dd/MM/yyyy H:mm"));
		findPreference("date_pattern")
				.setSummary(datePatternPref.getEntries()[m]);

		// Weather provider
		ListPreference weatherProviderPref = (ListPreference) this
				.findPreference("weather_provider");
		// The provider summary is its list label, and a label beginning with "YR" gets an extra
		// string appended after " : ". The value defaults to "1" when unset.
		String weatherProvider = (String) weatherProviderPref.getEntries()[weatherProviderPref
				.findIndexOfValue(preferences.getString("weather_provider", "1"))];
		if (weatherProvider.startsWith("YR"))
			weatherProvider += " : " + getResources()
					.getString(R.string.pref_summary_yr_provider);
		findPreference("weather_provider").setSummary(weatherProvider);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();	
	}

	/**
	 * Pauses listening to preference change.
	 */
	@Override
	protected void onPause() {
		// Pairs with the registration in onResume, so changes are handled only while the screen is
		// resumed.
		super.onPause();

		// Unregister the listener whenever a key changes.
		prefs.unregisterOnSharedPreferenceChangeListener(this);
	}

	/**
	 * Listen to preference change.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		// Set up a listener whenever a key changes.
		prefs.registerOnSharedPreferenceChangeListener(this);
	}

	/**
	 * Update summaries when preferences change.
	 * <p>
	 * 
	 * Invoked when a SharedPreference has been changed.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		// Language
		if (key.equals("pref_langue")) {
			// The new value is applied to the locale at once. Integer.valueOf expects a numeric
			// provider string. Provider 1 with a language absent from LANGUAGES_SHORT adds a
			// warning before the restart notice, which is always shown.
			String language = prefs.getString(key, "en");
			applyLanguage(language);

			SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(this);
			Integer weatherProvider = Integer.valueOf(preferences
					.getString("weather_provider", "1"));
			if (weatherProvider.intValue() == 1
					&& !AppConstants.LANGUAGES_SHORT
							.contains(language)) {
				MessageUtils.showWarning(R.string.msg_language_not_accounted,
						this);
			}
			MessageUtils.showWarning(R.string.msg_restart_application, this);
			reloadPreferenceScreen();

		} // Temperature unit
		else if (key.equals("weather_unit")) {

			// Temperature unit
			SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(this);
			ListPreference tempUnitPref = (ListPreference) this
					.findPreference("weather_unit");
			// Repeats the onCreate summary lookup for just the changed key, reading from the
			// default shared preferences.
			int i = tempUnitPref.findIndexOfValue(
					preferences.getString("weather_unit", "0"));
			findPreference("weather_unit")
					.setSummary(tempUnitPref.getEntries()[i]);

		} // Wind speed
		else if (key.equals("wind_speed")) {

			// Wind speed
			SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(this);
			ListPreference windSpeedPref = (ListPreference) this
					.findPreference("wind_speed");
			int i = windSpeedPref
					.findIndexOfValue(preferences.getString("wind_speed", "0"));
			findPreference("wind_speed")
					.setSummary(windSpeedPref.getEntries()[i]);

		} // Pressure unit
		else if (key.equals("pressure_unit")) {

			// Pressure unit
			SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(this);
			ListPreference pressureUnitPref = (ListPreference) this
					.findPreference("pressure_unit");
			int i = pressureUnitPref.findIndexOfValue(
					preferences.getString("pressure_unit", "0"));
			findPreference("pressure_unit")
					.setSummary(pressureUnitPref.getEntries()[i]);
		} // Date pattern
		else if (key.equals("date_pattern")) {

			// Date pattern
			SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(this);
			ListPreference datePatternPref = (ListPreference) this
					.findPreference("date_pattern");
			int i = datePatternPref.findIndexOfValue(
					preferences.getString("date_pattern", "dd/MM/yyyy H:mm"));
			findPreference("date_pattern")
					.setSummary(datePatternPref.getEntries()[i]);
		} // Full screen mode
		else if (key.equals("pref_full_screen_mode")) {

			// Full screen mode is read when an activity is created, so a change only prompts a
			// restart.
			MessageUtils.showWarning(R.string.msg_restart_application2, this);

		} // Forecast source
		else if (key.equals("weather_provider")) {

			// Forecast source
			SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(this);
			ListPreference weatherProviderPref = (ListPreference) this
					.findPreference("weather_provider");

			String weatherProvider = (String) weatherProviderPref.getEntries()[weatherProviderPref
							.findIndexOfValue(preferences.getString("weather_provider", "1"))];
			// This language check depends on the label starting with "YR", not on the numeric
			// value tested in the language branch.
			if (weatherProvider.startsWith("YR")) {
				weatherProvider += " : " + getResources().getString(R.string.pref_summary_yr_provider);

				// Check the chosen language works well with YR.
				String language = prefs.getString("pref_langue", "en");
				if (!AppConstants.LANGUAGES_SHORT.contains(language)) {
					MessageUtils.showWarning(R.string.msg_language_not_accounted, this);
				}
			}
			findPreference("weather_provider").setSummary(weatherProvider);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}

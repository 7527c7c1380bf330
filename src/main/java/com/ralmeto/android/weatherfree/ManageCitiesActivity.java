package com.ralmeto.android.weatherfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ralmeto.android.weatherfree.database.BasicCrudHelper;
import com.ralmeto.android.weatherfree.database.Country;
import com.ralmeto.android.weatherfree.database.Location;
import com.ralmeto.android.weatherfree.database.LocationCrud;
import com.ralmeto.android.weatherfree.database.QueryParams;
import com.ralmeto.android.weatherfree.model.Option;
import com.ralmeto.android.weatherfree.model.RowViews;
import com.ralmeto.android.weatherfree.util.CityBackup;
import com.ralmeto.android.weatherfree.util.Connectivity;
import com.ralmeto.android.weatherfree.util.Logger;
import com.ralmeto.android.weatherfree.util.MessageUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Activity that lists all saved locations.
 */
public class ManageCitiesActivity extends Activity implements View.OnClickListener {

	private static final String TAG = "ManageCitiesActivity";

	static Logger logger = new Logger(TAG);

	static CityBackup cityBackup = new CityBackup();

	// Objects from the Model part of our MVC app.
	private ArrayAdapter adapter;

	// Objects from the View part of our MVC app.
	private ListView cityList;
	RowViews selectedRow;

	private AdView adView;

	/** Stores city count. */
	private int cityCount = 0;

	/**
	 * Post a remove prompt.
	 * 
	 * @param id
	 *            id of city row to remove
	 * @param city
	 *            city displayed to user via the remove prompt
	 */
	final void showRemoveCityDialog(CharSequence id, CharSequence city) {

		// Build a dialog
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.title_question);
		builder.setMessage(getResources().getString(
				R.string.msg_question_remove_city, city));
		builder.setIcon(R.drawable.icon_question_41);
		// The positive button hands the row id and city name to RemoveCityListener; the null
		// negative listener only closes the prompt.
		builder.setPositiveButton(R.string.button_ok,
				new RemoveCityListener(this, id, city));
		builder.setNegativeButton(R.string.button_cancel, null);

		// Show the prompt
		builder.show();
	}

	/** Handles various button clicks, that is, it listens to clicks. */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {

		// Add location.
		case R.id.buttonAddCity:
			// Ten saved locations is the cap; the same limit appears in the "(n/10)" counter set
			// in onResume, so change both together.
			if (cityCount < 10) {
				startActivity(new Intent(this, SearchSaveCityActivity.class));
			} else {
				MessageUtils.showWarning(
						R.string.msg_maximum_locations_reached, this);
			}
			break;

		// Go back.
		case R.id.buttonBack:
			this.finish();
			break;

		default:
			break;
		}
	}

	/**
	 * Sets up the listener for this activity, and restores from a previous
	 * instance.
	 * 
	 * @param savedInstanceState
	 *            previous instance state
	 */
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
			// The stored code is compared with the full default string, so "en" against a default
			// of "en_US" still reapplies the locale.
			Locale locale;

			// zh_CN and zh_TW need the predefined constants, because new Locale("zh_CN") would
			// take the whole string as a language with no country.
			if (language.equalsIgnoreCase("zh_CN"))
				locale = Locale.SIMPLIFIED_CHINESE;
			else if (language.equalsIgnoreCase("zh_TW"))
				locale = Locale.TRADITIONAL_CHINESE;
			else
				locale = new Locale(language);

			// Both the JVM default and the base context resources are updated, so later string
			// lookups in this activity use the chosen language.
			Locale.setDefault(locale);
			Configuration config = new Configuration();
			config.locale = locale;
			getBaseContext().getResources().updateConfiguration(config,
					getBaseContext().getResources().getDisplayMetrics());
		}

		// Set the layout, in full screen mode if requested.
		try {
			boolean fullScreen = preferences.getBoolean(
					"pref_full_screen_mode", false);
			if (fullScreen) {
				// requestWindowFeature has to come before setContentView; Android rejects it once
				// content has been set.
				requestWindowFeature(Window.FEATURE_NO_TITLE);
				setContentView(R.layout.tab_manage_cities);
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
			} else {
				setContentView(R.layout.tab_manage_cities);
			}
		} catch (Exception e) {
			// Any failure while reading the flag or applying window features falls back to the
			// plain layout.
			setContentView(R.layout.tab_manage_cities);
		}

		// Set the main layout height from the screen height.
		if (Connectivity.isOnline(this) == true) {
			// Only when online, the main layout gets the screen height minus 75 pixels with weight
			// 1, e.g. an 800 px screen gives 725 px.
			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			int screenHeight = metrics.heightPixels;
			View summaryScreen = findViewById(R.id.LinearLayoutMain);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, screenHeight - 75, 1);
			summaryScreen.setLayoutParams(layoutParams);
		}

		// Setup the advertising view.
		adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Show a welcome message when the list of locations is empty.
		Intent intent = getIntent();
		// Callers pass isListEmpty=true to get the welcome message; a missing extra counts as
		// false.
		if (intent.getBooleanExtra("isListEmpty", false)) {
			MessageUtils.showInfoMessage(R.string.msg_welcome, this);
		}

		// List of cities.
		cityList = findViewById(R.id.listViewCountry);

		// Add click listener to each button...
		findViewById(R.id.buttonAddCity).setOnClickListener(this);
		findViewById(R.id.buttonBack).setOnClickListener(this);

		// Add an event listener to handle events.
		cityList.setOnItemClickListener(new CityItemClickListener(this));
		cityList
				.setOnItemLongClickListener(new CityItemLongClickListener(this));
	}

	/**
	 * Clean-up after this activity completes.
	 */
	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

	/**
	 * Pauses the ad view, then requests a new ad.
	 * 
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() {
		adView.pause();
		super.onPause();

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

	}

	/**
	 * Update the the city list UI.
	 * <p>
	 * 
	 * Specifically, this method rebuilds a AdapterView containing cities list
	 * data.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		adView.resume();

		// ******************************************
		// Update the list of saved locations
		// ******************************************
		LocationCrud locationcrud = new LocationCrud(this);
		List locations = locationcrud.findAllLocations();
		// Reloaded on every resume, so a city added in SearchSaveCityActivity shows up and the
		// limit check in onClick uses the new count.
		cityCount = locations.size();

		List options = new ArrayList();

		TextView textView = findViewById(R.id.valueNumberOfCities);
		textView.setText("(" + cityCount + "/10)");

		if (cityCount >= 0) {
			Iterator locationsIterator = locations.iterator();
			while (locationsIterator.hasNext()) {
				Location location = (Location) locationsIterator.next();
				String cityDetails = location.getCityDetails();
				// Empty city details fall back to the country name found by country code; with no
				// code or no matching country the details stay empty.
				if ((cityDetails == null) || "".equals(cityDetails)) {
					if ((location.getCountryCode() != null)
							&& (!"".equals(location.getCountryCode()))) {
						BasicCrudHelper crud = new BasicCrudHelper(this);
						QueryParams params = new QueryParams("countries");
						params.setSelection("countryCode = ?");
						params.setSelectionArgs(new String[] {
								location.getCountryCode() });
						Country country = crud.findFirst(params,
								Country.class);
						if (country != null) {
							cityDetails = country.getCountryName();
						} else {
							cityDetails = "";
						}
					} else {
						cityDetails = "";
					}
				}

				// The numeric location id is stored as text in the Option.
				Option option = new Option(String.valueOf(location.getId()),
						location.getCity(), cityDetails, location.isDefaultLocation());
				options.add(option);
			}

			// Create the adapter (that populates the ListView).
			adapter = new LocationArrayAdapter(this, options);

			// Attach the adapter to a ListView.
			cityList.setAdapter(adapter);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}

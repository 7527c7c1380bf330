/*
 * Runs the screen where the user adds a city or edits one already saved, with three ways to fill
 * it: a text search by country and city or postal code, a GPS fix turned into an address, or
 * typing coordinates. A country name is resolved to a code through two database tables. Results of
 * live suggestions and full searches are held in memory, keyed by country code and query, so
 * repeated lookups skip the network. A search or save starts from a button or key press, which
 * opens a progress dialog and starts a worker thread; the thread sends STATE_READY to uiHandler
 * and opens dialogs and messages. Saving a new city first asks a time zone service for offsets,
 * then inserts the row and backs up the city list; leaving the screen with valid coordinates also
 * saves.
 */
package com.ralmeto.android.weatherfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ralmeto.android.weatherfree.model.LocationInfo;
import com.ralmeto.android.weatherfree.model.DayItem;
import com.ralmeto.android.weatherfree.model.WeatherLocation;
import com.ralmeto.android.weatherfree.model.WidgetData;
import com.ralmeto.android.weatherfree.parser.WeatherDataProvider;
import com.ralmeto.android.weatherfree.parser.WeatherXmlParser;
import com.ralmeto.android.weatherfree.database.BasicCrudHelper;
import com.ralmeto.android.weatherfree.database.Country;
import com.ralmeto.android.weatherfree.database.CountryCrud;
import com.ralmeto.android.weatherfree.database.QueryParams;
import com.ralmeto.android.weatherfree.database.User;
import com.ralmeto.android.weatherfree.util.CityBackup;
import com.ralmeto.android.weatherfree.util.Connectivity;
import com.ralmeto.android.weatherfree.util.DateUtils;
import com.ralmeto.android.weatherfree.util.Logger;
import com.ralmeto.android.weatherfree.util.MessageUtils;
import com.ralmeto.android.weatherfree.util.StringUtils;
import com.ralmeto.android.weatherfree.util.WeatherUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Search and Save Cities
 */
public class SearchSaveCityActivity extends Activity implements LocationListener, View.OnClickListener, View.OnKeyListener {

	/**
	 * Static, so the dialog opened on the UI thread can still be reached by the search and save
	 * threads and by other instances; each new search or save replaces it.
	 */
	protected static ProgressDialog progressDialog;
	
	private static final String TAG = "SearchSaveCityActivity";
	/**
	 * Message codes for uiHandler; of these, the code shown here only sends STATE_READY, before a
	 * result dialog or message appears.
	 */
	private static final int STATE_IDLE = 0;
	private static final int STATE_READY = 1;
	private static final int STATE_BUSY = 2;
	private static final int STATE_DONE = 3;

	static Logger logger = new Logger(TAG);
	/**
	 * One backup helper shared by every instance; it is called after each successful insert or
	 * update of a city.
	 */
	static CityBackup cityBackup = new CityBackup();
	
	/**
	 * Static handler that receives STATE_READY messages and ResetFormRunnable posts from search
	 * and save work.
	 */
	static final Handler uiHandler = new SearchSaveCityHandler();
	
	private LocationManager locationManager;
	private Location lastLocation;
	/**
	 * Location provider name that startLocationUpdates passes to requestLocationUpdates; it stays
	 * empty until a source is chosen.
	 */
	String provider = "";
	/**
	 * Null while adding a new city; otherwise the text id of the locations row being edited, taken
	 * from the "idLocation" intent extra or from the last insert.
	 */
	private String cityId;

	

	/**
	 * Country the form currently searches in; lookupCountry either replaces it or blanks its code
	 * and name.
	 */
	private Country currentCountry = new Country();

	/**
	 * Maps "countryCode-searchTerms" (for example "FR-marseil") to the name list fetched for
	 * autocomplete; an empty list is cached too.
	 */
	private Map suggestionCache = new HashMap();
	/**
	 * Maps "countryCode-queryString" to the ArrayList of LocationInfo found by performSearch; a
	 * search that throws is not cached.
	 */
	private Map resultCache = new HashMap();
	/**
	 * True only when currentCountry came from the geonames table; it decides between the data
	 * provider and the XML parser.
	 */
	private boolean countryFromGeonames = true;

	private AdView adView;
	
	/**
	 * Number of rows in locations, refreshed in onResume and after each insert; it caps searching,
	 * auto-saving and enabling the buttons.
	 */
	int savedCityCount = 0;

	/**
	 * Loopers of the search and save threads. They keep running for the dialogs and messages the
	 * threads show, and are quit when this screen is destroyed.
	 */
	final List threadLoopers = new Vector();
	

	/*
	 * Start the city search in a background thread
	 */
	private void startSearch() {
		// The thread gets this activity; the progress dialog has already been shown by the caller.
		Thread t = new SearchCityThread(this);
        t.start();
	}

	

	/*
	 * Get the country code and name for a given country name or country code
	 */
	private void lookupCountry(Country country) {

		// Tries geonamesCountries first and falls back to countries, matching the code when one is
		// set and the name otherwise.
		BasicCrudHelper helper = new BasicCrudHelper(this);

		QueryParams params = new QueryParams("geonamesCountries");
		params.setColumns(new String[] { "countryCode", "countryName" });

		if (country.getCountryCode() != null) {
			// LIKE with no wildcard in the argument matches the whole value without regard to
			// ASCII case, e.g. "france" matches "France".
			params.setSelection("countryCode LIKE ?");
			params.setSelectionArgs(new String[] { country.getCountryCode() });
		} else if (country.getCountryName() != null) {
			params.setSelection("countryName LIKE ?");
			params.setSelectionArgs(new String[] { country.getCountryName() });
		}

		try {
			Country geonamesCountry = helper.findFirst(params, Country.class);
			if (geonamesCountry != null) {
				// The found row replaces the object, so the form sees both its code and its name.
				currentCountry = geonamesCountry;
				countryFromGeonames = true;
			} else {

				// Same columns and selection, only the table changes, so the same code or name is
				// tried against the app's own list.
				params.setTable("countries");
				Country storedCountry = helper.findFirst(params, Country.class);
				if (storedCountry != null) {
					currentCountry = storedCountry;
					countryFromGeonames = false;
				} else {
					// With no match the code is blank, and performSearch then sends the query to
					// the data provider with an empty country code.
					currentCountry.setCountryCode("");
					currentCountry.setCountryName("");
					countryFromGeonames = false;
				}
			}
		} catch (Exception e) {
			// A failed query is treated like no match: blank country, not from geonames.
			currentCountry.setCountryCode("");
			currentCountry.setCountryName("");
			countryFromGeonames = false;
		}
	}

	/*
	 * Propose autocompleted city search
	 */
	void suggestRegions(final String searchTerms) {
		// Suggestions are only fetched for six or more characters, a non-empty country field,
		// non-numeric terms and a geonames country; otherwise nothing changes.
		List locationsList = new ArrayList();
		if (searchTerms.length() > 5) {

			AutoCompleteTextView textSearchCountry = findViewById(R.id.valueSearchCountry);
			String nomPays = textSearchCountry.getText().toString().trim();

			if (nomPays.equals("") || StringUtils.isNumeric(searchTerms)) {

			} else {

				// The country lookup runs again only when the typed name differs from the current
				// country's, which saves a database query on each keystroke.
				if (!nomPays.equals(currentCountry.getCountryName()))
					lookupCountry(new Country(null, nomPays));

				if (countryFromGeonames) {
					// Geonames Suggetsions

					String countryCode = currentCountry.getCountryCode();

					// On a cache miss the names are fetched and cached; when none come back the
					// adapter of the region field is not replaced.
					if (suggestionCache.get(countryCode + "-" + searchTerms) == null) {

						// Lowercased with Locale.US so the cache and query do not depend on the
						// device locale; spaces become %20 for the request.
						String queryString = StringUtils.normalize(searchTerms.toLowerCase(Locale.US)).replaceAll(" ", "%20");

					  WidgetData query = new WidgetData();

						query.setCity(queryString);
						query.setCountryCode(countryCode);
						try {
							// On an exception nothing is cached and the list stays empty, so the
							// next keystroke with the same terms tries again.
							locationsList = new WeatherDataProvider().fetchCityNames(query);
							suggestionCache.put(countryCode + "-" + searchTerms, locationsList);
						} catch (Exception e) {
						}
					} else {
						locationsList = (List) suggestionCache.get(countryCode + "-" + searchTerms);
					}



					
					try {
						if (locationsList.size() > 0) {

							// The region field's adapter is replaced with the new names; an empty
							// result keeps the previous suggestions.
							ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.simple_list, R.id.label, locationsList);
							((AutoCompleteTextView) findViewById(R.id.valueSearchCityRegion)).setAdapter(adapter);

						}
					} catch (Exception e1) {
					}
				}
			}
		}

		
	}

	/**
	 * Perform city search
	 * 
	 * -with the XML parser if the country is unknown to geonames, else with the data provider (XML parser as fallback)
	 * -results are cached per country and query
	 * Display results for user choice by need
	 */
	final void performSearch() {

		// Set to 0 only when an IOException means the search never reached the network; 1 shows
		// the list or a "no result" message.
		int showResults = 1; // show result list flag

		AutoCompleteTextView textSearchCountry = findViewById(R.id.valueSearchCountry);
		String countryName = textSearchCountry.getText().toString().trim();

		// The country is looked up again on every search, so currentCountry and
		// countryFromGeonames match the text now in the field.
		lookupCountry(new Country(null, countryName));

		AutoCompleteTextView searchTextControl = findViewById(R.id.valueSearchCityRegion);
		String searchTerms = searchTextControl.getText().toString().trim();
		if (searchTerms.equals("")) {
			// Empty search params, display error message
			MessageUtils.showErrorMessage(R.string.msg_fill_search_field, this);
		} else if (searchTerms.equals("0123456789")) {

			// This exact string does no search; it stores 1 under "button_naughty" in the default
			// preferences and shows a toast.
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putInt("button_naughty", 1);

			editor.commit();

			Toast toast = Toast.makeText(this, R.string.button_ok, Toast.LENGTH_LONG);
			toast.show();
		} else {
			// Example: "New York" becomes "new york" and then, after normalize, spaces turn into
			// %20, giving the cache key "US-new%20york" for the US.
			String queryString = StringUtils.normalize(searchTerms.toLowerCase(Locale.US)).replaceAll(" ", "%20");
			ArrayList loclist = new ArrayList();
			WidgetData query = new WidgetData();

			// Use Cache ?
			if (resultCache.get(currentCountry.getCountryCode() + "-" + queryString) == null) {
				// Three routes: a country known only to the local table with a city name goes to
				// the XML parser; otherwise the data provider takes either a postal code or a city
				// name; if the provider returns nothing for a city name the XML parser is tried.
				try {
					// Country unknown to geonames: use the XML parser
					if (!countryFromGeonames && !currentCountry.getCountryCode().equals("") && !StringUtils.isNumeric(queryString)) {
						

						WeatherXmlParser xmlparser = new WeatherXmlParser();
						query.setCountryCode(currentCountry.getCountryCode());
						query.setCountry(currentCountry.getCountryName());
						query.setContext(this);
						
						if (!StringUtils.isNumeric(queryString))
							{ query.setPostalCode(""); query.setCity(queryString); loclist = (ArrayList) xmlparser.searchLocations(query); };

					} else {// Otherwise use the data provider

						WeatherDataProvider datap = new WeatherDataProvider();
						WeatherXmlParser xmlparser = new WeatherXmlParser();
						query.setCountryCode(currentCountry.getCountryCode());
						query.setCountry(currentCountry.getCountryName());
						query.setContext(this);
						
						// Numeric terms go to the provider as a postal code with an empty city. Other
						// terms go as a city with an empty postal code.
						if (StringUtils.isNumeric(queryString))
							{query.setPostalCode(queryString); query.setCity("");loclist = (ArrayList) datap.fetchCityResults(query);}
						else
							{ query.setPostalCode(""); query.setCity(queryString); loclist = (ArrayList) datap.fetchCityResults(query); }

					// if the data provider found nothing: try parsing XML
					if (loclist.size() == 0) {
						
						// Postal code searches have no XML fallback, so an empty provider result
						// stays empty.
						if (!StringUtils.isNumeric(queryString))
							{ query.setPostalCode(""); query.setCity(queryString); loclist = (ArrayList) xmlparser.searchLocations(query); };

					}
					
				}
				// An empty list is cached as well, so repeating a search with no results does not
				// call the network again.
				resultCache.put(currentCountry.getCountryCode() + "-" + queryString, loclist);

			} catch (XmlPullParserException e) {
				// A parse error still shows results, so the user sees the "no result" message for
				// an empty list.
				showResults = 1;
			} catch (IOException e) {
				// STATE_READY is sent before the error message so the handler runs before the
				// message appears.
				Message msg = uiHandler.obtainMessage(STATE_READY, "");
				uiHandler.sendMessage(msg);

                MessageUtils.showErrorMessage(R.string.msg_no_internet_search, this);
				showResults = 0;
			} catch (Exception e) {
				// Any other failure ends like a parse error: whatever is in loclist is shown,
				// usually an empty list.
				showResults = 1;
			}
			} else {
				// Restore from cache
				loclist = (ArrayList) resultCache.get(currentCountry.getCountryCode() + "-" + queryString);

				showResults = 1;
			}

			// Results
			if (showResults != 0) {

				// Each row is a map whose "titre" and "description" keys are bound by the
				// SimpleAdapter below to R.id.titre and R.id.description.
				ArrayList items = new ArrayList();

				if (loclist.size() > 0) {
					for (Iterator iterator = loclist.iterator(); iterator.hasNext();) {

						LocationInfo location = (LocationInfo) iterator.next();

						HashMap map = new HashMap();
						map.put("titre", location.getName());
						map.put("description", location.getDisplayName());
						items.add(map);

					}

					Message msg = uiHandler.obtainMessage(STATE_READY, "");
					uiHandler.sendMessage(msg);

					SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), items, R.layout.custom_list, new String[] { "titre", "description" }, new int[] { R.id.titre, R.id.description });
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setTitle(R.string.title_found_locations);
					// The listener gets loclist in the same order as the adapter rows, so the
					// index of a tapped row points to its LocationInfo.
					builder.setAdapter(adapter, new CityChoiceListener(this, loclist));

					builder.setIcon(R.drawable.icon_question_30);

					// The neutral button is the only way to dismiss without choosing;
					// CancelListener receives this activity.
					builder.setNeutralButton(R.string.button_cancel, new CancelListener(this));

					AlertDialog alert = builder.create();
					alert.show();
				} else {
					Message msg = uiHandler.obtainMessage(STATE_READY, "");
					uiHandler.sendMessage(msg);

                    MessageUtils.showInfoMessage(R.string.msg_no_result, this);
				}
			}
		}

	}

	/*
	 * Save the new or modified city in the database
	 * Call the time zone service to get the time zone fields of a new city
	 */
	final void saveCity() {

		// A city needs a name and both coordinates; the coordinates must be decimals with a dot,
		// within range, and not both "0.0".
		EditText txtCityName = findViewById(R.id.valueCity);
		EditText txtLatitude = findViewById(R.id.valueLatitude);
		EditText txtLongitude = findViewById(R.id.valueLongitude);
		EditText txtCityDetails = findViewById(R.id.valueCityDetails);
		CheckBox chkDefineDefaultCity = findViewById(R.id.valueDefineDefaultCity);

		String nomVille = txtCityName.getText().toString().trim();
		String latitude = txtLatitude.getText().toString().trim();
		String longitude = txtLongitude.getText().toString().trim();

		if (nomVille.equals("") || latitude.equals("") || longitude.equals("")) {

			MessageUtils.showErrorMessage(R.string.msg_fill_form, this);

		} else {
			// Both coordinates start invalid and become valid only by parsing text that contains a
			// dot.
			Double lati = (double) 0;
			Double longi = (double) 0;
			boolean latitudeValide = false;
			boolean longitudeValide = false;

			boolean villeLatLongNules = false;

			
			try {
				// Exactly "0.0" in both fields means no position was entered, so both flags stay
				// false and the error dialog is shown.
				if ("0.0".equals(latitude) && "0.0".equals(longitude))
					villeLatLongNules = true;
			} catch (Exception e) {

			}
			// Zero latitude and longitude stay invalid
			if (!villeLatLongNules) {
			try {
				// Text without a dot is never parsed: "45" leaves lati at 0 and latitudeValide
				// false, while "45.5" parses and is valid.
				if (latitude.contains(".")) {
					lati = Double.parseDouble(latitude);
					latitudeValide = true;
				}

				// The range check runs after parsing: "95.0" parses but is then marked invalid;
				// unparsable text such as "4.5.6" lands in the catch.
				if (lati < -90 || lati > 90)
					latitudeValide = false;
			} catch (Exception e) {
				latitudeValide = false;
			}

			try {
				if (longitude.contains(".")) {
					longi = Double.parseDouble(longitude);
				    longitudeValide = true;
				}

				if (longi < -180 || longi > 180)
					longitudeValide = false;
			} catch (Exception e) {
				longitudeValide = false;
			}
			}

			// Invalid coordinates open an error dialog whose OK button goes to
			// HowToAddCityListener, and nothing is written.
			if (!latitudeValide || !longitudeValide) {

				
				
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(R.string.title_error);
				builder.setMessage(R.string.msg_fill_valid_lat_long);

				builder.setIcon(R.drawable.icon_error_41);

				builder.setPositiveButton(R.string.button_ok, new HowToAddCityListener(this));

				AlertDialog alert = builder.create();
				alert.show();

			} else {
				String cityDetails = txtCityDetails.getText().toString();
				boolean setAsDefault = chkDefineDefaultCity.isChecked();
				

				// setDefaultLocation is called with null before the row is written; the new row
				// carries its own default flag from the checkbox.
				if (setAsDefault)
					{
				   WeatherUtils.setDefaultLocation(null, this);
									        }
				
				BasicCrudHelper helper = new BasicCrudHelper(this);
				// The coordinates are stored as the text typed, not the parsed doubles, so "48.50"
				// stays "48.50".
				com.ralmeto.android.weatherfree.database.Location location = new com.ralmeto.android.weatherfree.database.Location(nomVille, cityDetails, latitude, longitude, setAsDefault);

				if (cityId == null) {
					// Create location in database and update backup
					
					// Call timezone api
					WeatherDataProvider datap = new WeatherDataProvider();
					// Starts empty so that on any service failure getIndex is null and the city is
					// inserted without time zone fields.
					DayItem iTimeOffsets = new DayItem();
					WeatherLocation cityparam = new WeatherLocation();
					// Latitude and longitude to timezone api
					cityparam.setLatitude(latitude);
					cityparam.setLongitude(longitude);
					
					try {
					  iTimeOffsets = datap.fetchTimeZone(cityparam, this);
					  // Time zone fields are copied only when the raw offset (getIndex) came back;
					  // the service's id is used as the country code, or the current country's
					  // code when it is null.
					  if (iTimeOffsets.getIndex() != null) {
						try {
						  if (iTimeOffsets.getId() != null) location.setCountryCode(iTimeOffsets.getId()); else location.setCountryCode(currentCountry.getCountryCode());
						} catch (Exception e1) {
						}
						// DayItem is reused for the service result: label holds the time zone id,
						// from the DST offset, to the GMT offset and index the raw offset.
						location.setTimezoneId(iTimeOffsets.getLabel());
						location.setDstOffset(iTimeOffsets.getFrom());
						location.setGmtOffset(iTimeOffsets.getTo());
						location.setRawOffset(iTimeOffsets.getIndex());
						location.setLastUpdateTimezone(DateUtils.formatUtcNow("yyyy-MM-dd HH:mm:ss"));
					  }

					} catch (XmlPullParserException e) {
					} catch (IOException e) {
					} catch (Exception e) {
					}	
					// insert returns the new row id, or 0 or less on failure, which drives the
					// success branch.
					long res = helper.insert(new QueryParams("locations", location.getContentValues()));
					if (res > 0) {
						// The form now shows this saved city, so a save on leaving updates it
						// rather than inserting it again; resetForm clears this for the next city.
						cityId = String.valueOf(res);
			            Toast toast = Toast.makeText(this, R.string.msg_city_successfully_saved, Toast.LENGTH_LONG);
			            toast.show();
			            cityBackup.backupCities(this);
			            
			            // The form reset is posted to the UI handler after the backup.
			            uiHandler.post(new ResetFormRunnable(this));
			            
			            // The count is read after the insert, so saving the tenth city gives 10
			            // and closes the screen.
			            savedCityCount = helper.count("locations");
			            // Closing form
			            if (savedCityCount > 9) 
			            	finish();
			            
		            } else {
		            	MessageUtils.showErrorMessage(R.string.msg_city_not_saved, this);
		            }
				} else {
					// Update location in database and update backup
					QueryParams params = new QueryParams("locations", location.getContentValuesToUpdate());
					// Updates only the edited row; a result of 0 means no row matched the id.
					params.setSelection("id = ?");
					params.setSelectionArgs(new String[] { cityId });
					int res = helper.update(params);
					if (res > 0) {
						Toast toast = Toast.makeText(this, R.string.msg_city_successfully_updated, Toast.LENGTH_LONG);
						toast.show();
						
						cityBackup.backupCities(this);
						
						// After an edit is saved the screen closes, since the form is locked to
						// that city.
						finish();
					} else {
						MessageUtils.showErrorMessage(R.string.msg_city_not_updated, this);
					}
				}
			}
		}

	}

	/*
	 * Delete form content
	 */
	final void resetForm() {

		// Clearing cityId returns the form to add mode, so the next save inserts.
		cityId = null;
		((TextView) findViewById(R.id.valueSearchCityRegion)).setText("");
		((TextView) findViewById(R.id.valueCity)).setText("");
		((TextView) findViewById(R.id.valueCityDetails)).setText("");
		((TextView) findViewById(R.id.valueLatitude)).setText(R.string.default_latitude_longitude);
		((TextView) findViewById(R.id.valueLongitude)).setText(R.string.default_latitude_longitude);

		// The country is set only when none is known yet, so a country already chosen survives the
		// reset.
		if (currentCountry == null || currentCountry.getCountryCode() == null || currentCountry.getCountryCode() == "") {

			// use the user's country
			BasicCrudHelper helper = new BasicCrudHelper(this);

			QueryParams params = new QueryParams("user");
			params.setColumns(new String[] { "countryCode" });
			// Skips user rows with an empty country code and takes the first with one.
			params.setSelection("countryCode <> ? ");
			params.setSelectionArgs(new String[] { "" });

			User user = helper.findFirst(params, User.class);

			Country country = new Country();
			if (user != null) {
				country = new Country(user.getCountryCode(), null);
			} else {
				// use system default language
				Locale locale = Locale.getDefault();
				// With no user country, the locale language code (for example "fr") is passed as a
				// country code, and the LIKE match on countryCode decides whether it finds a
				// country.
				country = new Country(locale.getLanguage(), null);
			}
			// lookupCountry then fills currentCountry, or blanks it, and its name is written into
			// the country field.
			lookupCountry(country);
			((TextView) findViewById(R.id.valueSearchCountry)).setText(currentCountry.getCountryName());
		}
	}

	/*
	 * Handle click listener for buttons and link
	 *
	 */
	public void onClick(View ui) {
		// Save and search each first show the shared progress dialog, then start their worker
		// thread.
		switch (ui.getId()) {
		case R.id.buttonBack:
			finish();
			break;
		case R.id.buttonTip:

			MessageUtils.showIconDialog(R.drawable.icon_tip_41, R.string.msg_how_add_city_title, R.string.msg_how_add_city, this);

			break;
		case R.id.buttonGetGpsPosition:
			chooseLocationSource();
			break;
		case R.id.buttonSave:
			// The dialog is stored in the static field before the thread starts, so the thread can
			// reach it.
			progressDialog = ProgressDialog.show(ui.getContext(), getResources().getString(R.string.title_loading), getResources().getString(R.string.msg_saving), true);
			Thread t = new SaveCityThread(this);
            t.start();
			break;
		case R.id.buttonSearchCity:
			progressDialog = ProgressDialog.show(ui.getContext(), getResources().getString(R.string.title_loading), getResources().getString(R.string.msg_searching), true);
        	startSearch();
			break;
		}
	}

	 /**
	  * Sets the locale from preferences, builds the window and ad, resets the form, then either
	  * loads the row to edit or sets up add mode.
	  */
	 @Override
     public void onCreate(Bundle savedInstanceState) {
             super.onCreate(savedInstanceState);
             
             System.gc();
                     
             // Set language
             SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
             // The preference defaults to "en"; a device locale such as "en_US" does not equal
             // "en", so the locale is set even then.
             String language = sharedPrefs.getString("pref_langue", "en");
             if (!language.equalsIgnoreCase(Locale.getDefault().toString())) {

             Locale locale = null;

             // zh_CN and zh_TW need the country part, so they map to the JDK constants; other
             // values are taken as a bare language code.
             if (language.equalsIgnoreCase("zh_CN"))
                     locale = Locale.SIMPLIFIED_CHINESE;
             else if (language.equalsIgnoreCase("zh_TW"))
                     locale = Locale.TRADITIONAL_CHINESE;
             else
                     locale = new Locale(language);

             Locale.setDefault(locale);
             Configuration config = new Configuration();
             config.locale = locale;
             // Updating the base context's resources means strings loaded later, including the
             // layout below, come from the chosen language.
             getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
             }
             // Window features must be requested before setContentView, so this and NO_TITLE come
             // before the layout is set.
             requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

             try {
             boolean fullScreenMode = sharedPrefs.getBoolean("pref_full_screen_mode", false);
             // Set full screen mode
             if (fullScreenMode) {
                     requestWindowFeature(Window.FEATURE_NO_TITLE);
                     setContentView(R.layout.tab_search_save_city);
                     getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
             } else {
                     setContentView(R.layout.tab_search_save_city);
             }

             // If anything above throws, the catch sets the layout without full screen, and
             // locationManager may stay null.
             locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

             } catch (Exception e) {
                     
                     setContentView(R.layout.tab_search_save_city);
                     
             }

             if (Connectivity.isConnected(this)) {
                     DisplayMetrics metrics = new DisplayMetrics();
                     getWindowManager().getDefaultDisplay().getMetrics(metrics);
                     int height = metrics.heightPixels;
                     // When online, the main layout height is the screen height minus 75 pixels,
                     // e.g. 1920 gives 1845, with a layout weight of 1.
                     findViewById(R.id.LinearLayoutMain).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height - 75, 1));
             }
             // Create an ad.
             adView = (AdView) findViewById(R.id.adView);
             AdRequest adRequest = new AdRequest.Builder().build();
             adView.loadAd(adRequest);

             // resetForm runs before the intent is read, so it sets the default country and clears
             // fields without undoing the edit id read next.
             resetForm();

             Intent intent = getIntent();
             cityId = intent.getStringExtra("idLocation");

             // Autocomplete countries
             CountryCrud crudHelper = new CountryCrud(this);

             // The country field autocompletes from the names in the local countries table.
             List nomspays = crudHelper.listCountryNames("countries");

             ArrayAdapter<String> adapterPays = new ArrayAdapter<String>(this, R.layout.simple_list, R.id.label, nomspays);
             ((AutoCompleteTextView) findViewById(R.id.valueSearchCountry)).setAdapter(adapterPays);

             findViewById(R.id.buttonGetGpsPosition).setOnClickListener(this);
             findViewById(R.id.buttonSearchCity).setOnClickListener(this);
             findViewById(R.id.buttonSave).setOnClickListener(this);
             findViewById(R.id.buttonBack).setOnClickListener(this);
             findViewById(R.id.buttonTip).setOnClickListener(this);
             // The key listener starts a search on Enter or Search; the text watcher feeds the
             // suggestions.
             findViewById(R.id.valueSearchCityRegion).setOnKeyListener(this);
             ((EditText) findViewById(R.id.valueSearchCityRegion)).addTextChangedListener(new RegionTextWatcher(this));

             if (cityId != null) {

             BasicCrudHelper helper = new BasicCrudHelper(this);

             QueryParams params = new QueryParams("locations");
             params.setColumns(new String[] { "id", "city", "cityDetails", "latitude", "longitude", "defaultLocation" });
             params.setSelection("id = ?");
             params.setSelectionArgs(new String[] { cityId });

             // In edit mode the stored row fills the form; the stored time zone fields are not
             // shown.
             com.ralmeto.android.weatherfree.database.Location location = (com.ralmeto.android.weatherfree.database.Location) helper.findFirst(params, com.ralmeto.android.weatherfree.database.Location.class);

             ((TextView) findViewById(R.id.valueCity)).setText(location.getCity());
             ((TextView) findViewById(R.id.valueCityDetails)).setText(location.getCityDetails());
             ((TextView) findViewById(R.id.valueLatitude)).setText(location.getLatitude());
             ((TextView) findViewById(R.id.valueLongitude)).setText(location.getLongitude());
             ((CheckBox) findViewById(R.id.valueDefineDefaultCity)).setChecked(location.isDefaultLocation());

             // While editing, search, GPS and coordinates are locked, so only the name, details
             // and default flag can change.
             findViewById(R.id.buttonGetGpsPosition).setEnabled(false);
             findViewById(R.id.buttonSearchCity).setEnabled(false);
             findViewById(R.id.valueSearchCityRegion).setEnabled(false);
             findViewById(R.id.valueSearchCountry).setEnabled(false);

             findViewById(R.id.valueSearchCityRegion).setFocusable(false);
             findViewById(R.id.valueSearchCountry).setFocusable(false);

             findViewById(R.id.valueLatitude).setEnabled(false);
             findViewById(R.id.valueLongitude).setEnabled(false);

             findViewById(R.id.valueLatitude).setFocusable(false);
             findViewById(R.id.valueLongitude).setFocusable(false);

             ((TextView) findViewById(R.id.valueEditCity)).setText(R.string.label_modify_city);

             ((Button) findViewById(R.id.buttonSave)).setText(R.string.button_update);

             } else {

             ((TextView) findViewById(R.id.valueEditCity)).setText(R.string.label_search_save_city);

             ((Button) findViewById(R.id.buttonSave)).setText(R.string.button_save);

             // Add mode turns every search and coordinate control on, which undoes a locked state.
             findViewById(R.id.buttonGetGpsPosition).setEnabled(true);
             findViewById(R.id.buttonSearchCity).setEnabled(true);
             findViewById(R.id.valueSearchCityRegion).setEnabled(true);
             findViewById(R.id.valueSearchCountry).setEnabled(true);

             findViewById(R.id.valueLatitude).setEnabled(true);
             findViewById(R.id.valueLongitude).setEnabled(true);
             }

     }

     /**
      * Releases the ad, stops a GPS request still waiting, and quits every search or save looper;
      * toArray copies the list first, so a thread removing its looper during the loop does no
      * harm.
      */
     @Override

     protected void onDestroy() {
             // Destroy an AdView.
             adView.destroy();
             // Stop a GPS lookup still waiting for a fix, and end the search and save threads.
             if (locationManager != null) locationManager.removeUpdates(this);
             for (Object looper : threadLoopers.toArray()) ((Looper) looper).quit();
             super.onDestroy();
     }

     /**
      * Enter and Search each start one search, on key release only, so a single press does not
      * start two.
      */
     public boolean onKey(View v, int keyCode, KeyEvent event) {
             // If the event key code is the following then execute the following statements
             switch (keyCode) {
             // If the enter key was pressed then run through the action to perform the action
             case KeyEvent.KEYCODE_ENTER:
                     if (event.getAction() == KeyEvent.ACTION_UP) {
                     
                     // Searching by key stops once ten or more cities are saved.
                     if (savedCityCount < 10) {
                             progressDialog = ProgressDialog.show(v.getContext(), getResources().getString(R.string.title_loading), getResources().getString(R.string.msg_searching), true);
                     startSearch();
                     }
                     }
                     break;
                     // If the search key was pressed then run through the action to perform the action
             case KeyEvent.KEYCODE_SEARCH:
                     if (event.getAction() == KeyEvent.ACTION_UP) {
                     
                     if (savedCityCount < 10) {
                             progressDialog = ProgressDialog.show(v.getContext(), getResources().getString(R.string.title_loading), getResources().getString(R.string.msg_searching), true);
                     startSearch();
                     }
                     }
                     break;
             }
             // Return false to allow the event to propagate
             return false;

     }

	/*
	 * Let user choose among available methods to retrieve location
	 */
	private void chooseLocationSource() {

		// The form is cleared first, so the GPS fix fills an empty form in add mode.
		resetForm();

		try {
			// Only enabled providers are listed, and the passive provider is removed because it
			// does not start a fix of its own.
			List<String> providers = locationManager.getProviders(true);
			List<String> filtredProviders = new ArrayList<String>();
			for (String string : providers) {
				if (!string.equalsIgnoreCase(LocationManager.PASSIVE_PROVIDER)) {
					filtredProviders.add(string);
				}
			}
			String[] items = new String[filtredProviders.size()];
			int i = 0;
			for (Iterator iterator = filtredProviders.iterator(); iterator.hasNext();) {
				String pr = (String) iterator.next();
				items[i] = pr;
				i++;
			}

			// The dialog appears only with at least one provider; its listener receives the same
			// array to map the tapped row to a name.
			if (i > 0) {
				AlertDialog alert = new AlertDialog.Builder(this).setItems(items, new LocationSourceListener(this, items))
						.setIcon(R.drawable.icon_question_30).setTitle(R.string.title_available_sources).setNeutralButton(R.string.button_cancel, new SearchCancelListener(this))
						.create();

				alert.show();

			} else {

				MessageUtils.showErrorMessage(R.string.msg_no_gps, this);
				
			}
		} catch (Exception e) {

			// Any failure, such as a null locationManager after a failed onCreate, shows the same
			// "no GPS" message.
			MessageUtils.showErrorMessage(R.string.msg_no_gps, this);

		}

	}

	/*
	 * Start GPS location retrieval
	 */
	final void startLocationUpdates() {

		// The title bar spinner works because FEATURE_INDETERMINATE_PROGRESS was requested in
		// onCreate; onLocationChanged or onProviderDisabled hides it.
		setProgressBarIndeterminateVisibility(true);

		// Min 1 minute, 0m
		locationManager.requestLocationUpdates(provider, 60 * 1000, 0, this);

	}

	/*
	 * Fill form with location info
	 */
	private void fillFromLocation() {

		((TextView) findViewById(R.id.valueLatitude)).setText(String.valueOf(lastLocation.getLatitude()));
		((TextView) findViewById(R.id.valueLongitude)).setText(String.valueOf(lastLocation.getLongitude()));

		// Detailed address
		try {
			// Coordinates are written before geocoding, so an IOException from the geocoder still
			// leaves a position that can be saved.
			Geocoder geocoder = new Geocoder(this);
			
			// Asks for at most one address; only when exactly one comes back are the city and
			// details filled.
			List<Address> addresses = geocoder.getFromLocation(lastLocation.getLatitude(), lastLocation.getLongitude(), 1);
			
			if (addresses != null && addresses.size() == 1) {

				String postalCode = "";
				String adminArea = "";
				String countryName = "";
				String locality = "";

				Address address = addresses.get(0);

				// Each part that is null becomes an empty string, so LocationInfo never gets a
				// null part.
				if (address.getPostalCode() != null) {
					postalCode = address.getPostalCode().trim();
				}
				if (address.getAdminArea() != null) {
					adminArea = address.getAdminArea().trim();
				}
				if (address.getCountryName() != null) {
					countryName = address.getCountryName().trim();

				}
				if (address.getLocality() != null) {
					locality = address.getLocality().trim();

				}

				// Details are built from postal code, admin area and country name; the locality
				// goes in the city field on its own.
				LocationInfo adresse = new LocationInfo(postalCode, adminArea, countryName);

				((TextView) findViewById(R.id.valueCity)).setText(locality);
				((TextView) findViewById(R.id.valueCityDetails)).setText(adresse.getDisplayName());

			}
		} catch (IOException e) {

		}

	}

	/**
	 * Takes the first fix only: it fills the form and then removes the updates, so no later fix
	 * overwrites user edits.
	 */
	public void onLocationChanged(Location location) {
		// Stop progress bar
		setProgressBarIndeterminateVisibility(false);

		lastLocation = location;

		fillFromLocation();
		// Stop location retrieval
		locationManager.removeUpdates(this);
	}

	/**
	 * Leaving the screen saves the form when the coordinates pass the same checks as saveCity,
	 * unless more than ten cities are saved.
	 */
	@Override
	protected void onPause() {
		this.adView.pause();
        super.onPause();
		
	      // Save if valid data input
		if (savedCityCount > 10) return;
		
		String nomVille = ((EditText) findViewById(R.id.valueCity)).getText().toString().trim();
		String latitude = ((EditText) findViewById(R.id.valueLatitude)).getText().toString().trim();
		String longitude = ((EditText) findViewById(R.id.valueLongitude)).getText().toString().trim();
		
		// With all three fields empty nothing happens, so leaving an empty form shows no error.
		if (nomVille.equals("") && latitude.equals("") && longitude.equals("")) return;
		
		Double lati = (double) 0;
		Double longi = (double) 0;
		
		// Same rules as saveCity: both exactly "0.0" is invalid, coordinates need a dot, latitude
		// within ±90, longitude within ±180.
		boolean villeLatLongNules = false;

		try {
			if ("0.0".equals(latitude) && "0.0".equals(longitude))
				villeLatLongNules = true;
		} catch (Exception e) {
			
		}
		

		boolean latitudeValide = false;
		boolean longitudeValide = false;
		// Zero latitude and longitude stay invalid
		if (!villeLatLongNules) {
		try {
			if (latitude.contains(".")) {
				lati = Double.parseDouble(latitude);
			    latitudeValide = true;
			}

			if (lati < -90 || lati > 90)
				latitudeValide = false;
		} catch (Exception e) {
			latitudeValide = false;
		}

		try {
			if (longitude.contains(".")) {
				longi = Double.parseDouble(longitude);
			    longitudeValide = true;
			}

			if (longi < -180 || longi > 180)
				longitudeValide = false;

		} catch (Exception e) {
			longitudeValide = false;
		}
		}

		// Only valid coordinates reach saveCity, so leaving never opens its error dialog; a
		// missing city name still ends in saveCity's fill-form error.
		if (latitudeValide && longitudeValide) {
			saveCity();
		}
		
	}

	/**
	 * Turning the chosen provider off ends the request: a toast names the provider, updates are
	 * removed and the spinner is hidden.
	 */
	public void onProviderDisabled(String provider) {
		// Lost connectivity
		Toast.makeText(this, getResources().getString(R.string.msg_gps_disabled, provider), Toast.LENGTH_SHORT).show();
		// Stop location retrieval
		locationManager.removeUpdates(this);
		// Stop progress bar
		setProgressBarIndeterminateVisibility(false);

	}

	public void onProviderEnabled(String provider) {
		// Restore connectivity
	}

	/**
	 * The saved-city count is read again each time the screen returns, since cities may have
	 * changed elsewhere.
	 */
	@Override
	protected void onResume() {

        super.onResume();
		adView.resume();
		BasicCrudHelper helper = new BasicCrudHelper(this);
        savedCityCount = helper.count("locations");
            
        // In edit mode the buttons keep the state that onCreate set.
        if (cityId == null) {

        // Up to ten saved cities the add controls are on; from eleven they are turned off.
        if (savedCityCount <= 10) {
        	
		findViewById(R.id.buttonSave).setEnabled(true);
		findViewById(R.id.buttonSearchCity).setEnabled(true);
		findViewById(R.id.buttonGetGpsPosition).setEnabled(true);

		// With no city saved yet, the how-to tip opens by itself.
		if (savedCityCount == 0) MessageUtils.showIconDialog(R.drawable.icon_tip_41, R.string.msg_how_add_city_title, R.string.msg_how_add_city, this);

        } else {
   		findViewById(R.id.buttonSave).setEnabled(false);
		findViewById(R.id.buttonSearchCity).setEnabled(false);
		findViewById(R.id.buttonGetGpsPosition).setEnabled(false);

        }
	}
		
	}

	/**
	 * Provider status changes are ignored; only a first fix or a disabled provider changes the
	 * form.
	 */
	public void onStatusChanged(String provider, int status, Bundle extras) {
		// Connecting ...
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}

/*
 * Shows the forecast of one day for a stored location. onCreate reads the date, unit and language
 * preferences, loads the location row named in the intent, and shows the previous and next day
 * links only when a forecast row exists for that neighbouring day. onResume then queries the
 * forecast row for the date and weather provider, and renders it through showForecast and
 * showAstronomy. Moving to another day, by swipe or by the links, finishes this activity and
 * starts a new one with the shifted date in its extras. When the day has no astronomy yet, a
 * shared progress dialog is shown and an AstronomyLoaderThread is started.
 */
package com.ralmeto.android.weatherfree;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ralmeto.android.weatherfree.database.Astronomy;
import com.ralmeto.android.weatherfree.database.BasicCrudHelper;
import com.ralmeto.android.weatherfree.database.Country;
import com.ralmeto.android.weatherfree.database.Location;
import com.ralmeto.android.weatherfree.database.QueryParams;
import com.ralmeto.android.weatherfree.database.WeatherForecastCondition;
import com.ralmeto.android.weatherfree.model.DayItem;
import com.ralmeto.android.weatherfree.model.TitledCount;
import com.ralmeto.android.weatherfree.model.WeatherConditions;
import com.ralmeto.android.weatherfree.model.WidgetStyle;
import com.ralmeto.android.weatherfree.units.AppConstants;
import com.ralmeto.android.weatherfree.util.Connectivity;
import com.ralmeto.android.weatherfree.util.DateUtils;
import com.ralmeto.android.weatherfree.util.GestureCallback;
import com.ralmeto.android.weatherfree.util.Logger;
import com.ralmeto.android.weatherfree.util.StringUtils;
import com.ralmeto.android.weatherfree.util.SwipeGestureListener;
import com.ralmeto.android.weatherfree.util.WeatherUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Handles both clicks and swipe gestures, and onClick forwards the previous and next links to
 * onSwipe, so both paths go through the same forecast check before changing the day.
 */
public class DailyForecastActivity extends Activity implements View.OnClickListener, GestureCallback {

	// Logger
	private static final String LOG_TAG = "DailyForecastActivity";
	static Logger logger = new Logger(LOG_TAG);
	/**
	 * Static, so every instance of this activity shares the one dialog reference; onPause
	 * dismisses whatever dialog it holds.
	 */
	protected static ProgressDialog progressDialog;

	// Application preferences
	int windSpeedUnit;
	/**
	 * 0 selects the Celsius columns in showForecast and any other value the Fahrenheit ones; the
	 * same index picks the label from AppConstants.TEMP_UNITS.
	 */
	int weatherUnit;
	int pressureUnit;
	/**
	 * Filters forecast rows by their idProvider column in both loadForecastData and hasForecast;
	 * the preference defaults to "1".
	 */
	int weatherProvider;
	String weatherUnitLabel = "";
	String windUnitLabel = "";
	String pressureUnitLabel = "";
	/**
	 * The date and time format strings are set together in onCreate, as one of two fixed sets
	 * chosen by datePattern.
	 */
	String dateTimeFormat = "";
	String dateFormat = "";
	String timeFormat = "";
	String datePattern = "";
	String dayNameDateFormat = "";
	String language = "";
	/**
	 * Filled in onCreate with the toString form of every locale SimpleDateFormat supports;
	 * formatForecastDate formats day names in the chosen language only when that language appears
	 * here, and in English otherwise.
	 */
	List<String> localeNames = new ArrayList<String>();

	// Selected location and date
	int locationId;
	Location location;
	/**
	 * A "yyyy-MM-dd" string from the intent; every date shift and forecast query parses or matches
	 * it with that pattern.
	 */
	String forecastDate;
	String previousDate;
	String dateText;
	/**
	 * Built from the location's timezone id and offsets; gives "today" in the location's zone for
	 * the queries and shifts the astronomy times into that zone.
	 */
	DayItem timezone;
	WeatherConditions forecastData;

	int dstOffsetValue;
	int rawOffsetValue;

	/**
	 * Static, so it is created once and shared by every instance of the activity.
	 */
	static final Handler updateHandler = new DailyForecastProgressHandler();
	private static final int UNIT_INDEX_METRIC = 0;
	private static final int UNIT_INDEX_IMPERIAL = 1;
	private static final int UNIT_INDEX_OTHER = 2;

	// Application auto refresh
	boolean autoRefresh = true;
	/**
	 * Receives every touch from dispatchTouchEvent and reports gestures back to onSwipe and
	 * onDoubleTap.
	 */
	private SwipeGestureListener swipeDetector;
	private AdView adView;

	// States
    int initialValue = 1;
    /**
     * Reset to initialValue in onSwipe before the activity is replaced for another day.
     */
    int navigationState = initialValue;

	int loadState = initialValue;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	  	System.gc();

	  	// List of locale names
		for (Locale locale : SimpleDateFormat.getAvailableLocales()) {
			// Locale.toString gives forms such as "en_US", the same form the language preference
			// is compared against.
			localeNames.add(locale.toString());
		}

		// Get preferences
		SharedPreferences applicationPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Only the exact default value selects the day-first 24-hour set; any other stored value
		// selects ISO dates with 12-hour time, for example dayNameDateFormat "EEEE yyyy-MM-dd" and
		// timeFormat "h:mm a".
		datePattern = applicationPreferences.getString("date_pattern", "dd/MM/yyyy H:mm");
		if ("dd/MM/yyyy H:mm".equals(datePattern)) {
			dateFormat = "dd/MM/yyyy";
			dateTimeFormat = "dd/MM/yyyy H:mm";
			dayNameDateFormat = "EEEE dd/MM/yyyy";
			timeFormat = "H:mm";
		} else {
			dateFormat = "yyyy-MM-dd";
			dateTimeFormat = "yyyy-MM-dd h:mm a";
			dayNameDateFormat = "EEEE yyyy-MM-dd";
			timeFormat = "h:mm a";
		}
		// The unit preferences are stored as strings, so Integer.valueOf parses them and throws
		// NumberFormatException on a non-numeric value.
		weatherUnit = Integer.valueOf(applicationPreferences.getString("weather_unit", "0"));
		weatherUnitLabel = AppConstants.TEMP_UNITS.get(weatherUnit);
		windSpeedUnit = Integer.valueOf(applicationPreferences.getString("wind_speed", "0"));
		windUnitLabel = AppConstants.SPEED_UNITS.get(windSpeedUnit);
		pressureUnit = Integer.valueOf(applicationPreferences.getString("pressure_unit", "0"));
		pressureUnitLabel = AppConstants.PRESSURE_UNITS.get(pressureUnit);
		autoRefresh = applicationPreferences.getBoolean("pref_auto_refresh", false);
		weatherProvider = Integer.valueOf(applicationPreferences.getString("weather_provider", "1"));

        // Language
        language = applicationPreferences.getString("pref_langue", Locale.ENGLISH.toString());
        // The locale is replaced only when the preference differs from the current default,
        // compared case-insensitively. The two Chinese codes are mapped to the Locale constants
        // because new Locale("zh_CN") would treat the whole string as the language and carry no
        // country.
        if (!language.equalsIgnoreCase(Locale.getDefault().toString())) {
			Locale locale;
			if (language.equalsIgnoreCase("zh_CN")) {
				locale = Locale.SIMPLIFIED_CHINESE;
			} else if (language.equalsIgnoreCase("zh_TW")) {
				locale = Locale.TRADITIONAL_CHINESE;
			} else {
				locale = new Locale(language);
			}
            // Locale.setDefault changes the default for the whole process, so later formatting
            // uses it too; updateConfiguration makes resources resolve strings in the new
            // language.
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        }

		// Content view, optionally in full screen mode
		try {
			// requestWindowFeature must be called before setContentView; if it throws, the catch
			// sets the same layout without full screen mode.
			if (applicationPreferences.getBoolean("pref_full_screen_mode", false)) {
		        requestWindowFeature(Window.FEATURE_NO_TITLE); //Ensure Full Screen
			    setContentView(R.layout.tab_daily_forecast_condition);
		        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		          WindowManager.LayoutParams.FLAG_FULLSCREEN);
			} else setContentView(R.layout.tab_daily_forecast_condition);
		} catch (Exception e) {
			setContentView(R.layout.tab_daily_forecast_condition);
		}

	    // Reduce the main layout height when connected
	    if (Connectivity.isConnected(DailyForecastActivity.this)) {

	  	  // The main layout gets the screen height minus 75 raw pixels with weight 1; for a 1920
	  	  // pixel tall screen the height is 1845. The pixels are not density-independent, so the
	  	  // space kept free differs between screen densities.
	  	  Display display = getWindowManager().getDefaultDisplay();
	  	  DisplayMetrics outMetrics = new DisplayMetrics();
	  	  display.getMetrics(outMetrics);

	  	  int pixHeight = outMetrics.heightPixels;

	  	  View layMain = findViewById(R.id.LinearLayoutMain);
		  LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, pixHeight - 75, 1f);
		  layMain.setLayoutParams(param);

	    }

	    // Find the adView
	    adView = (AdView) findViewById(R.id.adView);

	    // Initiate a generic request to load it with an ad
	    AdRequest adRequest = new AdRequest.Builder().build();
	    // The ad request is made whether or not a connection was found above.
	    adView.loadAd(adRequest);

		// Get parameters
		Intent parameters = getIntent();
		// The location id defaults to 1 when the extra is missing; forecastDate has no default and
		// is null when absent.
		locationId = parameters.getIntExtra("idLocation", 1);
		forecastDate = parameters.getStringExtra("forecastDate");
		previousDate = forecastDate;

		BasicCrudHelper crudHelper = new BasicCrudHelper(this);

		// Location
		QueryParams queryParams = new QueryParams("locations");
		queryParams.setColumns(new String[]{"id", "city", "cityDetails", "latitude", "longitude", "dstOffset", "gmtOffset",
				"rawOffset", "lastUpdateUser", "lastUpdateForecast", "lastUpdateForecastOwm", "countryCode", "timezoneId"});
		queryParams.setSelection("id = ?");
		queryParams.setSelectionArgs(new String[]{String.valueOf(locationId)});
		// The next line dereferences the result, so the id in the intent has to match a stored
		// location row.
		location = crudHelper.findFirst(queryParams, Location.class);
		timezone = new DayItem(location.getTimezoneId(), location.getDstOffset(), location.getRawOffset());


		// Back button
	    View buttonBack = findViewById(R.id.buttonBack);
	    buttonBack.setOnClickListener(this);

	    LinearLayout layoutPrevious = findViewById(R.id.linearLayoutPrevious);
	    // The previous link is shown only when hasForecast finds a row for the day before that is
	    // not earlier than today in the location's zone, so when viewing today it stays hidden.
	    // The listener is attached only when the link is visible.
	    if (hasForecast(location, DateUtils.shiftCalendarField(forecastDate, "yyyy-MM-dd", -1, Calendar.DATE))) {
            layoutPrevious.setOnClickListener(this);
	    	layoutPrevious.setVisibility(View.VISIBLE);
	    } else {
	    	layoutPrevious.setVisibility(View.GONE);
	    }

	    LinearLayout layoutNext = findViewById(R.id.linearLayoutNext);
	    if (hasForecast(location, DateUtils.shiftCalendarField(forecastDate, "yyyy-MM-dd", 1, Calendar.DATE))) {
            layoutNext.setOnClickListener(this);
	    	layoutNext.setVisibility(View.VISIBLE);
	    } else {
	    	layoutNext.setVisibility(View.GONE);
	    }

		swipeDetector = new SwipeGestureListener(this, this);
	}

	/**
	 * Returns a WeatherConditions holding the matching forecast rows and the astronomy for
	 * forecastDate. The query requires both date equal to forecastDate and date not before today
	 * in the location's zone, so a past date yields an empty list. The astronomy may be null,
	 * which onResume checks.
	 */
	private WeatherConditions loadForecastData(Location location) {
		BasicCrudHelper crudHelper = new BasicCrudHelper(DailyForecastActivity.this);

		WeatherConditions dailyForecastData = new WeatherConditions();
	    List<WeatherForecastCondition> forecast = null;
	    String minDate = DateUtils.formatNowInZone(timezone, "yyyy-MM-dd");

		QueryParams queryParams = new QueryParams("weatherForecastCondition");
		queryParams.setColumns(new String[]{"date", "tempMaxC", "tempMaxF", "tempMinC", "tempMinF", "tempMorningC", "tempMorningF",
				"tempDayC", "tempDayF", "tempEveningC", "tempEveningF", "tempNightC", "tempNightF", "humidity",
				"pressure", "cloudcover", "precipMM", "windSpeedKmph", "windSpeedMiles", "windDir16Point",
				"weatherDesc", "weatherCode", "weatherIconUrl"});
		queryParams.setSelection("idLocation = ? AND idProvider = ? AND date = ? AND date >= ?");
		queryParams.setSelectionArgs(new String[]{String.valueOf(location.getId()), String.valueOf(weatherProvider), forecastDate, minDate});
		// The helper's result is cast to the forecast list type without a check.
		forecast = (List<WeatherForecastCondition>) crudHelper.findAll(queryParams, WeatherForecastCondition.class);

		dailyForecastData.setForecasts(forecast);

		// Load astronomy
		Astronomy astronomy = WeatherUtils.loadAstronomyFixed(location, forecastDate, timezone, this);
		dailyForecastData.setAstronomy(astronomy);

		return  dailyForecastData;
	}

    /**
     * Builds the heading for the day. Arabic on API 13 and later formats only the day name in
     * Arabic and appends the numeric date with dateFormat; earlier versions use English. The
     * Chinese locales use their constants, and other supported languages get the first letter
     * capitalized, since some locales give lowercase day names. Any exception falls back to
     * reformatDate with no explicit locale.
     */
    private String formatForecastDate(String forecastDate) {
    	String dateLabel;

    	try {
				if (localeNames.contains(language)) {
		    		if ("ar".equalsIgnoreCase(language)) {
		    			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
		    				dateLabel = DateUtils.reformatDateLocale(forecastDate, "yyyy-MM-dd", "EEEE ", new Locale(language)) + DateUtils.reformatDate(forecastDate, "yyyy-MM-dd", dateFormat);
		    			} else  dateLabel = DateUtils.reformatDateLocale(forecastDate, "yyyy-MM-dd", dayNameDateFormat, new Locale("en"));
		    		} else if ("zh_CN".equalsIgnoreCase(language)) {
		    			dateLabel = DateUtils.reformatDateLocale(forecastDate, "yyyy-MM-dd", dayNameDateFormat, Locale.SIMPLIFIED_CHINESE);
		    		} else if ("zh_TW".equalsIgnoreCase(language)) {
		    			dateLabel = DateUtils.reformatDateLocale(forecastDate, "yyyy-MM-dd", dayNameDateFormat, Locale.TRADITIONAL_CHINESE);
		    		} else {
		    			dateLabel = StringUtils.capitalize(DateUtils.reformatDateLocale(forecastDate, "yyyy-MM-dd", dayNameDateFormat, new Locale(language)));
		    		}
		    	} else {
		    		dateLabel = DateUtils.reformatDateLocale(forecastDate, "yyyy-MM-dd", dayNameDateFormat, new Locale("en"));
		    	}

    	} catch (Exception e) {
    		dateLabel = DateUtils.reformatDate(forecastDate, "yyyy-MM-dd", dayNameDateFormat);
    	}
        return dateLabel;
	}

	/**
	 * The city header is filled whenever a location is set, but the main frame is hidden first and
	 * shown again only when exactly one forecast row is present, so zero or several rows leave it
	 * hidden.
	 */
	void showForecast(final WeatherConditions forecastData) {
		ScrollView svMain = findViewById(R.id.ScrollViewMainFrame);

		svMain.setVisibility(View.GONE);
		TextView tvCity = findViewById(R.id.valueCity);
		TextView tvCityDetails = findViewById(R.id.valueCityDetails);

		if (location != null) {

			tvCity.setText(location.getCity());
			String locationDetails = location.getCityDetails();
			// An empty or null detail text is replaced by the country name looked up by country
			// code, or by an empty string when there is no code or no matching country.
			if (locationDetails == null || "".equals(locationDetails)) {
				if (location.getCountryCode() != null && !"".equals(location.getCountryCode())) {
					BasicCrudHelper crudHelper = new BasicCrudHelper(DailyForecastActivity.this);

					QueryParams queryParams = new QueryParams("countries");
					queryParams.setSelection("countryCode = ?");
					queryParams.setSelectionArgs(new String[]{location.getCountryCode()});

					Country country = crudHelper.findFirst(queryParams, Country.class);
					if (country != null) locationDetails = country.getCountryName();
					else locationDetails = "";
				} else locationDetails = "";
			}
			tvCityDetails.setText(locationDetails);
		}

		if ((forecastData != null) && (forecastData.getForecasts() != null) && (forecastData.getForecasts().size() == 1)) {
			WeatherForecastCondition forecastDetail = forecastData.getForecasts().get(0);
			// The icon and background style are chosen from the weather code and the provider.
			WidgetStyle widgetStyle = WeatherUtils.getConditionIcon(new WidgetStyle(forecastDetail.getWeatherCode(), false, weatherProvider));

			svMain.setVisibility(View.VISIBLE);
			svMain.setBackgroundResource(widgetStyle.getBackgroundStyle());

			TextView tvForecastDate = findViewById(R.id.labelForecastCondition);
			tvForecastDate.setText(formatForecastDate(forecastDate));

			TextView tvMaxMinTemperature = findViewById(R.id.valueMinMaxTemp);
			TextView tvNightTemperature = findViewById(R.id.valueNightTemp);
			TextView tvMorningTemperature = findViewById(R.id.valueMorningTemp);
			TextView tvDayTemperature = findViewById(R.id.valueDayTemp);
			TextView tvEveningTemperature = findViewById(R.id.valueEveningTemp);
			ImageView weatherImage = findViewById(R.id.weatherImage);
			TextView tvWeatherDescription = findViewById(R.id.valueDescription);
			TextView tvHumidityDescription = findViewById(R.id.labelHumidity);
			TextView tvHumidity = findViewById(R.id.valueHumidity);
			TextView tvPressure = findViewById(R.id.valuePressure);
			TextView tvCloudcover = findViewById(R.id.valueCloudCover);
			TextView tvPrecipitation = findViewById(R.id.valuePrecipitation);
			TextView tvWindSpeed = findViewById(R.id.valueWindSpeed);
			TextView tvRunEnded = findViewById(R.id.valueRunEnded);

			// weatherUnit 0 shows the Celsius columns, any other value the Fahrenheit columns; the
			// unit itself is not printed next to the temperatures.
			if (weatherUnit == 0) {
				tvMaxMinTemperature.setText(forecastDetail.getTempMinMaxC());
				tvNightTemperature.setText(String.valueOf(forecastDetail.getTempNightC()) + "°");
				tvMorningTemperature.setText(String.valueOf(forecastDetail.getTempMorningC()) + "°");
				tvDayTemperature.setText(String.valueOf(forecastDetail.getTempDayC()) + "°");
				tvEveningTemperature.setText(String.valueOf(forecastDetail.getTempEveningC()) + "°");
			} else {
				tvMaxMinTemperature.setText(forecastDetail.getTempMinMaxF());
				tvNightTemperature.setText(String.valueOf(forecastDetail.getTempNightF()) + "°");
				tvMorningTemperature.setText(String.valueOf(forecastDetail.getTempMorningF()) + "°");
				tvDayTemperature.setText(String.valueOf(forecastDetail.getTempDayF()) + "°");
				tvEveningTemperature.setText(String.valueOf(forecastDetail.getTempEveningF()) + "°");
			}

			weatherImage.setImageResource(widgetStyle.getLeft());

			tvWeatherDescription.setText(forecastDetail.getWeatherDesc());
			// The pressure value is followed by the label chosen from the pressure_unit
			// preference.
			tvPressure.setText(String.valueOf(forecastDetail.getPressure()) + " " + pressureUnitLabel);

	    	// Humidity is shown only when strictly between 0 and 100; for 0 or 100 the humidity
	    	// label is cleared instead. A cloud cover or precipitation of zero shows "-".
	    	if ((forecastDetail.getHumidity().intValue() > 0) && (forecastDetail.getHumidity().intValue() < 100)) {
		    	tvHumidity.setText(String.valueOf(forecastDetail.getHumidity()) + " %");
	    	} else tvHumidityDescription.setText("");
	    	if (forecastDetail.getCloudcover().intValue() > 0) {
		    	tvCloudcover.setText(String.valueOf(forecastDetail.getCloudcover()) + " %");
		    } else tvCloudcover.setText("-");
	    	if (forecastDetail.getPrecipMM() > 0) {
	    		tvPrecipitation.setText(String.valueOf(forecastDetail.getPrecipMM()) + " mm");
		    } else tvPrecipitation.setText("-");

			// The count of the returned TitledCount is used as a drawable resource drawn above the
			// wind text, and its title and description are joined with a double arrow on a second
			// line.
			TitledCount compassPointLabels = WeatherUtils.getCompassDirection(forecastDetail.getWindDir16Point());
			tvWindSpeed.setCompoundDrawablesWithIntrinsicBounds(0, compassPointLabels.getCount(), 0, 0);

			// windSpeedUnit 0 shows the km/h column and any other value the miles column, each
			// followed by the label from the wind_speed preference.
			if (windSpeedUnit == 0) {
 				tvWindSpeed.setText(getResources().getString(R.string.label_wind) + " " + String.valueOf(forecastDetail.getWindSpeedKmph()) + " " + windUnitLabel
 						+ "\n" + compassPointLabels.getTitle() + " \u21d2 " + compassPointLabels.getDescription());
			} else {
 				tvWindSpeed.setText(getResources().getString(R.string.label_wind) + " " + String.valueOf(forecastDetail.getWindSpeedMiles()) + " " + windUnitLabel
 						+ "\n" + compassPointLabels.getTitle() + " \u21d2 " + compassPointLabels.getDescription());
			}

			// The UTC update time is converted to local time with datePattern and lowercased with
			// Locale.US, so "PM" becomes "pm" whatever the default locale is.
			tvRunEnded.setText(getResources().getString(R.string.label_last_update) + " " + DateUtils.convertUtcToLocal(
					location.getLastUpdateForecastOwm(), datePattern).toLowerCase(Locale.US));

			showAstronomy(forecastData.getAstronomy());
		}
	}

	/**
	 * Hides the astronomy table when there is no astronomy. Otherwise the old moon image is
	 * cleared before the phase icon is set, and each of the four times shows the shifted time, a
	 * never-rise or never-set message when flagged, or "-".
	 */
	void showAstronomy(Astronomy astronomy) {
		TableLayout tlAstronomy = findViewById(R.id.tablelayoutAstronomy);
		if (astronomy != null) {
			tlAstronomy.setVisibility(View.VISIBLE);
			ImageView moonphase = findViewById(R.id.moonriseMoonset);
			if (moonphase.getDrawable() != null) {
    			moonphase.setImageDrawable(null);
    			moonphase.setImageBitmap(null);
    		}

			TextView tvSunRise = findViewById(R.id.textViewSunrise);
			TextView tvSunSet = findViewById(R.id.textViewSunset);
			TextView tvMoonRise = findViewById(R.id.textViewMoonrise);
			TextView tvMoonSet = findViewById(R.id.textViewMoonset);

			moonphase.setImageResource(WeatherUtils.getMoonPhaseIcon(astronomy.getMoonNumber()));

			// A non-empty time string is shifted into the location's zone, formatted with
			// dateTimeFormat and lowercased so the AM/PM marker matches the other times.
			if (astronomy.getSunriseDate() != null && !"".equals(astronomy.getSunriseDate())) {
				tvSunRise.setText(DateUtils.shiftMinutesForZone(astronomy.getSunriseDate(),
						dateTimeFormat, timezone).toLowerCase(Locale.US));
			} else if (astronomy.isSunNeverRise()) {
    			tvSunRise.setText(R.string.msg_never_rise);
    		} else tvSunRise.setText("-");
    		if (astronomy.getSunsetDate() != null && !"".equals(astronomy.getSunsetDate())) {
				tvSunSet.setText(DateUtils.shiftMinutesForZone(astronomy.getSunsetDate(),
						dateTimeFormat, timezone).toLowerCase(Locale.US));
			} else if (astronomy.isSunNeverSet()) {
    			tvSunSet.setText(R.string.msg_never_set);
    		} else tvSunSet.setText("-");
    		if (astronomy.getMoonriseDate() != null && !"".equals(astronomy.getMoonriseDate())) {
				tvMoonRise.setText(DateUtils.shiftMinutesForZone(astronomy.getMoonriseDate(),
						dateTimeFormat, timezone).toLowerCase(Locale.US));
			} else if (astronomy.isMoonNeverRise()) {
    			tvMoonRise.setText(R.string.msg_never_rise);
    		} else tvMoonRise.setText("-");
    		if (astronomy.getMoonsetDate() != null && !"".equals(astronomy.getMoonsetDate())) {
				tvMoonSet.setText(DateUtils.shiftMinutesForZone(astronomy.getMoonsetDate(),
						dateTimeFormat, timezone).toLowerCase(Locale.US));
			} else if (astronomy.isMoonNeverSet()) {
    			tvMoonSet.setText(R.string.msg_never_set);
    		} else tvMoonSet.setText("-");

		} else tlAstronomy.setVisibility(View.GONE);
	}



	/**
	 * Uses the same filter as loadForecastData but reads only the id column of the first row,
	 * returning true when any row is found; a date before today in the location's zone always
	 * gives false.
	 */
	private boolean hasForecast(Location location, String date) {
		boolean has = false;
		BasicCrudHelper crudHelper = new BasicCrudHelper(DailyForecastActivity.this);
	    String minDate = DateUtils.formatNowInZone(timezone, "yyyy-MM-dd");

		QueryParams queryParams = new QueryParams("weatherForecastCondition");
		queryParams.setColumns(new String[]{"id"});
		queryParams.setSelection("idLocation = ?  AND idProvider = ?  AND date = ?  AND date >= ? ");
		queryParams.setSelectionArgs(new String[]{String.valueOf(this.location.getId()), String.valueOf(weatherProvider), date, minDate});

		WeatherForecastCondition forecast = crudHelper.findFirst(queryParams, WeatherForecastCondition.class);
		if (forecast != null) has = true;

		return has;
	}

	/**
	 * Double taps need no action on this screen.
	 */
	@Override
	public void onDoubleTap() {
	}

	/**
	 * When the target day has a forecast, forecastDate is shifted first so the new intent carries
	 * the new date, then this activity finishes and a new one starts; without a forecast nothing
	 * happens.
	 */
	@Override
	public void onSwipe(int direction) {
        // Right means previous day and left means next day, the same codes onClick passes. Other
        // directions are ignored.
        switch (direction){
        	case SwipeGestureListener.DIRECTION_RIGHT: // Previous day
        		if (hasForecast(location, DateUtils.shiftCalendarField(forecastDate, "yyyy-MM-dd", -1, Calendar.DATE))) {
        			navigationState = initialValue;
        			previousDate = forecastDate;
		        	forecastDate = DateUtils.shiftCalendarField(forecastDate, "yyyy-MM-dd", -1, Calendar.DATE);
			    	finish();
			    	Intent intent = new Intent(this, DailyForecastActivity.class);
					intent.putExtra("idLocation", location.getId());
					intent.putExtra("forecastDate", forecastDate);
					startActivity(intent);
        		} break;
        	case SwipeGestureListener.DIRECTION_LEFT: // Next day
        		if (hasForecast(location, DateUtils.shiftCalendarField(forecastDate, "yyyy-MM-dd", 1, Calendar.DATE))) {
        			navigationState = initialValue;
        			previousDate = forecastDate;
		        	forecastDate = DateUtils.shiftCalendarField(forecastDate, "yyyy-MM-dd", 1, Calendar.DATE);
			    	finish();
			    	Intent intent = new Intent(this, DailyForecastActivity.class);
					intent.putExtra("idLocation", location.getId());
					intent.putExtra("forecastDate", forecastDate);
					startActivity(intent);
        		} break;
        }
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent motionEvent) {
		// Every touch passes through the swipe detector before normal dispatch, so swipes are seen
		// even over the scroll view and clickable children; the super result is returned
		// unchanged.
		swipeDetector.handleTouch(motionEvent);
		return super.dispatchTouchEvent(motionEvent);
	}

	@Override
	public void onAttachedToWindow() {
	    super.onAttachedToWindow();
	    // Sets a 32-bit pixel format on the window once it is attached.
	    getWindow().setFormat(PixelFormat.RGBA_8888);
	}

	@Override
	public void onClick(View view) {
		// The previous and next layouts reach here only when onCreate found a forecast for their
		// day and attached this listener.
		switch (view.getId()) {
			case R.id.buttonBack:
				finish();
				break;

            case R.id.linearLayoutNext:
            	onSwipe(SwipeGestureListener.DIRECTION_LEFT);
    		    break;

            case R.id.linearLayoutPrevious:
            	onSwipe(SwipeGestureListener.DIRECTION_RIGHT);
    		    break;

			default:
				break;
		}
	}

	@Override
	protected void onDestroy() {
		// The ad view is destroyed before the activity itself.
		adView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		adView.pause();
		// The astronomy dialog of this screen is closed; onResume shows a new one while the
		// astronomy is still missing.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();

		// The forecast is reloaded on every resume, so a return to the screen shows rows written
		// in the meantime.
		adView.resume();

		System.gc();
		forecastData = loadForecastData(location);
		// With no astronomy for the day, an indeterminate progress dialog is stored in the shared
		// field and an AstronomyLoaderThread is started with this activity.
		if (forecastData.getAstronomy() == null) {
			progressDialog = ProgressDialog.show(DailyForecastActivity.this, getResources().getString(R.string.title_loading),
					getResources().getString(R.string.msg_update_weather_data), true);
			new AstronomyLoaderThread(this).start();
		}
		// loadForecastData always returns an object; the forecast is shown when its list is set,
		// and the activity finishes when it is null.
		if (forecastData != null && forecastData.getForecasts() != null) {
			showForecast(forecastData);
		} else if (forecastData != null && forecastData.getForecasts() != null) {
			forecastDate = previousDate;
		} else finish();
    }

	@Override
    protected void onStop() {
		super.onStop();
    	// The moon image is released when the screen stops; showAstronomy sets a new one when the
    	// forecast is shown again.
    	ImageView moonphase = findViewById(R.id.moonriseMoonset);
		if (moonphase.getDrawable() != null) {

			moonphase.setImageDrawable(null);
			moonphase.setImageBitmap(null);
		}
    }
}

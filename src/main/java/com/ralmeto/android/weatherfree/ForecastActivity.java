/*
 * Shows one day's hourly forecast for a single stored location, with a row of clickable time
 * parts, a details panel and a sun and moon table. onCreate reads the preferences and the location
 * from the database, builds four parts (eight when weatherProviderId is 0) and decides whether the
 * previous-day and next-day controls appear. onResume then loads the day's rows through
 * loadForecastData and draws them with renderForecast, renderDetails and renderAstronomy. The
 * fields forecastDate, location, timeZone, weatherProviderId and hourlyStep are shared by all of
 * these, so onCreate must set them before onResume runs. Changing day finishes this screen and
 * starts a new one with the other date in its intent.
 */
package com.ralmeto.android.weatherfree;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ralmeto.android.weatherfree.database.Astronomy;
import com.ralmeto.android.weatherfree.database.BasicCrudHelper;
import com.ralmeto.android.weatherfree.database.Country;
import com.ralmeto.android.weatherfree.database.Location;
import com.ralmeto.android.weatherfree.database.QueryParams;
import com.ralmeto.android.weatherfree.database.WeatherForecastCondition;
import com.ralmeto.android.weatherfree.database.WeatherForecastConditionHourly;
import com.ralmeto.android.weatherfree.model.DayItem;
import com.ralmeto.android.weatherfree.model.Dimensions;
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
import com.ralmeto.android.weatherfree.util.UnitConverter;
import com.ralmeto.android.weatherfree.util.WeatherUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Registers itself as the click listener of the back button, the previous and next controls and
 * every part cell, and as the gesture callback of the swipe listener, so taps and swipes both end
 * up in onClick and onSwipe.
 */
public class ForecastActivity extends Activity implements View.OnClickListener, GestureCallback {
	private static final String TAG = "ForecastActivity";
	/**
	 * Created at the end of onCreate; dispatchTouchEvent passes every touch to it, so it must
	 * exist before the first touch reaches the window.
	 */
	private SwipeGestureListener gestureListener;
	/**
	 * Overwritten in onCreate from the pref_auto_refresh preference, which defaults to false
	 * there.
	 */
	boolean autoRefresh = true;
	/**
	 * weatherProviderId 0 switches to eight parts, hourlyStep 0 and landscape; any other value
	 * keeps four parts. highlightBackground and defaultBackground are drawable ids taken from the
	 * day's style in renderForecast and reused by setPartBackground.
	 */
	int weatherProviderId, locationId, defaultBackground, highlightBackground;
	/**
	 * Indexes into AppConstants.TEMP_UNITS, SPEED_UNITS and PRESSURE_UNITS, parsed from string
	 * preferences in onCreate; 0 selects Celsius and km/h in the display code.
	 */
	int weatherUnitId, windSpeedId, pressureUnitId;
	/**
	 * The patterns are all derived in onCreate from the date_pattern preference. forecastDate and
	 * previousDate hold dates as yyyy-MM-dd, which the database queries compare as text.
	 */
	String datePattern = "", dateOnlyPattern = "", dateTimePattern = "", weekdayDatePattern = "", timePattern = "", temperatureUnit = "", windUnit = "", pressureUnit = "",
			languageCode = "", previousDate, forecastDate, unusedText;
	/**
	 * Filled in onCreate with the toString form of every SimpleDateFormat locale, such as "en" or
	 * "zh_CN"; formatDayName matches languageCode against these strings exactly.
	 */
	List availableLocales = new ArrayList();
	/**
	 * selectedPart is the 1-based number of the highlighted part. hourlyStep is the distance
	 * between a part's present row and the row used for its icon and details: 1 by default, 0 for
	 * provider 0, where both are the same row. textSize is in sp and becomes 13 on high-density
	 * screens.
	 */
	int unusedFlag = 1, selectedPart = 1, hourlyStep = 1, textSize = 12;
	/**
	 * Replaced on every onResume; onClick reads its hourly list to show details for a tapped part.
	 */
	WeatherConditions forecastData;
	/**
	 * Built in onCreate from the location's timezone id, DST offset and raw offset; every "now"
	 * used in the queries and the astronomy times are computed in this zone.
	 */
	DayItem timeZone;
	Location location;
	/**
	 * Static, so one reference is shared by every instance of this screen; onResume assigns it
	 * when astronomy is missing and onPause dismisses it.
	 */
	protected static ProgressDialog progressDialog;
	private AdView adView;
	static Logger logger = new Logger(TAG);
	static final Handler handler = new ForecastProgressHandler();
	/**
	 * List positions of the present row for parts 1 to 3; parts 4 to 8 in onClick use the literal
	 * positions 3 to 7.
	 */
	private static final int PART1_HOURLY_INDEX = 0;
	private static final int PART2_HOURLY_INDEX = 1;
	private static final int PART3_HOURLY_INDEX = 2;

	/**
	 * Builds the data for forecastDate from three sources: the daily row, the hourly rows and the
	 * astronomy. The returned lists come from BasicCrudHelper.findAll, and onResume finishes the
	 * screen if either of them is null.
	 */
	private WeatherConditions loadForecastData(Location currentLocation) {
		WeatherConditions conditions = new WeatherConditions();

		BasicCrudHelper dbAdapter = new BasicCrudHelper(this);

		// Today in the location's zone, as yyyy-MM-dd, so it can be compared as text with the
		// stored date column.
		String currLocalDate = DateUtils.formatNowInZone(timeZone, "yyyy-MM-dd");
		String currLocalTimestamp;

		// Hourly rows ending before this cutoff are dropped. At a local time of 14:30:00 the
		// cutoff is 11:30:00 for provider 0 (minus 180 minutes) and 08:30:00 for other providers
		// (minus 360 minutes), so a recently passed period is still listed.
		if (weatherProviderId == 0) {
			currLocalTimestamp = DateUtils.addMinutes(DateUtils.formatNowInZone(timeZone, "yyyy-MM-dd HH:mm:ss"), -180);
		} else {
			currLocalTimestamp = DateUtils.addMinutes(DateUtils.formatNowInZone(timeZone, "yyyy-MM-dd HH:mm:ss"), -360);
		}

		// Forecasts
		QueryParams qParams = new QueryParams("weatherForecastCondition");
		// Only the columns named here are loaded into each WeatherForecastCondition; a new field
		// read by the rendering code must also be added to this list.
		qParams.setColumns(new String[] { "date", "tempMaxC", "tempMaxF", "tempMinC", "tempMinF", "weatherCode", "weatherIconUrl" });
		// The extra "date >= today" condition makes a forecastDate in the past return no daily
		// row, while the hourly query below can still return rows for it.
		qParams.setSelection("idLocation = ? AND idProvider = ? AND date = ? AND date >= ?");
		qParams.setSelectionArgs(new String[] { String.valueOf(currentLocation.getId()), String.valueOf(weatherProviderId), forecastDate, currLocalDate });

		conditions.setForecasts(dbAdapter.findAll(qParams, WeatherForecastCondition.class));

		// Hourly Forecasts
		qParams = new QueryParams("weatherForecastConditionHourly");

		// Same column list as in hasHourlyData; the two must match for renderDetails to find all
		// its values after either query.
		qParams.setColumns(new String[] { "id", "idLocation", "weatherCode", "fromDatetime", "toDatetime", "weatherDesc", "tempC", "tempF", "windDir16Point", "windSpeedKmph",
				"windSpeedMiles", "pressure", "humidity", "fog", "cloudcover", "precipMM", "runEnded" });
		// A row counts for the day when either its start or its end lies within forecastDate, so a
		// period running over midnight appears on both days. Example: a row from 21:00 to 00:00 of
		// the next day is listed on both dates.
		qParams.setSelection("idLocation = ? AND idProvider = ? AND (toDatetime BETWEEN ? AND ? OR fromDatetime BETWEEN ? AND ?) AND toDatetime >= ?");
		qParams.setSelectionArgs(new String[] { String.valueOf(currentLocation.getId()), String.valueOf(weatherProviderId), forecastDate + " 00:00:00", forecastDate + " 23:59:59",
				forecastDate + " 00:00:00", forecastDate + " 23:59:59", currLocalTimestamp });

		conditions.setHourlyForecasts(dbAdapter.findAll(qParams, WeatherForecastConditionHourly.class));

		// Set Astronomy
		Astronomy astronomy = WeatherUtils.loadAstronomyFixed(currentLocation, forecastDate, timeZone, this);
		conditions.setAstronomy(astronomy);

		return conditions;
	}

	/**
	 * Returns the "feels like" value as text in the user's unit. WeatherUtils.feelsLike works in
	 * Fahrenheit and mph and returns -1000 when it cannot compute a value; then the plain
	 * temperature in the chosen unit is used. Otherwise the result is converted to Celsius when
	 * weatherUnitId is 0 and rounded. Example: a feels-like value of 71.6 with Fahrenheit selected
	 * gives "72".
	 */
	private String formatTemperature(int celsiusValue, int fahrenheitValue, int windSpeedMiles, int humidityPercentage) {
		double feelsLikeValue = WeatherUtils.feelsLike(fahrenheitValue, windSpeedMiles, humidityPercentage);

		if (feelsLikeValue == -1000) { // Feels like out of range
			if (weatherUnitId == 0) { // Celsius
				return String.valueOf(celsiusValue);
			} else { // Fahrenheit
				return String.valueOf(fahrenheitValue);
			}
		} else {
			if (weatherUnitId == 0) { // Celsius
				return String.valueOf(Math.round(UnitConverter.fahrenheitToCelsius(feelsLikeValue))); // rounds the decimal place to the nearest integer
			} else { // Fahrenheit
				return String.valueOf(Math.round(feelsLikeValue)); // rounds the decimal place to the nearest integer
			}
		}
	}

	/**
	 * Builds the heading for the day, such as a weekday followed by the date. The language must
	 * appear exactly in availableLocales; otherwise English names are used. Arabic on API 13 and
	 * later puts the localized weekday before a date formatted with dateOnlyPattern, and below API
	 * 13 uses English. The two Chinese codes map to the fixed Java locales, and other languages
	 * are capitalized. Any exception falls back to reformatDate with weekdayDatePattern and no
	 * explicit locale.
	 */
	private String formatDayName(String date) {
		String dayName;

		try {
			if (availableLocales.contains(languageCode)) {
				if ("ar".equalsIgnoreCase(languageCode)) {
					if (Build.VERSION.SDK_INT >= 13) { // Android 3.2 (API 13) Honeycomb
						dayName = DateUtils.reformatDateLocale(date, "yyyy-MM-dd", "EEEE ", new Locale(languageCode)) + DateUtils.reformatDate(date, "yyyy-MM-dd", dateOnlyPattern);
					} else {
						dayName = DateUtils.reformatDateLocale(date, "yyyy-MM-dd", weekdayDatePattern, new Locale("en"));
					}
				} else if ("zh_CN".equalsIgnoreCase(languageCode)) { // Mandarin Chinese (Standard)
					dayName = DateUtils.reformatDateLocale(date, "yyyy-MM-dd", weekdayDatePattern, Locale.SIMPLIFIED_CHINESE);
				} else if ("zh_TW".equalsIgnoreCase(languageCode)) { // Mandarin Chinese (Taiwan)
					dayName = DateUtils.reformatDateLocale(date, "yyyy-MM-dd", weekdayDatePattern, Locale.TRADITIONAL_CHINESE);
				} else {
					dayName = StringUtils.capitalize(DateUtils.reformatDateLocale(date, "yyyy-MM-dd", weekdayDatePattern, new Locale(languageCode)));
				}
			} else {
				dayName = DateUtils.reformatDateLocale(date, "yyyy-MM-dd", weekdayDatePattern, new Locale("en"));
			}
		} catch (Exception e) {
			// If translation fails, fall back to the default formatting
			dayName = DateUtils.reformatDate(date, "yyyy-MM-dd", weekdayDatePattern);
		}

		return dayName;
	}

	/**
	 * Sets part 1 to 8 to the highlighted or the normal background; any other number changes
	 * nothing. The background ids come from renderForecast, so this is only useful after a render
	 * has set them.
	 */
	private void setPartBackground(int partNumber, boolean selected) {
		switch (partNumber) {
		case 1:
			LinearLayout linearLayoutPart1 = findViewById(R.id.LinearLayoutPart1);
			if (selected) {
				linearLayoutPart1.setBackgroundResource(highlightBackground);
			} else {
				linearLayoutPart1.setBackgroundResource(defaultBackground);
			}
			break;
		case 2:
			LinearLayout linearLayoutPart2 = findViewById(R.id.LinearLayoutPart2);
			if (selected) {
				linearLayoutPart2.setBackgroundResource(highlightBackground);
			} else {
				linearLayoutPart2.setBackgroundResource(defaultBackground);
			}
			break;
		case 3:
			LinearLayout linearLayoutPart3 = findViewById(R.id.LinearLayoutPart3);
			if (selected) {
				linearLayoutPart3.setBackgroundResource(highlightBackground);
			} else {
				linearLayoutPart3.setBackgroundResource(defaultBackground);
			}
			break;
		case 4:
			LinearLayout linearLayoutPart4 = findViewById(R.id.LinearLayoutPart4);
			if (selected) {
				linearLayoutPart4.setBackgroundResource(highlightBackground);
			} else {
				linearLayoutPart4.setBackgroundResource(defaultBackground);
			}
			break;
		case 5:
			LinearLayout linearLayoutPart5 = findViewById(R.id.LinearLayoutPart5);
			if (selected) {
				linearLayoutPart5.setBackgroundResource(highlightBackground);
			} else {
				linearLayoutPart5.setBackgroundResource(defaultBackground);
			}
			break;
		case 6:
			LinearLayout linearLayoutPart6 = findViewById(R.id.LinearLayoutPart6);
			if (selected) {
				linearLayoutPart6.setBackgroundResource(highlightBackground);
			} else {
				linearLayoutPart6.setBackgroundResource(defaultBackground);
			}
			break;
		case 7:
			LinearLayout linearLayoutPart7 = findViewById(R.id.LinearLayoutPart7);
			if (selected) {
				linearLayoutPart7.setBackgroundResource(highlightBackground);
			} else {
				linearLayoutPart7.setBackgroundResource(defaultBackground);
			}
			break;
		case 8:
			LinearLayout linearLayoutPart8 = findViewById(R.id.LinearLayoutPart8);
			if (selected) {
				linearLayoutPart8.setBackgroundResource(highlightBackground);
			} else {
				linearLayoutPart8.setBackgroundResource(defaultBackground);
			}
			break;
		}
	}

	/**
	 * Fills the header, the part row, the details panel and the astronomy table for one day. The
	 * scroll view stays hidden unless the hourly list has at least hourlyStep + 1 rows; with fewer
	 * rows the screen finishes.
	 */
	void renderForecast(WeatherConditions forecastData) {
		ScrollView scrollViewMainFrame = findViewById(R.id.ScrollViewMainFrame);
		scrollViewMainFrame.setVisibility(View.GONE); // Hide first

		if (this.location != null) {
			TextView textViewCity = findViewById(R.id.valueCity);
			TextView textViewCityDetails = findViewById(R.id.valueCityDetails);

			textViewCity.setText(location.getCity());
			// When the location has no stored details, the country name is looked up by country
			// code; if both are missing the field is set to an empty string, so text from an
			// earlier render is cleared.
			String countryDetails = location.getCityDetails();

			if (countryDetails == null || "".equals(countryDetails)) {
				if (location.getCountryCode() != null && !"".equals(location.getCountryCode())) {
					BasicCrudHelper dbAdapter = new BasicCrudHelper(this);
					QueryParams qParams = new QueryParams("countries");
					qParams.setSelection("countryCode = ?");
					qParams.setSelectionArgs(new String[] { location.getCountryCode() });

					Country country = dbAdapter.findFirst(qParams, Country.class);

					if (country != null) {
						countryDetails = country.getCountryName();
					} else {
						countryDetails = "";
					}
				} else {
					countryDetails = "";
				}
			}

			textViewCityDetails.setText(countryDetails);
		}

		// Render forecasts
		if (forecastData.getHourlyForecasts() != null && forecastData.getForecasts() != null) {
			WidgetStyle style = null;

			// Get the day's forecast
			WeatherForecastCondition weatherForecastCondition = forecastData.getForecasts().get(0);

			if (weatherForecastCondition.getWeatherIconUrl() != null) {
				style = WeatherUtils.getConditionIcon(new WidgetStyle(weatherForecastCondition.getWeatherCode(), weatherForecastCondition.getWeatherIconUrl().toLowerCase(
						Locale.US), false));
			} else {
				style = WeatherUtils.getConditionIcon(new WidgetStyle(weatherForecastCondition.getWeatherCode(), false, weatherProviderId));
			}

			int rawrecords = forecastData.getHourlyForecasts().size();
			// Minimum hourly rows needed for part 1: its present row at position 0 and its future
			// row at position hourlyStep.
			int dayRecords = hourlyStep + 1;

			if (rawrecords < dayRecords) { // if end of list, return to previous page
				this.finish();
			} else {
				ScrollView scrollView = findViewById(R.id.ScrollViewMainFrame);
				scrollView.setVisibility(View.VISIBLE);
				scrollView.setBackgroundResource(style.getBackgroundStyle());
			}

			// Captured here because the loop below reassigns style for each part's icon;
			// setPartBackground keeps using these two day colours.
			highlightBackground = style.getTopFrameDarkBackground();
			defaultBackground = style.getTopFrameBackground();

			TextView textViewCondition = findViewById(R.id.labelForecastCondition);
			textViewCondition.setText(formatDayName(forecastDate));

			LinearLayout linearLayoutForecastDetails = findViewById(R.id.LinearLayoutForecastDetails);
			linearLayoutForecastDetails.setBackgroundResource(style.getBottomFrameDarkBackground());

			try {
				// Each render starts with part 1 selected, matching the highlight and the details
				// shown for position 0 in the loop.
				selectedPart = 1;
				int maxlimit = 4;
				int minlimit = 0;
				// count is one ahead of the number of rows a part needs. With four parts it starts
				// at 1, so part x is filled only when rows x and x + 1 exist. Example: with 3
				// hourly rows, count is 2, 3, 4, 5, so parts 1 and 2 are filled and parts 3 and 4
				// stay blank. For provider 0 it starts at 0, so with 5 rows parts 1 to 5 are
				// filled and 6 to 8 stay blank.
				int count = 1;

				if (weatherProviderId == 0) {
					maxlimit = 8;
					minlimit = 0;
					count = 0;

					TableRow.LayoutParams param = (TableRow.LayoutParams) linearLayoutForecastDetails.getLayoutParams();
					// The details frame sits in a TableRow, and spanning 8 columns stretches it
					// under all eight parts.
					param.span = 8;
					linearLayoutForecastDetails.setLayoutParams(param);
				}

				for (int x = minlimit; x < maxlimit; x++) {
					count += 1;

					Dimensions dimensions = this.getPartIds(x + 1);

					LinearLayout linearLayoutPart = findViewById(dimensions.getMargin());
					TextView textViewPartData = findViewById(dimensions.getSpacing());
					TextView textViewPartTemp = findViewById(dimensions.getColumns());

					// Parts after the first are cleared before the check below, so a part without
					// data shows empty text and an empty symbol instead of values left from an
					// earlier resume.
					if (x > 0) {
						linearLayoutPart.setBackgroundResource(R.drawable.bg_top_frame_transparent_white);
						textViewPartData.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.symbol_empty);
						textViewPartData.setText("");
						textViewPartTemp.setText("");
					}

					if (count <= rawrecords) {
						if (x == 0) {
							linearLayoutPart.setBackgroundResource(highlightBackground);

							WeatherForecastConditionHourly presentHourlyForecast = forecastData.getHourlyForecasts().get(x);
							// The future row, hourlyStep positions ahead, supplies the icon; with
							// hourlyStep 0 it is the same row as the present one.
							WeatherForecastConditionHourly futureHourlyForecast = forecastData.getHourlyForecasts().get(hourlyStep + x);

							String dateTime = presentHourlyForecast.getToDatetime();

							// Lowercased with Locale.US, so a 12-hour time shows "am" or "pm".
							textViewPartData.setText(DateUtils.reformatTimestamp(dateTime, timePattern).toLowerCase(Locale.US));

							if (weatherUnitId == 0) {
								textViewPartTemp.setText(presentHourlyForecast.getTempC() + temperatureUnit);
							} else {
								textViewPartTemp.setText(presentHourlyForecast.getTempF() + temperatureUnit);
							}

							// Provider 0 checks night at the row's end time. Other providers check
							// a time 180 minutes after it, so the icon's day or night form follows
							// that later time.
							if (weatherProviderId == 0) {
								style = WeatherUtils.getConditionIcon(new WidgetStyle(futureHourlyForecast.getWeatherCode(), WeatherUtils.isNightAtDate(dateTime, forecastDate,
										location, this), weatherProviderId));
							} else {
								style = WeatherUtils.getConditionIcon(new WidgetStyle(futureHourlyForecast.getWeatherCode(), WeatherUtils.isNightAtDate(DateUtils.addMinutes(
										dateTime, 180), forecastDate, location, this), weatherProviderId));
							}

							textViewPartData.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, style.getTop());

							// Only part 1 fills the details panel during a render; other parts
							// fill it when tapped in onClick.
							renderDetails(presentHourlyForecast, futureHourlyForecast);
						} else {
							linearLayoutPart.setBackgroundResource(defaultBackground);

							WeatherForecastConditionHourly presentHourlyForecast = forecastData.getHourlyForecasts().get(x);
							WeatherForecastConditionHourly futureHourlyForecast = forecastData.getHourlyForecasts().get(hourlyStep + x);

							String dateTime = presentHourlyForecast.getToDatetime();

							textViewPartData.setText(DateUtils.reformatTimestamp(dateTime, timePattern).toLowerCase(Locale.US));

							if (weatherUnitId == 0) {
								textViewPartTemp.setText(presentHourlyForecast.getTempC() + temperatureUnit);
							} else {
								textViewPartTemp.setText(presentHourlyForecast.getTempF() + temperatureUnit);
							}

							if (weatherProviderId == 0) {
								style = WeatherUtils.getConditionIcon(new WidgetStyle(futureHourlyForecast.getWeatherCode(), WeatherUtils.isNightAtDate(dateTime, forecastDate,
										location, this), weatherProviderId));
							} else {
								style = WeatherUtils.getConditionIcon(new WidgetStyle(futureHourlyForecast.getWeatherCode(), WeatherUtils.isNightAtDate(DateUtils.addMinutes(
										dateTime, 180), forecastDate, location, this), weatherProviderId));
							}

							textViewPartData.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, style.getTop());
						}
					}
				}
			} catch (Exception e) {
				// Do nothing
			}

			// Runs after the part loop even if that loop stopped on an exception, since the catch
			// above swallows it.
			Astronomy astronomy = forecastData.getAstronomy();

			renderAstronomy(astronomy);
		}
	}

	/**
	 * Shows the sunrise, sunset, moonrise and moonset times and the moon phase icon, or hides the
	 * whole table when astronomy is null.
	 */
	void renderAstronomy(Astronomy astronomy) {
		TableLayout tableLayoutAstronomy = findViewById(R.id.tablelayoutAstronomy);

		if (astronomy != null) {
			tableLayoutAstronomy.setVisibility(View.VISIBLE);

			ImageView moonriseMoonset = findViewById(R.id.moonriseMoonset);

			// The earlier moon image is cleared before the new phase icon is set; onStop clears it
			// the same way.
			if (moonriseMoonset.getDrawable() != null) {
				moonriseMoonset.setImageDrawable(null);
				moonriseMoonset.setImageBitmap(null);
			}

			TextView textViewSunrise = findViewById(R.id.textViewSunrise);
			TextView textViewSunset = findViewById(R.id.textViewSunset);
			TextView textViewMoonrise = findViewById(R.id.textViewMoonrise);
			TextView textViewMoonset = findViewById(R.id.textViewMoonset);

			moonriseMoonset.setImageResource(WeatherUtils.getMoonPhaseIcon(astronomy.getMoonNumber()));

			// Each of the four values follows the same order: a non-empty time is shifted into the
			// location's zone and formatted with dateTimePattern; otherwise a "never rises" or
			// "never sets" flag shows its message; otherwise "-".
			if (astronomy.getSunriseDate() != null && !"".equals(astronomy.getSunriseDate())) {
				textViewSunrise.setText(DateUtils.shiftMinutesForZone(astronomy.getSunriseDate(), dateTimePattern, timeZone).toLowerCase(Locale.US));
			} else if (astronomy.isSunNeverRise()) {
				textViewSunrise.setText(R.string.msg_never_rise);
			} else {
				textViewSunrise.setText("-");
			}

			if (astronomy.getSunsetDate() != null && !"".equals(astronomy.getSunsetDate())) {
				textViewSunset.setText(DateUtils.shiftMinutesForZone(astronomy.getSunsetDate(), dateTimePattern, timeZone).toLowerCase(Locale.US));
			} else if (astronomy.isSunNeverSet()) {
				textViewSunset.setText(R.string.msg_never_set);
			} else {
				textViewSunset.setText("-");
			}

			if (astronomy.getMoonriseDate() != null && !"".equals(astronomy.getMoonriseDate())) {
				textViewMoonrise.setText(DateUtils.shiftMinutesForZone(astronomy.getMoonriseDate(), dateTimePattern, timeZone).toLowerCase(Locale.US));
			} else if (astronomy.isMoonNeverRise()) {
				textViewMoonrise.setText(R.string.msg_never_rise);
			} else {
				textViewMoonrise.setText("-");
			}

			if (astronomy.getMoonsetDate() != null && !"".equals(astronomy.getMoonsetDate())) {
				textViewMoonset.setText(DateUtils.shiftMinutesForZone(astronomy.getMoonsetDate(), dateTimePattern, timeZone).toLowerCase(Locale.US));
			} else if (astronomy.isMoonNeverSet()) {
				textViewMoonset.setText(R.string.msg_never_set);
			} else {
				textViewMoonset.setText("-");
			}
		} else {
			tableLayoutAstronomy.setVisibility(View.GONE);
		}
	}

	/**
	 * Fills the details panel for one part. The present row gives feels like, pressure, humidity,
	 * cloud cover, fog and wind; the future row gives the description, precipitation and the time
	 * range shown for providers other than 0. Nothing is changed when the present row is null.
	 */
	private void renderDetails(WeatherForecastConditionHourly presentHourlyForecast, WeatherForecastConditionHourly futureHourlyForecast) {
		if (presentHourlyForecast != null) {
			TextView textViewDescription = findViewById(R.id.valueDescription);
			TextView textViewFeelsLike = findViewById(R.id.valueFeelsLike);
			TextView textViewHumidity = findViewById(R.id.valueHumidity);
			TextView textViewPressure = findViewById(R.id.valuePressure);
			TextView textViewCloudcover = findViewById(R.id.valueCloudCover);
			LinearLayout linearLayoutFog = findViewById(R.id.LinearLayoutFog);
			TextView textViewFog = findViewById(R.id.valueFog);
			TextView textlabelPrecipitation = findViewById(R.id.labelPrecipitation);
			TextView textViewPrecipitation = findViewById(R.id.valuePrecipitation);
			TextView textViewWindSpeed = findViewById(R.id.valueWindSpeed);
			TextView valueBetweenAnd = findViewById(R.id.valueBetweenAnd);
			TextView valueRunEnded = findViewById(R.id.valueRunEnded);

			String fromDatetime = "";
			String toDatetime = "";

			// Provider 0 shows the stored description text. Other providers show the string
			// resource of the condition style followed by " *", and the range between the future
			// row's start and end times.
			if (weatherProviderId == 0) {
				textViewDescription.setText(futureHourlyForecast.getWeatherDesc());
			} else {
				fromDatetime = DateUtils.reformatTimestamp(futureHourlyForecast.getFromDatetime(), timePattern);
				toDatetime = DateUtils.reformatTimestamp(futureHourlyForecast.getToDatetime(), timePattern);

				WidgetStyle style = WeatherUtils.getConditionIcon(new WidgetStyle(futureHourlyForecast.getWeatherCode(), WeatherUtils.isNightAtDate(
						DateUtils.addMinutes(futureHourlyForecast.getFromDatetime(), 180), forecastDate, location, this), weatherProviderId));

				textViewDescription.setText(getResources().getString(style.getRight()) + " *");
			}

			textViewFeelsLike.setText(formatTemperature(presentHourlyForecast.getTempC(), presentHourlyForecast.getTempF(), presentHourlyForecast.getWindSpeedMiles(),
					presentHourlyForecast.getHumidity()) + temperatureUnit);
			textViewPressure.setText(String.valueOf(presentHourlyForecast.getPressure()) + " " + pressureUnit);

			// Values of 0 or below show "-" instead of "0 %"; the same rule applies to cloud
			// cover, fog and precipitation.
			if (presentHourlyForecast.getHumidity() > 0) {
				textViewHumidity.setText(String.valueOf(presentHourlyForecast.getHumidity()) + " %");
			} else {
				textViewHumidity.setText("-");
			}

			if (presentHourlyForecast.getCloudcover() > 0) {
				textViewCloudcover.setText(String.valueOf(presentHourlyForecast.getCloudcover()) + " %");
			} else {
				textViewCloudcover.setText("-");
			}

			if (futureHourlyForecast.getPrecipMM() > 0) {
				// Provider 0 labels the amount per hour ("mm/h"), other providers as a total for
				// the period ("mm").
				if (weatherProviderId == 0) {
					textViewPrecipitation.setText(String.valueOf(futureHourlyForecast.getPrecipMM()) + " mm/h");
				} else {
					textViewPrecipitation.setText(String.valueOf(futureHourlyForecast.getPrecipMM()) + " mm");
				}
			} else {
				textViewPrecipitation.setText("-");
			}

			// Provider 0 hides the fog row and the time range; other providers show both.
			if (weatherProviderId == 0) {
				linearLayoutFog.setVisibility(View.GONE);
				valueBetweenAnd.setVisibility(View.GONE);

				textlabelPrecipitation.setText(getResources().getString(R.string.label_precipitation));
			} else {
				linearLayoutFog.setVisibility(View.VISIBLE);

				if (presentHourlyForecast.getFog() > 0) {
					textViewFog.setText(String.valueOf(presentHourlyForecast.getFog()) + " %");
				} else {
					textViewFog.setText("-");
				}

				valueBetweenAnd.setVisibility(View.VISIBLE);
				valueBetweenAnd.setText(getResources().getString(R.string.label_between_and, fromDatetime, toDatetime + " ").toLowerCase(Locale.US));
			}

			// Maps the 16-point direction to a TitledCount whose count is a drawable shown above
			// the speed, and whose title and description follow the arrow in the text.
			TitledCount windDirection = WeatherUtils.getCompassDirection(presentHourlyForecast.getWindDir16Point());

			textViewWindSpeed.setCompoundDrawablesWithIntrinsicBounds(0, windDirection.getCount(), 0, 0);

			// windSpeedId 0 shows the km/h value; any other id shows the mph value. windUnit
			// supplies the matching label.
			if (windSpeedId == 0) {
				textViewWindSpeed.setText(getResources().getString(R.string.label_wind) + " " + String.valueOf(presentHourlyForecast.getWindSpeedKmph()) + " " + windUnit + "\n"
						+ windDirection.getTitle() + " \u21D2 " + windDirection.getDescription());
			} else {
				textViewWindSpeed.setText(getResources().getString(R.string.label_wind) + " " + String.valueOf(presentHourlyForecast.getWindSpeedMiles()) + " " + windUnit + "\n"
						+ windDirection.getTitle() + " \u21D2 " + windDirection.getDescription());
			}

			// The last line shows provider 0's forecast update time from the location. For
			// provider 1 it shows the row's run end time, or the location's update time when that
			// is null. Any other provider hides the line. Times are converted from UTC and
			// formatted with datePattern.
			if (weatherProviderId == 0) {
				valueRunEnded.setVisibility(View.VISIBLE);
				valueRunEnded.setText(getResources().getString(R.string.label_last_update) + " "
						+ DateUtils.convertUtcToLocal(location.getLastUpdateForecastOwm(), datePattern).toLowerCase(Locale.US));
			} else if (weatherProviderId == 1) {
				if (presentHourlyForecast.getRunEnded() != null) {
					valueRunEnded.setVisibility(View.VISIBLE);
					valueRunEnded.setText(getResources().getString(R.string.label_run_ended, DateUtils.convertUtcToLocal(presentHourlyForecast.getRunEnded(), datePattern)
							.toLowerCase(Locale.US)));
				} else {
					valueRunEnded.setVisibility(View.VISIBLE);
					valueRunEnded.setText(getResources().getString(R.string.label_last_update) + " "
							+ DateUtils.convertUtcToLocal(location.getLastUpdateForecast(), datePattern).toLowerCase(Locale.US));
				}
			} else {
				valueRunEnded.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Tells whether dateString has enough hourly data to open. It runs the same hourly query as
	 * loadForecastData and adds "dateString >= today", compared as text, so a day before today
	 * gives false. Two or more rows are needed; a day with one remaining row gives false.
	 */
	private boolean hasHourlyData(Location location, String dateString) {
		BasicCrudHelper dbAdapter = new BasicCrudHelper(this);

		String currLocalDate = DateUtils.formatNowInZone(timeZone, "yyyy-MM-dd");
		String currLocalTimestamp;

		if (weatherProviderId == 0) {
			currLocalTimestamp = DateUtils.addMinutes(DateUtils.formatNowInZone(timeZone, "yyyy-MM-dd HH:mm:ss"), -180);
		} else {
			currLocalTimestamp = DateUtils.addMinutes(DateUtils.formatNowInZone(timeZone, "yyyy-MM-dd HH:mm:ss"), -360);
		}

		// Hourly Forecasts
		QueryParams qParams = new QueryParams("weatherForecastConditionHourly");
		qParams.setColumns(new String[] { "id", "idLocation", "weatherCode", "fromDatetime", "toDatetime", "weatherDesc", "tempC", "tempF", "windDir16Point", "windSpeedKmph",
				"windSpeedMiles", "pressure", "humidity", "fog", "cloudcover", "precipMM", "runEnded" });
		qParams.setSelection("idLocation = ? AND idProvider = ? AND (toDatetime BETWEEN ? AND ? OR fromDatetime BETWEEN ? AND ?) AND toDatetime >= ? AND ? >= ?");
		qParams.setSelectionArgs(new String[] { String.valueOf(location.getId()), String.valueOf(weatherProviderId), dateString + " 00:00:00", dateString + " 23:59:59",
				dateString + " 00:00:00", dateString + " 23:59:59", currLocalTimestamp, dateString, currLocalDate });

		List hourlyList = dbAdapter.findAll(qParams, WeatherForecastConditionHourly.class);

		// Example: when only the 21:00 row of the next day is left after the cutoff, the list has
		// one row and the next control stays hidden.
		if (hourlyList != null && hourlyList.size() > 1) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Maps part number 1 to 8 to three view ids: margin is the part's layout, spacing is its time
	 * and icon text, and columns is its temperature text. onCreate gives the new views these ids,
	 * and the rest of the screen finds them with findViewById. Any other number returns null.
	 */
	private Dimensions getPartIds(int partNumber) {
		Dimensions dimensions = new Dimensions();

		switch (partNumber) {
		case 1:
			dimensions.setMargin(R.id.LinearLayoutPart1);
			dimensions.setSpacing(R.id.valuePart1);
			dimensions.setColumns(R.id.valueTempPart1);
			break;
		case 2:
			dimensions.setMargin(R.id.LinearLayoutPart2);
			dimensions.setSpacing(R.id.valuePart2);
			dimensions.setColumns(R.id.valueTempPart2);
			break;
		case 3:
			dimensions.setMargin(R.id.LinearLayoutPart3);
			dimensions.setSpacing(R.id.valuePart3);
			dimensions.setColumns(R.id.valueTempPart3);
			break;
		case 4:
			dimensions.setMargin(R.id.LinearLayoutPart4);
			dimensions.setSpacing(R.id.valuePart4);
			dimensions.setColumns(R.id.valueTempPart4);
			break;
		case 5:
			dimensions.setMargin(R.id.LinearLayoutPart5);
			dimensions.setSpacing(R.id.valuePart5);
			dimensions.setColumns(R.id.valueTempPart5);
			break;
		case 6:
			dimensions.setMargin(R.id.LinearLayoutPart6);
			dimensions.setSpacing(R.id.valuePart6);
			dimensions.setColumns(R.id.valueTempPart6);
			break;
		case 7:
			dimensions.setMargin(R.id.LinearLayoutPart7);
			dimensions.setSpacing(R.id.valuePart7);
			dimensions.setColumns(R.id.valueTempPart7);
			break;
		case 8:
			dimensions.setMargin(R.id.LinearLayoutPart8);
			dimensions.setSpacing(R.id.valuePart8);
			dimensions.setColumns(R.id.valueTempPart8);
			break;
		default:
			dimensions = null;
			break;
		}

		return dimensions;
	}

	/**
	 * Required by GestureCallback; a double tap does nothing on this screen.
	 */
	@Override
	public void onDoubleTap() {
		// No action on this screen
	}

	/**
	 * Right moves to the previous day and left to the next. Either one only happens if that day
	 * has hourly data, and it finishes this screen and starts a fresh one for the new date.
	 */
	@Override
	public void onSwipe(int direction) {
		switch (direction) {
		case SwipeGestureListener.DIRECTION_RIGHT:
			// Checks the day before; the new screen is opened only when that date has two or more
			// hourly rows.
			if (hasHourlyData(location, DateUtils.shiftCalendarField(forecastDate, "yyyy-MM-dd", -1, Calendar.DATE))) {
				selectedPart = 1;
				previousDate = forecastDate;
				forecastDate = DateUtils.shiftCalendarField(forecastDate, "yyyy-MM-dd", -1, Calendar.DATE);
				// This screen finishes, and the new instance reads idLocation and forecastDate
				// from the intent in onCreate; the fields changed on this instance are not carried
				// over.
				finish();

				Intent intent = new Intent(this, ForecastActivity.class);
				intent.putExtra("idLocation", location.getId());
				intent.putExtra("forecastDate", forecastDate);
				startActivity(intent);
			}
			break;
		case SwipeGestureListener.DIRECTION_LEFT:
			// Same as the right swipe, one day forward.
			if (hasHourlyData(location, DateUtils.shiftCalendarField(forecastDate, "yyyy-MM-dd", 1, Calendar.DATE))) {
				selectedPart = 1;
				previousDate = forecastDate;
				forecastDate = DateUtils.shiftCalendarField(forecastDate, "yyyy-MM-dd", 1, Calendar.DATE);
				finish();

				Intent intent = new Intent(this, ForecastActivity.class);
				intent.putExtra("idLocation", location.getId());
				intent.putExtra("forecastDate", forecastDate);
				startActivity(intent);
			}
			break;
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch reaches the swipe listener before normal dispatch, so a swipe is seen even
		// when it starts on a clickable part; returning the super result keeps clicks working.
		gestureListener.handleTouch(ev);

		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		Window window = getWindow();
		// Requests a 32-bit window format when the window is attached.
		window.setFormat(PixelFormat.RGBA_8888);
	}

	@Override
	public void onClick(View v) {
		// The previous and next controls reuse onSwipe, so a tap and a swipe share the same data
		// check and restart. Their listeners are only attached in onCreate when that day has data.
		switch (v.getId()) {
		case R.id.buttonBack:
			finish();

			break;
		case R.id.linearLayoutPrevious:
			onSwipe(SwipeGestureListener.DIRECTION_RIGHT);

			break;
		case R.id.linearLayoutNext:
			onSwipe(SwipeGestureListener.DIRECTION_LEFT);

			break;
		case R.id.LinearLayoutPart1:
			// Part n needs hourlyStep + n rows: its present row at n - 1 and its future row at
			// hourlyStep + n - 1. Example: with hourlyStep 1, part 3 needs 4 rows and reads
			// positions 2 and 3. The old highlight is removed before the new part is highlighted
			// and selectedPart is updated.
			if (forecastData.getHourlyForecasts().size() >= (hourlyStep + 1)) { // Check for data existence
				setPartBackground(selectedPart, false);
				setPartBackground(1, true);
				selectedPart = 1;

				renderDetails(forecastData.getHourlyForecasts().get(PART1_HOURLY_INDEX), forecastData.getHourlyForecasts().get(hourlyStep + PART1_HOURLY_INDEX));
			}

			break;
		case R.id.LinearLayoutPart2:
			if (forecastData.getHourlyForecasts().size() >= (hourlyStep + 2)) { // Check for data existence
				setPartBackground(selectedPart, false);
				setPartBackground(2, true);
				selectedPart = 2;

				renderDetails(forecastData.getHourlyForecasts().get(PART2_HOURLY_INDEX), forecastData.getHourlyForecasts().get(hourlyStep + PART2_HOURLY_INDEX));
			}

			break;
		case R.id.LinearLayoutPart3:
			if (forecastData.getHourlyForecasts().size() >= (hourlyStep + 3)) { // Check for data existence
				setPartBackground(selectedPart, false);
				setPartBackground(3, true);
				selectedPart = 3;

				renderDetails(forecastData.getHourlyForecasts().get(PART3_HOURLY_INDEX), forecastData.getHourlyForecasts().get(hourlyStep + PART3_HOURLY_INDEX));
			}

			break;
		case R.id.LinearLayoutPart4:
			if (forecastData.getHourlyForecasts().size() >= (hourlyStep + 4)) { // Check for data existence
				setPartBackground(selectedPart, false);
				setPartBackground(4, true);
				selectedPart = 4;

				renderDetails(forecastData.getHourlyForecasts().get(3), forecastData.getHourlyForecasts().get(hourlyStep + 3));
			}

			break;
		case R.id.LinearLayoutPart5:
			if (forecastData.getHourlyForecasts().size() >= (hourlyStep + 5)) { // Check for data existence
				setPartBackground(selectedPart, false);
				setPartBackground(5, true);
				selectedPart = 5;

				renderDetails(forecastData.getHourlyForecasts().get(4), forecastData.getHourlyForecasts().get(hourlyStep + 4));
			}

			break;
		case R.id.LinearLayoutPart6:
			if (forecastData.getHourlyForecasts().size() >= (hourlyStep + 6)) { // Check for data existence
				setPartBackground(selectedPart, false);
				setPartBackground(6, true);
				selectedPart = 6;

				renderDetails(forecastData.getHourlyForecasts().get(5), forecastData.getHourlyForecasts().get(hourlyStep + 5));
			}

			break;
		case R.id.LinearLayoutPart7:
			if (forecastData.getHourlyForecasts().size() >= (hourlyStep + 7)) { // Check for data existence
				setPartBackground(selectedPart, false);
				setPartBackground(7, true);
				selectedPart = 7;

				renderDetails(forecastData.getHourlyForecasts().get(6), forecastData.getHourlyForecasts().get(hourlyStep + 6));
			}

			break;
		case R.id.LinearLayoutPart8:
			if (forecastData.getHourlyForecasts().size() >= (hourlyStep + 8)) { // Check for data existence
				setPartBackground(selectedPart, false);
				setPartBackground(8, true);
				selectedPart = 8;

				renderDetails(forecastData.getHourlyForecasts().get(7), forecastData.getHourlyForecasts().get(hourlyStep + 7));
			}

			break;
		}
	}

	/**
	 * Sets up the screen in a fixed order: locale list, text size, patterns and units, language,
	 * content view, size and ad, part cells, location, then navigation controls and the swipe
	 * listener. The parts and the location must exist before onResume renders.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.gc();

		Locale[] locales = SimpleDateFormat.getAvailableLocales();

		for (Locale localeItem : locales) {
			availableLocales.add(localeItem.toString());
		}

		DisplayMetrics metrics = getApplicationContext().getResources().getDisplayMetrics();
		int densityDpi = metrics.densityDpi;

		// Screens above 240 dpi use 13 sp text in the parts instead of 12.
		if (densityDpi > DisplayMetrics.DENSITY_HIGH) { // DENSITY_HIGH=240
			textSize = 13;
		}

		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		datePattern = settings.getString("date_pattern", "dd/MM/yyyy H:mm");

		// The default setting gives day-first dates with 24-hour times; any other value gives
		// year-first dates with 12-hour times and an am or pm marker.
		if ("dd/MM/yyyy H:mm".equals(datePattern)) {
			dateOnlyPattern = "dd/MM/yyyy";
			dateTimePattern = "dd/MM/yyyy H:mm";
			weekdayDatePattern = "EEEE dd/MM/yyyy";
			timePattern = "H:mm";
		} else {
			dateOnlyPattern = "yyyy-MM-dd";
			dateTimePattern = "yyyy-MM-dd h:mm a";
			weekdayDatePattern = "EEEE yyyy-MM-dd";
			timePattern = "h:mm a";
		}

		// These preferences are stored as strings and parsed to indexes into the unit lists.
		weatherUnitId = Integer.valueOf(settings.getString("weather_unit", "0"));
		temperatureUnit = AppConstants.TEMP_UNITS.get(weatherUnitId);

		windSpeedId = Integer.valueOf(settings.getString("wind_speed", "0"));
		windUnit = AppConstants.SPEED_UNITS.get(windSpeedId);

		pressureUnitId = Integer.valueOf(settings.getString("pressure_unit", "0"));
		pressureUnit = AppConstants.PRESSURE_UNITS.get(pressureUnitId);

		autoRefresh = settings.getBoolean("pref_auto_refresh", false);

		weatherProviderId = Integer.valueOf(settings.getString("weather_provider", "1"));
		languageCode = settings.getString("pref_langue", "en");

		// Apply the preferred language
		if (!languageCode.equalsIgnoreCase(Locale.getDefault().toString())) {
			Locale locale;

			if (languageCode.equalsIgnoreCase("zh_CN")) { // CHINA
				locale = Locale.SIMPLIFIED_CHINESE;
			} else if (languageCode.equalsIgnoreCase("zh_TW")) { // TAIWAN
				locale = Locale.TRADITIONAL_CHINESE;
			} else {
				locale = new Locale(languageCode);
			}

			Locale.setDefault(locale);
			Configuration config = new Configuration();
			config.locale = locale;

			getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		}

		try {
			boolean isFullScreenMode = settings.getBoolean("pref_full_screen_mode", false);

			if (isFullScreenMode) {
				// requestWindowFeature has to come before setContentView; if any step here throws,
				// the catch sets the content view without those window settings.
				requestWindowFeature(Window.FEATURE_NO_TITLE);
				setContentView(R.layout.tab_forecast_condition);
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			} else {
				setContentView(R.layout.tab_forecast_condition);
			}
		} catch (Exception e) {
			setContentView(R.layout.tab_forecast_condition);
		}

		if (Connectivity.isConnected(this)) {
			int deviceHeight;

			Display display = getWindowManager().getDefaultDisplay();
			DisplayMetrics outMetrics = new DisplayMetrics();
			display.getMetrics(outMetrics);
			deviceHeight = outMetrics.heightPixels;

			View mainLayout = findViewById(R.id.LinearLayoutMain);
			// Only when a network connection is present, the main layout height is set to the
			// display height in pixels minus 75.
			mainLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, deviceHeight - 75, 1f));
		}

		adView = (AdView) this.findViewById(R.id.adView);

		// Initiate a generic request to load it with an ad
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		AdRequest adRequest = adRequestBuilder.build();

		adView.loadAd(adRequest);

		// Initialize container of parts
		TableRow tableRow = findViewById(R.id.tableRowForecast1);
		TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);
		LinearLayout.LayoutParams textviewParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		LinearLayout linearLayout = null;
		Dimensions dimensions = null;
		TextView textView = null;
		TextView textViewTemp = null;
		int maxlimit = 4;
		int bottomPadding = UnitConverter.scaleTruncate(10, getResources().getDisplayMetrics().scaledDensity);

		// Create the parts: four by default, eight for provider 0
		if (weatherProviderId == 0) {
			maxlimit = 8;
			hourlyStep = 0;
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}

		for (int x = 0; x < maxlimit; x++) {
			dimensions = this.getPartIds(x + 1);

			linearLayout = new LinearLayout(this);
			// The ids from getPartIds let renderForecast, onClick and setPartBackground find these
			// views created in code.
			linearLayout.setId(dimensions.getMargin());
			linearLayout.setOrientation(LinearLayout.VERTICAL);
			linearLayout.setGravity(android.view.Gravity.CENTER);
			linearLayout.setVisibility(View.VISIBLE);

			linearLayout.setBackgroundResource(R.drawable.bg_top_frame_transparent_white);
			linearLayout.setClickable(true);
			linearLayout.setOnClickListener(this);
			linearLayout.setLayoutParams(layoutParams);

			textView = new TextView(this);
			textView.setId(dimensions.getSpacing());
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
			textView.setTextColor(getResources().getColor(R.color.white));
			textView.setGravity(android.view.Gravity.CENTER);
			textView.setLayoutParams(textviewParams);

			textViewTemp = new TextView(this);
			textViewTemp.setId(dimensions.getColumns());
			textViewTemp.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
			textViewTemp.setTextColor(getResources().getColor(R.color.white));
			// Bottom padding derived from 10 and the display's scaledDensity, so the gap keeps its
			// size across densities.
			textViewTemp.setPadding(0, 0, 0, bottomPadding);
			textViewTemp.setLayoutParams(textviewParams);

			linearLayout.addView(textView);
			linearLayout.addView(textViewTemp);

			tableRow.addView(linearLayout);
		}

		Intent intent = getIntent();

		// Location 1 is used when the intent has no idLocation; forecastDate comes from the intent
		// with no default.
		locationId = intent.getIntExtra("idLocation", 1);
		forecastDate = intent.getStringExtra("forecastDate");

		previousDate = forecastDate;

		BasicCrudHelper dbAdapter = new BasicCrudHelper(this);
		QueryParams qParams = new QueryParams("locations");
		qParams.setColumns(new String[] { "id", "city", "cityDetails", "latitude", "longitude", "dstOffset", "gmtOffset", "rawOffset", "lastUpdateUser", "lastUpdateForecast",
				"lastUpdateForecastOwm", "countryCode", "timezoneId" });
		qParams.setSelection("id = ?");
		qParams.setSelectionArgs(new String[] { String.valueOf(locationId) });

		location = dbAdapter.findFirst(qParams, Location.class);

		// timeZone is needed by loadForecastData and hasHourlyData, so it is built before the
		// navigation checks below.
		timeZone = new DayItem(location.getTimezoneId(), location.getDstOffset(), location.getRawOffset());

		View buttonBack = findViewById(R.id.buttonBack);
		buttonBack.setOnClickListener(this);

		LinearLayout linearLayoutPrevious = findViewById(R.id.linearLayoutPrevious);

		// The previous and next controls are shown and made clickable only when that day has two
		// or more hourly rows; otherwise they are removed from the layout.
		if (hasHourlyData(location, DateUtils.shiftCalendarField(forecastDate, "yyyy-MM-dd", -1, Calendar.DATE))) {
			linearLayoutPrevious.setOnClickListener(this);
			linearLayoutPrevious.setVisibility(View.VISIBLE);
		} else {
			linearLayoutPrevious.setVisibility(View.GONE);
		}

		LinearLayout linearLayoutNext = findViewById(R.id.linearLayoutNext);

		if (hasHourlyData(location, DateUtils.shiftCalendarField(forecastDate, "yyyy-MM-dd", 1, Calendar.DATE))) {
			linearLayoutNext.setOnClickListener(this);
			linearLayoutNext.setVisibility(View.VISIBLE);
		} else {
			linearLayoutNext.setVisibility(View.GONE);
		}

		// Initialize swipe gesture
		gestureListener = new SwipeGestureListener(this, this);
	}

	@Override
	protected void onDestroy() {
		// Releases the ad view before the activity is destroyed.
		adView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// Pauses the ad view with the activity.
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
		adView.resume();
		// Requests a garbage collection before reloading the data.
		System.gc();

		// The data is reloaded on every resume, so returning to this screen shows the current
		// database contents.
		forecastData = this.loadForecastData(this.location);

		if (forecastData.getAstronomy() == null) {
			// When astronomy is missing, a progress dialog is shown and ForecastLoaderThread is
			// started with this activity; rendering below still runs with the data just loaded.
			progressDialog = ProgressDialog.show(ForecastActivity.this, getResources().getString(R.string.title_loading), getResources().getString(R.string.msg_update_weather_data),
					true);

			ForecastLoaderThread forecastLoaderThread = new ForecastLoaderThread(this);

			forecastLoaderThread.start();
		}

		// The screen is drawn only when both forecast lists were loaded; otherwise it finishes.
		if (forecastData != null && forecastData.getForecasts() != null && forecastData.getHourlyForecasts() != null) {
			renderForecast(forecastData);
		} else if (forecastData != null && forecastData.getForecasts() != null && forecastData.getHourlyForecasts() != null) {
			forecastDate = previousDate;
		} else {
			this.finish();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();

		// Releases the moon phase image while the screen is stopped; the next render sets it again
		// through renderAstronomy.
		ImageView moonriseMoonset = findViewById(R.id.moonriseMoonset);

		if (moonriseMoonset.getDrawable() != null) {
			moonriseMoonset.setImageDrawable(null);
			moonriseMoonset.setImageBitmap(null);
		}
	}
}

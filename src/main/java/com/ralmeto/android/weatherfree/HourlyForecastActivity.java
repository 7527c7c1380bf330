/*
 * Shows a location's forecast as a table with one row per forecast period, grouped under date
 * headers. onCreate reads display, unit and language preferences, loads the location and its
 * forecast rows from the local database for the chosen provider, and hands them to populateTable,
 * which builds the rows and calls formatDisplayDate for header text. For providers other than 0 a
 * second list is fetched and kept in plusForecasts; onClick appends it to the same table when the
 * plus button is pressed. The header flags, lastHeaderDate and alternateRow live in fields, so a
 * later populateTable call continues the headers and striping of the first, and
 * onConfigurationChanged clears them before rebuilding.
 */
package com.ralmeto.android.weatherfree;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.ralmeto.android.weatherfree.database.BasicCrudHelper;
import com.ralmeto.android.weatherfree.database.Country;
import com.ralmeto.android.weatherfree.database.Location;
import com.ralmeto.android.weatherfree.database.QueryParams;
import com.ralmeto.android.weatherfree.database.WeatherForecastConditionHourly;
import com.ralmeto.android.weatherfree.model.DayItem;
import com.ralmeto.android.weatherfree.model.WidgetStyle;
import com.ralmeto.android.weatherfree.units.AppConstants;
import com.ralmeto.android.weatherfree.util.Connectivity;
import com.ralmeto.android.weatherfree.util.DateUtils;
import com.ralmeto.android.weatherfree.util.Logger;
import com.ralmeto.android.weatherfree.util.MessageUtils;
import com.ralmeto.android.weatherfree.util.StringUtils;
import com.ralmeto.android.weatherfree.util.UnitConverter;
import com.ralmeto.android.weatherfree.util.WeatherUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HourlyForecastActivity extends Activity implements View.OnClickListener {
	private static final String tag = "HourlyForecastActivity";
	static Logger        log = new Logger(tag);
	// The View with the BannerAd.
	private com.google.android.gms.ads.AdView adView;

	/**
	 * Today's date at the location in dateFormat, so it can be compared with each row's date
	 * formatted the same way in populateTable.
	 */
	String                              todayDate;
	/**
	 * Today's date at the location as yyyy-MM-dd, the base for the one-day difference that picks
	 * the yesterday and tomorrow headers.
	 */
	String                              todayIsoDate;
	Location                            location;
	/**
	 * Rows offered through the plus button; assigned only when the provider is not 0, and read
	 * again by onClick.
	 */
	List                                plusForecasts;
	/**
	 * Stripe toggle flipped after each data row; it is not reset between populateTable calls, so
	 * rows added by the plus button keep alternating.
	 */
	boolean                             alternateRow  = false;
	/**
	 * Date of the last header written; a header row is added only when a row's date differs from
	 * it. The empty string means no header has been written yet.
	 */
	String                              lastHeaderDate = "";
	/**
	 * Set in onCreate from the date pattern preference: a date-only pattern, the same pattern led
	 * by the day name, and a time pattern.
	 */
	String                              dateFormat = "";
	String                              dayDateFormat = "";
	String                              timeFormat = "";
	/**
	 * Each relative day label is used at most once per table; onConfigurationChanged clears these
	 * flags before rebuilding.
	 */
	boolean                             yesterdayShown = false;
	boolean                             todayShown = false;
	boolean                             tomorrowShown = false;
	String                              temperatureUnitLabel = "";
	String                              windUnitLabel = "";
	String                              pressureUnitLabel = "";
	/**
	 * Indexes from the unit preferences. Index 0 selects a row's tempC and windSpeedKmph values
	 * and any other index selects tempF and windSpeedMiles, while the printed labels come from the
	 * AppConstants lists.
	 */
	int                                 weatherUnit;
	int                                 windUnit;
	int                                 pressureUnit;
	/**
	 * Provider id from preferences, default 1; it filters the database queries and decides the
	 * time label, precipitation unit and update text.
	 */
	int                                 weatherProvider;
	/**
	 * Built once in onCreate when rows exist and then shared by every row and cell populateTable
	 * creates; the span variant is used only by header cells.
	 */
	TableLayout.LayoutParams            tableLayoutParams;
	TableRow.LayoutParams               cellLayoutParams;
	TableRow.LayoutParams               spanLayoutParams;
	/**
	 * Pixel sizes derived in onCreate from 1 and 5 and the display density.
	 */
	int                                 marginPx;
	int                                 paddingPx;
    String                              language = "";
    /**
     * toString of every locale SimpleDateFormat can format; formatDisplayDate localises the day
     * name only when the language preference is in this list.
     */
    List                                localeNames = new ArrayList();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.gc();
		Locale[] locales = SimpleDateFormat.getAvailableLocales();
        for (Locale loc : locales) {
        	localeNames.add(loc.toString());
        }
		marginPx = UnitConverter.scaleRound(1, getResources().getDisplayMetrics().density);
		paddingPx = UnitConverter.scaleRound(5, getResources().getDisplayMetrics().density);
		final SharedPreferences currentSettings = PreferenceManager.getDefaultSharedPreferences(this);
		// A stored pattern equal to the default gives day-first dates with a 24-hour clock; any
		// other value gives ISO dates with a 12-hour clock and am/pm. defaultDatePattern is used
		// later for the update text.
		String defaultDatePattern = "dd/MM/yyyy H:mm";
        String datePattern = currentSettings.getString("date_pattern", "dd/MM/yyyy H:mm");
        if ("dd/MM/yyyy H:mm".equals(datePattern)) {
        	dateFormat = "dd/MM/yyyy";
        	dayDateFormat = "EEEE dd/MM/yyyy";
        	timeFormat = "HH:mm";
        	defaultDatePattern = "dd/MM/yyyy H:mm";
        }
        else {
        	dateFormat = "yyyy-MM-dd";
        	dayDateFormat = "EEEE yyyy-MM-dd";
        	timeFormat = "h:mma";
        	defaultDatePattern = "yyyy-MM-dd h:mm a";
        }
        // Preferences keep these values as strings, so each is parsed to an index into the
        // matching AppConstants label list.
        weatherUnit = Integer.valueOf(currentSettings.getString("weather_unit", "0"));
        temperatureUnitLabel = AppConstants.TEMP_UNITS.get(weatherUnit);
        windUnit = Integer.valueOf(currentSettings.getString("wind_speed", "0"));
		windUnitLabel = AppConstants.SPEED_UNITS.get(windUnit);
		pressureUnit = Integer.valueOf(currentSettings.getString("pressure_unit", "0"));
		pressureUnitLabel = AppConstants.PRESSURE_UNITS.get(pressureUnit);
		weatherProvider = Integer.valueOf(currentSettings.getString("weather_provider", "1"));

		// Example: a preference of fr with a default locale of en_US differs, so the default
		// locale and the resource configuration both switch to French before the layout is
		// inflated and strings are read. zh_CN and zh_TW map to the library constants because the
		// one-argument Locale constructor takes only a language code.
		language = currentSettings.getString("pref_langue", "en");
		if (!language.equalsIgnoreCase(Locale.getDefault().toString())) {
			Locale loc = null;
			if (language.equalsIgnoreCase("zh_CN")) {
	        	loc = Locale.SIMPLIFIED_CHINESE;
	        }
	        else if (language.equalsIgnoreCase("zh_TW")) {
	        	loc = Locale.TRADITIONAL_CHINESE;
	        }
			else {
				loc = new Locale(language);
			}
			Locale.setDefault(loc);
			Configuration config = new Configuration();
			config.locale = loc;
			getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		}
		// If requestWindowFeature throws, the catch still inflates the same layout.
		try {
			boolean fullScreenMode = currentSettings.getBoolean("pref_full_screen_mode", false);
	        if (fullScreenMode) {
	            requestWindowFeature(Window.FEATURE_NO_TITLE);
	            setContentView(R.layout.tab_hourly_forecast_condition);
	            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        } else {
	            setContentView(R.layout.tab_hourly_forecast_condition);
	        }
        }
        catch (Exception e) {
        	setContentView(R.layout.tab_hourly_forecast_condition);	
        }
	    // With a connection, the main layout gets the display height less 75 pixels and a layout
	    // weight of 1.
	    if (Connectivity.isConnected(this)) {
	    	DisplayMetrics metrics = new DisplayMetrics();
		    getWindowManager().getDefaultDisplay().getMetrics(metrics);
		    int height = metrics.heightPixels;
		    View ll = findViewById(R.id.LinearLayoutMain);
		    ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height-75,1));//1 is for layoutweight
	    }
	    // Look up the AdView as a resource and load a request.
	    adView = (com.google.android.gms.ads.AdView) this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
		findViewById(R.id.buttonBack).setOnClickListener(this);
		findViewById(R.id.buttonPlus).setOnClickListener(this);

		// Location id from the launching intent; 1 when the extra is absent.
		int idLocation = getIntent().getIntExtra("idLocation", 1);

		BasicCrudHelper crudDatabase = new BasicCrudHelper(this);
		QueryParams queryParams = new QueryParams("locations");
		queryParams.setColumns(new String[]
         {
            "id",
            "city",
            "cityDetails",
            "latitude",
            "longitude",
            "dstOffset",
            "gmtOffset",
            "rawOffset",
            "lastUpdateUser",
            "countryCode",
            "timezoneId",
            "lastUpdateForecast",
            "lastUpdateForecastOwm"
         });
		queryParams.setSelection("id = ?");
		queryParams.setSelectionArgs(new String[] { String.valueOf(idLocation)});
		// When location is null, everything below is skipped and the screen keeps only its layout,
		// banner and buttons.
		location = crudDatabase.findFirst(queryParams, Location.class);
		// Built from the location's time zone and offsets so the current time can be read at the
		// location rather than on the device.
		DayItem day = location != null ? new DayItem(location.getTimezoneId(), location.getDstOffset(), location.getRawOffset()) : null;
		if (location != null) {
			TextView valueCity = findViewById(R.id.valueCity);
			TextView valueCityDetails = findViewById(R.id.valueCityDetails);
			TextView valueRunEnded = findViewById(R.id.valueRunEnded);

			valueCity.setText(location.getCity());
			String cityDetails = location.getCityDetails();
			// Empty details fall back to the country name found by countryCode, or to an empty
			// string when there is no code or no matching country.
			if (cityDetails == null || "".equals(cityDetails)) {
				if (location.getCountryCode() != null && !"".equals(location.getCountryCode())) {
					crudDatabase = new BasicCrudHelper(this);
					queryParams = new QueryParams("countries");
					queryParams.setSelection("countryCode = ?");
					queryParams.setSelectionArgs(new String[] { location.getCountryCode()});
					Country country = crudDatabase.findFirst(queryParams, Country.class);
					if (country != null) {
						cityDetails = country.getCountryName();
					}
					else {
						cityDetails = "";
					}
				}
				else {
					cityDetails = "";
				}
			}

			valueCityDetails.setText(cityDetails);

			// Current time at the location, used as the lower bound on toDatetime so only periods
			// that have not ended are listed.
			String currentDate = DateUtils.formatNowInZone(day, "yyyy-MM-dd HH:mm:ss");
			// Example: a local time of 14:00:00 becomes 11:00:00, so a provider 0 row ending at
			// 12:00:00 is still listed.
			if (weatherProvider == 0) {
				// Provider 0 data is moved back three hours
				currentDate = DateUtils.addMinutes(currentDate, -180);
			}
			// Both today values come from the location clock without the provider 0 shift.
			todayDate = DateUtils.formatNowInZone(day, dateFormat);
			todayIsoDate = DateUtils.formatNowInZone(day, "yyyy-MM-dd");
			// Grouping by every selected column returns each distinct row once, and ordering by
			// fromDatetime keeps the table in time order.
			queryParams = new QueryParams("weatherForecastConditionHourlyPlus");
			queryParams.setColumns(new String[]
	         {
	            "idLocation",
	            "weatherCode",
	            "fromDatetime",
	            "toDatetime",
	            "tempC",
	            "tempF",
	            "windSpeedKmph",
	            "windSpeedMiles",
	            "windDir16Point",
	            "precipMM",
	            "cloudcover",
	            "runEnded",
	            "humidity",
	            "pressure"
	         });
			queryParams.setSelection("idLocation = ? AND idProvider = ? AND toDatetime > ?");
			queryParams.setSelectionArgs(new String[] { String.valueOf(location.getId()),
            		                     String.valueOf(weatherProvider),
			                             currentDate
			                           });
			queryParams.setGroupBy("idLocation,weatherCode,fromDatetime,toDatetime,tempC,tempF,windSpeedKmph,windSpeedMiles,windDir16Point,precipMM,cloudcover,runEnded,humidity,pressure");
			queryParams.setOrderBy("fromDatetime");
			List forecasts = crudDatabase.findAll(queryParams, WeatherForecastConditionHourly.class);

			// Providers other than 0 also read the second hourly table, which feeds the plus
			// button.
			if (weatherProvider > 0) {
				int plusIndex = 0;
				if (forecasts != null) {
					// plusIndex is the size of the first list; it stays 0 when that list is null
					// or empty, which falls back to the current-time filter below.
					plusIndex = forecasts.size();
				}
			    queryParams = new QueryParams("weatherForecastConditionHourly");
			    queryParams.setColumns(new String[]
		         {
		            "id",
		            "idLocation",
		            "weatherCode",
		            "fromDatetime",
		            "toDatetime",
		            "tempC",
		            "tempF",
		            "windSpeedKmph",
		            "windSpeedMiles",
		            "windDir16Point",
		            "precipMM",
		            "cloudcover",
		            "runEnded",
		            "humidity",
		            "pressure"
		         });
			    // Continue after the last entry of the first list if there is one
				if (plusIndex > 0) {
					queryParams.setSelection("idLocation = ? AND idProvider = ? AND fromDatetime >= ?");
					// Example: if the first list's last row ends at 18:00:00, the second list
					// holds rows starting at or after 18:00:00, so the two parts join in time
					// order.
					queryParams.setSelectionArgs(new String[] { String.valueOf(location.getId()),
                                                 String.valueOf(weatherProvider),
                                                 ((WeatherForecastConditionHourly) forecasts.get(plusIndex-1)).getToDatetime()
							                   });
				}
				else {
					queryParams.setSelection("idLocation = ? AND idProvider = ? AND toDatetime > ?");
				    queryParams.setSelectionArgs(new String[] { String.valueOf(location.getId()),
		                								         String.valueOf(weatherProvider),
		                								         currentDate
		                                                });
				}
				plusForecasts = crudDatabase.findAll(queryParams, WeatherForecastConditionHourly.class);
				// With both lists present the second waits behind the plus button; with only the
				// second, it becomes the main list and the button is hidden; with neither, the
				// button is hidden.
				if ((plusForecasts != null) && (forecasts != null)) {
					findViewById(R.id.buttonPlus).setVisibility(View.VISIBLE);
				}
				else if (plusForecasts != null) {
					forecasts = plusForecasts;
					findViewById(R.id.buttonPlus).setVisibility(View.GONE);
				}
				else {
					findViewById(R.id.buttonPlus).setVisibility(View.GONE);
				}
			}
			else {
				findViewById(R.id.buttonPlus).setVisibility(View.GONE);
			}

			// Layout parameters are built only when there are rows to show; span 5 lets a header
			// cell stretch across several columns.
			if ((forecasts != null) && (forecasts.size() > 0)) {
				tableLayoutParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.FILL_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
				tableLayoutParams.setMargins(0,0,marginPx,marginPx);
				cellLayoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.FILL_PARENT);
				cellLayoutParams.weight = marginPx;
				cellLayoutParams.leftMargin = marginPx;
				spanLayoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.FILL_PARENT);
				spanLayoutParams.weight = marginPx;
				spanLayoutParams.leftMargin = marginPx;
				spanLayoutParams.span = 5;
				populateTable(forecasts);
				// Provider 0 shows the location's lastUpdateForecastOwm; provider 1 prefers the
				// runEnded of the last listed row and otherwise the location's lastUpdateForecast;
				// other providers hide the text. Each time is converted from UTC with
				// defaultDatePattern and lowercased.
				if (weatherProvider == 0) {
			      	valueRunEnded.setVisibility(View.VISIBLE);
			      	valueRunEnded.setText(new StringBuilder(getResources().getString(R.string.label_last_update)).append(" ").
			      			              append(DateUtils.convertUtcToLocal(location.getLastUpdateForecastOwm(), defaultDatePattern).toLowerCase(Locale.US)).toString());
				}
				else if (weatherProvider == 1) {
					String runEnded = ((WeatherForecastConditionHourly) forecasts.get(forecasts.size()-1)).getRunEnded();
					if (runEnded != null) {
				      	valueRunEnded.setVisibility(View.VISIBLE);
				      	valueRunEnded.setText(getResources().getString(R.string.label_run_ended, 
					      			              DateUtils.convertUtcToLocal(runEnded, defaultDatePattern).toLowerCase(Locale.US)));
					}
					else {
				      	valueRunEnded.setVisibility(View.VISIBLE);
				      	valueRunEnded.setText(new StringBuilder(getResources().getString(R.string.label_last_update)).append(" ").
					      			              append(DateUtils.convertUtcToLocal(location.getLastUpdateForecast(), defaultDatePattern).toLowerCase(Locale.US)).toString());
					}
				}
				else {
					valueRunEnded.setVisibility(View.GONE);
				}
			}
			else {
				// With no rows at all an error message is shown instead of a table.
				MessageUtils.showErrorMessage(R.string.msg_no_weather_data, this);
			}
		}
	}

	/**
	 * Appends to tableLayoutHourByHour a header row whenever the date changes and one data row per
	 * forecast. Data cells are, in order, time label, condition icon, cloud cover, temperature,
	 * precipitation, wind, humidity and pressure, the last two visible only in landscape. Rows go
	 * after any already present, so a second call, as the plus button makes, extends the table.
	 */
	private void populateTable(List<WeatherForecastConditionHourly> forecasts) {
		Configuration config = getResources().getConfiguration();
		int visibility = View.GONE;
		if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			visibility = View.VISIBLE;
		}

		int  backgroundColor;
		// Provider 0 precipitation is labelled as a rate per hour, other providers as an amount.
		String precipUnit = "mm/h";
		if (weatherProvider != 0) {
			precipUnit = "mm";
		}
		// headerDateCounter limits relative day labels to the first three headers of this call;
		// overlapCounter and overLap hold the half-period taken from the first row.
		int headerDateCounter = 0;
		int overlapCounter = 0;
		int overLap = 0;
		for (WeatherForecastConditionHourly  currentForecastHour : forecasts) {
			if (alternateRow) {
        		backgroundColor = R.color.blue_row;
			}
			else {
        		backgroundColor = R.color.white;
			}
			String currentDate = DateUtils.reformatDate(currentForecastHour.getFromDatetime(), "yyyy-MM-dd HH:mm:ss", dateFormat);
			String currentForecastDate = DateUtils.reformatTimestamp(currentForecastHour.getFromDatetime(), "yyyy-MM-dd");
			String fromTime = DateUtils.reformatDate(currentForecastHour.getFromDatetime(), "yyyy-MM-dd HH:mm:ss", timeFormat);
			String toTime = DateUtils.reformatDate(currentForecastHour.getToDatetime(), "yyyy-MM-dd HH:mm:ss", timeFormat);

			if (!lastHeaderDate.equals(currentDate)) {
		        TableLayout tableLayout = findViewById(R.id.tableLayoutHourByHour);
		        TableRow tableRow = new TableRow(this);

		        TextView headerCond = new TextView(this);
		        // Within the first three headers: today's date gets the Today label; a date one
		        // day before today gets Yesterday only if no relative label was used yet; a date
		        // one day from today gets Tomorrow only after Today was shown. Any other date, and
		        // every header from the fourth on, shows the formatted day and date.
		        if (headerDateCounter < 3) {
		           if (todayDate.equals(currentDate) && (!todayShown)) {
		        	   headerCond.setText(R.string.header_today);
		        	   todayShown = true;
		           }
		           else if ((DateUtils.timeDifference(todayIsoDate + " 00:00:00", currentForecastDate + " 00:00:00", 5) == 1) &&
		        		   (currentForecastDate.compareTo(todayIsoDate) < 0) &&
		        		   (!todayShown) && (!tomorrowShown) && (!yesterdayShown)) {
		        	   headerCond.setText(R.string.header_yesterday);
		        	   yesterdayShown = true;
		           }
		           else if ((DateUtils.timeDifference(todayIsoDate + " 00:00:00", currentForecastDate + " 00:00:00", 5) == 1) &&
		        		   (todayShown) && (!tomorrowShown)) {
		        	   headerCond.setText(R.string.header_tomorrow);
		        	   tomorrowShown = true;
		           }
		           else {
		        	   headerCond.setText(formatDisplayDate(currentForecastHour.getFromDatetime()));
		           }
		           ++headerDateCounter;
		        }
		        else {
		        	headerCond.setText(formatDisplayDate(currentForecastHour.getFromDatetime()));
		        }
		        headerCond.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
		        headerCond.setTypeface(null, Typeface.BOLD);
		        headerCond.setBackgroundResource(R.color.grey_dark);
			    headerCond.setTextColor(getResources().getColor(R.color.white));
			    headerCond.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
			    headerCond.setGravity(Gravity.LEFT);
			    headerCond.setLayoutParams(spanLayoutParams);
			    tableRow.addView(headerCond);
	        	tableLayout.addView(tableRow, tableLayoutParams);
	        	lastHeaderDate = currentDate;
			}

	        TableLayout tableLayout = findViewById(R.id.tableLayoutHourByHour);
	        TableRow tableRow = new TableRow(this);

			TextView valueLabel = new TextView(this);
			String newDate = "";
			// Example: with HH:mm a row from 09:00 to 12:00 is labelled 09 - 12, and with h:mma
			// 9:00AM becomes 9am, since replace drops every :00; half-hour times keep their
			// minutes. Provider 0 shows only the start time.
			if (weatherProvider == 0) {
				valueLabel.setText(fromTime.replace(":00", "").toLowerCase(Locale.US));
				newDate = currentForecastHour.getFromDatetime();
			}
			else {
				valueLabel.setText(new StringBuilder(fromTime.replace(":00", "")).append(" - ").
						           append(toTime.replace(":00", "")).toString().toLowerCase(Locale.US));
				// The half period is computed once, from the first entry
				if (overlapCounter == 0) {
					overlapCounter++;
					overLap = (int) (DateUtils.timeDifference(currentForecastHour.getFromDatetime(), 
							                   currentForecastHour.getToDatetime(), 
							                   3) / 2);
				}
				// The icon's day or night check uses the middle of the period: a difference of 180
				// from timeDifference with unit 3 gives overLap 90, and that many minutes are
				// added to the start. Every later row reuses the first row's half-period.
				newDate = DateUtils.addMinutes(currentForecastHour.getFromDatetime(), overLap);
			}

			valueLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
			valueLabel.setBackgroundResource(backgroundColor);

			valueLabel.setTextColor(getResources().getColor(R.color.black));
			valueLabel.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
			valueLabel.setGravity(Gravity.CENTER);
			valueLabel.setLayoutParams(cellLayoutParams);
			tableRow.addView(valueLabel);

			ImageView imgCond = new ImageView(this);
			// Night or day is judged at newDate on that date for this location, and the icon comes
			// from the weather code, that flag and the provider.
			String dateOfPlace = DateUtils.reformatDate(newDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
			boolean night = WeatherUtils.isNightAtDate(newDate, dateOfPlace, location, this);
			WidgetStyle weatherInfo = new WidgetStyle(currentForecastHour.getWeatherCode().intValue(), 
					                                   night,
					                                   weatherProvider);
			imgCond.setImageResource(WeatherUtils.getConditionIcon(weatherInfo).getTop());
			imgCond.setBackgroundResource(backgroundColor);
			imgCond.setLayoutParams(cellLayoutParams);
			tableRow.addView(imgCond);

            TextView cloudCon = new TextView(this);
            // Zero cloud cover, precipitation or humidity shows a dash instead of a value.
            if (currentForecastHour.getCloudcover() > 0) {
                cloudCon.setText(new StringBuilder(String.valueOf(currentForecastHour.getCloudcover())).append(" %").toString());
            }
            else {
                cloudCon.setText("-");
            }
            cloudCon.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
            cloudCon.setBackgroundResource(backgroundColor);
            cloudCon.setTextColor(getResources().getColor(R.color.black));
            cloudCon.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
            cloudCon.setGravity(Gravity.CENTER);
            cloudCon.setLayoutParams(cellLayoutParams);
            tableRow.addView(cloudCon);

            TextView valueCond = new TextView(this);
            if (weatherUnit == 0) {
                valueCond.setText(new StringBuilder(String.valueOf(currentForecastHour.getTempC())).append(" ").
                		          append(temperatureUnitLabel).toString());
            }
            else {
                valueCond.setText(new StringBuilder(String.valueOf(currentForecastHour.getTempF())).append(" ").
                		          append(temperatureUnitLabel).toString());
            }
            valueCond.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
            valueCond.setBackgroundResource(backgroundColor);

            valueCond.setTextColor(getResources().getColor(R.color.black));
            valueCond.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
            valueCond.setGravity(Gravity.CENTER);
            valueCond.setLayoutParams(cellLayoutParams);
            tableRow.addView(valueCond);

            TextView valueCondPrecip = new TextView(this);
            if (currentForecastHour.getPrecipMM() > 0) {
            	valueCondPrecip.setText(new StringBuilder(String.valueOf(currentForecastHour.getPrecipMM())).append(" ").
            			                append(precipUnit).toString());
            }
            else {
            	valueCondPrecip.setText("-");
            }
            valueCondPrecip.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
            valueCondPrecip.setBackgroundResource(backgroundColor);

	        valueCondPrecip.setTextColor(getResources().getColor(R.color.black));
	        valueCondPrecip.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
	        valueCondPrecip.setGravity(Gravity.CENTER);
	        valueCondPrecip.setLayoutParams(cellLayoutParams);
	        tableRow.addView(valueCondPrecip);

            TextView valueWind = new TextView(this);
            // A zero speed in either unit shows a dash; otherwise the 16-point direction is shown
            // above the speed in the chosen unit.
            if ((currentForecastHour.getWindSpeedKmph() == 0) || (currentForecastHour.getWindSpeedMiles() == 0)) {
                valueWind.setText("-");
            }
            else if (windUnit == 0) {
                valueWind.setText(new StringBuilder(String.valueOf(currentForecastHour.getWindDir16Point())).append("\n").
                		          append(String.valueOf(currentForecastHour.getWindSpeedKmph())).append(" ").
                		          append(windUnitLabel).toString());
            }
            else {
                valueWind.setText(new StringBuilder(String.valueOf(currentForecastHour.getWindDir16Point())).append("\n").
		                          append(String.valueOf(currentForecastHour.getWindSpeedMiles())).append(" ").
		                          append(windUnitLabel).toString());
           }
           valueWind.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
           valueWind.setBackgroundResource(backgroundColor);

           valueWind.setTextColor(getResources().getColor(R.color.black));
           valueWind.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
           valueWind.setGravity(Gravity.CENTER);
           valueWind.setLayoutParams(cellLayoutParams);
           tableRow.addView(valueWind);

           TextView valueHumidity = new TextView(this);
           if (currentForecastHour.getHumidity() > 0) {
               valueHumidity.setText(new StringBuilder(String.valueOf(currentForecastHour.getHumidity())).append(" %").toString());
           }
           else {
               valueHumidity.setText("-");
          }
          valueHumidity.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
          valueHumidity.setBackgroundResource(backgroundColor);
          valueHumidity.setTextColor(getResources().getColor(R.color.black));
          valueHumidity.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
          valueHumidity.setGravity(Gravity.CENTER);
          valueHumidity.setLayoutParams(cellLayoutParams);
          // Humidity and pressure take the visibility worked out from the orientation at the start
          // of the method.
          valueHumidity.setVisibility(visibility);
	      tableRow.addView(valueHumidity);

           TextView valuePressure = new TextView(this);
          valuePressure.setText(new StringBuilder(String.valueOf(currentForecastHour.getPressure())).append(" ").
                                append(pressureUnitLabel).toString());
          valuePressure.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
          valuePressure.setBackgroundResource(backgroundColor);
          valuePressure.setTextColor(getResources().getColor(R.color.black));
          valuePressure.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
          valuePressure.setGravity(Gravity.CENTER);
          valuePressure.setLayoutParams(cellLayoutParams);
          valuePressure.setVisibility(visibility);
	      tableRow.addView(valuePressure);
	      tableLayout.addView(tableRow, tableLayoutParams);
	      // Flipped per data row only, so header rows do not shift the stripe pattern.
	      alternateRow = !alternateRow;
		}
	}

	/**
	 * Returns header text, the day name and date, for a yyyy-MM-dd HH:mm:ss value. A language in
	 * localeNames is formatted in that language, Chinese through the library constants and other
	 * languages capitalised; a language not in the list uses English. Arabic from API level
	 * HONEYCOMB_MR2 up gets the Arabic day name followed by the date in dateFormat, and English
	 * day and date below that. Any exception falls back to reformatDate with dayDateFormat.
	 */
	private String formatDisplayDate(String utcDateTime) {
		String result = "";
    	try {
    		// We need to handle the Arabic locale specifically
    		if (localeNames.contains(language)) {
    			if ("ar".equalsIgnoreCase(language)) {
    				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
    					result = new StringBuilder(DateUtils.reformatDateLocale(utcDateTime, "yyyy-MM-dd", "EEEE ", new Locale(language))).
    							          append(DateUtils.reformatDate(utcDateTime, "yyyy-MM-dd HH:mm:ss", dateFormat)).toString();
    				}
    				else {
        		    	result = DateUtils.reformatDateLocale(utcDateTime, "yyyy-MM-dd", dayDateFormat, new Locale("en"));    					
    				}
    			}
    			else if ("zh_CN".equalsIgnoreCase(language)) {
		    		result = DateUtils.reformatDateLocale(utcDateTime, "yyyy-MM-dd HH:mm:ss", dayDateFormat, Locale.SIMPLIFIED_CHINESE);
    			}
    			else if ("zh_TW".equalsIgnoreCase(language)) {
		    		result = DateUtils.reformatDateLocale(utcDateTime, "yyyy-MM-dd HH:mm:ss", dayDateFormat, Locale.TRADITIONAL_CHINESE);
    			}
    			else {
    		    	result = StringUtils.capitalize(DateUtils.reformatDateLocale(utcDateTime, "yyyy-MM-dd HH:mm:ss", dayDateFormat, new Locale(language)));
    			}
    		}
    		else {
    	    	result = DateUtils.reformatDateLocale(utcDateTime, "yyyy-MM-dd", dayDateFormat, new Locale("en"));
            }
    	}
    	catch (Exception e) {
    		result = DateUtils.reformatDate(utcDateTime, "yyyy-MM-dd HH:mm:ss", dayDateFormat);
    	}
		return result;
	}

	/**
	 * The plus button appends plusForecasts below the current rows, continuing the stripes and
	 * headers, then hides itself so that list is added only once; back closes the screen.
	 */
	@Override
	public void onClick(View view) {
		switch(view.getId()) {
			case R.id.buttonPlus:
				populateTable(plusForecasts);
				findViewById(R.id.buttonPlus).setVisibility(View.GONE);
				break;
			case R.id.buttonBack:
				finish();
				break;
			default:
				break;
		}
	}

     /**
	  * Called by Android if the configuration of the device is modify
	  * (ie: change in orientation)
	  */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);
	    yesterdayShown = false;
	    todayShown = false;
	    tomorrowShown = false;
	    lastHeaderDate = "";
	    adView.destroy();
	    // Rebuilds the whole screen with a fresh layout and new rows. In full-screen mode,
	    // requestWindowFeature now throws because content is already set, so the catch in onCreate
	    // sets the layout without it. The header flags and the last header date are cleared first
	    // so the first day's header and the today, yesterday and tomorrow labels appear again; the
	    // old banner is destroyed before onCreate replaces it.
	    onCreate(null);
	}

	/** Called before the activity is destroyed */
	@Override
	  protected void onDestroy() {
	    // The single banner is destroyed before the superclass call.
	    adView.destroy();
	    super.onDestroy();
	  }

	/** Called when leaving the activity */
	@Override
	  protected void onPause() {
	    // Paused before the superclass call here and resumed after it in onResume.
	    adView.pause();
	    super.onPause();
	  }

	/** Called when re-entering the activity */
	@Override
	  public void onResume() {
	    super.onResume();
	    adView.resume();
	  }

    @Override
    protected void onStop() {
      super.onStop();
    }
}

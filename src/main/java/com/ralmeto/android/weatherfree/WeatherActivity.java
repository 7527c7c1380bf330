/*
 * Shows the weather for one stored location: current conditions or an hourly slot, sun and moon
 * times, and up to fifteen daily forecast tiles that open detail screens when tapped. onCreate
 * settles the UI locale, checks the user row for the licence and help prompts, and builds the
 * tiles. onResume either re-runs onCreate after a language change or calls refreshWeather, which
 * reads unit and date preferences, shows the shared progressDialog and starts a
 * LoadLocationThread. loadWeatherData reads the database, asks WeatherUtils to fetch and store new
 * data, reloads the location row and posts runnables to the static uiHandler. redrawWeather fills
 * every view from the weatherData, location, timeZone, weatherProvider and unit fields that these
 * methods share.
 */
package com.ralmeto.android.weatherfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.appwidget.AppWidgetManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ralmeto.android.weatherfree.database.Astronomy;
import com.ralmeto.android.weatherfree.database.BasicCrudHelper;
import com.ralmeto.android.weatherfree.database.Country;
import com.ralmeto.android.weatherfree.database.Location;
import com.ralmeto.android.weatherfree.database.QueryParams;
import com.ralmeto.android.weatherfree.database.User;
import com.ralmeto.android.weatherfree.database.WeatherCurrentCondition;
import com.ralmeto.android.weatherfree.database.WeatherForecastCondition;
import com.ralmeto.android.weatherfree.database.WeatherForecastConditionCrud;
import com.ralmeto.android.weatherfree.database.WeatherForecastConditionHourly;
import com.ralmeto.android.weatherfree.model.DayItem;
import com.ralmeto.android.weatherfree.model.Dimensions;
import com.ralmeto.android.weatherfree.model.TitledCount;
import com.ralmeto.android.weatherfree.model.WeatherConditions;
import com.ralmeto.android.weatherfree.model.WidgetStyle;
import com.ralmeto.android.weatherfree.parser.ConnectionChecker;
import com.ralmeto.android.weatherfree.units.AppConstants;
import com.ralmeto.android.weatherfree.util.AccountUtils;
import com.ralmeto.android.weatherfree.util.CityBackup;
import com.ralmeto.android.weatherfree.util.Connectivity;
import com.ralmeto.android.weatherfree.util.DateUtils;
import com.ralmeto.android.weatherfree.util.Logger;
import com.ralmeto.android.weatherfree.util.MessageUtils;
import com.ralmeto.android.weatherfree.util.StringUtils;
import com.ralmeto.android.weatherfree.util.UnitConverter;
import com.ralmeto.android.weatherfree.util.WeatherUtils;
import com.ralmeto.android.weatherfree.widget.WidgetConfigure;
import com.ralmeto.android.weatherfree.widget.WidgetMediumProvider;
import com.ralmeto.android.weatherfree.widget.WidgetSmallProvider;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParserException;

/** 
 * Activity used for display weather information. 
 *  
 */
public class WeatherActivity extends Activity implements OnClickListener,
        OnLongClickListener {

    /**
     * Progress dialog shown while weather data is loading.
     */
    protected static ProgressDialog progressDialog;

    /**
     * TAG used for logging messages.
     */
    private static final String TAG = "WeatherActivity";
    private static final int MODE_DAILY = 0;
    private static final int MODE_HOURLY = 1;
    private static final int MODE_CURRENT = 2;
    /**
     * Logger instance of this class. 
     */
    static Logger logger = new Logger(TAG);
    static CityBackup appSettings = new CityBackup();
    /**
     * Handler used for update UI thread content. 
     */
    static final Handler uiHandler = new WeatherHandler();
    /**
     * User's email address.
     */
    public static String userMail;
    /*
     * Main AdView instance used for display Google advertiments.
     */
    private AdView adView;

    /**
     * Weather bundle last built by WeatherUtils.loadWeatherData for the current location and
     * provider; loadWeatherData replaces it after each fetch, and redrawWeather is handed it to
     * draw.
     */
    WeatherConditions weatherData;
    Locale locale;
    /**
     * Taken from the "widgetId" intent extra, 0 when the screen is opened without one; a value
     * above 0 makes redrawWeather prefer the stored current conditions and makes onDestroy refresh
     * that widget.
     */
    int widgetId;
    /**
     * From the "widgetType" extra; only "medium" and "small" select a widget provider in
     * onDestroy, and any other value, including null, updates no widget.
     */
    String widgetType;
    /**
     * Read from the preference "widget" + widgetId + "location", with "0" as default; above 0 the
     * city list button opens the widget configuration screen instead of the city manager.
     */
    int widgetLocationId;
    /**
     * Location row that all loading and drawing work on; loadWeatherData reads it again with the
     * query3 column list after each update, because the WeatherUtils calls write new timestamps
     * and offsets to the database.
     */
    Location location;
    /**
     * Timezone id with DST and raw offsets of the location; used to compute "now" at the location
     * for dates, day or night checks and astronomy times, and rebuilt when updateTimezone reports
     * a change.
     */
    DayItem timeZone;
    /**
     * Unit fields hold indexes read as integers from string preferences; index 0 selects the
     * Celsius temperature and km/h wind values in redrawWeather, any other index selects
     * Fahrenheit and miles.
     */
    int windUnit;
    /**
     * The last* fields keep the settings seen by the previous refreshWeather call so that call can
     * tell whether any of them changed.
     */
    int lastWindUnit;
    int tempUnit;
    int lastTempUnit;
    int pressureUnit;
    int lastPressureUnit;
    /**
     * Preference "weather_provider", default 1; 0 selects the Owm update methods, the 15-minute
     * cache window, the lastUpdateForecastOwm timestamp and DailyForecastActivity, any other value
     * the 4-hour window, lastUpdateForecast and ForecastActivity.
     */
    int weatherProvider;
    boolean autoRefresh = true;
    /**
     * Date and time pattern from the "date_pattern" preference; refreshWeather derives timePattern
     * and dayDatePattern from it, and redrawWeather formats the last update label with it.
     */
    String datePattern = "";
    /**
     * An empty value marks that refreshWeather has not yet run, so its first call reports no unit
     * change.
     */
    String lastDatePattern = "";
    String dayDatePattern = "";
    /**
     * "H:mm" for 24-hour display or "h:mm a" for 12-hour; used for update times, hourly slot
     * bounds and sun and moon times.
     */
    String timePattern = "";
    /**
     * Unit labels are looked up by index in the AppConstants lists and appended to the displayed
     * values.
     */
    String tempUnitLabel = "";
    String windUnitLabel = "";
    String pressureUnitLabel = "";

    /**
     * Set by onResume when the stored language differs from the active locale; the onCreate call
     * that follows then refreshes with force and clears it.
     */
    boolean languageChanged = false;
    /**
     * Starts true so the first onResume after a fresh install skips its refresh; onResume sets it
     * to false on every pass through its normal branch.
     */
    boolean skipNextRefresh = true;
    /**
     * Stays true only on a first install, where onCreate finds no stored language; any later
     * onCreate sets it to false.
     */
    boolean firstStart = true;
    /**
     * Recomputed on each refreshWeather call from the last* fields.
     */
    boolean unitsChanged = false;
    boolean refreshEnabled = true;
    /**
     * Filled in onCreate with the toString form of every locale SimpleDateFormat reports, such as
     * "en" or "en_US"; formatDayName checks the bare language code against these strings.
     */
    List supportedLocales = new ArrayList();
    /**
     * Text size in sp for the forecast tiles; onCreate raises it to 12 on screens above 240 dpi.
     */
    int textSize = 11;

    /**
     * Formats the preferred day name string.
     * @param dateStr Raw dateStr value
     * @return Formatted date value
     */
    private String formatDayName(String dateStr) {
        // Turns a "yyyy-MM-dd" string into the tile label; which pattern is used depends on the
        // active locale, and unsupported languages fall back to English.
        String dayName = "";

        try {
            // Only a bare language code that appears among the SimpleDateFormat locale strings
            // gets locale-aware names; otherwise the else branch at the end formats in English.
            if (supportedLocales.contains(locale.getLanguage())) {
                if ("en".equalsIgnoreCase(locale.getLanguage())) {
                    // English gives the weekday, a comma, the abbreviated month with a period and
                    // the day number, as in "Monday, Jan. 5".
                    dayName = DateUtils.reformatDateLocale(dateStr, "yyyy-MM-dd",
                        "EEEE, MMM. d", new Locale(locale.getLanguage()));
                } else if ("ar".equalsIgnoreCase(locale.getLanguage())) {
                    // On API level 13 and above, Arabic weekday and month names are taken from one
                    // call joined by "-" and split apart, and the day number is formatted
                    // separately, so the label is the weekday, a line break, then day and month;
                    // older levels use the English layout.
                    if (Build.VERSION.SDK_INT >= 13) {
                        String weekdayMonth = DateUtils.reformatDateLocale(dateStr,
                                "yyyy-MM-dd", "EEEE-MMMM",
                                new Locale(locale.getLanguage()));
                        // Index 0 holds the weekday and index 1 the month name; the split assumes
                        // neither name contains a "-".
                        String[] weekdayAndMonth = weekdayMonth.split("-");
                        String dayOfMonth = DateUtils.reformatDate(dateStr,
                                "yyyy-MM-dd", "d");
                        dayName = weekdayAndMonth[0] + "\n " + dayOfMonth + " " + weekdayAndMonth[1];
                    } else {
                        dayName = DateUtils.reformatDateLocale(dateStr,
                                "yyyy-MM-dd", "EEEE, MMM. d", new Locale("en"));
                    }
                } else if ("zh_CN".equalsIgnoreCase(locale.toString())) {
                    dayName = DateUtils.reformatDateLocale(dateStr, "yyyy-MM-dd",
                        "EEEE d MMMM", Locale.SIMPLIFIED_CHINESE);
                } else if ("zh_TW".equalsIgnoreCase(locale.toString())) {
                    dayName = DateUtils.reformatDateLocale(dateStr, "yyyy-MM-dd",
                        "EEEE d MMMM", Locale.TRADITIONAL_CHINESE);
                } else {
                    // Other languages use weekday, day number and full month, with the first
                    // letter upper-cased by StringUtils.capitalize, since some locales return
                    // lower-case weekday names.
                    String weekdayDate = DateUtils.reformatDateLocale(dateStr,
                            "yyyy-MM-dd", "EEEE d MMMM",
                            new Locale(locale.getLanguage()));
                    dayName = StringUtils.capitalize(weekdayDate);

                }
            } else {
                dayName = DateUtils.reformatDateLocale(dateStr, "yyyy-MM-dd",
                    "EEEE, MMM. d", new Locale("en"));
            }
        } catch (Exception e) {
            // Any formatting failure falls back to reformatDate with the same layout but no
            // explicit locale.
            dayName = DateUtils.reformatDate(dateStr, "yyyy-MM-dd",
                "EEEE d MMMM");
        }

        return dayName;
    }

    /**
     * Starts new intent for launch DailyForecastActivity or ForecastActivity depends on current provider.
     * @param diff day offset of the selected forecast
     */
    private void openForecast(int diff) {
        // Check whether a forecast for the current date is available
        String currDate = DateUtils.formatNowInZone(this.timeZone,
                "yyyy-MM-dd");

        BasicCrudHelper bch = new BasicCrudHelper(this);
        QueryParams query1 = new QueryParams("weatherForecastCondition");
        query1.setColumns(new String[] { "id" });
        query1.setSelection("idLocation = ?  AND idProvider = ?  AND date = ?");
        query1.setSelectionArgs(new String[] { String.valueOf(this.location.getId()),
            String.valueOf(this.weatherProvider), currDate });

        // Looks for a stored forecast row for today for this location and provider; only existence
        // matters, so only the id column is read.
        WeatherForecastCondition forecast1 = bch.findFirst(query1,
                WeatherForecastCondition.class);

        // When no row exists for today the stored list starts with tomorrow, so the tile offset is
        // shifted by one; for example the third tile passes 2, becomes 3, and opens the date three
        // days ahead.
        if (forecast1 == null) {
            diff = diff + 1;
        }

        String checkedDate = currDate;

        // An offset of 0 keeps today's date; a positive offset moves the date forward by that many
        // days with DateUtils.shiftCalendarField.
        if (diff > 0) {
            checkedDate = DateUtils.shiftCalendarField(currDate, "yyyy-MM-dd",
                    diff, Calendar.DAY_OF_MONTH);
        }

        Intent intent;

        // Provider 0 opens DailyForecastActivity and every other provider ForecastActivity; both
        // receive the location id and the chosen date as extras.
        if (this.weatherProvider == 0) {
            intent = new Intent(this, DailyForecastActivity.class);
        } else {
            intent = new Intent(this, ForecastActivity.class);
        }

        intent.putExtra("idLocation", this.location.getId());
        intent.putExtra("forecastDate", checkedDate);
        startActivity(intent);
    }

    /**
     * Update UI present weather data.
     * @param weatherData weatherData bean instance
     */
    void redrawWeather(WeatherConditions weatherData) {
        /* Determine current locale */
        String localeStr = PreferenceManager.getDefaultSharedPreferences(this)
                .getString("pref_langue", "en");

        if (!localeStr.equalsIgnoreCase(
                Locale.getDefault().toString())) {
            applyLocale(localeStr);
            locale = Locale.getDefault();
        }

        ScrollView mainFrame = findViewById(
                R.id.ScrollViewMainFrame);
        // The frame stays hidden until the data check below passes, so a redraw without data
        // leaves nothing half-filled on screen.
        mainFrame.setVisibility(View.GONE);

        LinearLayout rootLayout = findViewById(
                R.id.LinearLayoutRoot);
        LinearLayout currentConditionLayout = findViewById(
                R.id.LinearLayoutCurrentCondition);
        LinearLayout linearLayoutCurrentConditionDetails = findViewById(
                R.id.LinearLayoutCurrentConditionDetails);
        LinearLayout forecastLayout = findViewById(
                R.id.LinearLayoutForecast1);

        if (this.location != null) {
            TextView valueCity = findViewById(R.id.valueCity);
            TextView valueCityDetails = findViewById(R.id.valueCityDetails);
            valueCity.setText(this.location.getCity());
            String cityDetails = this.location.getCityDetails();

            // When the location has no stored details, the country name is looked up in the
            // countries table by country code; a missing code or an unknown country leaves the
            // line empty.
            if ((cityDetails == null) || ("".equals(cityDetails))) {
                if ((this.location.getCountryCode() == null) ||
                        ("".equals(this.location.getCountryCode()))) {
                    cityDetails = "";
                } else {
                    BasicCrudHelper bch = new BasicCrudHelper(this);
                    QueryParams query = new QueryParams("countries");
                    query.setSelection("countryCode = ?");
                    query.setSelectionArgs(
                        new String[] { this.location.getCountryCode() });

                    Country country = bch.findFirst(query, Country.class);

                    if (country != null) {
                        cityDetails = country.getCountryName();
                    } else {
                        cityDetails = "";
                    }
                }
            }

            valueCityDetails.setText(cityDetails);
        }

        WidgetStyle ws = null;
        String gmtCurrDateTime;
        String currDate;

        try {
            // Drawing stops here when there is no bundle at all, or when neither current
            // conditions (with a known location) nor an hourly slot are present; the frame then
            // stays hidden.
            if ((weatherData == null) ||
                    (((this.location == null) ||
                    (weatherData.getCurrent() == null)) &&
                    (weatherData.getHourly() == null))) {
                mainFrame.setVisibility(View.GONE);

                return;
            } else {
                // The current time at the location is computed once and reused for the date, the
                // day or night check and the first-tile icon rule below.
                gmtCurrDateTime = DateUtils.formatNowInZone(this.timeZone,
                        "yyyy-MM-dd HH:mm:ss");
                currDate = DateUtils.reformatTimestamp(gmtCurrDateTime,
                        "yyyy-MM-dd");
                mainFrame.setVisibility(View.VISIBLE);
            }

            TextView labelCurrentCondition = findViewById(
                    R.id.labelCurrentCondition);
            TextView valueLastUpdate = findViewById(
                    R.id.valueLastUpdate);
            TextView valueCurrentTemp = findViewById(
                    R.id.valueCurrentTemp);
            TextView valueUnitTemp = findViewById(R.id.valueUnitTemp);

            TextView valueHeatIndex = findViewById(
                    R.id.valueHeatIndex);

            TextView valueDescription = findViewById(
                    R.id.valueDescription);
            TextView valueHumidity = findViewById(R.id.valueHumidity);
            TextView valuePressure = findViewById(R.id.valuePressure);
            TextView valueCloudCover = findViewById(
                    R.id.valueCloudCover);

            LinearLayout linearLayoutFog = findViewById(
                    R.id.LinearLayoutFog);
            TextView valueFog = findViewById(R.id.valueFog);

            TextView valuePrecipitation = findViewById(
                    R.id.valuePrecipitation);
            TextView valueWindSpeed = findViewById(
                    R.id.valueWindSpeed);
            TextView valueSunrise = findViewById(R.id.valueSunrise);
            TextView valueSunset = findViewById(R.id.valueSunset);
            TextView valueMoonrise = findViewById(
                    R.id.valueMoonrise);
            TextView valueMoonset = findViewById(R.id.valueMoonset);
            ImageView weatherImage = findViewById(
                    R.id.weatherImage);

            ImageView moonPhase = findViewById(R.id.moonPhase);

            // Old drawables are cleared before new resources are set, so an icon from a previous
            // redraw never stays when no new one is set.
            if (weatherImage.getDrawable() != null) {
                weatherImage.setImageDrawable(null);
                weatherImage.setImageBitmap(null);
            }

            if (moonPhase.getDrawable() != null) {
                moonPhase.setImageDrawable(null);
                moonPhase.setImageBitmap(null);
            }

            // Opened from a widget: show the current conditions when available
            if ((this.widgetId > 0) &&
                    (weatherData.getCurrent() != null)) {
                currentConditionLayout.setVisibility(View.VISIBLE);

                linearLayoutCurrentConditionDetails.setVisibility(View.VISIBLE);

                // The widget style is built from the condition code and whether it is night at the
                // location; getConditionIcon then fills in the icon, background and text resources
                // used further down.
                ws = new WidgetStyle(weatherData.getCurrent().getWeatherCode()
                        .intValue(),
                        WeatherUtils.isNightAtDate(gmtCurrDateTime, currDate,
                            this.location, this), 0);
                ws = WeatherUtils.getConditionIcon(ws);
                linearLayoutFog.setVisibility(View.GONE);
                // The update time is converted from UTC with timePattern and lower-cased with the
                // US locale, so a 12-hour time reads like "3:05 pm" inside the brackets.
                labelCurrentCondition.setText(getResources()
                                   .getString(R.string.label_current_conditions,
                        "(" +
                        DateUtils.convertUtcToLocal(
                            weatherData.getCurrent().getLastUpdate(),
                            this.timePattern).toLowerCase(Locale.US) + ")"));

                if (tempUnit == 0) {
                    valueCurrentTemp.setText(String.valueOf(
                            weatherData.getCurrent().getTempC()));
                } else {
                    valueCurrentTemp.setText(String.valueOf(
                            weatherData.getCurrent().getTempF()));
                }

                valueUnitTemp.setText(this.tempUnitLabel);

                // feelsLike works from Fahrenheit temperature, wind in miles and humidity, and
                // returns -1000 when there is no value to show, in which case the label is
                // cleared.
                double hiF = WeatherUtils.feelsLike(
                        weatherData.getCurrent().getTempF().intValue(),
                        weatherData.getCurrent()
                                   .getWindSpeedMiles()
                                   .intValue(),
                        weatherData.getCurrent().getHumidity().intValue());

                if (hiF == -1000d) {
                    valueHeatIndex.setText("");
                } else {
                    // For Celsius the Fahrenheit value is converted and rounded, and the label
                    // appears only when it differs from the shown temperature; for example a
                    // converted 35.2 shows 35 when the current reading is 31, and nothing when it
                    // is 35.
                    if (tempUnit == 0) {
                        int hiC = (int) Math.round(UnitConverter
                                    .fahrenheitToCelsius(hiF));

                        if (hiC != weatherData.getCurrent().getTempC()
                                                  .intValue()) {
                            valueHeatIndex.setText(
                                getResources().getString(
                                    R.string.label_heat_index,
                                    String.valueOf(hiC)));
                        } else {
                            valueHeatIndex.setText("");
                        }
                    } else {
                        int hiF2 = (int) Math.round(hiF);

                        if (hiF2 != weatherData.getCurrent().getTempF()
                                                   .intValue()) {
                            valueHeatIndex.setText(
                                getResources().getString(
                                    R.string.label_heat_index,
                                    String.valueOf(hiF2)));
                        } else {
                            valueHeatIndex.setText("");
                        }
                    }
                }

                valueHumidity.setText(
                    String.valueOf(weatherData.getCurrent().getHumidity()) +
                    " %");
                valuePressure.setText(
                    String.valueOf(weatherData.getCurrent().getPressure()) +
                    " " + this.pressureUnitLabel);

                // Zero cloud cover and zero precipitation are shown as "-" rather than "0 %" or "0
                // mm/h".
                if (weatherData.getCurrent().getCloudcover().intValue() > 0) {
                    valueCloudCover.setText(
                        String.valueOf(
                            weatherData.getCurrent().getCloudcover()) + " %");
                } else {
                    valueCloudCover.setText("-");
                }

                if (weatherData.getCurrent().getPrecipMM() > 0) {
                    valuePrecipitation.setText(
                        String.valueOf(
                            weatherData.getCurrent().getPrecipMM()) + " mm/h");
                } else {
                    valuePrecipitation.setText("-");
                }

                // The 16-point wind direction is mapped to a TitledCount whose count is an arrow
                // drawable shown above the text, and whose title and description are printed after
                // the speed.
                TitledCount tc = WeatherUtils.getCompassDirection(
                        weatherData.getCurrent().getWindDir16Point());
                valueWindSpeed.setCompoundDrawablesWithIntrinsicBounds(0,
                    tc.getCount(), 0, 0);

                // Wind unit 0 shows the km/h field and any other unit the miles field, each
                // followed by the chosen unit label.
                if (windUnit == 0) {
                    valueWindSpeed.setText(getResources().getString(
                            R.string.label_wind) + " " +
                        String.valueOf(
                            weatherData.getCurrent().getWindSpeedKmph()) + " " +
                        windUnitLabel + "\n" + tc.getTitle() + " \u21D2 " +
                        tc.getDescription());
                } else {
                    valueWindSpeed.setText(getResources().getString(
                            R.string.label_wind) +
                        String.valueOf(
                            weatherData.getCurrent().getWindSpeedMiles()) +
                        " " + windUnitLabel + "\n" + tc.getTitle() +
                        " \u21D2 " + tc.getDescription());
                }

                valueDescription.setText(
                    weatherData.getCurrent().getWeatherDesc());
            } else {
                // Without widget current conditions, the stored hourly slot for now is shown as
                // the current section, with the slot's start or range as heading.
                WeatherForecastConditionHourly hourlyForecast = weatherData.getHourly();

                if (hourlyForecast != null) {
                    currentConditionLayout.setVisibility(View.VISIBLE);

                    linearLayoutCurrentConditionDetails.setVisibility(View.VISIBLE);

                    String fromTime = DateUtils.reformatTimestamp(hourlyForecast.getFromDatetime(),
                            this.timePattern);
                    String toTime = DateUtils.reformatTimestamp(hourlyForecast.getToDatetime(),
                            this.timePattern);
                    ws = new WidgetStyle(hourlyForecast.getWeatherCode()
                                                                            .intValue(),
                            WeatherUtils.isNightAtDate(gmtCurrDateTime,
                                currDate, this.location, this),
                            weatherProvider);
                    ws = WeatherUtils.getConditionIcon(ws);

                    // Provider 0 shows the slot start time with precipitation per hour and hides
                    // the fog row; other providers show the slot range, a fog percentage and
                    // precipitation in mm for the slot.
                    if (this.weatherProvider == 0) {
                        linearLayoutFog.setVisibility(View.GONE);
                        labelCurrentCondition.setText(StringUtils.capitalize(getResources()
                                                               .getString(R.string.label_forecast_for,
                                    fromTime).toLowerCase(Locale.US)));

                        // Precipitation
                        if (hourlyForecast.getPrecipMM() > 0) {
                            valuePrecipitation.setText(
                                String.valueOf(
                                    hourlyForecast.getPrecipMM()) +
                                " mm/h");
                        } else {
                            valuePrecipitation.setText("-");
                        }
                    } else {
                        labelCurrentCondition.setText(StringUtils.capitalize(getResources()
                                                               .getString(R.string.label_forecast_between_and,
                                    fromTime, toTime)
                                                  .toLowerCase(Locale.US)));
                        linearLayoutFog.setVisibility(View.VISIBLE);

                        // Fog
                        if (hourlyForecast.getFog().intValue() > 0) {
                            valueFog.setText(
                                String.valueOf(
                                    hourlyForecast.getFog()) +
                                " %");
                        } else {
                            valueFog.setText("-");
                        }

                        // Precipitaion
                        if (hourlyForecast.getPrecipMM() > 0) {
                            valuePrecipitation.setText(
                                String.valueOf(
                                    hourlyForecast.getPrecipMM()) +
                                " mm");
                        } else {
                            valuePrecipitation.setText("-");
                        }
                    }

                    if (tempUnit == 0) {
                        valueCurrentTemp.setText(String.valueOf(
                                hourlyForecast.getTempC()));
                    } else {
                        valueCurrentTemp.setText(String.valueOf(
                                hourlyForecast.getTempF()));
                    }

                    valueUnitTemp.setText(this.tempUnitLabel);

                    // Same heat index rule as the current-condition branch, applied to the hourly
                    // slot values.
                    double hiF = WeatherUtils.feelsLike(
                            hourlyForecast.getTempF()
                                                               .intValue(),
                            hourlyForecast.getWindSpeedMiles()
                                                               .intValue(),
                            hourlyForecast.getHumidity()
                                                               .intValue());

                    if (hiF == -1000d) {
                        valueHeatIndex.setText("");
                    } else {
                        if (tempUnit == 0) {
                            int hiC = (int) Math.round(UnitConverter
                                        .fahrenheitToCelsius(hiF));

                            if (hiC != hourlyForecast.getTempC()
                                                                         .intValue()) {
                                valueHeatIndex.setText(getResources()
                                                            .getString(R.string.label_heat_index,
                                        String.valueOf(hiC)));
                            } else {
                                valueHeatIndex.setText("");
                            }
                        } else {
                            int hiF2 = (int) Math.round(hiF);

                            if (hiF2 != hourlyForecast.getTempF()
                                                                           .intValue()) {
                                valueHeatIndex.setText(getResources()
                                                            .getString(R.string.label_heat_index,
                                        String.valueOf(hiF2)));
                            } else {
                                valueHeatIndex.setText("");
                            }
                        }
                    }

                    valueHumidity.setText(String.valueOf(
                            hourlyForecast.getHumidity()) +
                        " %");
                    valuePressure.setText(String.valueOf(
                            hourlyForecast.getPressure()) +
                        " " + this.pressureUnitLabel);

                    if (hourlyForecast.getCloudcover()
                                                            .intValue() > 0) {
                        valueCloudCover.setText(
                            String.valueOf(
                                hourlyForecast.getCloudcover()) +
                            " %");
                    } else {
                        valueCloudCover.setText("-");
                    }

                    TitledCount tc = WeatherUtils.getCompassDirection(hourlyForecast.getWindDir16Point());
                    valueWindSpeed.setCompoundDrawablesWithIntrinsicBounds(0,
                        tc.getCount(), 0, 0);

                    if (windUnit == 0) {
                        valueWindSpeed.setText(getResources().getString(
                                R.string.label_wind) + " " +
                            String.valueOf(
                                hourlyForecast.getWindSpeedKmph()) +
                            " " + this.windUnitLabel + "\n" + tc.getTitle() +
                            " \u21D2 " + tc.getDescription());
                    } else {
                        valueWindSpeed.setText(getResources().getString(
                                R.string.label_wind) +
                            String.valueOf(hourlyForecast.getWindSpeedMiles()) +
                            " " + this.windUnitLabel + "\n" + tc.getTitle() +
                            " \u21D2 " + tc.getDescription());
                    }

                    valueDescription.setText(hourlyForecast.getWeatherDesc());
                } else {
                    // With no current or hourly data the current section is hidden, and only the
                    // first daily forecast, when present, supplies the icon and background style.
                    labelCurrentCondition.setText("");
                    valueDescription.setText("");
                    currentConditionLayout.setVisibility(View.GONE);

                    linearLayoutCurrentConditionDetails.setVisibility(View.GONE);

                    if ((weatherData.getForecasts() == null) ||
                            (weatherData.getForecasts().size() < 1)) {
                        ws = null;
                    } else {
                        ws = new WidgetStyle(weatherData.getForecasts()
                                                                                      .get(0)
                                .getWeatherCode().intValue(),
                                WeatherUtils.isNightAtDate(gmtCurrDateTime,
                                    currDate, this.location, this),
                                weatherProvider);
                        ws = WeatherUtils.getConditionIcon(ws);
                    }
                }
            }

            // A style means there was something to draw: the frame background comes from it, and
            // the update label is shown.
            if (ws != null) {
                mainFrame.setBackgroundDrawable(null);
                mainFrame.setBackgroundResource(ws.getBackgroundStyle());
                valueLastUpdate.setVisibility(View.VISIBLE);

                // Opened from a widget, the label shows the user's last manual update; otherwise
                // it shows the forecast update time of the active provider, falling back to
                // lastUpdateForecast, and stays unchanged when both are null.
                if (this.widgetId > 0) {
                    valueLastUpdate.setText(DateUtils.convertUtcToLocal(
                            (this.location.getLastUpdateUser()).toLowerCase(
                                Locale.US), this.datePattern));
                } else {
                    if ((this.weatherProvider == 0) &&
                            (this.location.getLastUpdateForecastOwm() != null)) {
                        valueLastUpdate.setText(DateUtils.convertUtcToLocal(
                                (this.location.getLastUpdateForecastOwm())
                                .toLowerCase(Locale.US), this.datePattern));
                    } else if (this.location.getLastUpdateForecast() != null) {
                        valueLastUpdate.setText(DateUtils.convertUtcToLocal(
                                (this.location.getLastUpdateForecast())
                                .toLowerCase(Locale.US), this.datePattern));
                    }
                }

                // A positive text resource from the style replaces the provider's description with
                // the app's own wording for that condition.
                if (ws.getRight() > 0) {
                    valueDescription.setText(ws.getRight());
                }

                weatherImage.setImageResource(ws.getLeft());
            } else {
                // Warn only while the last update label is still shown
                if (valueLastUpdate.getVisibility() == View.VISIBLE) {
                    MessageUtils.showWarning(R.string.msg_no_weather_data, this);
                }

                // Set default design - background etc.
                rootLayout.setBackgroundResource(R.color.black);
                valueLastUpdate.setVisibility(View.GONE);
            }

            // Astronomy display
            LinearLayout linearLayoutAstro = findViewById(
                    R.id.LinearLayoutAstro);
            // Sun and moon rows are hidden as a group when the bundle has no astronomy row.
            Astronomy astronomy = weatherData.getAstronomy();

            if (astronomy == null) {
                linearLayoutAstro.setVisibility(View.GONE);
            } else {
                linearLayoutAstro.setVisibility(View.VISIBLE);
                moonPhase.setImageResource(
                    WeatherUtils.getMoonPhaseIcon(astronomy.getMoonNumber()));

                // An empty sunrise time is either a day without sunrise, flagged by
                // isSunNeverRise, or an unknown value shown as "-"; the other three times follow
                // the same rule.
                if ((astronomy.getSunriseDate() == null) ||
                        ("".equals(astronomy.getSunriseDate()))) {
                    if (astronomy.isSunNeverRise()) {
                        valueSunrise.setText(R.string.msg_never_rise);
                    } else {
                        valueSunrise.setText("-");
                    }
                } else {
                    // Stored times are shifted into the location's zone and formatted with
                    // timePattern, then lower-cased so "AM" and "PM" read as "am" and "pm".
                    valueSunrise.setText(
                        DateUtils.shiftMinutesForZone(astronomy.getSunriseDate(),
                            this.timePattern, this.timeZone).toLowerCase(
                            Locale.US));
                }

                if ((astronomy.getSunsetDate() == null) ||
                        ("".equals(astronomy.getSunsetDate()))) {
                    if (astronomy.isSunNeverSet()) {
                        valueSunset.setText(R.string.msg_never_set);
                    } else {
                        valueSunset.setText("-");
                    }
                } else {
                    valueSunset.setText(
                        DateUtils.shiftMinutesForZone(astronomy.getSunsetDate(),
                            this.timePattern, this.timeZone).toLowerCase(
                            Locale.US));
                }

                if ((astronomy.getMoonriseDate() == null) ||
                        ("".equals(astronomy.getMoonriseDate()))) {
                    if (astronomy.isMoonNeverRise()) {
                        valueMoonrise.setText(R.string.msg_never_rise);
                    } else {
                        valueMoonrise.setText("-");
                    }
                } else {
                    valueMoonrise.setText(
                        DateUtils.shiftMinutesForZone(astronomy.getMoonriseDate(),
                            this.timePattern, this.timeZone).toLowerCase(
                            Locale.US));
                }

                if ((astronomy.getMoonsetDate() == null) ||
                        ("".equals(astronomy.getMoonsetDate()))) {
                    if (astronomy.isMoonNeverSet()) {
                        valueMoonset.setText(R.string.msg_never_set);
                    } else {
                        valueMoonset.setText("-");
                    }
                } else {
                    valueMoonset.setText(
                        DateUtils.shiftMinutesForZone(astronomy.getMoonsetDate(),
                            this.timePattern, this.timeZone).toLowerCase(
                            Locale.US));
                }
            }

            // A null forecast list hides the strip; an empty list shows it with every tile hidden.
            if (weatherData.getForecasts() == null) {
                forecastLayout.setVisibility(View.GONE);
            } else {
                try {
                    forecastLayout.setVisibility(View.VISIBLE);
                    // The strip and its scroll view take their backgrounds from the style chosen
                    // above.
                    forecastLayout.setBackgroundResource(ws.getFrameBackground());
                    findViewById(
                        R.id.HorizontalScrollView01).setBackgroundResource(ws.getDarkCornersBackground());

                    int forecastBackground = ws.getLightCornersBackground();
                    int foreCastsSize = 0;

                    if (weatherData.getForecasts() != null) {
                        foreCastsSize = weatherData.getForecasts().size();
                    }

                    String day;
                    // All 15 tiles are visited on each redraw: each is first hidden and then shown
                    // only when the forecast list has an entry for it, so tiles left over from a
                    // longer earlier list disappear.
                    for (int i = 0; i < 15; ++i) {
                        int j = i + 1;
                        // j is the 1-based tile number that getDayViews expects, while i indexes
                        // the forecast list.
                        Dimensions dim = getDayViews(j);
                        LinearLayout dayLayout = findViewById(dim.getWidth());
                        TextView dayLabel = findViewById(dim.getHeight());
                        TextView dayTemperature = findViewById(dim.getPadding());
                        dayLayout.setBackgroundResource(forecastBackground);

                        dayLayout.setVisibility(View.GONE);

                        if (j <= foreCastsSize) {
                            dayLayout.setVisibility(View.VISIBLE);

                            WeatherForecastCondition forecast = weatherData.getForecasts()
                                                                                                        .get(i);
                            day = formatDayName(forecast.getDate());
                            dayLabel.setText(day);
                            dayLabel.setLines(2);
                            dayLabel.setMaxLines(2);
                            // The label width is capped at 62 density-independent pixels, scaled
                            // by display density, with exactly two lines so weekday and date wrap
                            // alike on every tile.
                            dayLabel.setMaxWidth(UnitConverter.scaleRound(62,
                                    getResources().getDisplayMetrics().density));

                            if (tempUnit == 0) {
                                dayTemperature.setText(forecast.getTempMinMaxC());
                            } else {
                                dayTemperature.setText(String.valueOf(forecast.getTempMinMaxF()));
                            }

                            WidgetStyle ws2;
                            // Only the first tile with provider 1 is checked against night; it
                            // takes that path when the time from the start of today to now, as
                            // measured by DateUtils.timeDifference with code 3, exceeds 720, and
                            // every other tile gets a day icon.
                            if ((j != 1) || (this.weatherProvider != 1) ||
                                    (DateUtils.timeDifference(
                                        currDate + " 00:00:01",
                                        gmtCurrDateTime, 3) <= 720)) {
                                // A stored icon URL picks the icon from that lower-cased text;
                                // without one the icon comes from the condition code, with the
                                // sun-never-rises flag for the forecast date in place of night.
                                if (forecast.getWeatherIconUrl() != null) {
                                    ws2 = new WidgetStyle(forecast.getWeatherCode()
                                                                                 .intValue(),
                                            (forecast.getWeatherIconUrl()).toLowerCase(
                                                Locale.US));
                                } else {
                                    ws2 = new WidgetStyle(forecast.getWeatherCode()
                                                                                 .intValue(),
                                            WeatherUtils.hasSunNeverRise(
                                                forecast.getDate(),
                                                this.location, this),
                                            weatherProvider);
                                }

                                ws2 = WeatherUtils.getConditionIcon(ws2);
                                // The icon is placed below the day label as the bottom compound
                                // drawable.
                                dayLabel.setCompoundDrawablesWithIntrinsicBounds(0,
                                    0, 0, ws2.getTop());
                            } else {
                                boolean dayNight = WeatherUtils.isNightAtDate(gmtCurrDateTime,
                                        forecast.getDate(), this.location, this);

                                if (forecast.getWeatherIconUrl() != null) {
                                    // At night an empty icon string is passed instead of the URL,
                                    // so the icon comes from the condition code alone.
                                    if (!dayNight) {
                                        ws2 = new WidgetStyle(forecast.getWeatherCode()
                                                                                     .intValue(),
                                                (forecast.getWeatherIconUrl()).toLowerCase(
                                                    Locale.US));
                                    } else {
                                        ws2 = new WidgetStyle(forecast.getWeatherCode()
                                                                                     .intValue(),
                                                "");
                                    }

                                    ws2 = WeatherUtils.getConditionIcon(ws2);
                                    dayLabel.setCompoundDrawablesWithIntrinsicBounds(0,
                                        0, 0, ws2.getTop());
                                } else {
                                    ws2 = new WidgetStyle(forecast.getWeatherCode()
                                                                                 .intValue(),
                                            dayNight, weatherProvider);
                                    ws2 = WeatherUtils.getConditionIcon(ws2);
                                    dayLabel.setCompoundDrawablesWithIntrinsicBounds(0,
                                        0, 0, ws2.getTop());
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception e2) {
            // Any failure while drawing shows a generic refresh error instead of ending the
            // activity.
            MessageUtils.showErrorMessage(R.string.msg_error_refresh_weather,
                this);
        }
    }

    /**
     * Returns the view ids used for the given forecast day.
     * @param day Day number
     * @return view ids used for the given forecast day
     */
    private Dimensions getDayViews(int day) {
        // The Dimensions fields carry view ids here: width holds the tile layout id, height the
        // day label id and padding the temperature id.
        Dimensions dim = new Dimensions();

        switch (day) {
        // Any day outside 1 to 15 returns null; onCreate, redrawWeather and onClick only ask for 1
        // to 15.
        default:
            dim = null;

            break;

        case 1:
            dim.setWidth(R.id.LinearLayoutDay1);
            dim.setHeight(R.id.valueDay1);
            dim.setPadding(R.id.valueMinTempDay1);

            break;

        case 2:
            dim.setWidth(R.id.LinearLayoutDay2);
            dim.setHeight(R.id.valueDay2);
            dim.setPadding(R.id.valueMinTempDay2);

            break;

        case 3:
            dim.setWidth(R.id.LinearLayoutDay3);
            dim.setHeight(R.id.valueDay3);
            dim.setPadding(R.id.valueMinTempDay3);

            break;

        case 4:
            dim.setWidth(R.id.LinearLayoutDay4);
            dim.setHeight(R.id.valueDay4);
            dim.setPadding(R.id.valueMinTempDay4);

            break;

        case 5:
            dim.setWidth(R.id.LinearLayoutDay5);
            dim.setHeight(R.id.valueDay5);
            dim.setPadding(R.id.valueMinTempDay5);

            break;

        case 6:
            dim.setWidth(R.id.LinearLayoutDay6);
            dim.setHeight(R.id.valueDay6);
            dim.setPadding(R.id.valueMinTempDay6);

            break;

        case 7:
            dim.setWidth(R.id.LinearLayoutDay7);
            dim.setHeight(R.id.valueDay7);
            dim.setPadding(R.id.valueMinTempDay7);

            break;

        case 8:
            dim.setWidth(R.id.LinearLayoutDay8);
            dim.setHeight(R.id.valueDay8);
            dim.setPadding(R.id.valueMinTempDay8);

            break;

        case 9:
            dim.setWidth(R.id.LinearLayoutDay9);
            dim.setHeight(R.id.valueDay9);
            dim.setPadding(R.id.valueMinTempDay9);

            break;

        case 10:
            dim.setWidth(R.id.LinearLayoutDay10);
            dim.setHeight(R.id.valueDay10);
            dim.setPadding(R.id.valueMinTempDay10);

            break;

        case 11:
            dim.setWidth(R.id.LinearLayoutDay11);
            dim.setHeight(R.id.valueDay11);
            dim.setPadding(R.id.valueMinTempDay11);

            break;

        case 12:
            dim.setWidth(R.id.LinearLayoutDay12);
            dim.setHeight(R.id.valueDay12);
            dim.setPadding(R.id.valueMinTempDay12);

            break;

        case 13:
            dim.setWidth(R.id.LinearLayoutDay13);
            dim.setHeight(R.id.valueDay13);
            dim.setPadding(R.id.valueMinTempDay13);

            break;

        case 14:
            dim.setWidth(R.id.LinearLayoutDay14);
            dim.setHeight(R.id.valueDay14);
            dim.setPadding(R.id.valueMinTempDay14);

            break;

        case 15:
            dim.setWidth(R.id.LinearLayoutDay15);
            dim.setHeight(R.id.valueDay15);
            dim.setPadding(R.id.valueMinTempDay15);

            break;
        }

        return dim;
    }

    /**
     * Updates application resources.
     * 
     * @param lang String representation of current app locale
     */
    private void applyLocale(String lang) {
        // new Locale(lang) would put a whole "zh_CN" into the language field with no country, so
        // both Chinese variants use the constants whose toString is "zh_CN" or "zh_TW", which the
        // checks elsewhere compare against.
        Locale locale = null;

        if (lang.equalsIgnoreCase("zh_CN")) {
            locale = Locale.SIMPLIFIED_CHINESE;
        } else if (lang.equalsIgnoreCase("zh_TW")) {
            locale = Locale.TRADITIONAL_CHINESE;
        } else {
            locale = new Locale(lang);
        }

        // Both the JVM default locale and the base context's resource configuration are changed,
        // so later Locale.getDefault calls and resource lookups agree on the language.
        Locale.setDefault(locale);

        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
            getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Reloads location info and refresh weather conditions.
     * 
     * @param force when true, a failed refresh only reloads the stored data
     * @return false when an error dialog or message was shown on the calling thread
     */
    boolean loadWeatherData(boolean force) {
        // Load weather data for caching
        this.weatherData = WeatherUtils.loadWeatherData(location, weatherProvider, this);

        uiHandler.post(new WeatherViewRefreshRunnable(this));

        // Check is bad city selected
        if ((("0.0").equals(this.location.getLatitude())) &&
                (("0.0").equals(this.location.getLongitude()))) {
            // Error! Bad city was selected
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.title_error);
            builder.setMessage(R.string.msg_error_bad_city);
            builder.setIcon(R.drawable.icon_error_41);
            builder.setPositiveButton(R.string.button_ok,
                new OpenManageCitiesListener(this));
            AlertDialog alert = builder.create();
            alert.show();

            return false;
        } else {
            BasicCrudHelper bch = new BasicCrudHelper(this);

            QueryParams query3 = new QueryParams("locations");
            // This query reads back the full location row; it is reused after each update step
            // because the WeatherUtils calls change the stored row.
            query3.setColumns(new String[] {
                    "id", "city", "cityDetails", "latitude", "longitude",
                    "dstOffset", "gmtOffset", "rawOffset", "lastUpdateUser",
                    "countryCode", "lastUpdate", "lastUpdateTimezone",
                    "timezoneId", "lastUpdateForecast", "lastUpdateForecastOwm"
                });
            query3.setSelection("id = ?");
            query3.setSelectionArgs(
                new String[] { String.valueOf(this.location.getId()) });

            try {
                // Try update timezone parameters
                if (WeatherUtils.updateTimezone(this.location, this)) {
                    this.location = bch.findFirst(query3, Location.class);
                    this.timeZone = new DayItem(this.location.getTimezoneId(),
                            this.location.getDstOffset(),
                            this.location.getRawOffset());
                }

                String progressText = getResources().getString(
                        R.string.msg_update_astronomy);
                // Each step posts a message with code 2 and the step's text as its object to
                // uiHandler before the work starts.
                Message msg = uiHandler.obtainMessage(2, progressText);
                uiHandler.sendMessage(msg);

                // Astronomy for the location is fetched next, before the current conditions, and
                // each later step posts its own progress text to uiHandler as it starts.
                WeatherUtils.fetchAstronomyIfMissing(this.location, this);

                // Refresh the current weather conditions of the active location
                progressText = getResources().getString(
                        R.string.msg_update_current_conditions);
                msg = uiHandler.obtainMessage(2, progressText);
                uiHandler.sendMessage(msg);

                WeatherConditions wc1 = WeatherUtils.updateCurrentCondition(this.location,
                        this);

                // No current conditions came back from the update, which is the path taken when
                // the fetch returned nothing.
                if ((wc1 == null) || (wc1.getCurrent() == null)) {
                    // Without cached data, or when a forced refresh was asked for, the stored data
                    // is only reloaded and redrawn; hourly and daily fetches are skipped.
                    if ((this.weatherData == null) || (force)) {
                        this.location = bch.findFirst(query3, Location.class);
                        this.weatherData = WeatherUtils.loadWeatherData(this.location,
                                weatherProvider, this);
                        uiHandler.post(new RedrawWeatherRunnable(this));
                    } else {
                        // Check weather forecast cache from database
                        WeatherConditions cachedConditions = new WeatherConditions();

                        // The cache test is done in SQL: the location row is returned only while
                        // the UTC time now is before the last forecast update plus 15 minutes for
                        // provider 0 or plus 4 hours otherwise; for example an update at 10:00
                        // counts as fresh at 12:30 with 4 hours.
                        String checkCacheTS = DateUtils.formatUtcNow(
                                "yyyy-MM-dd HH:mm:ss");
                        QueryParams query = new QueryParams("locations");
                        query.setColumns(new String[] { "id" });

                        if (this.weatherProvider == 0) {
                            query.setSelection(
                                "id = ? AND ? < datetime(lastUpdateForecastOwm, '+15 minutes')");
                        } else {
                            query.setSelection(
                                "id = ? AND ? < datetime(lastUpdateForecast, '+4 hours')");
                        }

                        query.setSelectionArgs(new String[] {
                                String.valueOf(this.location.getId()),
                                checkCacheTS
                            });

                        Location freshLocation = bch.findFirst(query,
                                Location.class);

                        // No row means the forecast is stale, so the hourly forecast of the active
                        // provider is fetched next.
                        if (freshLocation == null) {
                            progressText = getResources().getString(
                                    R.string.msg_update_forecast_conditions_hourly);
                            msg = uiHandler.obtainMessage(2, progressText);
                            uiHandler.sendMessage(msg);

                            WeatherConditions wc3 = null;
                            WeatherConditions wc4 = null;

                            if (this.weatherProvider == 0) {
                                wc3 = WeatherUtils.updateOwmHourlyForecast(this.location,
                                        this);
                            } else {
                                wc4 = WeatherUtils.updateHourlyForecast(this.location,
                                        this);
                            }

                            // The daily forecast is refreshed only when the hourly fetch returned
                            // hourly data.
                            if (((wc4 != null) &&
                                    (wc4.getHourlyForecasts() != null)) ||
                                    ((wc3 != null) &&
                                    (wc3.getHourlyForecasts() != null))) {
                                progressText = getResources().getString(
                                        R.string.msg_update_forecast_conditions);
                                msg = uiHandler.obtainMessage(2, progressText);
                                uiHandler.sendMessage(msg);

                                // The cache bundle is built from the stored current condition and
                                // the earliest stored forecast of the location, and handed to
                                // updateForecastCache with the new hourly data; provider 0 instead
                                // uses its own daily update.
                                QueryParams query1 = new QueryParams(
                                        "weatherCurrentCondition");
                                query1.setColumns(new String[] {
                                        "tempC", "tempF", "weatherCode",
                                        "weatherIconUrl", "windDir16Point",
                                        "windSpeedKmph", "windSpeedMiles",
                                        "precipMM", "humidity", "visibility",
                                        "pressure", "cloudcover", "idLocation"
                                    });
                                query1.setSelection("idLocation = ?");
                                query1.setSelectionArgs(
                                    new String[] {
                                        String.valueOf(this.location.getId())
                                    });

                                cachedConditions.setCurrent(bch.findFirst(
                                        query1, WeatherCurrentCondition.class));

                                // Earliest stored forecast of this location
                                WeatherForecastConditionCrud wcc = new WeatherForecastConditionCrud(this);
                                WeatherForecastCondition earliestForecast = wcc.findEarliestCondition(
                                        this.location.getId());
                                List forecasts = new ArrayList();
                                forecasts.add(earliestForecast);
                                cachedConditions.setForecasts(forecasts);

                                if ((wc4 != null) &&
                                        (wc4.getHourlyForecasts() != null)) {
                                    WeatherUtils.updateForecastCache(cachedConditions, wc4,
                                        this);
                                } else {
                                    WeatherUtils.updateOwmDailyForecast(this.location,
                                        this);
                                }
                            }

                            // Load weather data for caching
                            this.location = bch.findFirst(query3,
                                    Location.class);
                            this.weatherData = WeatherUtils.loadWeatherData(this.location,
                                    weatherProvider, this);
                            uiHandler.post(new RefreshRunnable(this));
                        } else {
                            // Reload the location
                            this.location = bch.findFirst(query3,
                                    Location.class);
                            uiHandler.post(new LastUpdateRunnable(this));
                        }
                    }
                } else {
                    // Update hourly
                    WeatherConditions wc4 = null;
                    progressText = getResources().getString(
                            R.string.msg_update_forecast_conditions_hourly);
                    msg = uiHandler.obtainMessage(2, progressText);
                    uiHandler.sendMessage(msg);

                    if (this.weatherProvider == 0) {
                        wc4 = WeatherUtils.updateOwmHourlyForecast(this.location,
                                this);
                    } else {
                        wc4 = WeatherUtils.updateHourlyForecast(this.location,
                                this);
                    }

                    if ((wc4 != null) && (wc4.getHourlyForecasts() != null)) {
                        progressText = getResources().getString(
                                R.string.msg_update_forecast_conditions);
                        msg = uiHandler.obtainMessage(2, progressText);
                        uiHandler.sendMessage(msg);

                        // Provider 0 fetches its daily forecast directly, while the other provider
                        // passes the new current and hourly data to updateForecastCache.
                        if (this.weatherProvider == 0) {
                            WeatherUtils.updateOwmDailyForecast(this.location,
                                this);
                        } else {
                            WeatherUtils.updateForecastCache(wc1, wc4, this);
                        }
                    }

                    // Load weather data for caching
                    this.location = bch.findFirst(query3, Location.class);
                    this.weatherData = WeatherUtils.loadWeatherData(this.location,
                            weatherProvider, this);
                    uiHandler.post(new ReloadRunnable(this));
                }
            } catch (XmlPullParserException e) {
                MessageUtils.showErrorMessage(R.string.msg_probably_no_internet,
                    this);

                this.location = bch.findFirst(query3, Location.class);
                this.weatherData = WeatherUtils.loadWeatherData(this.location,
                        weatherProvider, this);
                uiHandler.post(new RefreshWeatherRunnable(this));

                return false;
            } catch (IOException e) {
                Toast.makeText(this, R.string.msg_no_internet,
                    Toast.LENGTH_LONG).show();
                this.location = bch.findFirst(query3, Location.class);
                this.weatherData = WeatherUtils.loadWeatherData(this.location,
                        weatherProvider, this);
                uiHandler.post(new RefreshWeatherRunnable(this));

                return false;
            } catch (Exception e) {
                MessageUtils.showErrorMessage(R.string.msg_error_refresh_weather,
                    this);

                return false;
            }
        }
        return true;
    }

    /**
     * Refresh weather conditions for current location.
     * @param forceUpdate passed on to the loading thread
     */
    public void refreshWeather(boolean forceUpdate) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(
                this);
        // The default pattern selects 24-hour display; any other stored pattern switches to the
        // 12-hour time and day formats.
        this.datePattern = prefs.getString("date_pattern", "dd/MM/yyyy H:mm");

        if ("dd/MM/yyyy H:mm".equals(this.datePattern)) {
            // 24h formatting
            this.dayDatePattern = "EEEE\nd MMM";
            this.timePattern = "H:mm";
        } else {
            // 12h formatting
            this.dayDatePattern = "EEEE,\nMMM. d";
            this.timePattern = "h:mm a";
        }

        // Unit preferences are stored as strings, so Integer.valueOf turns them into indexes; a
        // non-numeric value throws NumberFormatException here, before the dialog is shown.
        tempUnit = Integer.valueOf(prefs.getString("weather_unit", "0"));
        this.tempUnitLabel = AppConstants.TEMP_UNITS.get(tempUnit);

        windUnit = Integer.valueOf(prefs.getString("wind_speed", "0"));
        this.windUnitLabel = AppConstants.SPEED_UNITS.get(windUnit);

        pressureUnit = Integer.valueOf(prefs.getString("pressure_unit", "0"));
        this.pressureUnitLabel = AppConstants.PRESSURE_UNITS.get(pressureUnit);

        this.autoRefresh = prefs.getBoolean("pref_auto_refresh", false);

        weatherProvider = Integer.valueOf(prefs.getString("weather_provider",
                    "1"));

        // Check for changed units
        if ("".equals(this.lastDatePattern)) {
            unitsChanged = false;
        } else {
            if (((this.lastDatePattern).equals(datePattern)) &&
                    (this.lastPressureUnit == pressureUnit) &&
                    (this.lastWindUnit == windUnit) &&
                    (this.lastTempUnit == tempUnit)) {
                unitsChanged = false;
            } else {
                unitsChanged = true;
            }
        }

        // The current settings are saved so the next call compares against them.
        this.lastDatePattern = datePattern;
        this.lastPressureUnit = pressureUnit;
        this.lastWindUnit = windUnit;
        this.lastTempUnit = tempUnit;

        // Start weather data refresh thread
        progressDialog = ProgressDialog.show(this,
                getResources().getString(R.string.title_loading),
                getResources().getString(R.string.msg_update_weather_data),
                true);

        LoadLocationThread llt = new LoadLocationThread(this, forceUpdate);
        llt.start();
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onAttachedToWindow()
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Requests a 32-bit RGBA surface for the window once it is attached.
        getWindow().setFormat(PixelFormat.RGBA_8888);
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // Tile n passes offset n - 1; openForecast adds one more day when no forecast row exists
        // for today.
        case R.id.LinearLayoutDay1:
            openForecast(0);

            break;

        case R.id.LinearLayoutDay2:
            openForecast(1);

            break;

        case R.id.LinearLayoutDay3:
            openForecast(2);

            break;

        case R.id.LinearLayoutDay4:
            openForecast(3);

            break;

        case R.id.LinearLayoutDay5:
            openForecast(4);

            break;

        case R.id.LinearLayoutDay6:
            openForecast(5);

            break;

        case R.id.LinearLayoutDay7:
            openForecast(6);

            break;

        case R.id.LinearLayoutDay8:
            openForecast(7);

            break;

        case R.id.LinearLayoutDay9:
            openForecast(8);

            break;

        case R.id.LinearLayoutDay10:
            openForecast(9);

            break;

        case R.id.LinearLayoutDay11:
            openForecast(10);

            break;

        case R.id.LinearLayoutDay12:
            openForecast(11);

            break;

        case R.id.LinearLayoutDay13:
            openForecast(12);

            break;

        case R.id.LinearLayoutDay14:
            openForecast(13);

            break;

        case R.id.LinearLayoutDay15:
            openForecast(14);

            break;

        case R.id.buttonNaughty:
            Intent intent2 = new Intent(this, DisplayAdsActivity.class);
            startActivity(intent2);

            break;

        case R.id.buttonCityList:
            // With a widget location the button opens the widget configuration for this widget id;
            // otherwise it opens the city manager.
            if (this.widgetLocationId > 0) {
                Intent intent3 = new Intent(this, WidgetConfigure.class);
                intent3.putExtra("appWidgetId", this.widgetId);
                startActivity(intent3);
            } else {
                Intent intent4 = new Intent(this, ManageCitiesActivity.class);
                startActivity(intent4);
            }

            break;
        
        case R.id.LinearLayoutCurrentCondition:
            // The current-condition section opens the hourly forecast of the current location.
            Intent intent = new Intent(this, HourlyForecastActivity.class);
            intent.putExtra("idLocation", this.location.getId());
            startActivity(intent);

            break;

        case R.id.linearLayoutRefresh:
            // Refresh starts an UpdateWeatherThread behind the same shared progressDialog that
            // refreshWeather uses.
            progressDialog = ProgressDialog.show(this,
                    getResources().getString(R.string.title_loading),
                    getResources().getString(R.string.msg_update_weather_data),
                    true);

            UpdateWeatherThread uwt = new UpdateWeatherThread(this);
            uwt.start();

            break;

        default:
            break;
        }
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requests a garbage collection before the layout and bitmaps are created.
        System.gc();

        // Locale strings are collected once per onCreate for formatDayName; onCreate may run again
        // from onResume, adding the same strings again.
        for (Locale availableLocale : SimpleDateFormat.getAvailableLocales()) {
            supportedLocales.add(availableLocale.toString());
        }

        if (getApplicationContext().getResources().getDisplayMetrics()
                                       .densityDpi > 240) {
            this.textSize = 12;
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(
                this);

        // Determine is started from widget component
        Intent intent = getIntent();
        // A missing extra gives 0, which the rest of the class treats as opened without a widget.
        this.widgetId = intent.getIntExtra("widgetId", 0);
        this.widgetType = intent.getStringExtra("widgetType");

        this.widgetLocationId = Integer.valueOf(prefs.getString("widget" +
                    this.widgetId + "location", "0"));

        // Determine current user locale
        String localeStr = prefs.getString("pref_langue", "");
        // Get system locale
        locale = Locale.getDefault();

        // No stored language means a first run: a user row is created with the device's country
        // code, or its language when the country is empty, and a language is chosen and saved.
        if ("".equals(localeStr)) {
            // First run application ever. Get current user locale
            BasicCrudHelper bch = new BasicCrudHelper(this);
            QueryParams query3 = new QueryParams("user");
            ContentValues values = new ContentValues();

            if (!"".equals(this.locale.getCountry())) {
                values.put("countryCode", this.locale.getCountry());
            } else {
                values.put("countryCode", this.locale.getLanguage());
            }

            bch.insertIfAbsent(new QueryParams("user", values));

            // Languages outside AppConstants.LANGUAGES fall back to English; for "zh" only the
            // full zh_CN or zh_TW locales keep Chinese, and any other Chinese variant falls back
            // to English.
            if (!(AppConstants.LANGUAGES).contains(this.locale.getLanguage())) {
                localeStr = "en";

                Editor editor = prefs.edit();
                editor.putString("pref_langue", "en");
                editor.commit();

                applyLocale(localeStr);
                locale = Locale.getDefault();
            } else {
                localeStr = this.locale.getLanguage();

                if ("zh".equalsIgnoreCase(localeStr)) {
                    if ("zh_CN".equalsIgnoreCase(this.locale.toString())) {
                        localeStr = "zh_CN";
                    } else if ("zh_TW".equalsIgnoreCase(this.locale.toString())) {
                        localeStr = "zh_TW";
                    } else {
                        localeStr = "en";
                    }
                }

                applyLocale(localeStr);
                locale = Locale.getDefault();

                Editor editor = prefs.edit();
                editor.putString("pref_langue", localeStr);
                editor.commit();
            }
        } else {
            // User changed language
            if (!localeStr.equalsIgnoreCase(locale.toString())) {
                // Change locale
                applyLocale(localeStr);
                locale = Locale.getDefault();

                this.firstStart = false;
            } else {
                // Current locale unchanged;
                this.firstStart = false;
            }
        }

        // With readAgain false, defaults from the prefs XML are written only when the defaults
        // have not been set before, leaving the user's values alone.
        PreferenceManager.setDefaultValues(this, R.xml.prefs, false);

        // If the applied locale invalid then onCreate() will be recreated automatically from onResume()
        if ((localeStr).equalsIgnoreCase(locale.toString())) {
            // Check license agreement and help message flood
            BasicCrudHelper bch = new BasicCrudHelper(this);
            QueryParams query3 = new QueryParams("user");
            query3.setColumns(
                new String[] { "email", "licenceAgreementDate", "lastCheckDate" });
            User user = bch.findFirst(query3, User.class);
            ContentValues values;

            String userEmail = "";
            boolean emailChanged = false;
            boolean emailIsValid = false;

            // An email counts as valid only when its part after "@" is one of
            // AppConstants.MAIL_DOMAINS; a missing user, a null email or no "@" throws and counts
            // as invalid.
            try {
                String[] tmpMas = user.getEmail().split("@");
                emailIsValid = AppConstants.MAIL_DOMAINS.contains(tmpMas[1]);
            } catch (Exception e) {
                emailIsValid = false;
            }

            // Without a valid email the device account name is read; a non-empty name is stored
            // with insertIfAbsent and marked as changed.
            if ((user == null) || (user.getEmail() == null) ||
                    ("".equals(user.getEmail())) || (!emailIsValid)) {
                userEmail = AccountUtils.getAccountName(this);

                if ("".equals(userEmail)) {
                    userEmail = "";
                    emailChanged = false;
                } else {
                    values = new ContentValues();
                    values.put("email", userEmail);
                    bch.insertIfAbsent(new QueryParams("user", values));
                    emailChanged = true;
                }
            } else {
                userEmail = user.getEmail();
                emailChanged = false;
            }

            // The static userMail keeps the chosen address, empty when none was found, for the
            // rest of the app.
            userMail = userEmail;

            // No user row or no licence date shows the licence dialog; agreeing is handled by
            // LicenceAgreementListener, and cancelling by FinishOnClickListener.
            if ((user == null) || (user.getLicenceAgreementDate() == null)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.licence_agreement_title);
                builder.setMessage(R.string.licence_agreement);
                builder.setIcon(R.drawable.icon_info_41);
                builder.setPositiveButton(R.string.button_agree,
                    new LicenceAgreementListener(this));
                builder.setNegativeButton(R.string.button_cancel,
                    new FinishOnClickListener(this));
                builder.show();
            } else {
                // Current datetime
                String currDateTimeUTC = DateUtils.formatUtcNow(
                        "yyyy-MM-dd HH:mm:ss");
                String checkDate = null;

                // On the first check with a known email, a reachable connection records the
                // current UTC time as lastCheckDate; otherwise a connection check runs only when
                // the email was just stored.
                if ((user.getLastCheckDate() == null) && (userMail != null) &&
                        (!"".equals(userMail))) {
                    ConnectionChecker checker = new ConnectionChecker();

                    if (checker.checkConnection()) {
                        values = new ContentValues();
                        values.put("lastCheckDate", currDateTimeUTC);
                        bch.update(new QueryParams("user", values));
                    }
                } else {
                    if (emailChanged) {
                        ConnectionChecker checker = new ConnectionChecker();
                        checker.checkConnection();
                    }
                }

                try {
                    checkDate = user.getLastCheckDate();

                    // With no stored check date, a licence accepted before a fixed cut-off date
                    // gets a check date four months before now, and later licences use their
                    // acceptance time as the check date.
                    if (checkDate == null) {
                        // First time launch
                        Date testDate = DateUtils.parseDateWithPattern(
                                "2014-01-01", "yyyy-MM-dd");
                        Date licenceDate = DateUtils.parseDateWithPattern(user.getLicenceAgreementDate(),
                                "yyyy-MM-dd HH:mm:ss");

                        if (licenceDate.before(testDate)) {
                            checkDate = DateUtils.shiftCalendarField(currDateTimeUTC,
                                    "yyyy-MM-dd HH:mm:ss", -4, Calendar.MONTH);
                        } else {
                            checkDate = user.getLicenceAgreementDate();
                        }

                        values = new ContentValues();
                        values.put("lastCheckDate", checkDate);
                        bch.update(new QueryParams("user", values));
                    } else {
                        // Relaunch
                        if (Connectivity.isOnline(this) &&
                                (DateUtils.timeDifference(currDateTimeUTC,
                                    checkDate, 5) >= 180)) {
                            values = new ContentValues();
                            values.put("lastCheckDate", currDateTimeUTC);
                            bch.update(new QueryParams("user", values));

                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle(R.string.help_to_finance_title);
                            builder.setMessage(R.string.help_to_finance);
                            builder.setIcon(R.drawable.icon_hello);
                            builder.setNegativeButton(R.string.button_ok,
                                new CancelDialogListener(this));
                            builder.setPositiveButton(R.string.button_note,
                                new HelpNoteListener(this));
                            builder.setNeutralButton(R.string.button_buy,
                                new HelpBuyListener(this));
                            builder.show();
                        }
                    }
                } catch (Exception e) {
                    // Any failure in the check-date handling resets lastCheckDate to now, so a bad
                    // stored value does not fail again on every launch.
                    values = new ContentValues();
                    values.put("lastCheckDate", currDateTimeUTC);
                    bch.update(new QueryParams("user", values));
                }
            }

            try {
                // requestWindowFeature must run before content is set, so full-screen mode
                // requests no title first and then sets the fullscreen flag; if the request
                // throws, the layout is set without it.
                if (prefs.getBoolean("pref_full_screen_mode", false)) {
                    requestWindowFeature(Window.FEATURE_NO_TITLE);
                    setContentView(R.layout.tab_current_condition);
                    getWindow()
                    .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                } else {
                    setContentView(R.layout.tab_current_condition);
                }
            } catch (Exception e) {
                setContentView(R.layout.tab_current_condition);
            }

            findViewById(R.id.buttonCityList).setOnClickListener(this);

            // With a widget location, the city list button shows a settings drawable, matching the
            // configuration screen it opens.
            if (this.widgetLocationId > 0) {
                findViewById(R.id.buttonCityList)
                    .setBackgroundResource(R.drawable.button_settings);
            }

            findViewById(R.id.linearLayoutRefresh).setOnClickListener(this);

            findViewById(R.id.LinearLayoutCurrentCondition).setOnClickListener(
                    this);

            // When online, the main layout height is fixed to the screen height in pixels minus
            // 75, with weight 1.
            if (Connectivity.isOnline(this)) {
                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);

                int height = metrics.heightPixels;
                LinearLayout mainLayout = findViewById(
                        R.id.LinearLayoutMain);
                mainLayout.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, (height - 75), 1));
            }

            // The extra button is shown only when the "button_naughty" preference is 1; a long
            // press hides it and resets that value.
            if (prefs.getInt("button_naughty", 0) == 1) {
                findViewById(R.id.buttonNaughty).setVisibility(View.VISIBLE);
                findViewById(R.id.buttonNaughty).setOnLongClickListener(this);
                findViewById(R.id.buttonNaughty).setOnClickListener(this);
            }

            // Load a banner ad.
            this.adView = (AdView) findViewById(R.id.adView);
            // Create an ad request.
            AdRequest adRequest = new AdRequest.Builder().build();
            // Start loading the ad.
            adView.loadAd(adRequest);

            // Generate days views
            int padding = UnitConverter.scaleRound(1,
                    getResources().getDisplayMetrics().density);
            LinearLayout forecastTableLayout = findViewById(R.id.LinearLayoutForecast);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, padding, 0);

            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            // The 15 day tiles are built here with the ids from getDayViews, so findViewById in
            // redrawWeather and the onClick cases can reach them. They start hidden until
            // data fills them.
            for (int i = 0; i < 15; ++i) {
                Dimensions dim = getDayViews(i + 1);

                LinearLayout dayLayout = new LinearLayout(this);
                dayLayout.setId(dim.getWidth());
                dayLayout.setClickable(true);
                dayLayout.setOrientation(LinearLayout.VERTICAL);
                dayLayout.setGravity(Gravity.CENTER);
                dayLayout.setVisibility(View.GONE);
                dayLayout.setOnClickListener(this);
                dayLayout.setLayoutParams(layoutParams);

                TextView dayLabel = new TextView(this);
                dayLabel.setId(dim.getHeight());
                dayLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize);
                dayLabel.setTextColor(getResources().getColor(R.color.white));
                dayLabel.setGravity(Gravity.CENTER);
                dayLabel.setLayoutParams(layoutParams1);

                TextView dayTemperature = new TextView(this);
                dayTemperature.setId(dim.getPadding());
                dayTemperature.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize);
                dayTemperature.setTextColor(getResources().getColor(R.color.white));
                dayTemperature.setLayoutParams(layoutParams1);

                dayLayout.addView(dayLabel);
                dayLayout.addView(dayTemperature);
                forecastTableLayout.addView(dayLayout);
            }

            // Try refresh location data
            if (((this.firstStart == false) && (skipNextRefresh == false)) ||
                    (languageChanged && skipNextRefresh)) {
                refreshWeather(true);
                languageChanged = false;
            }
        }
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onCreateOptionsMenu(android.view.Menu)
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The stored language is re-applied before inflating, so menu titles use it even when the
        // default locale has changed since onCreate.
        String localeStr = PreferenceManager.getDefaultSharedPreferences(this)
                                            .getString("pref_langue", "en");

        // Check does the currernt locale setting is actual
        if (!localeStr.equalsIgnoreCase(Locale.getDefault().toString())) {
            // Re-apply the stored locale
            applyLocale(localeStr);
            locale = Locale.getDefault();
        }

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.weather_menu, menu);

        return true;
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onDestroy()
     */
    @Override
    protected void onDestroy() {
        // The ad view is released before the activity is torn down.
        adView.destroy();
        super.onDestroy();

        // Update associated Widget
        if (this.widgetId > 0) {
            if ("medium".equals(widgetType)) {
                WidgetMediumProvider wmp = new WidgetMediumProvider();

                wmp.onUpdate(this, AppWidgetManager.getInstance(this),
                    new int[] { this.widgetId });
            } else if ("small".equals(widgetType)) {
                WidgetSmallProvider wmp = new WidgetSmallProvider();

                wmp.onUpdate(this, AppWidgetManager.getInstance(this),
                    new int[] { this.widgetId });
            }
        }
    }

    /* (non-Javadoc)
     * @see android.view.View.OnLongClickListener#onLongClick(android.view.View)
     */
    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
        case R.id.buttonNaughty:
            // Long press on the extra button stores 0 in its preference, hides it and confirms
            // with a toast.
            Editor editor = PreferenceManager.getDefaultSharedPreferences(this)
                                             .edit();
            editor.putInt("button_naughty", 0);
            editor.commit();
            findViewById(R.id.buttonNaughty).setVisibility(View.GONE);
            Toast.makeText(this, R.string.button_ok, Toast.LENGTH_LONG).show();

            break;

        default:
            break;
        }

        // Returning false reports the long press as not consumed.
        return false;
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onOptionsItemSelected(android.view.MenuItem)
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case R.id.menu_item_menu_settings:
            // Settings opens the Preferences activity; when the user returns, onResume re-reads
            // the language, and refreshWeather re-reads units and patterns.
            startActivity(new Intent(this, Preferences.class));

            break;

        case R.id.menu_item_menu_licence:
            MessageUtils.showInfoDialog(R.string.licence_agreement_title,
                R.string.licence_agreement, this);

            break;

        case R.id.menu_item_menu_donate:
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(
                        "https://play.google.com/store/apps/details?id=YOUR_APP_ID")));

            break;

        default:
            break;
        }

        // Returns true for every item, including ids that are not handled.
        return true;
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onPause()
     */
    @Override
    protected void onPause() {
        // The ad is paused with the activity, and a new ad request is then started on the same
        // view.
        adView.pause();
        super.onPause();

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad.
        adView.loadAd(adRequest);
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onResume()
     */
    @Override
    public void onResume() {
        super.onResume();

        // Resumes the ad view paused in onPause before any locale or refresh work.
        adView.resume();

        // Determine current user locale.
        String localeStr = PreferenceManager.getDefaultSharedPreferences(this)
                                            .getString("pref_langue", "en");

        // Besides comparing the stored language with this.locale, the check compares by reference
        // with Locale.getDefault(), so any new default Locale object set elsewhere also counts as
        // a change.
        if (!localeStr.equalsIgnoreCase(this.locale.toString()) ||
                (locale != Locale.getDefault())) {
            // On a change the flag is set, the stored language is applied and onCreate runs again,
            // which rebuilds the layout and refreshes with force because languageChanged is set.
            languageChanged = true;

            // Change locale, and recreate the UI for email dialogs and etc.
            locale = Locale.getDefault();

            // Apply locale 
            applyLocale(localeStr);

            // Recreate activity
            onCreate(null);
        } else {
            // Refresh weather for current locale
            if (firstStart && skipNextRefresh) {
                skipNextRefresh = false;
            } else {
                skipNextRefresh = false;
                refreshWeather(false);
            }
        }
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onStop()
     */
    @Override
    protected void onStop() {
        super.onStop();
    }
}

/*
 * Gathers shared constants: preference and other key names, sixteen compass direction labels,
 * request query prefixes, unit names, and the language codes and time lists. The List constants
 * come from Arrays.asList, so they are fixed size: add or remove throws
 * UnsupportedOperationException, while set still works. Of the four TIME_RANGES, the last ends at
 * 00:00:00, which sorts before its own start, so a plain start-before-end string test fails for
 * it.
 */
package com.ralmeto.android.weatherfree.units;

import java.util.Arrays;
import java.util.List;

public class AppConstants {

	/**
	 * Changing any of these key strings means values saved under the old string are no longer
	 * found through the constant.
	 */
	public static final String WEATHER_UNIT_PREF = "weather_unit";

	public static final String WIND_SPEED_PREF = "wind_speed";

	public static final String PRESSURE_UNIT_PREF = "pressure_unit";

	public static final String DATE_PATTERN_PREF = "date_pattern";

	public static final String WEATHER_PROVIDER_PREF = "weather_provider";

	public static final String WIDGET_TIME_PREF = "widget_time";

	public static final String WIDGET_LOCATION_PREF = "widget_location";

	/**
	 * Also the first entry of both LANGUAGES and LANGUAGES_SHORT.
	 */
	public static final String LANG_EN = "en";

	public static final int HOURS_PER_DAY = 24;

	/**
	 * Integer division gives 24 / 3 = 8 three-hour slots per day.
	 */
	public static final int FORECAST_SLOTS = HOURS_PER_DAY / 3;

	public static final int FORECAST_ITEMS_LIMIT = 10;

	public static final String VERSION_APPLICATION = "versionApplication";

	public static final String ID_LOCATION_KEY = "idLocation";

	public static final String WIDGET_ID = "widgetId";

	public static final String WIDGET_TYPE = "widgetType";

	public static final String IS_LIST_EMPTY = "isListEmpty";

	public static final String FORECAST_DATE = "forecastDate";

	/*
	 * Wind directions
	 */
	public static final String DIRECTION_E = "E";

	/**
	 * Together with DIRECTION_E above, the sixteen DIRECTION_ values cover each point of the
	 * 16-point compass, though they are not declared in compass order and APP_VERSION sits among
	 * them.
	 */
	public static final String DIRECTION_ENE = "ENE";

	public static final String APP_VERSION = "1.3.3";

	public static final String DIRECTION_ESE = "ESE";

	public static final String DIRECTION_NE = "NE";

	public static final String DIRECTION_NNE = "NNE";

	public static final String DIRECTION_NNW = "NNW";

	public static final String DIRECTION_N = "N";

	public static final String DIRECTION_NW = "NW";

	public static final String DIRECTION_SE = "SE";

	public static final String DIRECTION_S = "S";

	public static final String DIRECTION_SSE = "SSE";

	public static final String DIRECTION_SSW = "SSW";

	public static final String DIRECTION_SW = "SW";

	public static final String DIRECTION_W = "W";

	public static final String DIRECTION_WNW = "WNW";

	public static final String DIRECTION_WSW = "WSW";

	/**
	 * Subtracting it converts kelvin to Celsius; for example, 300 K gives 300 - 273.15 = 26.85 °C.
	 */
	public static final double KELVIN_OFFSET = 273.15;

	/**
	 * Holds the ten decimal digits in order, so the index of a digit character in this string
	 * equals its numeric value, and -1 means the character is not a digit.
	 */
	public static final String DIGITS = "0123456789";

	public static final double HDPI_REFERENCE_XDPI = 196.64516;

	public static final double HDPI_REFERENCE_YDPI = 191.69812;

	public static final int MODE_DEFAULT = 0;

	public static final int MODE_ALT = 1;

	/*
	 * Parameters
	 */
	public static final String BASE_URL = "http://weather-data.example/get-weather-data-free.php";

	/**
	 * Only this prefix starts with "?", so it must follow the base address first; every other
	 * PARAM_ prefix starts with "&" and comes after it. Values appended after these prefixes are
	 * not encoded by anything here.
	 */
	public static final String PARAM_MAIL = "?mail=";

	public static final String PARAM_VER = "&ver=";

	public static final String PARAM_TYPE = "&type=";

	public static final String PARAM_LAT = "&lat=";

	public static final String PARAM_LON = "&lon=";

	public static final String PARAM_CITY = "&city=";

	public static final String PARAM_CODE = "&code=";

	public static final String PARAM_COUNTRY = "&coun=";

	public static final String PARAM_FROM = "&from=";

	public static final String PARAM_TO = "&to=";

	public static final String PARAM_DATE = "&date=";

	public static final String PARAM_LANG = "&lang=";

	public static final String PARAM_MODE = "&mode=";

	/*
	 * Preference keys
	 */
	public static final String BUTTON_NAUGHTY = "button_naughty";

	public static final String VERSION = "version";

	public static final String PREF_AUTO_REFRESH = "pref_auto_refresh";

	public static final String PREF_FULL_SCREEN_MODE = "pref_full_screen_mode";

	public static final String PREF_LANGUE = "pref_langue";

	/*
	 * List of mail domains
	 */
	public static final List MAIL_DOMAINS = Arrays.asList("gmail.com", "googlemail.com");

	/*
	 * List of languages
	 */
	public static final List LANGUAGES = Arrays.asList("en", "fr", "pt", "es", "ar", "bg", "zh", "zh_CN", "zh_TW",
			"cs", "nl", "fi", "de", "it", "mk", "pl", "ro", "ru", "sk", "sv", "tr", "uk", "vi");

	/*
	 * List of short languages
	 */
	public static final List LANGUAGES_SHORT = Arrays.asList("en", "fr", "pt", "es");

	/*
	 * List of temperature units
	 */
	public static final List<String> TEMP_UNITS = Arrays.asList("°C", "°F");

	/*
	 * List of speed units
	 */
	public static final List<String> SPEED_UNITS = Arrays.asList("km/h", "mph");

	/*
	 * List of pressure units
	 */
	public static final List<String> PRESSURE_UNITS = Arrays.asList("mbar", "hPa");

	/*
	 * List of time slots
	 */
	public static final List TIME_SLOTS = Arrays.asList("06:00:00", "12:00:00", "18:00:00", "00:00:00");

	/*
	 * List of time ranges
	 */
	public static final List TIME_RANGES = Arrays.asList("00:00:00-06:00:00", "06:00:00-12:00:00",
			"12:00:00-18:00:00", "18:00:00-00:00:00");

}

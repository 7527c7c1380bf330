/*
 * Names text keys for time steps, temperatures, wind, clouds, precipitation and weather codes,
 * plus a "+15 minutes" offset phrase. The spellings mix snake_case with plain lower case.
 */
package com.ralmeto.android.weatherfree.units;

public class OpenWeatherKeys {

	/**
	 * Same string as ForecastKeys.DEG.
	 */
	public static final String DEG = "deg";

	public static final String GUST = "gust";

	public static final String ALL = "all";

	public static final String RAIN = "rain";

	public static final String SNOW = "snow";

	public static final String ONE_HOUR = "1h";

	public static final String THREE_HOURS = "3h";

	public static final String DT = "dt";

	public static final String DT_TXT = "dt_txt";

	public static final String LIST = "list";

	public static final String FORECAST_INTERVAL = "+15 minutes";

	public static final String TEMPERATURE = "temperature";

	public static final String WIND = "wind";

	public static final String DIRECTION = "direction";

	public static final String SPEED = "speed";

	public static final String HUMIDITY = "humidity";

	public static final String PRESSURE = "pressure";

	public static final String CLOUDS = "clouds";

	public static final String PRECIPITATION = "precipitation";

	public static final String WEATHER = "weather";

	public static final String LAST_UPDATE = "lastupdate";

	public static final String VALUE = "value";

	public static final String MIN = "min";

	public static final String MAX = "max";

	/**
	 * MORN, DAY, EVE and NIGHT name four parts of a day, matching the TEMP_MORNING, TEMP_DAY,
	 * TEMP_EVENING and TEMP_NIGHT keys in StorageKeys by meaning but not by spelling.
	 */
	public static final String MORN = "morn";

	public static final String DAY = "day";

	public static final String EVE = "eve";

	public static final String NIGHT = "night";

	public static final String CODE = "code";

	public static final String NUMBER = "number";

	public static final String MAIN = "main";

	public static final String ID = "id";

	public static final String DESCRIPTION = "description";

	/**
	 * TEMP, TEMP_MIN and TEMP_MAX use snake_case, while TEMPERATURE, MIN and MAX above are
	 * different keys; choosing the wrong group gives no match.
	 */
	public static final String TEMP = "temp";

	public static final String TEMP_MIN = "temp_min";

	public static final String TEMP_MAX = "temp_max";

}

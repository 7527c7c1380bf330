/*
 * Names text keys for current conditions, daily temperatures and wind, plus weather symbol names.
 * Any lookup with them compares the exact, case-sensitive string.
 */
package com.ralmeto.android.weatherfree.units;

public class CurrentConditionKeys {

	/**
	 * The four daily min and max keys are split up, with TEMP_MAX_C declared at the end of the
	 * class.
	 */
	public static final String TEMP_MIN_C = "tempMinC";

	public static final String TEMP_MAX_F = "tempMaxF";

	public static final String TEMP_MIN_F = "tempMinF";

	/**
	 * Differs from WIND_DIR_DEGREE and WIND_DIR_16_POINT below; all three are separate keys, and
	 * "winddirection" is all lower case.
	 */
	public static final String WIND_DIRECTION_KEY = "winddirection";

	/**
	 * The symbol names are declared out of order, and a lookup needs the whole name, so a partial
	 * or differently padded name does not match.
	 */
	public static final String SYMBOL_THUNDERY_SHOWERS = "wsymbol_0016_thundery_showers";

	public static final String SYMBOL_THUNDERSTORMS = "wsymbol_0024_thunderstorms";

	public static final String SYMBOL_CLOUDY_SLEET = "wsymbol_0021_cloudy_with_sleet";

	public static final String SYMBOL_SLEET_SHOWERS = "wsymbol_0013_sleet_showers";

	public static final String SYMBOL_HEAVY_SNOW_SHOWERS = "wsymbol_0012_heavy_snow_showers";

	public static final String SYMBOL_LIGHT_SNOW_SHOWERS = "wsymbol_0011_light_snow_showers";

	public static final String SYMBOL_CLOUDY_HEAVY_RAIN = "wsymbol_0018_cloudy_with_heavy_rain";

	public static final String SYMBOL_HEAVY_RAIN_SHOWERS = "wsymbol_0010_heavy_rain_showers";

	public static final String SYMBOL_LIGHT_RAIN_SHOWERS = "wsymbol_0009_light_rain_showers";

	public static final String SYMBOL_CLOUDY_HEAVY_SNOW = "wsymbol_0020_cloudy_with_heavy_snow";

	public static final String SYMBOL_CLOUDY_LIGHT_SNOW = "wsymbol_0019_cloudy_with_light_snow";

	public static final String SYMBOL_CLOUDY_LIGHT_RAIN = "wsymbol_0017_cloudy_with_light_rain";

	public static final String SYMBOL_FOG = "wsymbol_0007_fog";

	public static final String SYMBOL_MIST = "wsymbol_0006_mist";

	public static final String SYMBOL_BLACK_LOW_CLOUD = "wsymbol_0004_black_low_cloud";

	public static final String SYMBOL_WHITE_CLOUD = "wsymbol_0003_white_cloud";

	public static final String SYMBOL_SUNNY_INTERVALS = "wsymbol_0002_sunny_intervals";

	public static final String SYMBOL_SUNNY = "wsymbol_0001_sunny";

	public static final String FORECAST_OFFSET_2H = "+2 hours";

	public static final String RESULT = "result";

	public static final String AREA_NAME = "areaName";

	public static final String COUNTRY = "country";

	public static final String REGION = "region";

	public static final String LATITUDE = "latitude";

	public static final String LONGITUDE = "longitude";

	public static final String CURRENT_CONDITION = "current_condition";

	public static final String WEATHER = "weather";

	public static final String OBSERVATION_TIME = "observation_time";

	/**
	 * Case and underscores matter: "temp_C" here and "tempC" in StorageKeys are different strings,
	 * so keys from the two classes are not interchangeable.
	 */
	public static final String TEMP_C = "temp_C";

	public static final String TEMP_F = "temp_F";

	public static final String WEATHER_CODE = "weatherCode";

	public static final String WEATHER_ICON_URL = "weatherIconUrl";

	public static final String WEATHER_DESC = "weatherDesc";

	/**
	 * Wind speed has one key per unit; nothing here converts between miles and kilometres per
	 * hour.
	 */
	public static final String WIND_SPEED_MILES = "windspeedMiles";

	public static final String WIND_SPEED_KMPH = "windspeedKmph";

	public static final String WIND_DIR_DEGREE = "winddirDegree";

	public static final String WIND_DIR_16_POINT = "winddir16Point";

	public static final String PRECIP_MM = "precipMM";

	public static final String HUMIDITY = "humidity";

	public static final String VISIBILITY = "visibility";

	public static final String PRESSURE = "pressure";

	public static final String CLOUDCOVER = "cloudcover";

	/**
	 * Same string as ForecastKeys.DATE and StorageKeys.DATE.
	 */
	public static final String DATE = "date";

	public static final String TEMP_MAX_C = "tempMaxC";

}

/*
 * Names the keys under which weather, location, astronomy, timezone and user data are stored, plus
 * a DAYS_COUNT of 3. Changing any string means data saved under the old key is no longer found.
 * Celsius and Fahrenheit values have separate keys, and there are distinct last-update keys for
 * different kinds of data.
 */
package com.ralmeto.android.weatherfree.units;

public class StorageKeys {

	/**
	 * LAST_UPDATE_FORECAST_OWM and LAST_UPDATE_TIMEZONE join LAST_UPDATE, LAST_UPDATE_FORECAST and
	 * LAST_UPDATE_USER at the end, giving five distinct last-update keys.
	 */
	public static final String LAST_UPDATE_FORECAST_OWM = "lastUpdateForecastOwm";

	public static final String LAST_UPDATE_TIMEZONE = "lastUpdateTimezone";

	/**
	 * Same string as GeonamesKeys.COUNTRY_CODE; COUNTRY_NAME likewise matches
	 * GeonamesKeys.COUNTRY_NAME.
	 */
	public static final String COUNTRY_CODE = "countryCode";

	public static final String COUNTRY_NAME = "countryName";

	/**
	 * Same string as AppConstants.ID_LOCATION_KEY, "idLocation".
	 */
	public static final String ID_LOCATION = "idLocation";
	
	public static final String ID_PROVIDER = "idProvider";

	public static final String WEATHER_CODE = "weatherCode";

	public static final String WEATHER_ICON_URL = "weatherIconUrl";

	public static final String WEATHER_DESC = "weatherDesc";

	/**
	 * Wind speed has one key per unit (Mps, Miles and Kmph), and nothing here converts between
	 * them.
	 */
	public static final String WIND_SPEED_MPS = "windSpeedMps";

	public static final String WIND_SPEED_MILES = "windSpeedMiles";

	public static final String WIND_SPEED_KMPH = "windSpeedKmph";

	public static final String WIND_DIR_DEGREE = "windDirDegree";

	public static final String WIND_DIR_16_POINT = "windDir16Point";

	public static final String PRECIP_MM = "precipMM";

	public static final String OBSERVATION_TIME = "observationTime";

	/**
	 * Spelled "tempC" and "tempF", unlike "temp_C" and "temp_F" in CurrentConditionKeys.
	 */
	public static final String TEMP_C = "tempC";

	public static final String TEMP_F = "tempF";

	public static final String HUMIDITY = "humidity";

	public static final String VISIBILITY = "visibility";

	public static final String PRESSURE = "pressure";

	public static final String CLOUDCOVER = "cloudcover";

	public static final String DATE = "date";

	public static final String TEMP_MAX_C = "tempMaxC";

	public static final String TEMP_MIN_C = "tempMinC";

	/**
	 * An int of 3, and the only non-String constant here.
	 */
	public static final int DAYS_COUNT = 3;

	/**
	 * Each Celsius key from TEMP_MAX_C through TEMP_NIGHT_C has a Fahrenheit twin below with the
	 * same prefix and an F ending.
	 */
	public static final String TEMP_MORNING_C = "tempMorningC";

	public static final String TEMP_DAY_C = "tempDayC";

	public static final String TEMP_EVENING_C = "tempEveningC";

	public static final String TEMP_NIGHT_C = "tempNightC";

	public static final String TEMP_MAX_F = "tempMaxF";

	public static final String TEMP_MIN_F = "tempMinF";

	public static final String TEMP_MORNING_F = "tempMorningF";

	public static final String TEMP_DAY_F = "tempDayF";

	public static final String TEMP_EVENING_F = "tempEveningF";

	public static final String TEMP_NIGHT_F = "tempNightF";

	public static final String WIND_DIRECTION = "windDirection";

	/**
	 * Spelled "fromDatetime" and "toDatetime" in camelCase, unlike the bare "from" and "to" in
	 * ForecastKeys.
	 */
	public static final String FROM_DATETIME = "fromDatetime";

	public static final String TO_DATETIME = "toDatetime";

	public static final String FOG = "fog";

	public static final String RUN_ENDED = "runEnded";

	/**
	 * Sun and moon each get a rise date, a set date, and a never-rise and a never-set flag;
	 * MOON_NUMBER has no sun counterpart.
	 */
	public static final String SUNRISE_DATE = "sunriseDate";

	public static final String SUNSET_DATE = "sunsetDate";

	public static final String MOONRISE_DATE = "moonriseDate";

	public static final String MOONSET_DATE = "moonsetDate";

	public static final String SUN_NEVER_SET = "sunNeverSet";

	public static final String SUN_NEVER_RISE = "sunNeverRise";

	public static final String MOON_NEVER_SET = "moonNeverSet";

	public static final String MOON_NEVER_RISE = "moonNeverRise";

	public static final String MOON_NUMBER = "moonNumber";

	public static final String WEATHER_FREE = "weatherFree";

	public static final String LOCATIONS = "locations";

	public static final String COUNTRIES = "countries";

	public static final String GEONAMES_COUNTRIES = "geonamesCountries";

	public static final String WEATHER_CURRENT_CONDITION = "weatherCurrentCondition";

	public static final String WEATHER_FORECAST_CONDITION = "weatherForecastCondition";

	public static final String WEATHER_FORECAST_CONDITION_HOURLY = "weatherForecastConditionHourly";

	public static final String WEATHER_FORECAST_CONDITION_HOURLY_PLUS = "weatherForecastConditionHourlyPlus";

	public static final String ASTRONOMY = "astronomy";

	public static final String USER = "user";

	/**
	 * The bare string "id", the same as OpenWeatherKeys.ID.
	 */
	public static final String ID = "id";

	public static final String EMAIL = "email";

	public static final String LICENCE_AGREEMENT_DATE = "licenceAgreementDate";

	public static final String LAST_CHECK_DATE = "lastCheckDate";

	public static final String CITY = "city";

	public static final String CITY_DETAILS = "cityDetails";

	public static final String LATITUDE = "latitude";

	public static final String LONGITUDE = "longitude";

	public static final String DEFAULT_LOCATION = "defaultLocation";

	/**
	 * These four strings match the GeonamesKeys time-zone keys exactly.
	 */
	public static final String TIMEZONE_ID = "timezoneId";

	public static final String DST_OFFSET = "dstOffset";

	public static final String GMT_OFFSET = "gmtOffset";

	public static final String RAW_OFFSET = "rawOffset";

	public static final String LAST_UPDATE = "lastUpdate";

	public static final String LAST_UPDATE_FORECAST = "lastUpdateForecast";

	public static final String LAST_UPDATE_USER = "lastUpdateUser";

}

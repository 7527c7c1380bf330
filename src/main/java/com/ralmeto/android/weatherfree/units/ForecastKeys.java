/*
 * Names text keys for forecast time steps, temperatures, wind, clouds, probabilities, and sun and
 * moon times, mostly in camelCase, plus one "+4 hours" offset phrase.
 */
package com.ralmeto.android.weatherfree.units;

public class ForecastKeys {

	public static final String MPS = "mps";

	public static final String VALUE = "value";

	public static final String PERCENT = "percent";

	public static final String NUMBER = "number";

	public static final String SUN = "sun";

	public static final String MOON = "moon";

	public static final String NOON = "noon";

	/**
	 * Same string as CurrentConditionKeys.DATE and StorageKeys.DATE.
	 */
	public static final String DATE = "date";

	public static final String RISE = "rise";

	public static final String SET = "set";

	/**
	 * These two use snake_case while most keys here use camelCase, so a lookup with "neverRise"
	 * would not match.
	 */
	public static final String NEVER_RISE = "never_rise";

	public static final String NEVER_SET = "never_set";

	/**
	 * Like FORECAST_OFFSET_2H and OpenWeatherKeys.FORECAST_INTERVAL, a spelled-out relative offset
	 * string, not a number.
	 */
	public static final String FORECAST_OFFSET_4H = "+4 hours";

	public static final String MODEL = "model";

	public static final String TIME = "time";

	public static final String LOCATION = "location";

	public static final String TEMPERATURE = "temperature";

	public static final String MIN_TEMPERATURE = "minTemperature";

	public static final String MAX_TEMPERATURE = "maxTemperature";

	public static final String WIND_DIRECTION = "windDirection";

	public static final String WIND_SPEED = "windSpeed";

	public static final String HUMIDITY = "humidity";

	public static final String PRESSURE = "pressure";

	public static final String CLOUDINESS = "cloudiness";

	public static final String FOG = "fog";

	public static final String PRECIPITATION = "precipitation";

	public static final String SYMBOL = "symbol";

	public static final String LOW_CLOUDS = "lowClouds";

	public static final String MEDIUM_CLOUDS = "mediumClouds";

	public static final String HIGH_CLOUDS = "highClouds";

	public static final String TEMPERATURE_PROBABILITY = "temperatureProbability";

	public static final String WIND_PROBABILITY = "windProbability";

	public static final String SYMBOL_PROBABILITY = "symbolProbability";

	/**
	 * All lower case here, while StorageKeys.RUN_ENDED is "runEnded", so the two constants cannot
	 * be swapped.
	 */
	public static final String RUN_ENDED = "runended";

	public static final String FROM = "from";

	public static final String TO = "to";

	/**
	 * Same string as OpenWeatherKeys.DEG.
	 */
	public static final String DEG = "deg";

	public static final String NAME = "name";

}

/*
 * Names text keys for country, time-zone offset and postal-code lookups, plus two forecast limits
 * that are not keys.
 */
package com.ralmeto.android.weatherfree.units;

public class GeonamesKeys {

	public static final String COUNTRY = "country";

	public static final String COUNTRY_CODE = "countryCode";

	public static final String COUNTRY_NAME = "countryName";

	public static final String TIMEZONE_ID = "timezoneId";

	public static final String DST_OFFSET = "dstOffset";

	public static final String GMT_OFFSET = "gmtOffset";

	public static final String RAW_OFFSET = "rawOffset";

	public static final String TOTAL_RESULTS_COUNT = "totalResultsCount";

	public static final String CODE = "code";

	public static final String POSTAL_CODE = "postalcode";

	public static final String NAME = "name";

	public static final String LAT = "lat";

	public static final String LNG = "lng";

	public static final String ADMIN_NAME_1 = "adminName1";

	/**
	 * An int count of 5, while FORECAST_RANGE below spans "+15 days"; the two are separate values,
	 * and nothing here ties one to the other.
	 */
	public static final int FORECAST_DAYS_LIMIT = 5;

	public static final String FORECAST_RANGE = "+15 days";

}

/*
 * Converts between date-time strings, Dates and Calendars using SimpleDateFormat with the US
 * locale, mostly in the yyyy-MM-dd HH:mm:ss layout. Most parsing goes through
 * parseDateWithPattern. The shift methods load the parsed time into a Calendar, add minutes or
 * another field, and format it back. If that parse throws ParseException, the exception is
 * swallowed and the Calendar keeps the current time, so the result is the current time plus the
 * shift. The zone-aware methods write the date into a DayItem's text before asking TimeZoneOffsets
 * for a DST-aware offset in minutes, so the call changes that item.
 */
package com.ralmeto.android.weatherfree.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import com.ralmeto.android.weatherfree.model.DayItem;

public class DateUtils {

	/**
	 * Unit codes for timeDifference and elapsedBetween; any other value leaves the result in
	 * milliseconds.
	 */
	public static final int UNIT_DAYS = 5;

	public static final int UNIT_HOURS = 4;

	public static final int UNIT_MILLIS = 1;

	public static final int UNIT_MINUTES = 3;

	public static final int UNIT_SECONDS = 2;

	/**
	 * Shared formatter whose Z writes offsets such as +0200, with no colon; formatIsoWithColon and
	 * parseIsoDate both use it.
	 */
	public static final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);

	/**
	 * Scales seconds to milliseconds and formats in GMT, so 3600 with pattern H:mm gives 1:00
	 * whatever the device zone.
	 */
	public static String formatEpochSeconds(long epochSeconds, String pattern) {
		java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(pattern, java.util.Locale.US);
		sdf.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		return sdf.format(new java.util.Date(epochSeconds * 1000));
	}

	/**
	 * The item's label is used as a TimeZone ID. With no item or no label the device default zone
	 * applies, and an unknown ID falls back to GMT.
	 */
	public static String formatNowInZone(DayItem item, String pattern) {
		SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
		if (item != null && item.getLabel() != null) {
			sdf.setTimeZone(TimeZone.getTimeZone(item.getLabel()));
		}
		return sdf.format(new Date());
	}

	/**
	 * A null minute count means no shift. Example: 23:50:00 plus 20 gives 00:10:00, with Calendar
	 * carrying the overflow into the next day.
	 */
	public static String addMinutes(String dateStr, Integer minutes) {
		if (minutes == null) minutes = 0;

		Calendar cal = Calendar.getInstance();

		try {
			cal.setTime(parseDateWithPattern(dateStr, "yyyy-MM-dd HH:mm:ss"));
		} catch (ParseException e) {}

		cal.add(Calendar.MINUTE, minutes);

		return formatDate(cal.getTime(), "yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * Reads the input as UTC and writes it in the device default zone. For example, 12:00:00 UTC
	 * comes out as 14:00 with pattern H:mm in a UTC+2 zone. Unparseable input is returned
	 * unchanged.
	 */
	public static String convertUtcToLocal(String utcDate, String resultPattern) {
		
		SimpleDateFormat serverDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
		serverDF.setTimeZone(TimeZone.getTimeZone("UTC"));
		try {
			Date parsedDate = serverDF.parse(utcDate);
			// One formatter is reused, so its pattern and zone may only change after the parse.
			serverDF.applyPattern(resultPattern);
			serverDF.setTimeZone(TimeZone.getDefault());
			return serverDF.format(parsedDate);
		} catch (ParseException e) {
			return utcDate;
		}
	}

	/**
	 * The source must be in DATE_TIME_FORMAT; offset is in minutes and may be negative.
	 */
	public static String shiftMinutes(String sourceDateString, String resultDateFormat, int offset) {
		return reformatDate(shiftMinutesParsed(sourceDateString, DATE_TIME_FORMAT, offset), DATE_TIME_FORMAT,
				resultDateFormat);
	}

	/**
	 * Writes the date into the zone's text as a side effect, so TimeZoneOffsets can choose the
	 * DST or standard offset for that moment.
	 */
	public static String shiftMinutesForZone(String utcDateString, String resultDateFormat, DayItem zone) {
		zone.setText(utcDateString);
		int offset = TimeZoneOffsets.offsetAtTime(zone);
		return reformatDate(shiftMinutesParsed(utcDateString, DATE_TIME_FORMAT, offset), DATE_TIME_FORMAT,
				resultDateFormat);
	}

	/**
	 * resultDateFormat is used as both the parse pattern and the output pattern; a null offset
	 * means no shift.
	 */
	public static String shiftMinutesParsed(String utcDateString, String resultDateFormat, Integer offset) {
		if (offset == null) {
			offset = 0;
		}
		Calendar cal = Calendar.getInstance();
		try {
			cal.setTime(parseDateWithPattern(utcDateString, resultDateFormat));
		} catch (ParseException e) {}
		cal.add(Calendar.MINUTE, offset);
		return formatDate(cal.getTime(), resultDateFormat);
	}

	/**
	 * calendarField is a Calendar field constant. For example, amount -1 with
	 * Calendar.DAY_OF_MONTH yields the previous day in the same pattern. A null amount means no
	 * shift.
	 */
	public static String shiftCalendarField(String sourceDateString, String resultDateFormat, Integer amount,
			Integer calendarField) {
		if (amount == null) amount = 0;
		Calendar cal = Calendar.getInstance();
		try {
			cal.setTime(parseDateWithPattern(sourceDateString, resultDateFormat));
		} catch (ParseException e) {}
		cal.add(calendarField, amount);

		return formatDate(cal.getTime(), resultDateFormat);
	}

	/**
	 * Returns null when the input does not match inputFormat. Null input gives an empty string,
	 * because parsing null yields a null Date and formatDate maps that to empty.
	 */
	public static String reformatDate(String date, String inputFormat, String outputFormat) {

		String result = null;

		try {
			result = formatDate(DateUtils.parseDateWithPattern(date, inputFormat), outputFormat);
		} catch (ParseException e) {}

		return result;
	}

	/**
	 * Same as shiftMinutesParsed, but with separate input and output patterns.
	 */
	public static String shiftMinutesReformatted(String sourceDateString, String inputDateFormat,
			String resultDateFormat, Integer offset) {
		if (offset == null) {
			offset = 0;
		}

		Calendar cal = Calendar.getInstance();

		try {
			cal.setTime(parseDateWithPattern(sourceDateString, inputDateFormat));
		} catch (ParseException e) {}
		cal.add(Calendar.MINUTE, offset);

		return formatDate(cal.getTime(), resultDateFormat);
	}

	/**
	 * Parsing stays in the US locale while the output uses the given locale, which changes month
	 * and weekday names.
	 */
	public static String reformatDateLocale(String date, String inputFormat, String outputFormat, Locale locale) {
		String result = null;

		try {
			result = formatDateLocale(DateUtils.parseDateWithPattern(date, inputFormat), outputFormat, locale);
		} catch (ParseException e) {}

		return result;
	}

	/**
	 * Input is fixed to DATE_TIME_FORMAT. Returns null on a parse failure and an empty string for
	 * null input.
	 */
	public static String formatWithLocale(String dateString, String format, Locale locale) {
		String result = null;

		try {
			result = formatDateLocale(parseDateWithPattern(dateString, "yyyy-MM-dd HH:mm:ss"), format, locale);
		} catch (ParseException e) {}

		return result;
	}

	public static final String DATE_FORMAT = "yyyy-MM-dd";

	public static final String DATE_FORMAT_DMY = "dd/MM/yyyy";

	public static final String DATE_FORMAT_DMY_HM = "dd/MM/yyyy H:mm";

	public static final String DATE_FORMAT_YMD_12H = "yyyy-MM-dd h:mm a";

	public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

	public static final String TIME_FORMAT_12H = "h:mm a";

	public static final String TIME_FORMAT_24H = "H:mm";

	/**
	 * Returns an empty string for a null date or an invalid pattern, since the exception from the
	 * constructor is caught too.
	 */
	public static String formatDate(Date date, String format) {

		String result = "";
		try {
			if (date != null) {
				SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
				result = sdf.format(date);
			}
		} catch (Exception e) {}
		return result;
	}

	/**
	 * Same as formatDate, except that month and weekday names follow the given locale.
	 */
	public static String formatDateLocale(Date date, String format, Locale locale) {

		String result = "";
		try {
			if (date != null) {
				SimpleDateFormat sdf = new SimpleDateFormat(format, locale);
				result = sdf.format(date);
			}

		} catch (Exception e) {}
		return result;
	}

	/**
	 * Inserts a colon into the trailing two-digit minutes of the offset, so +0200 becomes +02:00.
	 */
	public static String formatIsoWithColon(Date time) {
		String input = isoFormat.format(time);
		return input.substring(0, input.length() - 2) + ":" + input.substring(input.length() - 2);
	}

	/**
	 * Like formatShiftedForZone, but returns the shifted Calendar; it also overwrites the zone's
	 * text.
	 */
	public static Calendar calendarForZone(String utcDateString, DayItem zone) {
		zone.setText(utcDateString);
		int offset = TimeZoneOffsets.offsetAtTime(zone);
		Calendar cal = Calendar.getInstance();
		try {
			cal.setTime(parseDateWithPattern(utcDateString, DATE_TIME_FORMAT));
		} catch (ParseException e) {}
		cal.add(Calendar.MINUTE, offset);
		return cal;
	}

	/**
	 * Formats the current time in UTC and reparses it in the default zone. The Date therefore
	 * holds UTC wall-clock fields as local ones, cut to the pattern's precision; with yyyy-MM-dd
	 * it is local midnight of the UTC day. Falls back to the real current time if the reparse
	 * fails.
	 */
	public static Date parseDateOrNow(String pattern) {
		Date date;
		try {
			date = parseDateWithPattern(formatUtcNow(pattern), pattern);
		} catch (ParseException e) {
			date = new Date();
		}
		return date;
	}

	/**
	 * Both strings get +0000 appended so they parse as UTC, which makes the result independent of
	 * the device zone and its DST. The absolute difference is then divided with truncation, so 90
	 * minutes in UNIT_HOURS gives 1.
	 */
	public static long timeDifference(String startDate, String endDate, int resultUnit) {
		Date start = null, end = null;
		try {
			start = parseDateWithPattern(startDate + " +0000", DATE_TIME_FORMAT + " Z");
		} catch (ParseException e) {}
		try {
			end = parseDateWithPattern(endDate + " +0000", DATE_TIME_FORMAT + " Z");
		} catch (ParseException e) {}

		long result = Math.abs(start.getTime() - end.getTime());  // Absolute difference

		switch (resultUnit) {
		case UNIT_MILLIS:
			break;
		case UNIT_SECONDS:
			result /= 1000l;
			break;
		case UNIT_MINUTES:
			result /= 1000l * 60l;
			break;
		case UNIT_HOURS:
			result /= 1000l * 60l * 60l;
			break;
		case UNIT_DAYS:
			result /= 1000l * 60l * 60l * 24l;
			break;
		}
		return result;
	}

	public static String formatUtcNow(String pattern) {
		SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
		String result = sdf.format(new Date());
		return result;
	}

	/**
	 * Overwrites the zone's text with referenceTime before the offset lookup, then returns the
	 * shifted time in DATE_TIME_FORMAT.
	 */
	public static String formatShiftedForZone(String referenceTime, DayItem zone) {

		zone.setText(referenceTime);
		int offset = TimeZoneOffsets.offsetAtTime(zone);
		Calendar cal = Calendar.getInstance();
		try {
			cal.setTime(parseDateWithPattern(referenceTime, DATE_TIME_FORMAT));
		} catch (ParseException e) {}
		cal.add(Calendar.MINUTE, offset);
		return formatDate(cal.getTime(), DATE_TIME_FORMAT);
	}

	/**
	 * Returns null for null input or for a runtime error such as an invalid pattern, but lets
	 * ParseException through. Parsing uses the device default zone and lenient rules, and text
	 * after a successful match is ignored.
	 */
	public static Date parseDateWithPattern(String dateString, String pattern) throws ParseException {

		Date date = null;

		if (dateString != null) {
			try {
				SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
				date = sdf.parse(dateString);
			} catch (RuntimeException e) {}
		}
		return date;
	}

	/**
	 * Returns end minus start, which is negative when end is earlier; the divisions truncate
	 * toward zero, and a parse failure yields 0. Unlike timeDifference, it parses in the device
	 * zone, so a span across a DST change there differs by the DST shift.
	 */
	public static long elapsedBetween(String startDate, String endDate, int resultUnit) {
		Calendar start = Calendar.getInstance();
		Calendar end = Calendar.getInstance();

		try {
			start.setTime(parseDateWithPattern(startDate, DATE_TIME_FORMAT));
			end.setTime(parseDateWithPattern(endDate, DATE_TIME_FORMAT));
		} catch (ParseException e) {
			return 0;
		}

		long timeMillis = end.getTimeInMillis() - start.getTimeInMillis();

		switch (resultUnit) {
		case UNIT_MILLIS:
			break;
		case UNIT_SECONDS:
			timeMillis /= 1000l;
			break;
		case UNIT_MINUTES:
			timeMillis /= 1000l * 60l;
			break;
		case UNIT_HOURS:
			timeMillis /= 1000l * 60l * 60l;
			break;
		case UNIT_DAYS:
			timeMillis /= 1000l * 60l * 60l * 24l;
			break;
		}
		return timeMillis;
	}

	/**
	 * Replaces every T with a space and removes every Z, so text such as T10:00:00Z becomes a
	 * space followed by 10:00:00. Offsets such as +02:00 are kept, and null yields an empty
	 * string.
	 */
	public static String normalizeIsoString(String isoString) {
		if (isoString == null) return "";
		String result = isoString.replace("T", " ");
		result = result.replace("Z", "");
		return result;
	}

	/**
	 * Input must be in DATE_TIME_FORMAT. Returns null on a mismatch and an empty string for null
	 * input.
	 */
	public static String reformatTimestamp(String timestamp, String outputPattern) {
		String result;
		try {
			Date date = parseDateWithPattern(timestamp, DATE_TIME_FORMAT);
			result = formatDate(date, outputPattern);
		} catch (ParseException e) {
			result = null;
		}
		return result;
	}

	/**
	 * Parses the form isoFormat writes, such as an offset of +0200, and returns null when parsing
	 * fails.
	 */
	public static Date parseIsoDate(String isoDateString) {
		SimpleDateFormat sdf = isoFormat;
		try {
			return sdf.parse(isoDateString);
		} catch (ParseException e) {
			return null;
		}
	}
}

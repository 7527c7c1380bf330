package com.ralmeto.android.weatherfree.util;

import java.text.ParseException;
import java.util.Calendar;
import java.util.TimeZone;

import com.ralmeto.android.weatherfree.model.DayItem;

/**
 * Resolves the correct time-zone offset for a {@link DayItem},
 * taking daylight-saving time (DST) into account.
 * <p>
 * The item holds a standard offset and a DST offset. This class selects
 * the appropriate value based on whether the {@link TimeZone Java TimeZone}
 * named by the item label reports that DST is in effect.
 */
public class TimeZoneOffsets {

    /**
     * Determines the applicable offset at a given point in time,
     * using the time zone identifier stored in the zone label
     * and the date/time stored in the zone text.
     * <p>
     * If DST is in effect, returns the zone's
     * {@link DayItem#getFrom() from} (DST) offset; otherwise
     * returns the {@link DayItem#getIndex() index} (standard) offset.
     *
     * @param zone the {@link DayItem} whose label is a
     *                 {@link TimeZone} ID and whose text is a
     *                 {@code yyyy-MM-dd HH:mm:ss} date string
     * @return the time-zone offset in minutes
     */
    public static int offsetAtTime(DayItem zone) {

        int result;
        try {
            // An unknown label gives GMT, which never observes DST, so the standard index offset
            // is returned.
            TimeZone timeZone = TimeZone.getTimeZone(zone.getLabel());
            // The text is parsed in the device zone, then the label's zone is asked whether DST
            // applies at that instant.
            result = timeZone.inDaylightTime(DateUtils.parseDateWithPattern(zone.getText(), DateUtils.DATE_TIME_FORMAT)) ? zone.getFrom() : zone.getIndex();
        } catch (ParseException e) {
            // Unparseable text falls back to the standard offset.
            result = zone.getIndex();
        }
        return result;
    }

    /**
     * Returns the offset that should apply right now for the time
     * zone in question.
     * <p>
     * Equivalent to {@link #offsetAtTime} but uses the current
     * system time instead of a date from the zone text.
     *
     * @param zone the {@link DayItem} whose label is a
     *                 {@link TimeZone} ID
     * @return the current time-zone offset in minutes
     */
    public static int currentOffset(DayItem zone) {
        int result;
        try {
            TimeZone timeZone;
            timeZone = TimeZone.getTimeZone(zone.getLabel());
            // The calendar only supplies the current instant; the zone matters only to
            // inDaylightTime. Unlike offsetAtTime, any exception here falls back to the standard
            // offset.
            result = timeZone.inDaylightTime(Calendar.getInstance(timeZone).getTime()) ? zone.getFrom()
                    : zone.getIndex();
        } catch (Exception e) {
            result = zone.getIndex();
        }

        return result;
    }
}

/*
 * Carries one fetched result between the database entity types and the code that shows it, and
 * turns the current observation time into a place's local time. Each part is set separately by its
 * own setter, with no checks. The setters keep the references they are given, so the caller and
 * this object share the same lists.
 */
package com.ralmeto.android.weatherfree.model;

import com.ralmeto.android.weatherfree.database.Astronomy;
import com.ralmeto.android.weatherfree.database.WeatherCurrentCondition;
import com.ralmeto.android.weatherfree.database.WeatherForecastCondition;
import com.ralmeto.android.weatherfree.database.WeatherForecastConditionHourly;
import com.ralmeto.android.weatherfree.util.DateUtils;
import com.ralmeto.android.weatherfree.util.TimeZoneOffsets;

import java.util.Date;
import java.util.List;

/**
 * Holds one weather result: current conditions, three forecast lists, one hourly entry and
 * astronomy data. The daily list is raw, so its element types are not checked here.
 */
public class WeatherConditions {
    private WeatherCurrentCondition current;
    private List<WeatherForecastCondition> forecasts;
    private List dailyForecasts;
    private List<WeatherForecastConditionHourly> hourlyForecasts;

    /**
     * A single hourly entry kept apart from hourlyForecasts; neither is derived from the other.
     */
    private WeatherForecastConditionHourly hourly;

    private Astronomy astronomy;

    public WeatherCurrentCondition getCurrent() {
        return current;
    }

    /**
     * Assumes the observation happened today on the device clock: today's date as yyyy-MM-dd is
     * joined to current.getObservationTime(), so an observation of '9:05 AM' is parsed as that
     * date plus ' 9:05 AM' under 'yyyy-MM-dd h:mm a'. The zone's offset from TimeZoneOffsets is
     * passed as the minute shift, and the shifted text is reformatted into the caller's format.
     * setCurrent must run first, because a null current throws NullPointerException here.
     */
    public String formatObservationTime(String format, DayItem zone) {
        Date today = new Date();
        String currentDate = DateUtils.formatDate(today, "yyyy-MM-dd");
        return DateUtils.reformatDate(
                DateUtils.shiftMinutesParsed(currentDate + " " + current.getObservationTime(), "yyyy-MM-dd h:mm a", Integer.valueOf(TimeZoneOffsets.currentOffset(zone))),
                "yyyy-MM-dd h:mm a", format);
    }

    public void setAstronomy(Astronomy astronomy) {
        this.astronomy = astronomy;
    }

    public void setCurrent(WeatherCurrentCondition current) {
        this.current = current;
    }

    public void setHourly(WeatherForecastConditionHourly hourly) {
        this.hourly = hourly;
    }

    public void setForecasts(List<WeatherForecastCondition> forecasts) {
        this.forecasts = forecasts;
    }

    public List<WeatherForecastCondition> getForecasts() {
        return forecasts;
    }

    public void setHourlyForecasts(List<WeatherForecastConditionHourly> hourlyForecasts) {
        this.hourlyForecasts = hourlyForecasts;
    }

    public List<WeatherForecastConditionHourly> getHourlyForecasts() {
        return hourlyForecasts;
    }

    public void setDailyForecasts(List dailyForecasts) {
        this.dailyForecasts = dailyForecasts;
    }

    public List getDailyForecasts() {
        return dailyForecasts;
    }

    public WeatherForecastConditionHourly getHourly() {
        return hourly;
    }

    public Astronomy getAstronomy() {
        return astronomy;
    }
}

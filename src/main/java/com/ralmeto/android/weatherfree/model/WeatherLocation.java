/*
 * Carries the details one weather request needs about a place. Each field is set separately
 * through its setter, and nothing checks the values, so any field may still be null when read. The
 * zone held here is the same DayItem type that WeatherConditions.formatObservationTime takes.
 */
package com.ralmeto.android.weatherfree.model;

/**
 * Request parameters for one place: its coordinates as text, its locations row id, the language,
 * a from/to date range and its time zone. uvIndex, humidity, windSpeed and locationId are Integer,
 * so null means the value was never set, and unboxing them throws.
 */
public class WeatherLocation {
    private String latitude;
    private String longitude;
    private String country;
    /**
     * The dates are plain strings with no format enforced, and nothing here checks that fromDate
     * comes before toDate.
     */
    private String toDate;
    /**
     * A text time zone stored separately from zone; setting one never updates the other.
     */
    private String timezone;
    private String fromDate;
    /**
     * Source and language are free text; no allowed values are enforced here.
     */
    private String source;
    private String language;

    /**
     * Check these for null before any arithmetic.
     */
    private Integer uvIndex;
    private Integer humidity;
    private Integer windSpeed;
    private Integer locationId;

    /**
     * The DayItem for the place's zone; it stays null until setZone is called.
     */
    private DayItem zone;

    public String getLatitude() {
        return latitude;
    }

    public void setZone(DayItem zone) {
        this.zone = zone;
    }

    public void setHumidity(Integer humidity) {
        this.humidity = humidity;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setWindSpeed(Integer windSpeed) {
        this.windSpeed = windSpeed;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCountry() {
        return country;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setUvIndex(Integer uvIndex) {
        this.uvIndex = uvIndex;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public Integer getHumidity() {
        return humidity;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public Integer getWindSpeed() {
        return windSpeed;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public Integer getLocationId() {
        return locationId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public DayItem getZone() {
        return zone;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public String getSource() {
        return source;
    }

    public String getLanguage() {
        return language;
    }

    public Integer getUvIndex() {
        return uvIndex;
    }
}

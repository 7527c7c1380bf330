/*
 * Holds one saved place (name, coordinates, country, timezone offsets, a default flag and several
 * last-update stamps) and converts it into ContentValues maps for storage. Three maps serve
 * different writes: getContentValues carries every field except id, getContentTimezoneValues
 * carries only the country and timezone group with its stamp, and getContentValuesToUpdate carries
 * the five user-facing fields. Because id is in none of them, a caller must keep it separately to
 * target a row. Coordinates and stamps are strings stored exactly as given.
 */
package com.ralmeto.android.weatherfree.database;

import android.content.ContentValues;

public class Location {

    /**
     * Row id. The five-argument constructor leaves it at 0 and the six-argument one sets it, but
     * none of the maps below includes it.
     */
    public int id;

    //data
    public String city;
    public String cityDetails;
    public String latitude;
    public String longitude;

    public String countryCode;

    public String timezoneId;
    /**
     * Offsets are boxed Integer, so an unknown offset stays null and is stored as null, which is
     * distinct from a real offset of 0.
     */
    public Integer dstOffset;
    public Integer gmtOffset;
    public Integer rawOffset;

    //settings
    public boolean defaultLocation;

    /**
     * Each stamp is an independent string. Nothing in this class fills them, so they stay null
     * until a setter or a direct assignment sets one.
     */
    public String lastUpdate;
    public String lastUpdateForecast;
    public String lastUpdateForecastOwm;
    public String lastUpdateUser;
    public String lastUpdateTimezone;


    /**
     * Leaves id at 0 and every timezone field and stamp null, so a map from getContentValues then
     * writes nulls into those columns.
     */
    public Location(String city, String cityDetails, String latitude, String longitude, boolean defaultLocation) {
        this.city = city;
        this.cityDetails = cityDetails;
        this.latitude = latitude;
        this.longitude = longitude;
        this.defaultLocation = defaultLocation;
    }

    public Location(int id, String city, String cityDetails, String latitude, String longitude, boolean defaultLocation) {
        this.id = id;
        this.city = city;
        this.cityDetails = cityDetails;
        this.latitude = latitude;
        this.longitude = longitude;
        this.defaultLocation = defaultLocation;
    }

    public Location() {}

    public String getCity() {
        return city;
    }

    public String getCityDetails() {
        return cityDetails;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getId() {
        return id;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public String getLastUpdateForecast() {
        return lastUpdateForecast;
    }

    public String getLastUpdateForecastOwm() {
        return lastUpdateForecastOwm;
    }

    public String getLastUpdateUser() {
        return lastUpdateUser;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getTimezoneId() {
        return timezoneId;
    }

    public Integer getDstOffset() {
        return dstOffset;
    }

    public Integer getGmtOffset() {
        return gmtOffset;
    }

    public Integer getRawOffset() {
        return rawOffset;
    }

    public String getLastUpdateTimezone() {
        return lastUpdateTimezone;
    }

    public boolean isDefaultLocation() {
        return defaultLocation;
    }



    public void setCity(String city) {
        this.city = city;
    }

    public void setCityDetails(String cityDetails) {
        this.cityDetails = cityDetails;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setLastUpdateForecast(String lastUpdateForecast) {
        this.lastUpdateForecast = lastUpdateForecast;
    }

    public void setLastUpdateForecastOwm(String lastUpdateForecastOwm) {
        this.lastUpdateForecastOwm = lastUpdateForecastOwm;
    }

    public void setLastUpdateUser(String lastUpdateUser) {
        this.lastUpdateUser = lastUpdateUser;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setTimezoneId(String timezoneId) {
        this.timezoneId = timezoneId;
    }

    public void setDstOffset(Integer dstOffset) {
        this.dstOffset = dstOffset;
    }

    public void setGmtOffset(Integer gmtOffset) {
        this.gmtOffset = gmtOffset;
    }

    public void setRawOffset(Integer rawOffset) {
        this.rawOffset = rawOffset;
    }

    public void setLastUpdateTimezone(String lastUpdateTimezone) {
        this.lastUpdateTimezone = lastUpdateTimezone;
    }

    public void setDefaultLocation(boolean defaultLocation) {
        this.defaultLocation = defaultLocation;
    }

    /**
     * Fifteen keys: everything except id. Null strings and offsets are put as explicit null
     * entries, so using this map in an update overwrites stored values with null instead of
     * leaving them alone.
     */
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();

        values.put("city", city);
        values.put("cityDetails", cityDetails);
        values.put("latitude", latitude);
        values.put("longitude", longitude);
        values.put("defaultLocation", defaultLocation);

        values.put("countryCode", countryCode);
        values.put("timezoneId", timezoneId);
        values.put("dstOffset", dstOffset);
        values.put("gmtOffset", gmtOffset);
        values.put("rawOffset", rawOffset);

        values.put("lastUpdate", lastUpdate);
        values.put("lastUpdateForecast", lastUpdateForecast);
        values.put("lastUpdateForecastOwm", lastUpdateForecastOwm);
        values.put("lastUpdateUser", lastUpdateUser);
        values.put("lastUpdateTimezone", lastUpdateTimezone);

        return values;
    }

    /**
     * Six keys: the three offsets and timezoneId, plus countryCode and lastUpdateTimezone. An
     * update with this map leaves name, coordinates, the default flag and the other stamps
     * untouched.
     */
    public ContentValues getContentTimezoneValues() {
        ContentValues values = new ContentValues();

        values.put("countryCode", countryCode);
        values.put("timezoneId", timezoneId);
        values.put("dstOffset", dstOffset);
        values.put("gmtOffset", gmtOffset);
        values.put("rawOffset", rawOffset);
        values.put("lastUpdateTimezone", lastUpdateTimezone);

        return values;
    }


    //return values without id, timezone data and lastUpdate fields
    public ContentValues getContentValuesToUpdate() {
        // Passed to an update, this map changes only these five columns. Country and all stamps
        // keep their stored values.
        ContentValues values = new ContentValues();

        values.put("city", city);
        values.put("cityDetails", cityDetails);
        values.put("latitude", latitude);
        values.put("longitude", longitude);
        values.put("defaultLocation", defaultLocation);

        return values;
    }

}

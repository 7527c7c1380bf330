/*
 * Holds one location's sun and moon rise and set times for a single date and turns them into a
 * ContentValues map for storage. An instance is created empty or with its location id, then filled
 * through the setters or the public fields, then passed through getContentValues. The row id is
 * read and written here but never placed in that map. The rise and set times are kept as the
 * strings given, with no parsing or checks.
 */
package com.ralmeto.android.weatherfree.database;

import android.content.ContentValues;

public class Astronomy {

    /**
     * Row id. Both constructors leave it at 0, and getContentValues never writes it, so it holds
     * only what setId or a direct assignment puts in it.
     */
    public int id;

    public int idLocation;

    public String date;
    public String sunriseDate;
    public String sunsetDate;
    public String moonriseDate;
    public String moonsetDate;

    /**
     * These four flags are independent of the matching time strings. Nothing here clears a time
     * when a flag is set, so a reader has to check both.
     */
    public boolean sunNeverRise;
    public boolean sunNeverSet;
    public boolean moonNeverRise;
    public boolean moonNeverSet;

    /**
     * Plain int, so an unset value reads as 0 and is stored as 0, not as null.
     */
    public int moonNumber;

    public Astronomy(int idLocation) {
        this.idLocation = idLocation;
    }

    public Astronomy() {
    }

    public int getId() {
        return id;
    }

    public int getIdLocation() {
        return idLocation;
    }

    public String getDate() {
        return date;
    }

    public String getSunriseDate() {
        return sunriseDate;
    }

    public String getSunsetDate() {
        return sunsetDate;
    }

    public String getMoonriseDate() {
        return moonriseDate;
    }

    public String getMoonsetDate() {
        return moonsetDate;
    }

    public boolean isSunNeverRise() {
        return sunNeverRise;
    }

    public boolean isSunNeverSet() {
        return sunNeverSet;
    }

    public boolean isMoonNeverRise() {
        return moonNeverRise;
    }

    public boolean isMoonNeverSet() {
        return moonNeverSet;
    }

    public int getMoonNumber() {
        return moonNumber;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdLocation(int idLocation) {
        this.idLocation = idLocation;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSunriseDate(String sunriseDate) {
        this.sunriseDate = sunriseDate;
    }

    public void setSunsetDate(String sunsetDate) {
        this.sunsetDate = sunsetDate;
    }

    public void setMoonriseDate(String moonriseDate) {
        this.moonriseDate = moonriseDate;
    }

    public void setMoonsetDate(String moonsetDate) {
        this.moonsetDate = moonsetDate;
    }

    public void setSunNeverRise(boolean sunNeverRise) {
        this.sunNeverRise = sunNeverRise;
    }

    public void setSunNeverSet(boolean sunNeverSet) {
        this.sunNeverSet = sunNeverSet;
    }

    public void setMoonNeverRise(boolean moonNeverRise) {
        this.moonNeverRise = moonNeverRise;
    }

    public void setMoonNeverSet(boolean moonNeverSet) {
        this.moonNeverSet = moonNeverSet;
    }

    public void setMoonNumber(int moonNumber) {
        this.moonNumber = moonNumber;
    }

    /**
     * Builds a new map on each call with eleven keys: idLocation plus the ten astronomy values.
     * The key strings must match the target column names exactly. Null time strings are put as
     * null entries rather than left out.
     */
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();

        values.put("idLocation", idLocation);
        values.put("date", date);
        values.put("sunriseDate", sunriseDate);
        values.put("sunsetDate", sunsetDate);
        values.put("moonriseDate", moonriseDate);
        values.put("moonsetDate", moonsetDate);

        values.put("sunNeverRise", sunNeverRise);
        values.put("sunNeverSet", sunNeverSet);
        values.put("moonNeverRise", moonNeverRise);
        values.put("moonNeverSet", moonNeverSet);

        values.put("moonNumber", moonNumber);

        return values;
    }
}

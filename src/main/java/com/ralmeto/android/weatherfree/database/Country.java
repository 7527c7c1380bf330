/*
 * Plain country record with public fields, getters and setters, plus a conversion to ContentValues
 * for writing a row.
 */
package com.ralmeto.android.weatherfree.database;

import android.content.ContentValues;

/**
 * A row of the countries or geonamesCountries table. BasicCrudHelper fills the public fields by
 * column name.
 */
public class Country {

    public String countryCode;
    public String countryName;

    /**
     * Leaves both fields null until they are filled.
     */
    public Country() {
    }

    public Country(String countryCode, String countryName) {
        this.countryCode = countryCode;
        this.countryName = countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    /**
     * The keys are the same names as the fields and columns. A null field is put as a null value,
     * not left out.
     */
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put("countryCode", countryCode);
        values.put("countryName", countryName);
        return values;
    }
}

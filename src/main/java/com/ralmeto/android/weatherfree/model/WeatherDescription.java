/*
 * Mutable bean of an int code and a text description with plain accessors. The description is null
 * until setDescription is called, and the setters accept any value.
 */
package com.ralmeto.android.weatherfree.model;

/**
 * Weather code and description of one forecast entry. The code is 0 until set.
 */
public class WeatherDescription {
    private int code;
    private String description;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

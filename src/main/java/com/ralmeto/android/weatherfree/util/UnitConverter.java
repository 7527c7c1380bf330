/*
 * Each method is a pure calculation on its arguments with no shared state, so calls can be made in
 * any order.
 */
package com.ralmeto.android.weatherfree.util;

import java.util.ArrayList;

import com.ralmeto.android.weatherfree.model.TempRange;
import com.ralmeto.android.weatherfree.units.AppConstants;

/**
 * Static utility class for unit conversion, temperature range calculations,
 * and numeric scaling.
 * <p>
 * Provides generic conversions for distance (km/miles), speed (m/s to km/h, mph),
 * temperature (Celsius/Fahrenheit/Kelvin), and helpers such as min/max range
 * extraction, scaled truncation, and decimal rounding.
 */
public class UnitConverter {

    /**
     * Rounds halves upward: 1.25 to one decimal is floor(12.5 + 0.5) / 10 = 1.3, while -1.25 gives
     * -1.2.
     */
    public static double roundTo(double value, int decimals) {
        double factor = Math.pow(10, decimals);
        return Math.floor((value * factor) + 0.5) / factor;
    }

    public static double kelvinToCelsius(double kelvin) {
        return kelvin - AppConstants.KELVIN_OFFSET;
    }

    public static double kelvinToFahrenheit(double kelvin) {
        return celsiusToFahrenheit(kelvinToCelsius(kelvin));
    }

    /**
     * Example: 100 gives 100 * 9 / 5 + 32 = 212 degrees.
     */
    public static double celsiusToFahrenheit(double celsius) {
        return (celsius * 9 / 5) + 32;
    }

    public static double fahrenheitToCelsius(double fahrenheit) {
        return ((fahrenheit - 32) * 5) / 9;

    }

    /**
     * Rounded to one decimal: 10 miles gives 16.09344, which becomes 16.1 km.
     */
    public static double milesToKm(double miles) {
        return roundTo(miles * 1.609344, 1);
    }

    public static double kmToMiles(double kilometers) {
        return roundTo(kilometers * 0.621371192, 1);
    }

    /**
     * Unrounded: 10 m/s gives 36 km/h.
     */
    public static double msToKmh(double metersPerSecond) {
        return metersPerSecond * 3.6;
    }

    public static double msToMph(double metersPerSecond) {
        return metersPerSecond * 2.2369363;
    }

    /**
     * The cast truncates toward zero: 3 * 1.5 = 4.5 gives 4, where scaleRound gives 5.
     */
    public static int scaleTruncate(int value, float scale) {
        return (int) (value * scale);
    }

    /**
     * Adding 0.5 and then casting rounds halves up for positive results, but -3 * 1.5 = -4.5
     * becomes -4.
     */
    public static int scaleRound(int value, float scale) {
        return (int) ((value * scale) + 0.5f);
    }

    /**
     * Starts from the sentinels 1000 and -1000. Returns null for an empty list or when no value
     * exceeds -1000, and min stays 1000 when no value is below it.
     */
    public static TempRange minMax(ArrayList<Float> values) {

        float min = 1000;
        float max = -1000;

        for (int i = 0; i < values.size(); i++) {
            if (max < values.get(i)) {
                max = values.get(i);
            }
            if (min > values.get(i)) {
                min = values.get(i);
            }
        }

        if (max != -1000) {
            return new TempRange(min, max);
        } else {
            return null;
        }
    }
}

/*
 * Immutable pair of floats fixed in the constructor; they are stored in the order given, with no
 * check that min is at most max.
 */
package com.ralmeto.android.weatherfree.model;

/**
 * Lowest and highest temperature of a list of values.
 */
public class TempRange {
    private final float min;
    private final float max;

    public TempRange(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }
}

/*
 * Constant a holds a single key, suggestion, as a one-element array.
 */
package com.google.android.gms.g.d;

public interface ew {

    static String[] a = new String[]{
            "suggestion"
    };
}

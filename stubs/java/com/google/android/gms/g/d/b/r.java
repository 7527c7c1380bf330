package com.google.android.gms.g.d.b;

/**
 * Stand-in for the missing Play-services bundle keys: the key under which the index-th data holder
 * of a bundle result is kept.
 */
public final class r {
    private r() {
    }

    public static String a(int index) {
        return Integer.toString(index);
    }
}

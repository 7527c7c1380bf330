package com.google.android.gms.j;

import android.os.Parcelable;

/**
 * Stand-in for the missing Play-services class whose creator m fitness.b.ag uses for the elements
 * of a sensor registration's data type list (field 11): it builds data types (fitness.a.i).
 */
public final class t {
    public static final Parcelable.Creator m = com.google.android.gms.fitness.a.i.CREATOR;

    private t() {
    }
}

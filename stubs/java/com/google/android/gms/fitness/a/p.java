package com.google.android.gms.fitness.a;

import android.os.Parcelable;

/**
 * Stand-in for the missing Play-services fitness value in fitness.b.r's field 1,
 * a named parcelable (see Named).
 */
public class p extends Named {
    public static final Parcelable.Creator CREATOR = creator(p::new, p[]::new);

    public p(String name) {
        super(name);
    }
}

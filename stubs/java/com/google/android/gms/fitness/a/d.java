package com.google.android.gms.fitness.a;

import android.os.Parcelable;

/**
 * Stand-in for the missing Play-services fitness value in the elements of fitness.b.r's field 3 list,
 * a named parcelable (see Named).
 */
public class d extends Named {
    public static final Parcelable.Creator CREATOR = creator(d::new, d[]::new);

    public d(String name) {
        super(name);
    }
}

package com.google.android.gms.fitness.a;

import android.os.Parcelable;

/**
 * Stand-in for the missing Play-services fitness value in the elements of fitness.b.r's field 2 list,
 * a named parcelable (see Named).
 */
public class e extends Named {
    public static final Parcelable.Creator CREATOR = creator(e::new, e[]::new);

    public e(String name) {
        super(name);
    }
}

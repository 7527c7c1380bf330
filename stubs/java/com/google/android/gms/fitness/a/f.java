package com.google.android.gms.fitness.a;

import android.os.Parcelable;

/**
 * Stand-in for the missing Play-services fitness data source: a named parcelable (see Named).
 */
public class f extends Named {
    public static final Parcelable.Creator CREATOR = creator(f::new, f[]::new);

    public f(String name) {
        super(name);
    }
}

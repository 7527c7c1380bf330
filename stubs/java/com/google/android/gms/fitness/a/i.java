package com.google.android.gms.fitness.a;

import android.os.Parcelable;

/**
 * Stand-in for the missing Play-services fitness data type: a named parcelable (see Named).
 */
public class i extends Named {
    public static final Parcelable.Creator CREATOR = creator(i::new, i[]::new);

    public i(String name) {
        super(name);
    }
}

package com.google.android.gms.g.d;

/**
 * Stand-in for the missing Play-services provided value gr: keeps the value it was built from.
 */
public final class gr {
    public final Object a;

    public gr(Object value) {
        this.a = value;
    }
}

package com.google.android.gms.common.internal;

/**
 * Stand-in for the missing Play-services preconditions helper under its short name (fitness.b.aa
 * calls it): a null argument throws NullPointerException, any other is returned.
 */
public final class bg {
    private bg() {
    }

    public static Object a(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}

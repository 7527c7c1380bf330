package com.google.android.gms.common.internal;

/**
 * Stand-in for the missing Play-services preconditions helper under its short name (fitness.b.aa
 * and the g.d callback stubs call it): a null argument throws NullPointerException, with the
 * message when one is given; any other is returned.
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

    public static Object a(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}

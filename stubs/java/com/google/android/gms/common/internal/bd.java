package com.google.android.gms.common.internal;

import java.util.Arrays;
import java.util.Objects;

/**
 * Stand-in for the missing Play-services equality helper under its short name (fitness.b.af's
 * equals and hashCode): null-safe equality and the hash of several values.
 */
public final class bd {
    private bd() {
    }

    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static int a(Object... values) {
        return Arrays.hashCode(values);
    }
}

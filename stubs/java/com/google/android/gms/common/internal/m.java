package com.google.android.gms.common.internal;

/**
 * Stand-in for the missing Play-services state check under its short name (g.d.bx calls it): false
 * throws IllegalStateException, as Preconditions.checkState does.
 */
public final class m {
    private m() {
    }

    public static void a(boolean state) {
        Preconditions.checkState(state);
    }
}

package com.google.android.gms.g.e;

/**
 * Stand-in for the missing Play-services entry a (renamed a_2); c is its frozen form.
 */
public interface a_2 {
    Object i();
}

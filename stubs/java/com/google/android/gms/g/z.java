package com.google.android.gms.g;

/**
 * Stand-in for the missing Play-services listener z.
 */
public interface z {
    void a(ab event);
}

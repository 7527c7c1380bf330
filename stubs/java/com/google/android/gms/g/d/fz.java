package com.google.android.gms.g.d;

/**
 * Stand-in for the missing Play-services provider base: a() provides a gr.
 */
public abstract class fz {
    public abstract gr a();
}

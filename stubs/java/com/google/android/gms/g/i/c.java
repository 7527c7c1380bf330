package com.google.android.gms.g.i;

import com.google.android.gms.drive.b_2;

/**
 * Stand-in for the missing Play-services contents c: keeps the drive contents it was given.
 */
public class c implements b {
    public final b_2 a;

    public c(b_2 contents) {
        this.a = contents;
    }
}

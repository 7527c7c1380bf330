/*
 * Query field constants, each taken from a static field of xf or xs. The declared type (d, c or e)
 * decides which of b's factory overloads accepts each one.
 */
package com.google.android.gms.drive.d;

import com.google.android.gms.internal.xf;
import com.google.android.gms.internal.xs;

public class f {
    public static final com.google.android.gms.drive.c.d a = xf.D;
    public static final com.google.android.gms.drive.c.d b = xf.u;
    public static final com.google.android.gms.drive.c.d c = xf.E;
    /**
     * This is the only c-typed constant here, so it is the one that fits b.a(c, Object).
     */
    public static final com.google.android.gms.drive.c.c d = xf.z;
    public static final com.google.android.gms.drive.c.e e = xs.e;
    public static final com.google.android.gms.drive.c.d f = xf.B;
    public static final com.google.android.gms.drive.c.e g = xs.c;
    public static final com.google.android.gms.drive.c.e h = xs.b;
    public static final com.google.android.gms.drive.c.d i = xf.n;
    public static final com.google.android.gms.drive.c.d j = xf.c;
}

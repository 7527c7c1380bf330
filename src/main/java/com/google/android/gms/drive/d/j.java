/*
 * Sort field constants of type f, for use with i, taken from static fields of xf and xs. Some
 * share a source with constants in f, for example xf.D and xs.c.
 */
package com.google.android.gms.drive.d;

import com.google.android.gms.internal.xf;
import com.google.android.gms.internal.xs;

public class j {
    public static final com.google.android.gms.drive.c.f a = xf.D;
    public static final com.google.android.gms.drive.c.f b = xs.a;
    public static final com.google.android.gms.drive.c.f c = xs.c;
    public static final com.google.android.gms.drive.c.f d = xs.d;
    public static final com.google.android.gms.drive.c.f e = xs.b;
    public static final com.google.android.gms.drive.c.f f = xs.e;
    public static final com.google.android.gms.drive.c.f g = xf.A;
}

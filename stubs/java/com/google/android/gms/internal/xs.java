// Stand-in for the missing Play-services table of drive metadata fields that are ordered (compared
// and sorted). Their real names are not known here: each is a long field named after its slot.
package com.google.android.gms.internal;

public class xs {
    public static final Time a = new Time("xs.a");
    public static final Time b = new Time("xs.b");
    public static final Time c = new Time("xs.c");
    public static final Time d = new Time("xs.d");
    public static final Time e = new Time("xs.e");

    public static class Time extends com.google.android.gms.drive.c.a.n
            implements com.google.android.gms.drive.c.e, com.google.android.gms.drive.c.f {
        Time(String name) {
            super(name, 1);
        }
    }
}

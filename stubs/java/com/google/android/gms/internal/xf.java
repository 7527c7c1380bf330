// Stand-in for the missing Play-services table of drive metadata fields that filters and sort
// orders use. Their real names and value types are not known here: each field is named after its
// slot and holds the value type its filters need.
package com.google.android.gms.internal;

import java.util.Collections;

public class xf {
    public static final Text A = new Text("xf.A");
    public static final Text B = new Text("xf.B");
    public static final Text D = new Text("xf.D");
    public static final Text E = new Text("xf.E");
    public static final Text n = new Text("xf.n");
    public static final Text u = new Text("xf.u");
    public static final Pairs c = new Pairs("xf.c");
    public static final Texts z = new Texts("xf.z");

    /**
     * A String field.
     */
    public static class Text extends com.google.android.gms.drive.c.a.u
            implements com.google.android.gms.drive.c.d, com.google.android.gms.drive.c.f {
        Text(String name) {
            super(name, 1);
        }
    }

    /**
     * A String-list field.
     */
    public static class Texts extends com.google.android.gms.drive.c.a.t implements com.google.android.gms.drive.c.c {
        Texts(String name) {
            super(name, 1);
        }
    }

    /**
     * A field of key/value pairs, held in a Bundle as com.google.android.gms.drive.c.a.c builds it.
     */
    public static class Pairs extends com.google.android.gms.drive.c.a.q implements com.google.android.gms.drive.c.d {
        Pairs(String name) {
            super(name, Collections.singleton(name), Collections.emptySet(), 1);
        }

        @Override
        protected Object c(com.google.android.gms.common.c.g dataHolder, int row, int windowIndex) {
            throw new UnsupportedOperationException("Field " + a() + " cannot be read from a data holder");
        }
    }
}

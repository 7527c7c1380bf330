/*
 * Builder for g that appends one d entry per call, holding the field's name from field.a() and
 * true for a or false for b, in call order.
 */
package com.google.android.gms.drive.d;

import java.util.ArrayList;
import java.util.List;

public class i {
    private final List fields = new ArrayList();
    /**
     * Nothing here changes ignoreCase, so every g built by a() gets false.
     */
    private boolean ignoreCase = false;

    public g a() {
        // The builder's own list is passed to g, so entries added after a() also show up in that
        // g.
        return new g(this.fields, this.ignoreCase);
    }

    public i a(com.google.android.gms.drive.c.f field) {
        this.fields.add(new com.google.android.gms.drive.d.a.d(field.a(), true));
        return this;
    }

    public i b(com.google.android.gms.drive.c.f field) {
        this.fields.add(new com.google.android.gms.drive.d.a.d(field.a(), false));
        return this;
    }
}

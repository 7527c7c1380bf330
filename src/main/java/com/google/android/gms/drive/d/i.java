package com.google.android.gms.drive.d;

import java.util.ArrayList;
import java.util.List;

public class i {
    private final List a = new ArrayList();
    /**
     * Nothing here changes b, so every g built by a() gets false.
     */
    private boolean b = false;

    public g a() {
        return new g(this.a, this.b);
    }

    public i a(com.google.android.gms.drive.c.f field) {
        // a() adds true and b() adds false. The list keeps call order.
        this.a.add(new com.google.android.gms.drive.d.a.d(field.a(), true));
        return this;
    }

    public i b(com.google.android.gms.drive.c.f field) {
        this.a.add(new com.google.android.gms.drive.d.a.d(field.a(), false));
        return this;
    }
}

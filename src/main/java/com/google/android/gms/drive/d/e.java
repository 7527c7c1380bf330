package com.google.android.gms.drive.d;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class e {
    private final List a = new ArrayList();
    private String b;
    private g c;
    private List d;
    private boolean e;
    private Set f;

    public e() {
    }

    /**
     * The query's whole filter becomes one entry of the new list, not its parts.
     */
    public e(c query) {
        this.a.add(query.a());
        this.b = query.b();
        this.c = query.c();
        this.d = query.d();
        this.e = query.e();
        this.f = query.f();
    }

    public c a() {
        // Every collected filter is combined under l.f. An empty list still builds an i.
        return new c(new com.google.android.gms.drive.d.a.i(com.google.android.gms.drive.d.a.l.f, this.a), this.b, this.c, this.d, this.e, this.f);
    }

    public e a(a_2 filter) {
        // Instances of j are dropped silently and never reach the query.
        if (!(filter instanceof com.google.android.gms.drive.d.a.j)) {
            this.a.add(filter);
        }
        return this;
    }

    public e a(g sortOrder) {
        this.c = sortOrder;
        return this;
    }

    @Deprecated
    public e a(String pageToken) {
        this.b = pageToken;
        return this;
    }
}

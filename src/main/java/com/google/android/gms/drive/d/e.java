/*
 * Builder for c that collects filters and combines them under l.f each time a() is called. It
 * starts empty or from an existing query, and the setters return this so calls can be chained.
 */
package com.google.android.gms.drive.d;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class e {
    private final List filters = new ArrayList();
    private String pageToken;
    private g sortOrder;
    private List fields;
    private boolean includeTrashed;
    private Set spaces;

    public e() {
    }

    public e(c query) {
        // The copied query's filter becomes the first entry, so filters added later are combined
        // alongside it.
        this.filters.add(query.a());
        this.pageToken = query.b();
        this.sortOrder = query.c();
        this.fields = query.d();
        this.includeTrashed = query.e();
        // The query's fields list and spaces set are taken by reference, not copied.
        this.spaces = query.f();
    }

    public c a() {
        // Each call wraps the current filter list in a new i; with no filters added, that list is
        // empty.
        return new c(new com.google.android.gms.drive.d.a.i(com.google.android.gms.drive.d.a.l.f, this.filters), this.pageToken, this.sortOrder, this.fields, this.includeTrashed, this.spaces);
    }

    public e a(a_2 filter) {
        // Filters of type j are not added, and the builder is returned unchanged.
        if (!(filter instanceof com.google.android.gms.drive.d.a.j)) {
            this.filters.add(filter);
        }
        return this;
    }

    public e a(g sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }

    @Deprecated
    public e a(String pageToken) {
        this.pageToken = pageToken;
        return this;
    }
}

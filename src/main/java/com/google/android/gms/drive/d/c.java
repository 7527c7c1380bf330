/*
 * Query value: a combined filter i, a page token, a sort order g, a field list, an includeTrashed
 * flag and spaces kept as both a list and a set. k parcels it. The constructor k uses builds the
 * set from the list, and the one e uses builds the list from the set, so both forms always hold
 * the same spaces.
 */
package com.google.android.gms.drive.d;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class c implements com.google.android.gms.common.internal.a.a_2 {
    public static final Parcelable.Creator CREATOR = new k();
    /**
     * Version code, written under id 1000 by k.
     */
    final int g;
    final com.google.android.gms.drive.d.a.i a;
    final String b;
    final g c;
    final List d;
    final boolean e;
    final List f;
    /**
     * Holds the same spaces as f, as a set; it is not parcelled and is rebuilt from f when the
     * query is read.
     */
    private final Set spaceSet;

    c(int version, com.google.android.gms.drive.d.a.i filter, String pageToken, g sortOrder, List fields, boolean includeTrashed, List spaces) {
        // Null spaces give a null set, and duplicate entries in the list collapse into one in the
        // set.
        this(version, filter, pageToken, sortOrder, fields, includeTrashed, spaces, spaces == null ? null : new HashSet(spaces));
    }

    private c(int version, com.google.android.gms.drive.d.a.i filter, String pageToken, g sortOrder, List fields, boolean includeTrashed, List spaces, Set spaceSet) {
        this.g = version;
        this.a = filter;
        this.b = pageToken;
        this.c = sortOrder;
        this.d = fields;
        this.e = includeTrashed;
        this.f = spaces;
        this.spaceSet = spaceSet;
    }

    c(com.google.android.gms.drive.d.a.i filter, String pageToken, g sortOrder, List fields, boolean includeTrashed, Set spaceSet) {
        // New queries get version 1, and the list's order follows the set's iteration order.
        this(1, filter, pageToken, sortOrder, fields, includeTrashed, spaceSet == null ? null : new ArrayList(spaceSet), spaceSet);
    }

    public a_2 a() {
        return this.a;
    }

    @Deprecated
    public String b() {
        return this.b;
    }

    public g c() {
        return this.c;
    }

    public List d() {
        return this.d;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean e() {
        return this.e;
    }

    /**
     * Returns the stored set itself.
     */
    public Set f() {
        return this.spaceSet;
    }

    @Override
    public String toString() {
        // Prints the filter, sort order, page token and spaces list; fields and includeTrashed are
        // left out.
        return String.format(Locale.US, "Query[%s,%s,PageToken=%s,Spaces=%s]", new Object[]{this.a, this.c, this.b, this.f});
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        k.a(this, parcel, flags);
    }
}

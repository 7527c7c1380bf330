/*
 * Sort order value holding a version code, a list of sort entries and a boolean; l parcels it.
 */
package com.google.android.gms.drive.d;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;
import java.util.Locale;

public class g implements com.google.android.gms.common.internal.a.a_2 {
    public static final Parcelable.Creator CREATOR = new l();
    final int c;
    final List a;
    final boolean b;

    g(int version, List fields, boolean ignoreCase) {
        this.c = version;
        this.a = fields;
        this.b = ignoreCase;
    }

    g(List fields, boolean ignoreCase) {
        // New sort orders get version 1.
        this(1, fields, ignoreCase);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // For example, entries that print as x and y, with false, give SortOrder[x,y, false].
        return String.format(Locale.US, "SortOrder[%s, %s]", new Object[]{TextUtils.join(",", this.a), Boolean.valueOf(this.b)});
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        l.a(this, parcel, flags);
    }
}

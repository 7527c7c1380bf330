/*
 * Parcelable creator for g, with four fields: version code as id 1, a string as id 2, a long as id
 * 3 and an int as id 4. The static a writes the fields in that order inside one section. a(Parcel)
 * walks the headers up to the section end and builds a g from whatever it found.
 */
package com.google.android.gms.drive.c.a;

import android.os.Parcel;
import android.os.Parcelable;

public class s implements Parcelable.Creator {
    static void a(g item, Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.a.d.a(parcel);
        // Each id here must match the case that reads it back; reusing or swapping an id would mix
        // up the values.
        com.google.android.gms.common.internal.a.d.a(parcel, 1, item.a);
        com.google.android.gms.common.internal.a.d.a(parcel, 2, item.b, false);
        com.google.android.gms.common.internal.a.d.a(parcel, 3, item.c);
        com.google.android.gms.common.internal.a.d.a(parcel, 4, item.d);
        com.google.android.gms.common.internal.a.d.a(parcel, start);
    }

    public g a(Parcel parcel) {
        // Defaults used when a field is missing: long 0, string null and version 0.
        long longValue = 0;
        int end = com.google.android.gms.common.internal.a.b.b(parcel);
        String stringValue = null;
        int versionCode = 0;
        // The int field defaults to -1, not 0, so a parcel without id 4 gives intValue -1.
        int intValue = -1;
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.a.b.a(parcel);
            switch (com.google.android.gms.common.internal.a.b.a(header)) {
                case 1:
                    versionCode = com.google.android.gms.common.internal.a.b.g(parcel, header);
                    break;
                case 2:
                    stringValue = com.google.android.gms.common.internal.a.b.o(parcel, header);
                    break;
                case 3:
                    longValue = com.google.android.gms.common.internal.a.b.i(parcel, header);
                    break;
                case 4:
                    // Id 4 uses the same int reader g that reads the version.
                    intValue = com.google.android.gms.common.internal.a.b.g(parcel, header);
                    break;
                default:
                    // Unknown ids are passed to b.b and dropped.
                    com.google.android.gms.common.internal.a.b.b(parcel, header);
                    break;
            }
        }
        // Reading must end exactly at end; a position past it throws c, whose message includes the
        // end offset.
        if (parcel.dataPosition() == end) {
            return new g(versionCode, stringValue, longValue, intValue);
        }
        throw new com.google.android.gms.common.internal.a.c("Overread allowed size end=" + end, parcel);
    }

    public g[] a(int size) {
        return new g[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return a(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return a(size);
    }
}

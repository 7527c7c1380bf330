/*
 * Parcelable creator for e, with two fields: the version code as id 1 and a Bundle as id 2. The
 * static a opens a section with d.a(parcel), writes both fields, then closes the section at start.
 * a(Parcel) reads headers until the end offset that b.b(parcel) returns, keeping the last value
 * seen for each known id.
 */
package com.google.android.gms.drive.c.a;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class o implements Parcelable.Creator {
    static void a(e entry, Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.a.d.a(parcel);
        // These ids must match the case labels in a(Parcel), or the value is read into the wrong
        // variable.
        com.google.android.gms.common.internal.a.d.a(parcel, 1, entry.a);
        com.google.android.gms.common.internal.a.d.a(parcel, 2, entry.b, false);
        com.google.android.gms.common.internal.a.d.a(parcel, start);
    }

    public e a(Parcel parcel) {
        Bundle bundle = null;
        int end = com.google.android.gms.common.internal.a.b.b(parcel);
        // If the parcel lacks a field, versionCode stays 0 and bundle stays null.
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.a.b.a(parcel);
            switch (com.google.android.gms.common.internal.a.b.a(header)) {
                case 1:
                    versionCode = com.google.android.gms.common.internal.a.b.g(parcel, header);
                    break;
                case 2:
                    bundle = com.google.android.gms.common.internal.a.b.q(parcel, header);
                    break;
                default:
                    // Ids other than 1 and 2 go to b.b and are not stored.
                    com.google.android.gms.common.internal.a.b.b(parcel, header);
                    break;
            }
        }
        // The loop stops once the position reaches or passes end, so any position other than end
        // means the read went past the section, and that throws c.
        if (parcel.dataPosition() == end) {
            return new e(versionCode, bundle);
        }
        throw new com.google.android.gms.common.internal.a.c("Overread allowed size end=" + end, parcel);
    }

    public e[] a(int size) {
        return new e[size];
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

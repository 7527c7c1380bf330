/*
 * Converts instances of e to and from an Android Parcel as a set of numbered fields. The static a
 * writes them, a(Parcel) reads them back, and the two Creator overrides hand off to these typed
 * methods. Field 1000 carries the version code, and fields 1 through 8 carry nested values, each
 * rebuilt by the creator of its own type.
 */
package com.google.android.gms.drive.d.a;

import android.os.Parcel;
import android.os.Parcelable;

public class p implements Parcelable.Creator {
    static void a(e item, Parcel parcel, int flags) {
        // The position kept as start is passed to the closing call at the end, so every field
        // write has to sit between the two.
        int start = com.google.android.gms.common.internal.a.d.a(parcel);
        // Field 1 is written before the version code. The reader switches on the field number, so
        // write order does not affect it.
        com.google.android.gms.common.internal.a.d.a(parcel, 1, item.b, flags, false);
        com.google.android.gms.common.internal.a.d.a(parcel, 1000, item.a);
        com.google.android.gms.common.internal.a.d.a(parcel, 2, item.c, flags, false);
        com.google.android.gms.common.internal.a.d.a(parcel, 3, item.d, flags, false);
        com.google.android.gms.common.internal.a.d.a(parcel, 4, item.e, flags, false);
        com.google.android.gms.common.internal.a.d.a(parcel, 5, item.f, flags, false);
        com.google.android.gms.common.internal.a.d.a(parcel, 6, item.g, flags, false);
        com.google.android.gms.common.internal.a.d.a(parcel, 7, item.h, flags, false);
        com.google.android.gms.common.internal.a.d.a(parcel, 8, item.i, flags, false);
        com.google.android.gms.common.internal.a.d.a(parcel, start);
    }

    /**
     * Fields missing from the parcel stay at 0 or null. If a field number appears twice, the last
     * value read is kept.
     */
    public e a(Parcel parcel) {
        int end = com.google.android.gms.common.internal.a.b.b(parcel);
        int versionCode = 0;
        b bValue = null;
        c cValue = null;
        i iValue = null;
        k kValue = null;
        h hValue = null;
        j jValue = null;
        g gValue = null;
        f fValue = null;
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.a.b.a(parcel);
            // Any field number other than 1–8 and 1000 goes to the default call instead of failing
            // the read.
            switch (com.google.android.gms.common.internal.a.b.a(header)) {
                case 1:
                    bValue = (b) com.google.android.gms.common.internal.a.b.a(parcel, header, b.a);
                    break;
                case 2:
                    cValue = (c) com.google.android.gms.common.internal.a.b.a(parcel, header, c.CREATOR);
                    break;
                case 3:
                    iValue = (i) com.google.android.gms.common.internal.a.b.a(parcel, header, i.CREATOR);
                    break;
                case 4:
                    kValue = (k) com.google.android.gms.common.internal.a.b.a(parcel, header, k.CREATOR);
                    break;
                case 5:
                    hValue = (h) com.google.android.gms.common.internal.a.b.a(parcel, header, h.a);
                    break;
                case 6:
                    jValue = (j) com.google.android.gms.common.internal.a.b.a(parcel, header, j.a);
                    break;
                case 7:
                    gValue = (g) com.google.android.gms.common.internal.a.b.a(parcel, header, g.a);
                    break;
                case 8:
                    fValue = (f) com.google.android.gms.common.internal.a.b.a(parcel, header, f.a);
                    break;
                case 1000:
                    versionCode = com.google.android.gms.common.internal.a.b.g(parcel, header);
                    break;
                default:
                    com.google.android.gms.common.internal.a.b.b(parcel, header);
            }
        }
        // Stopping anywhere but exactly at end means a field read ran past the allowed size, so
        // the parcel is rejected and passed into the exception.
        if (parcel.dataPosition() != end) {
            throw new com.google.android.gms.common.internal.a.c("Overread allowed size end=" + end, parcel);
        }
        // Constructor arguments follow field numbers 1 to 8 in order, so field 3 becomes the i
        // value and field 8 the f value.
        return new e(versionCode, bValue, cValue, iValue, kValue, hValue, jValue, gValue, fValue);
    }

    /**
     * A negative size throws NegativeArraySizeException, and every slot starts out null.
     */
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

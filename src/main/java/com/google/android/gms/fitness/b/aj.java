/*
 * Writes and reads r parcels: a parcelable under field 1, the version code under 1000, two typed
 * lists under 2 and 3, a binder under 4 and a string under 5. Reading gathers the fields by id and
 * passes them to r's constructor in the order version, field 1, list 2, list 3, binder, string.
 */
package com.google.android.gms.fitness.b;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class aj implements Parcelable.Creator {

    static void a(r request, Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.a.d.a(parcel);
        com.google.android.gms.common.internal.a.d.a(parcel, 1, request.a(), flags, false);
        com.google.android.gms.common.internal.a.d.a(parcel, 1000, request.f());
        // Both lists use the c writer, with r.b() as field 2 and r.c() as field 3. The reader
        // expects a.e elements in field 2 and a.d elements in field 3, so swapping these ids would
        // mix the element types.
        com.google.android.gms.common.internal.a.d.c(parcel, 2, request.b(), false);
        com.google.android.gms.common.internal.a.d.c(parcel, 3, request.c(), false);
        com.google.android.gms.common.internal.a.d.a(parcel, 4, request.d(), false);
        com.google.android.gms.common.internal.a.d.a(parcel, 5, request.e(), false);
        com.google.android.gms.common.internal.a.d.a(parcel, start);
    }

    public r a(Parcel parcel) {
        int end = com.google.android.gms.common.internal.a.b.b(parcel);
        int versionCode = 0;
        // The locals are declared with list 3 first, but each is filled by id, and missing ones
        // stay null or 0.
        ArrayList field3List = null;
        ArrayList field2List = null;
        com.google.android.gms.fitness.a.p field1 = null;
        IBinder binder = null;
        String s = null;
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.a.b.a(parcel);
            switch (com.google.android.gms.common.internal.a.b.a(header)) {
                case 1:
                    field1 = (com.google.android.gms.fitness.a.p) com.google.android.gms.common.internal.a.b.a(
                            parcel, header, com.google.android.gms.fitness.a.p.CREATOR);
                    break;

                case 1000:
                    versionCode = com.google.android.gms.common.internal.a.b.g(parcel, header);
                    break;

                case 2:
                    field2List = com.google.android.gms.common.internal.a.b.c(parcel, header,
                            com.google.android.gms.fitness.a.e.CREATOR);
                    break;

                case 3:
                    field3List = com.google.android.gms.common.internal.a.b.c(parcel, header,
                            com.google.android.gms.fitness.a.d.CREATOR);
                    break;

                case 4:
                    binder = com.google.android.gms.common.internal.a.b.p(parcel, header);
                    break;

                case 5:
                    s = com.google.android.gms.common.internal.a.b.o(parcel, header);
                    break;

                // Unknown ids are skipped so the read can still end exactly at end.
                default:
                    com.google.android.gms.common.internal.a.b.b(parcel, header);
                    break;
            }
        }
        // An overrun past end throws rather than building an r from partial data.
        if (parcel.dataPosition() != end) {
            throw new com.google.android.gms.common.internal.a.c((new StringBuilder())
                    .append("Overread allowed size end=").append(end).toString(),
                    parcel);
        } else {
            // The arguments follow the field ids, with list 2 before list 3.
            return new r(versionCode, field1, field2List, field3List, binder, s);
        }
    }

    public r[] a(int size) {
        return new r[size];
    }

    public Object createFromParcel(Parcel parcel) {
        return a(parcel);
    }

    public Object[] newArray(int size) {
        return a(size);
    }
}

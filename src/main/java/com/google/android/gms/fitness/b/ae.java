/*
 * Writes and reads ad parcels. Writing puts the binder, the version code and the string under
 * field ids 1, 1000 and 2. Reading walks the fields by id until the recorded end, so their order
 * in the parcel does not matter.
 */
package com.google.android.gms.fitness.b;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class ae implements Parcelable.Creator {

    static void a(ad request, Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.a.d.a(parcel);
        com.google.android.gms.common.internal.a.d.a(parcel, 1, request.b(), false);
        com.google.android.gms.common.internal.a.d.a(parcel, 1000, request.a());
        com.google.android.gms.common.internal.a.d.a(parcel, 2, request.c(), false);
        com.google.android.gms.common.internal.a.d.a(parcel, start);
    }

    public ad a(Parcel parcel) {
        // end marks where this object's fields stop, and the loop must consume exactly up to it.
        int end = com.google.android.gms.common.internal.a.b.b(parcel);
        // Fields absent from the parcel keep these defaults: version 0, a null binder and a null
        // string.
        int versionCode = 0;
        IBinder binder = null;
        String packageName = null;
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.a.b.a(parcel);
            switch (com.google.android.gms.common.internal.a.b.a(header)) {
                case 1:
                    binder = com.google.android.gms.common.internal.a.b.p(parcel, header);
                    break;

                case 1000:
                    versionCode = com.google.android.gms.common.internal.a.b.g(parcel, header);
                    break;

                case 2:
                    packageName = com.google.android.gms.common.internal.a.b.o(parcel, header);
                    break;

                // Unknown field ids are skipped rather than rejected, so the loop can still reach
                // end.
                default:
                    com.google.android.gms.common.internal.a.b.b(parcel, header);
                    break;
            }
        }
        // Reading past end means a field claimed more bytes than the object holds, so parsing
        // fails instead of returning a partial request.
        if (parcel.dataPosition() != end) {
            throw new com.google.android.gms.common.internal.a.c((new StringBuilder())
                    .append("Overread allowed size end=").append(end).toString(),
                    parcel);
        } else {
            return new ad(versionCode, binder, packageName);
        }
    }

    public ad[] a(int size) {
        return new ad[size];
    }

    public Object createFromParcel(Parcel parcel) {
        return a(parcel);
    }

    public Object[] newArray(int size) {
        return a(size);
    }
}

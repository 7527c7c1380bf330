// Stand-in for the missing Play-services creator of the sort order g: version 1000, sort entries 1,
// flag 2.
package com.google.android.gms.drive.d;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class l implements Parcelable.Creator {
    static void a(g sortOrder, Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.a.d.a(parcel);
        com.google.android.gms.common.internal.a.d.a(parcel, 1000, sortOrder.c);
        com.google.android.gms.common.internal.a.d.c(parcel, 1, sortOrder.a, false);
        com.google.android.gms.common.internal.a.d.a(parcel, 2, sortOrder.b);
        com.google.android.gms.common.internal.a.d.a(parcel, start);
    }

    public g a(Parcel parcel) {
        int end = com.google.android.gms.common.internal.a.b.b(parcel);
        int version = 0;
        ArrayList fields = null;
        boolean ignoreCase = false;
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.a.b.a(parcel);
            switch (com.google.android.gms.common.internal.a.b.a(header)) {
                case 1:
                    fields = com.google.android.gms.common.internal.a.b.c(parcel, header, com.google.android.gms.drive.d.a.d.CREATOR);
                    break;
                case 2:
                    ignoreCase = com.google.android.gms.common.internal.a.b.c(parcel, header);
                    break;
                case 1000:
                    version = com.google.android.gms.common.internal.a.b.g(parcel, header);
                    break;
                default:
                    com.google.android.gms.common.internal.a.b.b(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new g(version, fields, ignoreCase);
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

package com.google.android.gms.drive.c.a;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class r implements Parcelable.Creator {
    static void a(f list, Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.a.d.a(parcel);
        com.google.android.gms.common.internal.a.d.a(parcel, 1, list.a);
        com.google.android.gms.common.internal.a.d.c(parcel, 2, list.b, false);
        com.google.android.gms.common.internal.a.d.a(parcel, start);
    }

    public f a(Parcel parcel) {
        ArrayList items = null;
        int end = com.google.android.gms.common.internal.a.b.b(parcel);
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.a.b.a(parcel);
            switch (com.google.android.gms.common.internal.a.b.a(header)) {
                case 1:
                    versionCode = com.google.android.gms.common.internal.a.b.g(parcel, header);
                    break;
                case 2:
                    items = com.google.android.gms.common.internal.a.b.c(parcel, header, g.CREATOR);
                    break;
                default:
                    com.google.android.gms.common.internal.a.b.b(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new f(versionCode, items);
        }
        throw new com.google.android.gms.common.internal.a.c("Overread allowed size end=" + end, parcel);
    }

    public f[] a(int size) {
        return new f[size];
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

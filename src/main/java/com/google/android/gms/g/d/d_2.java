/*
 * Parcelable.Creator for c_2: the static a writes three values into a Parcel as numbered fields,
 * and a(Parcel) reads them back by id into a new c_2.
 */
package com.google.android.gms.g.d;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.a.b;
import com.google.android.gms.common.internal.a.c;
import com.google.android.gms.common.internal.a.d;

public class d_2 implements Parcelable.Creator {
    static void a(c_2 result, Parcel out, int flags) {
        int start = d.a(out);
        // Ids pair up with the reader: 1 carries b(), 1000 carries a() and 2 carries c(), which
        // come back as label, code and extra.
        d.a(out, 1, result.b(), false);
        d.a(out, 1000, result.a());
        d.a(out, 2, result.c());
        d.a(out, start);
    }

    public c_2 a(Parcel parcel) {
        // A field absent from the parcel keeps its default: label null, code 0, extra 0. The loop
        // matches by id, so field order does not matter.
        int extra = 0;
        int end = b.b(parcel);
        String label = null;
        int code = 0;
        while (parcel.dataPosition() < end) {
            int header = b.a(parcel);
            switch (b.a(header)) {
                case 1:
                    label = b.o(parcel, header);
                    break;
                case 2:
                    extra = b.g(parcel, header);
                    break;
                case 1000:
                    code = b.g(parcel, header);
                    break;
                default:
                    b.b(parcel, header);
                    break;
            }
        }
        // The loop stops once the position reaches or passes end; only an exact stop at end yields
        // a c_2, and a position past it throws c.
        if (parcel.dataPosition() == end) {
            return new c_2(code, label, extra);
        }
        throw new c("Overread allowed size end=" + end, parcel);
    }

    public c_2[] a(int size) {
        return new c_2[size];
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

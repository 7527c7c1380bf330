package com.google.android.gms.g.d;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.a.b;
import com.google.android.gms.common.internal.a.c;
import com.google.android.gms.common.internal.a.d;

public class d_2 implements Parcelable.Creator {
    /**
     * Writes field 1 from b(), 1000 from a() and 2 from c(); the reader matches by id, so the
     * write order does not bind it.
     */
    static void a(c_2 result, Parcel out, int flags) {
        int index = d.a(out);
        d.a(out, 1, result.b(), false);
        d.a(out, 1000, result.a());
        d.a(out, 2, result.c());
        d.a(out, index);
    }

    public c_2 a(Parcel parcel) {
        // Fields absent from the parcel keep these defaults: label null, code and extra 0.
        int extra = 0;
        // readBuffer is the end position; the loop reads fields until the parcel reaches it.
        int readBuffer = b.b(parcel);
        String label = null;
        int code = 0;
        while (parcel.dataPosition() < readBuffer) {
            int data = b.a(parcel);
            switch (b.a(data)) {
                case 1:
                    label = b.o(parcel, data);
                    break;
                case 2:
                    extra = b.g(parcel, data);
                    break;
                case 1000:
                    code = b.g(parcel, data);
                    break;
                // Unknown field ids are skipped, so a parcel carrying extra fields still reads.
                default:
                    b.b(parcel, data);
                    break;
            }
        }
        // Stopping past the end means a field overran its stated size, which throws c instead of
        // returning partial data.
        if (parcel.dataPosition() == readBuffer) {
            return new c_2(code, label, extra);
        }
        throw new c("Overread allowed size end=" + readBuffer, parcel);
    }

    public c_2[] a(int i) {
        return new c_2[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return a(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return a(i);
    }
}

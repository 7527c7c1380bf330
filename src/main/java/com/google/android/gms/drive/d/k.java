/*
 * Parcelable creator for c. The static a writes the version under id 1000 and the data under ids 1
 * and 3 to 7 inside one section. a(Parcel) reads headers up to the section end, keeps the last
 * value seen for each id, and builds the query with the version-taking constructor. That
 * constructor rebuilds the space set from the spaces list, since the set is never written. Ids 2
 * and any unknown id are passed to b.b and dropped.
 */
package com.google.android.gms.drive.d;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.y;

import java.util.ArrayList;

public class k implements Parcelable.Creator {
    static void a(c query, Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.a.d.a(parcel);
        // The version sits under id 1000, apart from the data ids 1 and 3 to 7.
        com.google.android.gms.common.internal.a.d.a(parcel, 1000, query.g);
        // The filter and sort order are written as nested parcelables, with the caller's flags
        // passed through.
        com.google.android.gms.common.internal.a.d.a(parcel, 1, query.a, flags, false);
        com.google.android.gms.common.internal.a.d.a(parcel, 3, query.b, false);
        com.google.android.gms.common.internal.a.d.a(parcel, 4, query.c, flags, false);
        // The fields list is written with b and read back in case 5 with C; the writer and reader
        // must change together.
        com.google.android.gms.common.internal.a.d.b(parcel, 5, query.d, false);
        com.google.android.gms.common.internal.a.d.a(parcel, 6, query.e);
        // d.c for spaces must stay paired with b.c and y.CREATOR at case 7. The space set is not
        // written.
        com.google.android.gms.common.internal.a.d.c(parcel, 7, query.f, false);
        com.google.android.gms.common.internal.a.d.a(parcel, start);
    }

    public c a(Parcel parcel) {
        // When a field is missing it keeps its default: includeTrashed false, every object null
        // and version 0.
        boolean includeTrashed = false;
        ArrayList spaces = null;
        com.google.android.gms.drive.d.a.i filter = null;
        int end = com.google.android.gms.common.internal.a.b.b(parcel);
        ArrayList fields = null;
        g sortOrder = null;
        String pageToken = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.a.b.a(parcel);
            switch (com.google.android.gms.common.internal.a.b.a(header)) {
                case 1:
                    // The value is cast to i because c stores an i, not any a_2.
                    filter = (com.google.android.gms.drive.d.a.i) com.google.android.gms.common.internal.a.b.a(parcel, header, com.google.android.gms.drive.d.a.i.CREATOR);
                    break;
                case 3:
                    pageToken = com.google.android.gms.common.internal.a.b.o(parcel, header);
                    break;
                case 4:
                    sortOrder = (g) com.google.android.gms.common.internal.a.b.a(parcel, header, g.CREATOR);
                    break;
                case 5:
                    fields = com.google.android.gms.common.internal.a.b.C(parcel, header);
                    break;
                case 6:
                    includeTrashed = com.google.android.gms.common.internal.a.b.c(parcel, header);
                    break;
                case 7:
                    // Only the spaces list is read here; c's constructor derives the space set
                    // from it.
                    spaces = com.google.android.gms.common.internal.a.b.c(parcel, header, y.CREATOR);
                    break;
                case 1000:
                    version = com.google.android.gms.common.internal.a.b.g(parcel, header);
                    break;
                default:
                    // Ids not handled above are skipped with b.b.
                    com.google.android.gms.common.internal.a.b.b(parcel, header);
                    break;
            }
        }
        // A position past end means the read overran the section, and that throws c.
        if (parcel.dataPosition() == end) {
            // For example, a parcel holding only id 1000 = 1 and id 6 = true gives version 1 and
            // includeTrashed true, with the filter, page token, sort order, fields, spaces and
            // space set all null.
            return new c(version, filter, pageToken, sortOrder, fields, includeTrashed, spaces);
        }
        throw new com.google.android.gms.common.internal.a.c("Overread allowed size end=" + end, parcel);
    }

    public c[] a(int size) {
        return new c[size];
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

/*
 * Writes and reads af parcels with fourteen numbered fields plus a version code at 1000. Writing
 * pulls each value through af's getters, and through its package fields a and b for ids 4 and 5.
 * Reading collects the fields by id in any order and hands them all to af's package-private
 * constructor. That constructor rebuilds the listener and callback interfaces from the binders and
 * applies the interval fallbacks.
 */
package com.google.android.gms.fitness.b;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ag implements Parcelable.Creator {

    static void a(af request, Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.a.d.a(parcel);
        // flags is passed on to the nested source, type and pending intent writes so they are
        // flattened with the same flags.
        com.google.android.gms.common.internal.a.d.a(parcel, 1, request.a(), flags, false);
        com.google.android.gms.common.internal.a.d.a(parcel, 1000, request.l());
        com.google.android.gms.common.internal.a.d.a(parcel, 2, request.b(), flags, false);
        com.google.android.gms.common.internal.a.d.a(parcel, 3, request.m(), false);
        // Ids 4 and 5 carry the package fields af.a and af.b; on reading, they serve only as
        // fallbacks for ids 6 and 7.
        com.google.android.gms.common.internal.a.d.a(parcel, 4, request.a);
        com.google.android.gms.common.internal.a.d.a(parcel, 5, request.b);
        com.google.android.gms.common.internal.a.d.a(parcel, 6, request.e());
        com.google.android.gms.common.internal.a.d.a(parcel, 7, request.f());
        com.google.android.gms.common.internal.a.d.a(parcel, 8, request.c(), flags, false);
        com.google.android.gms.common.internal.a.d.a(parcel, 9, request.d());
        com.google.android.gms.common.internal.a.d.a(parcel, 10, request.h());
        com.google.android.gms.common.internal.a.d.c(parcel, 11, request.g(), false);
        com.google.android.gms.common.internal.a.d.a(parcel, 12, request.i());
        com.google.android.gms.common.internal.a.d.a(parcel, 13, request.j(), false);
        com.google.android.gms.common.internal.a.d.a(parcel, 14, request.k(), false);
        // extraList has no field id, so a request read back from a parcel gets an empty list there
        // from the reading constructor.
        com.google.android.gms.common.internal.a.d.a(parcel, start);
    }

    public af a(Parcel parcel) {
        int end = com.google.android.gms.common.internal.a.b.b(parcel);
        // Each local starts at its default, so a missing field reads as 0, 0L or null.
        int versionCode = 0;
        com.google.android.gms.fitness.a.f dataSource = null;
        com.google.android.gms.fitness.a.i dataType = null;
        IBinder listenerBinder = null;
        int sampleDelay = 0;
        int reportDelay = 0;
        long samplingInterval = 0L;
        long maxReportLatency = 0L;
        PendingIntent pendingIntent = null;
        long fastestInterval = 0L;
        int accuracy = 0;
        ArrayList dataTypeList = null;
        long expiration = 0L;
        IBinder callbackBinder = null;
        String tag = null;
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.a.b.a(parcel);
            switch (com.google.android.gms.common.internal.a.b.a(header)) {
                case 1:
                    dataSource = (com.google.android.gms.fitness.a.f) com.google.android.gms.common.internal.a.b.a(
                            parcel, header, com.google.android.gms.fitness.a.f.CREATOR);
                    break;

                case 1000:
                    versionCode = com.google.android.gms.common.internal.a.b.g(parcel, header);
                    break;

                case 2:
                    dataType = (com.google.android.gms.fitness.a.i) com.google.android.gms.common.internal.a.b.a(
                            parcel, header, com.google.android.gms.fitness.a.i.CREATOR);
                    break;

                case 3:
                    listenerBinder = com.google.android.gms.common.internal.a.b.p(parcel, header);
                    break;

                case 4:
                    sampleDelay = com.google.android.gms.common.internal.a.b.g(parcel, header);
                    break;

                case 5:
                    reportDelay = com.google.android.gms.common.internal.a.b.g(parcel, header);
                    break;

                // Field 6 wins over field 4: the constructor keeps samplingInterval when it is
                // non-zero and otherwise uses sampleDelay. So 6=0 with 4=20000 gives an interval
                // of 20000. Fields 7 and 5 pair the same way for the latency.
                case 6:
                    samplingInterval = com.google.android.gms.common.internal.a.b.i(parcel, header);
                    break;

                case 7:
                    maxReportLatency = com.google.android.gms.common.internal.a.b.i(parcel, header);
                    break;

                case 8:
                    pendingIntent =
                            (PendingIntent) com.google.android.gms.common.internal.a.b.a(parcel, header,
                                    android.app.PendingIntent.CREATOR);
                    break;

                case 9:
                    // The fastest interval has no int fallback, so a missing field 9 leaves it at
                    // 0.
                    fastestInterval = com.google.android.gms.common.internal.a.b.i(parcel, header);
                    break;

                case 10:
                    accuracy = com.google.android.gms.common.internal.a.b.g(parcel, header);
                    break;

                case 11:
                    dataTypeList = com.google.android.gms.common.internal.a.b.c(parcel, header,
                            com.google.android.gms.j.t.m);
                    break;

                case 12:
                    expiration = com.google.android.gms.common.internal.a.b.i(parcel, header);
                    break;

                case 13:
                    callbackBinder = com.google.android.gms.common.internal.a.b.p(parcel, header);
                    break;

                case 14:
                    tag = com.google.android.gms.common.internal.a.b.o(parcel, header);
                    break;

                // Unknown ids are skipped, so fields this reader does not know do not stop the
                // loop.
                default:
                    com.google.android.gms.common.internal.a.b.b(parcel, header);
                    break;
            }
        }
        // A position past end means a field overran the object's block, so parsing fails with an
        // exception rather than returning a partial request.
        if (parcel.dataPosition() != end) {
            throw new com.google.android.gms.common.internal.a.c((new StringBuilder())
                    .append("Overread allowed size end=").append(end).toString(),
                    parcel);
        } else {
            // The int delays, the raw binders and the long intervals all go to the package-private
            // constructor. It wraps only non-null binders and substitutes the int delays for zero
            // sampling or latency values.
            return new af(versionCode, dataSource, dataType, listenerBinder, sampleDelay, reportDelay,
                    samplingInterval, maxReportLatency,
                    pendingIntent, fastestInterval, accuracy, dataTypeList, expiration, callbackBinder, tag);
        }
    }

    public af[] a(int size) {

        return new af[size];
    }

    public Object createFromParcel(Parcel parcel) {
        return a(parcel);
    }

    public Object[] newArray(int size) {
        return a(size);
    }
}

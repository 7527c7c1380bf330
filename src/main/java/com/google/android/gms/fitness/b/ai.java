/*
 * Writes and reads ah parcels: the listener binder as field 1, the version code as 1000, the
 * pending intent as 2, the client callback binder as 3 and the string as 4. Reading dispatches on
 * each field id and then calls ah's package-private constructor, which turns the binders back into
 * interfaces.
 */
package com.google.android.gms.fitness.b;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class ai implements Parcelable.Creator {

    static void a(ah request, Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.a.d.a(parcel);
        com.google.android.gms.common.internal.a.d.a(parcel, 1, request.e(), false);
        com.google.android.gms.common.internal.a.d.a(parcel, 1000, request.d());
        // flags is forwarded only to the pending intent, the one nested parcelable written here.
        com.google.android.gms.common.internal.a.d.a(parcel, 2, request.a(), flags, false);
        com.google.android.gms.common.internal.a.d.a(parcel, 3, request.b(), false);
        com.google.android.gms.common.internal.a.d.a(parcel, 4, request.c(), false);
        com.google.android.gms.common.internal.a.d.a(parcel, start);
    }

    public ah a(Parcel parcel) {
        int end = com.google.android.gms.common.internal.a.b.b(parcel);
        // Absent fields keep these defaults: version 0, and null for the binders, the intent and
        // the string.
        int versionCode = 0;
        IBinder listenerBinder = null;
        PendingIntent pendingIntent = null;
        IBinder callbackBinder = null;
        String tag = null;
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.a.b.a(parcel);
            // The cases are listed out of numeric order, but dispatch is by id, so any field order
            // in the parcel is read the same.
            switch (com.google.android.gms.common.internal.a.b.a(header)) {
                case 1:
                    listenerBinder = com.google.android.gms.common.internal.a.b.p(parcel, header);
                    break;

                case 3:
                    callbackBinder = com.google.android.gms.common.internal.a.b.p(parcel, header);
                    break;

                case 2:
                    pendingIntent =
                            (PendingIntent) com.google.android.gms.common.internal.a.b.a(parcel, header,
                                    android.app.PendingIntent.CREATOR);
                    break;

                case 1000:
                    versionCode = com.google.android.gms.common.internal.a.b.g(parcel, header);
                    break;

                case 4:
                    tag = com.google.android.gms.common.internal.a.b.o(parcel, header);
                    break;

                // Unrecognised ids are skipped so the loop can continue to end.
                default:
                    com.google.android.gms.common.internal.a.b.b(parcel, header);
                    break;
            }
        }
        // Stopping exactly at end is required; overrunning it throws with end in the message.
        if (parcel.dataPosition() != end) {
            throw new com.google.android.gms.common.internal.a.c((new StringBuilder())
                    .append("Overread allowed size end=").append(end).toString(),
                    parcel);
        } else {
            return new ah(versionCode, listenerBinder, pendingIntent,
                    callbackBinder, tag);
        }
    }

    public ah[] a(int size) {

        return new ah[size];
    }

    public Object createFromParcel(Parcel parcel) {
        return a(parcel);
    }

    public Object[] newArray(int size) {
        return a(size);
    }
}

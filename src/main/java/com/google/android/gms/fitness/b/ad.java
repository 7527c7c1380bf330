/*
 * Holds a version code, a service interface rebuilt from a binder, and a string, and writes them
 * to a parcel through ae. The constructor is package-private, so ae creates instances when it
 * reads a parcel.
 */
package com.google.android.gms.fitness.b;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.aax;
import com.google.android.gms.internal.aay;

public class ad implements com.google.android.gms.common.internal.a.a_2 {

    public static final Parcelable.Creator CREATOR = new ae();

    /** Version code, parcel field 1000. */
    private final int versionCode;

    /** Interface wrapped from the binder, parcel field 1. */
    private final aax statsService;

    /** String value, parcel field 2. */
    private final String packageName;

    ad(int versionCode, IBinder statsService, String packageName) {
        this.versionCode = versionCode;
        // Only the wrapped interface is kept; b() converts it back to a binder when ae writes
        // parcel field 1.
        this.statsService = com.google.android.gms.internal.aay.a(statsService);
        this.packageName = packageName;
    }

    int a() {
        return versionCode;
    }

    public IBinder b() {
        return statsService.asBinder();
    }

    public String c() {
        return packageName;
    }

    public int describeContents() {
        return 0;
    }

    public String toString() {
        return String.format("ReadStatsRequest");
    }

    public void writeToParcel(Parcel dest, int flags) {
        ae.a(this, dest, flags);
    }
}

// Stand-in for the missing Play-services metadata item: a version, a String, a long and an int,
// written and read by s.
package com.google.android.gms.drive.c.a;

import android.os.Parcel;
import android.os.Parcelable;

public class g implements Parcelable {
    public static final Parcelable.Creator CREATOR = new s();
    final int a;
    final String b;
    final long c;
    final int d;

    g(int version, String text, long longValue, int intValue) {
        this.a = version;
        this.b = text;
        this.c = longValue;
        this.d = intValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        s.a(this, parcel, flags);
    }
}

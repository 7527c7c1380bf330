/*
 * Parcelable value carrying an int code, a string label and an int extra, which a(), b() and c()
 * return. Writing to a Parcel is delegated to d_2.a, and the static field a is a d_2 instance.
 */
package com.google.android.gms.g.d;

import android.os.Parcel;

public class c_2 implements com.google.android.gms.common.internal.a.a_2 {
    public static final d_2 a = new d_2();
    private final int code;
    private final String label;
    private final int extra;

    public c_2(int code, String label, int extra)
    {
        this.code = code;
        this.label = label;
        this.extra = extra;
    }

    @Override
    public int describeContents()
    {
        // A value of 0 means no file descriptors are among the contents.
        return 0;
    }

    public int a()
    {
        return this.code;
    }

    public String b()
    {
        return this.label;
    }

    public int c()
    {
        return this.extra;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        d_2.a(this, parcel, flags);
    }
}

package com.google.android.gms.fitness.b;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Stand-in for the missing Play-services request that aj reads and writes: fields 1 a(), 1000
 * f() version, 2 b() list, 3 c() list, 4 d() binder, 5 e() string.
 */
public class r implements com.google.android.gms.common.internal.a.a_2 {
    public static final Parcelable.Creator CREATOR = new aj();

    private final int a;
    private final com.google.android.gms.fitness.a.p b;
    private final List c;
    private final List d;
    private final IBinder e;
    private final String f;

    r(int versionCode, com.google.android.gms.fitness.a.p first, List second, List third,
            IBinder binder, String text) {
        a = versionCode;
        b = first;
        c = second;
        d = third;
        e = binder;
        f = text;
    }

    public com.google.android.gms.fitness.a.p a() {
        return b;
    }

    public List b() {
        return c;
    }

    public List c() {
        return d;
    }

    public IBinder d() {
        return e;
    }

    public String e() {
        return f;
    }

    int f() {
        return a;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        aj.a(this, dest, flags);
    }
}

package com.google.android.gms.fitness.b;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.abg;
import com.google.android.gms.internal.abh;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A request to start receiving data for a fitness data source.
 */
public class af implements com.google.android.gms.common.internal.a.a_2 {

    public static final Parcelable.Creator CREATOR = new ag();

    /** Version code, parcel field 1000. */
    private final int c;

    /** The sensor data source. */
    private final com.google.android.gms.fitness.a.f d;

    /** The data type to register. */
    private final com.google.android.gms.fitness.a.i e;

    /** The sampling interval in microseconds. */
    private final long g;

    /** The fastest interval in microseconds. */
    private final long j;

    /** The maximum report latency in microseconds. */
    private final long h;

    /** List value, part of equality; parcel field 11. */
    private final List l;

    /** The pending intent of this request. */
    private final PendingIntent i;

    /** Int option from the request parameters; part of equality. */
    private final int k;

    /** The listener; its binder goes to parcel field 3. */
    private com.google.android.gms.fitness.a.ag f;

    /** Long value from the request parameters; parcel field 12. */
    private final long m;

    /** Not restored from a parcel. */
    private final List n;

    /** An optional client callback. */
    private final abg o;

    /** String value, parcel field 14. */
    private final String p;

    /** Written to parcel fields 4 and 5; never assigned here. */
    int a;
    /**
     * Field 5 is read back only as the fallback for h, so this stays 0 on a copy read from a
     * parcel.
     */
    int b;

    /**
     * Parcel constructor, used by ag. The two int delays act only as fallbacks for the long
     * intervals, and the version code is kept exactly as read.
     */
    af(int versionCode, com.google.android.gms.fitness.a.f dataSource,
            com.google.android.gms.fitness.a.i dataType,
            IBinder listener, int sampleDelay, int reportDelay,
            long samplingIntervalMicros, long maxReportLatencyMicros,
            PendingIntent pendingIntent, long fastestIntervalMicros,
            int accuracy, List dataTypeList, long expirationMicros,
            IBinder sessionCallback, String tag) {

        this.c = versionCode;
        this.d = dataSource;
        this.e = dataType;
        // A null listener binder stays null, so m() then returns null and field 3 is written as
        // null.
        this.f = listener == null ? null : com.google.android.gms.fitness.a.ah
                .a(listener);
        // A nonzero interval wins, and zero falls back to sampleDelay. For example, 0 and 5 give
        // 5, while 200 and 5 give 200.
        this.g =
                samplingIntervalMicros != 0 ? samplingIntervalMicros : sampleDelay;
        // Unlike g and h, the fastest interval has no fallback. Zero stays zero.
        this.j = fastestIntervalMicros;
        // Same rule as g: a zero latency takes reportDelay.
        this.h =
                maxReportLatencyMicros != 0 ? maxReportLatencyMicros : reportDelay;
        this.l = dataTypeList;
        this.i = pendingIntent;
        this.k = accuracy;
        // This list is not part of the parcel, so a copy read from a parcel always has an empty
        // list here.
        this.n =
                Collections.emptyList();
        this.m = expirationMicros;
        this.o =
                sessionCallback == null ? null : abh.a(sessionCallback);
        this.p = tag;
    }

    public af(com.google.android.gms.fitness.a.f dataSource, com.google.android.gms.fitness.a.i dataType,
            com.google.android.gms.fitness.a.ag listener,
            PendingIntent pendingIntent, long samplingIntervalMicros,
            long fastestIntervalMicros, long maxReportLatencyMicros,
            int accuracy, List dataTypeList, List extraList,
            long expirationMicros, abg clientCallback, String tag) {

        // New requests are always version 5. Copies read from a parcel keep whatever version was
        // written.
        this.c = 5;
        this.d = dataSource;
        this.e = dataType;
        this.f = listener;
        this.i = pendingIntent;
        this.g = samplingIntervalMicros;
        this.j = fastestIntervalMicros;
        this.h = maxReportLatencyMicros;
        this.k = accuracy;
        this.l = dataTypeList;
        this.n = extraList;
        this.m = expirationMicros;
        this.o = clientCallback;
        this.p = tag;
    }

    /**
     * The list used for equality starts as null here and the other list as empty. Every time value
     * is requested in MICROSECONDS to match the fields.
     */
    public af(o requestParams,
            com.google.android.gms.fitness.a.ag listener, PendingIntent pendingIntent, abg clientCallback,
            String tag) {
        this(requestParams.a(), requestParams.b(), listener, pendingIntent,
                requestParams.a(TimeUnit.MICROSECONDS),
                requestParams.b(TimeUnit.MICROSECONDS),
                requestParams.c(TimeUnit.MICROSECONDS),
                requestParams.c(), null, Collections.emptyList(),
                requestParams.d(), clientCallback, tag);
    }

    /**
     * Equality covers source, type, the three intervals, k and l. Listener, pending intent, m,
     * callback, string and version code are ignored.
     */
    private boolean a(af other) {
        return com.google.android.gms.common.internal.bd.a(d, other.d) &&
                com.google.android.gms.common.internal.bd.a(e, other.e) &&
                g == other.g &&
                j == other.j &&
                h == other.h &&
                k == other.k &&
                com.google.android.gms.common.internal.bd.a(l, other.l);
    }

    /**
     * Returns the data source for this request.
     */
    public com.google.android.gms.fitness.a.f a() {
        return d;
    }

    /**
     * Returns the data type for this request.
     */
    public com.google.android.gms.fitness.a.i b() {
        return e;
    }

    /**
     * Returns the pending intent of this request.
     */
    public PendingIntent c() {
        return i;
    }

    /**
     * Returns the fastest interval in microseconds.
     */
    public long d() {

        return j;
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation
     *
     * @return a bitmask indicating the set of special object types marshaled by
     *         this Parcelable object instance.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the sampling interval in microseconds.
     */
    public long e() {
        return g;
    }

    /**
     * Check to see that the given fields of another {@link af} match.
     */
    @Override
    public boolean equals(Object other) {
        // The same instance is equal without comparing any fields.
        return this == other ||
                other instanceof af
                && a((af) other);
    }

    /**
     * Returns the maximum report latency in microseconds.
     */
    public long f() {
        return h;
    }

    /**
     * May be null, as when built from o.
     */
    public List g() {
        return l;
    }

    public int h() {
        return k;
    }

    @Override
    public int hashCode() {
        return com.google.android.gms.common.internal.bd.a(
                d,
                e,
                Long.valueOf(g),
                Long.valueOf(j),
                Long.valueOf(h),
                Integer.valueOf(k),
                l);
    }

    public long i() {

        return m;
    }

    /**
     * Returns the client callback binder, or null if no client callback was
     * set.
     */
    public IBinder j() {
        // Written as parcel field 13. A null callback is written as null.
        return o == null ? null : o.asBinder();
    }

    public String k() {
        return p;
    }

    int l() {

        return c;
    }

    /**
     * Returns the listener binder, or null if no listener was set.
     */
    IBinder m() {

        return f == null ? null : f.asBinder();
    }

    /**
     * Shows only the type, the source and the three timing values.
     */
    public String toString() {
        return String.format(
                "SensorRegistrationRequest{type %s source %s interval %s fastest %s latency %s}",
                e,
                d,
                g,
                j,
                h);
    }

    /**
     * Write the Parcelable's content into the destination Parcel
     *
     * @param dest the destination parcel in which to write this object value
     * @param flags flags used to describe this object value.
     */
    public void writeToParcel(Parcel dest, int flags) {
        ag.a(this, dest, flags);
    }
}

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
    private final int versionCode;

    /** The sensor data source. */
    private final com.google.android.gms.fitness.a.f dataSource;

    /** The data type to register. */
    private final com.google.android.gms.fitness.a.i dataType;

    /** The sampling interval in microseconds. */
    private final long samplingIntervalMicros;

    /** The fastest interval in microseconds. */
    private final long fastestIntervalMicros;

    /** The maximum report latency in microseconds. */
    private final long maxReportLatencyMicros;

    /** List value, part of equality; parcel field 11. */
    private final List dataTypeList;

    /** The pending intent of this request. */
    private final PendingIntent pendingIntent;

    /** Int option from the request parameters; part of equality. */
    private final int accuracy;

    /** The listener; its binder goes to parcel field 3. */
    private com.google.android.gms.fitness.a.ag listener;

    /** Long value from the request parameters; parcel field 12. */
    private final long expirationMicros;

    /** Not restored from a parcel. */
    private final List extraList;

    /** An optional client callback. */
    private final abg clientCallback;

    /** String value, parcel field 14. */
    private final String tag;

    /** Written to parcel fields 4 and 5; never assigned here. */
    int a;
    /**
     * Field 5 is read back only as the latency's fallback, so this stays 0 on a copy read from a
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

        this.versionCode = versionCode;
        this.dataSource = dataSource;
        this.dataType = dataType;
        // A null listener binder stays null, so m() then returns null and field 3 is written as
        // null.
        this.listener = listener == null ? null : com.google.android.gms.fitness.a.ah
                .a(listener);
        // A nonzero interval wins, and zero falls back to sampleDelay. For example, 0 and 5 give
        // 5, while 200 and 5 give 200.
        this.samplingIntervalMicros =
                samplingIntervalMicros != 0 ? samplingIntervalMicros : sampleDelay;
        // Unlike the other two intervals, the fastest interval has no fallback. Zero stays zero.
        this.fastestIntervalMicros = fastestIntervalMicros;
        // Same rule as the sampling interval: a zero latency takes reportDelay.
        this.maxReportLatencyMicros =
                maxReportLatencyMicros != 0 ? maxReportLatencyMicros : reportDelay;
        this.dataTypeList = dataTypeList;
        this.pendingIntent = pendingIntent;
        this.accuracy = accuracy;
        // This list is not part of the parcel, so a copy read from a parcel always has an empty
        // list here.
        this.extraList =
                Collections.emptyList();
        this.expirationMicros = expirationMicros;
        this.clientCallback =
                sessionCallback == null ? null : abh.a(sessionCallback);
        this.tag = tag;
    }

    public af(com.google.android.gms.fitness.a.f dataSource, com.google.android.gms.fitness.a.i dataType,
            com.google.android.gms.fitness.a.ag listener,
            PendingIntent pendingIntent, long samplingIntervalMicros,
            long fastestIntervalMicros, long maxReportLatencyMicros,
            int accuracy, List dataTypeList, List extraList,
            long expirationMicros, abg clientCallback, String tag) {

        // New requests are always version 5. Copies read from a parcel keep whatever version was
        // written.
        this.versionCode = 5;
        this.dataSource = dataSource;
        this.dataType = dataType;
        this.listener = listener;
        this.pendingIntent = pendingIntent;
        this.samplingIntervalMicros = samplingIntervalMicros;
        this.fastestIntervalMicros = fastestIntervalMicros;
        this.maxReportLatencyMicros = maxReportLatencyMicros;
        this.accuracy = accuracy;
        this.dataTypeList = dataTypeList;
        this.extraList = extraList;
        this.expirationMicros = expirationMicros;
        this.clientCallback = clientCallback;
        this.tag = tag;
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
     * Equality covers source, type, the three intervals, accuracy and dataTypeList. Listener,
     * pending intent, expiration, callback, tag and version code are ignored.
     */
    private boolean sameRequest(af other) {
        return com.google.android.gms.common.internal.bd.a(dataSource, other.dataSource) &&
                com.google.android.gms.common.internal.bd.a(dataType, other.dataType) &&
                samplingIntervalMicros == other.samplingIntervalMicros &&
                fastestIntervalMicros == other.fastestIntervalMicros &&
                maxReportLatencyMicros == other.maxReportLatencyMicros &&
                accuracy == other.accuracy &&
                com.google.android.gms.common.internal.bd.a(dataTypeList, other.dataTypeList);
    }

    /**
     * Returns the data source for this request.
     */
    public com.google.android.gms.fitness.a.f a() {
        return dataSource;
    }

    /**
     * Returns the data type for this request.
     */
    public com.google.android.gms.fitness.a.i b() {
        return dataType;
    }

    /**
     * Returns the pending intent of this request.
     */
    public PendingIntent c() {
        return pendingIntent;
    }

    /**
     * Returns the fastest interval in microseconds.
     */
    public long d() {

        return fastestIntervalMicros;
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
        return samplingIntervalMicros;
    }

    /**
     * Check to see that the given fields of another {@link af} match.
     */
    @Override
    public boolean equals(Object other) {
        // The same instance is equal without comparing any fields.
        return this == other ||
                other instanceof af
                && sameRequest((af) other);
    }

    /**
     * Returns the maximum report latency in microseconds.
     */
    public long f() {
        return maxReportLatencyMicros;
    }

    /**
     * May be null, as when built from o.
     */
    public List g() {
        return dataTypeList;
    }

    public int h() {
        return accuracy;
    }

    @Override
    public int hashCode() {
        return com.google.android.gms.common.internal.bd.a(
                dataSource,
                dataType,
                Long.valueOf(samplingIntervalMicros),
                Long.valueOf(fastestIntervalMicros),
                Long.valueOf(maxReportLatencyMicros),
                Integer.valueOf(accuracy),
                dataTypeList);
    }

    public long i() {

        return expirationMicros;
    }

    /**
     * Returns the client callback binder, or null if no client callback was
     * set.
     */
    public IBinder j() {
        // Written as parcel field 13. A null callback is written as null.
        return clientCallback == null ? null : clientCallback.asBinder();
    }

    public String k() {
        return tag;
    }

    int l() {

        return versionCode;
    }

    /**
     * Returns the listener binder, or null if no listener was set.
     */
    IBinder m() {

        return listener == null ? null : listener.asBinder();
    }

    /**
     * Shows only the type, the source and the three timing values.
     */
    public String toString() {
        return String.format(
                "SensorRegistrationRequest{type %s source %s interval %s fastest %s latency %s}",
                dataType,
                dataSource,
                samplingIntervalMicros,
                fastestIntervalMicros,
                maxReportLatencyMicros);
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

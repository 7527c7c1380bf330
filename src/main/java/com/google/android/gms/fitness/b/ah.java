package com.google.android.gms.fitness.b;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.abg;
import com.google.android.gms.internal.abh;

/**
 * Parcelable request that holds a listener, a pending intent, a client callback and a string. ai
 * reads and writes it.
 */
public class ah implements com.google.android.gms.common.internal.a.a_2 {

    public static final Parcelable.Creator CREATOR = new ai();

    /** Version code, parcel field 1000. */
    private final int versionCode;

    /** The listener; its binder goes to parcel field 1. */
    private final com.google.android.gms.fitness.a.ag listener;

    /** The pending intent of this request. */
    private final PendingIntent pendingIntent;

    /** An optional client callback. */
    private final abg clientCallback;

    /** String value, parcel field 4. */
    private final String tag;

    ah(int versionCode, IBinder listener,
            PendingIntent pendingIntent, IBinder clientCallback,
            String tag) {

        this.versionCode = versionCode;
        // A null listener binder stays null, so e() returns null and field 1 is written as null.
        this.listener =
                listener == null ? null : com.google.android.gms.fitness.a.ah
                        .a(listener);
        this.pendingIntent = pendingIntent;
        this.clientCallback = abh.a(clientCallback);
        this.tag = tag;
    }

    public ah(com.google.android.gms.fitness.a.ag listener,
            PendingIntent pendingIntent, abg clientCallback,
            String tag) {

        // New requests are always version 3. Copies read from a parcel keep the version that was
        // written.
        this.versionCode = 3;
        this.listener = listener;
        this.pendingIntent = pendingIntent;
        this.clientCallback = clientCallback;
        this.tag = tag;
    }

    public PendingIntent a() {
        return pendingIntent;
    }

    public IBinder b() {
        // Written as parcel field 3. A null callback gives a null binder.
        return clientCallback == null ? null : clientCallback.asBinder();
    }

    /**
     * Returns the string passed at construction.
     */
    public String c() {
        return tag;
    }

    int d() {

        return versionCode;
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
     * Returns the listener binder, or null if no listener was set.
     */
    IBinder e() {

        return listener == null ? null : listener.asBinder();
    }

    public String toString() {
        // Shows only the listener.
        return String.format(
                "SensorUnregistrationRequest{%s}", listener);
    }

    /**
     * Write the Parcelable's content into the destination Parcel
     *
     * @param dest the destination parcel in which to write this object value
     * @param flags flags used to describe this object value.
     */
    public void writeToParcel(Parcel dest, int flags) {
        ai.a(this, dest, flags);
    }
}

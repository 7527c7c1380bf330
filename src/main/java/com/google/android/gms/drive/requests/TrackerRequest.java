/*
 * Parcelable request wrapping a TrackingConfig with a request id. Writing is delegated to
 * TrackerRequestCreator, and CREATOR is the creator for reading.
 */
package com.google.android.gms.drive.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.tracking.TrackingConfig;

public class TrackerRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new TrackerRequestCreator();
    final int requestId;
    final TrackingConfig trackingConfig;

    TrackerRequest(int requestId, TrackingConfig trackingConfig) {
        this.requestId = requestId;
        this.trackingConfig = trackingConfig;
    }

    /**
     * Public constructor; the request id is always 1 for instances built here.
     */
    public TrackerRequest(TrackingConfig trackingConfig) {
        this(1, trackingConfig);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        TrackerRequestCreator.writeTrackerRequest(this, out, flags);
    }
}

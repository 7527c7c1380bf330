// Stand-in for the missing Play-services TrackingConfig, the configuration carried by
// TrackerRequest; no caller looks into it.
package com.google.android.gms.drive.tracking;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.EmptySafeParcelable;

public class TrackingConfig extends EmptySafeParcelable {
    public static final Parcelable.Creator CREATOR = new EmptySafeParcelable.Creator(TrackingConfig.class);
}

// Stand-in for the missing Play-services DriveId, an id of a Drive resource; no caller looks into
// it.
package com.google.android.gms.drive;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.EmptySafeParcelable;

public class DriveId extends EmptySafeParcelable {
    /**
     * Parcels no fields, unlike Play services' DriveId, which parcels the resource's ids.
     */
    public static final Parcelable.Creator CREATOR = new EmptySafeParcelable.Creator(DriveId.class);
}

// Stand-in for the missing Play-services DriveReference, a reference wrapped by ReferenceRequest;
// no caller looks into it.
package com.google.android.gms.drive;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.EmptySafeParcelable;

public class DriveReference extends EmptySafeParcelable {
    public static final Parcelable.Creator CREATOR = new EmptySafeParcelable.Creator(DriveReference.class);
}

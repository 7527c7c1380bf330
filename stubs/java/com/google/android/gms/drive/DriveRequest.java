// Stand-in for the missing Play-services DriveRequest, a request wrapped by AccountRequest; no
// caller looks into it.
package com.google.android.gms.drive;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.EmptySafeParcelable;

public class DriveRequest extends EmptySafeParcelable {
    public static final Parcelable.Creator CREATOR = new EmptySafeParcelable.Creator(DriveRequest.class);
}

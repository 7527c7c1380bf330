// Stand-in for the missing Play-services RequestContents, the contents carried by CountRequest; no
// caller looks into it.
package com.google.android.gms.drive.requests;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.EmptySafeParcelable;

public class RequestContents extends EmptySafeParcelable {
    public static final Parcelable.Creator CREATOR = new EmptySafeParcelable.Creator(RequestContents.class);
}

// Stand-in for the missing Play-services DataSource, the source carried by ListenerRequest and
// StreamRequest; no caller looks into it.
package com.google.android.gms.common.data;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.EmptySafeParcelable;

public class DataSource extends EmptySafeParcelable {
    public static final Parcelable.Creator CREATOR = new EmptySafeParcelable.Creator(DataSource.class);
}

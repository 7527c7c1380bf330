// Stand-in for the missing Play-services DriveEntry, an entry carried by AclRequest and
// ChangeRequest; no caller looks into it.
package com.google.android.gms.drive.model.entry;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.EmptySafeParcelable;

public class DriveEntry extends EmptySafeParcelable {
    public static final Parcelable.Creator CREATOR = new EmptySafeParcelable.Creator(DriveEntry.class);
}

/*
 * Parcelable request carrying a DriveId, an int role and a request id. Writing is delegated to
 * PermissionRequestCreator, and CREATOR is the creator for reading.
 */
package com.google.android.gms.drive.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.DriveId;

public class PermissionRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new PermissionRequestCreator();
    final DriveId driveId;
    final int requestId;
    final int role;

    PermissionRequest(int requestId, DriveId driveId, int role) {
        this.requestId = requestId;
        this.driveId = driveId;
        this.role = role;
    }

    /**
     * Public constructor that fixes requestId to 1, so PermissionRequest(id, 3) stores role 3 and
     * requestId 1.
     */
    public PermissionRequest(DriveId driveId, int role) {
        this(1, driveId, role);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        PermissionRequestCreator.writePermissionRequest(this, out, flags);
    }
}

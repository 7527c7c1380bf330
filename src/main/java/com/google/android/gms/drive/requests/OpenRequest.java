/*
 * Parcelable request carrying a DriveId, an int mode and a request id. OpenRequestCreator writes
 * and reads these as SafeParcel fields 1 to 3.
 */
package com.google.android.gms.drive.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.DriveId;

public class OpenRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new OpenRequestCreator();
    final DriveId driveId;
    final int mode;
    final int requestId;

    OpenRequest(int requestId, DriveId driveId, int mode) {
        this.requestId = requestId;
        this.driveId = driveId;
        this.mode = mode;
    }

    /**
     * Public constructor that always uses requestId 1. For example, OpenRequest(id, 2) stores
     * requestId 1 and mode 2.
     */
    public OpenRequest(DriveId driveId, int mode) {
        this(1, driveId, mode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        OpenRequestCreator.writeOpenRequest(this, out, flags);
    }
}

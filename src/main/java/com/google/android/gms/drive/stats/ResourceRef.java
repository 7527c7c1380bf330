/*
 * Parcelable pairing a DriveId with an int mode and a request id. ResourceRefCreator writes and
 * reads it as SafeParcel fields 1 to 3.
 */
package com.google.android.gms.drive.stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.DriveId;

public class ResourceRef implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new ResourceRefCreator();
    final DriveId driveId;
    final int mode;
    final int requestId;

    /**
     * Package-private and the only constructor; there are no public setters or getters.
     */
    ResourceRef(int requestId, DriveId driveId, int mode) {
        this.requestId = requestId;
        this.driveId = driveId;
        this.mode = mode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ResourceRefCreator.writeRef(this, out, flags);
    }
}

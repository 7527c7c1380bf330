/*
 * Parcelable request that carries a DriveId, a DriveEntry and a request id. Writing is delegated
 * to AclRequestCreator, and CREATOR is the creator for reading it back.
 */
package com.google.android.gms.drive.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.model.entry.DriveEntry;

public class AclRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new AclRequestCreator();
    final DriveId driveId;
    final DriveEntry entry;
    final int requestId;

    AclRequest(int requestId, DriveId driveId, DriveEntry entry) {
        this.requestId = requestId;
        this.driveId = driveId;
        this.entry = entry;
    }

    /**
     * Public callers cannot pick the request id: this constructor always passes 1. For example,
     * new AclRequest(id, entry) gets requestId 1.
     */
    public AclRequest(DriveId driveId, DriveEntry entry) {
        this(1, driveId, entry);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AclRequestCreator.writeAclRequest(this, out, flags);
    }
}

/*
 * Parcelable request carrying a DriveId, two ints named offset and limit, and a request id.
 * Writing is delegated to MoveRequestCreator.
 */
package com.google.android.gms.drive.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.DriveId;

public class MoveRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new MoveRequestCreator();
    final DriveId driveId;
    final int limit;
    final int offset;
    final int requestId;

    MoveRequest(int requestId, DriveId driveId, int offset, int limit) {
        this.requestId = requestId;
        this.driveId = driveId;
        this.offset = offset;
        this.limit = limit;
    }

    /**
     * Takes offset before limit, and the full constructor keeps that order. For example,
     * MoveRequest(id, 10, 50) stores offset 10, limit 50 and requestId 1.
     */
    public MoveRequest(DriveId driveId, int offset, int limit) {
        this(1, driveId, offset, limit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        MoveRequestCreator.writeMoveRequest(this, out, flags);
    }
}

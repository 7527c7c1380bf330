/*
 * Parcelable request holding a DriveId, a raw List of items and a request id. Writing is delegated
 * to BatchRequestCreator, and CREATOR is the creator for reading.
 */
package com.google.android.gms.drive.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.DriveId;

import java.util.List;

public class BatchRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new BatchRequestCreator();
    final DriveId driveId;
    final List items;
    final int requestId;

    /**
     * The list is stored by reference, with no copy or null check, so later changes made through
     * the caller's list show up here.
     */
    BatchRequest(int requestId, DriveId driveId, List items) {
        this.requestId = requestId;
        this.driveId = driveId;
        this.items = items;
    }

    /**
     * Fixes requestId to 1 for public callers.
     */
    public BatchRequest(DriveId driveId, List items) {
        this(1, driveId, items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        BatchRequestCreator.writeBatchRequest(this, out, flags);
    }
}

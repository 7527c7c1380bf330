/*
 * Parcelable request naming one folder by DriveId, plus a request id. Writing is delegated to
 * FolderRequestCreator, and CREATOR is the creator for reading.
 */
package com.google.android.gms.drive.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.DriveId;

public class FolderRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new FolderRequestCreator();
    final DriveId driveId;
    final int requestId;

    FolderRequest(int requestId, DriveId driveId) {
        this.requestId = requestId;
        this.driveId = driveId;
    }

    /**
     * Always sets requestId to 1; only package code can choose another id through the other
     * constructor.
     */
    public FolderRequest(DriveId driveId) {
        this(1, driveId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        FolderRequestCreator.writeFolderRequest(this, out, flags);
    }
}

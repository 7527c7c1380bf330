/*
 * Parcelable request holding only a DriveId and a request id. Writing is delegated to
 * ContentRequestCreator, and CREATOR is the creator for reading.
 */
package com.google.android.gms.drive.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.DriveId;

public class ContentRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new ContentRequestCreator();
    final DriveId driveId;
    final int requestId;

    /**
     * Package-private and the only constructor, so instances come only from inside this package.
     */
    ContentRequest(int requestId, DriveId driveId) {
        this.requestId = requestId;
        this.driveId = driveId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ContentRequestCreator.writeContentRequest(this, out, flags);
    }
}

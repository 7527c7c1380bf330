/*
 * Parcelable request wrapping a DriveReference with a request id. Writing is delegated to
 * ReferenceRequestCreator, and only package code can construct it.
 */
package com.google.android.gms.drive.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.DriveReference;

public class ReferenceRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new ReferenceRequestCreator();
    /**
     * Unlike requestId, this field is not final, so code in the package can reassign it after
     * construction.
     */
    DriveReference reference;
    final int requestId;

    ReferenceRequest(int requestId, DriveReference reference) {
        this.requestId = requestId;
        this.reference = reference;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ReferenceRequestCreator.writeReferenceRequest(this, out, flags);
    }
}

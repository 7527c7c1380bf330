/*
 * Parcelable request that carries one DriveEntry and a request id. Only package code can construct
 * it, and getEntry is its only accessor. Writing is delegated to ChangeRequestCreator.
 */
package com.google.android.gms.drive.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.model.entry.DriveEntry;

public class ChangeRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new ChangeRequestCreator();
    final DriveEntry entry;
    final int requestId;

    ChangeRequest(int requestId, DriveEntry entry) {
        this.requestId = requestId;
        this.entry = entry;
    }

    /**
     * Returns the stored entry reference itself, not a copy.
     */
    public DriveEntry getEntry() {
        return this.entry;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ChangeRequestCreator.writeChangeRequest(this, out, flags);
    }
}

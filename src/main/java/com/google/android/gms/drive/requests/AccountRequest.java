/*
 * Parcelable wrapper that pairs a request id with a DriveRequest. Writing to a Parcel is delegated
 * to AccountRequestCreator, and CREATOR is the Parcelable.Creator for the reading side.
 */
package com.google.android.gms.drive.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.DriveRequest;

public class AccountRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new AccountRequestCreator();
    final int requestId;
    final DriveRequest request;

    /**
     * Package-private, and there is no public constructor, so only code in this package can build
     * an instance.
     */
    AccountRequest(int requestId, DriveRequest request) {
        this.requestId = requestId;
        this.request = request;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AccountRequestCreator.writeAccountRequest(this, out, flags);
    }
}

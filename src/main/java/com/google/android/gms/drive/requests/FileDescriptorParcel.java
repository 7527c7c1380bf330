/*
 * Parcelable holder for a ParcelFileDescriptor and a request id. Writing is delegated to
 * FileDescriptorParcelCreator, and only package code can construct one.
 */
package com.google.android.gms.drive.requests;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class FileDescriptorParcel implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new FileDescriptorParcelCreator();
    final ParcelFileDescriptor fileDescriptor;
    final int requestId;

    FileDescriptorParcel(int requestId, ParcelFileDescriptor fileDescriptor) {
        this.requestId = requestId;
        this.fileDescriptor = fileDescriptor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * ORs PARCELABLE_WRITE_RETURN_VALUE into whatever flags the caller passed.
     * ParcelFileDescriptor treats that flag as a cue to close its own descriptor once it has been
     * written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        FileDescriptorParcelCreator.writeFileDescriptorParcel(this, dest, flags | Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    }
}

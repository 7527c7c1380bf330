/*
 * Parcelable request holding a title, an array of tags, a parent DriveId and a request id. Writing
 * is delegated to NamedRequestCreator, and CREATOR is the creator for reading.
 */
package com.google.android.gms.drive.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.DriveId;

public class NamedRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new NamedRequestCreator();
    final DriveId parent;
    final int requestId;
    final String[] tags;
    final String title;

    NamedRequest(int requestId, String title, String[] tags, DriveId parent) {
        this.requestId = requestId;
        this.title = title;
        this.tags = tags;
        this.parent = parent;
    }

    /**
     * The argument order is title, tags, parent, and requestId is fixed at 1. The tags array is
     * stored by reference, not copied.
     */
    public NamedRequest(String title, String[] tags, DriveId parent) {
        this(1, title, tags, parent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        NamedRequestCreator.writeNamedRequest(this, out, flags);
    }
}

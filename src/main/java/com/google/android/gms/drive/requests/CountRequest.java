/*
 * Parcelable request that wraps a RequestContents object with a request id. Writing is delegated
 * to CountRequestCreator, and CREATOR is the creator for reading.
 */
package com.google.android.gms.drive.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class CountRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new CountRequestCreator();
    final RequestContents contents;
    final int requestId;

    CountRequest(int requestId, RequestContents contents) {
        this.requestId = requestId;
        this.contents = contents;
    }

    /**
     * Public entry point; it always sets requestId to 1, so new CountRequest(c) yields requestId
     * 1.
     */
    public CountRequest(RequestContents contents) {
        this(1, contents);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        CountRequestCreator.writeCountRequest(this, out, flags);
    }
}

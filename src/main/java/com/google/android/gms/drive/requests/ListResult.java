/*
 * Parcelable result holding a raw list of items and the request id it belongs to. Writing is
 * delegated to ListResultCreator. Both fields are private and are exposed only through the
 * getters.
 */
package com.google.android.gms.drive.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

public class ListResult implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new ListResultCreator();
    private final List items;
    private final int requestId;

    ListResult(int requestId, List items) {
        this.requestId = requestId;
        this.items = items;
    }

    public int getRequestId() {
        return this.requestId;
    }

    /**
     * Returns the list reference the constructor stored, not a copy, so callers can modify the
     * held list.
     */
    public List getItems() {
        return this.items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ListResultCreator.writeListResult(this, out, flags);
    }
}

/*
 * Parcelable request holding a DataSource and a request id. It extends WriteAwareParcelable and
 * supplies its body through writeToParcelInternal, which delegates to StreamRequestCreator.
 */
package com.google.android.gms.drive.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataSource;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.WriteAwareParcelable;

public class StreamRequest extends WriteAwareParcelable implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new StreamRequestCreator();
    final int requestId;
    final DataSource source;

    StreamRequest(int requestId, DataSource source) {
        this.requestId = requestId;
        this.source = source;
    }

    public DataSource getSource() {
        return this.source;
    }

    /**
     * The WriteAwareParcelable hook that holds the write logic; this class does not override
     * writeToParcel.
     */
    @Override
    protected void writeToParcelInternal(Parcel out, int flags) {
        StreamRequestCreator.writeStreamRequest(this, out, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

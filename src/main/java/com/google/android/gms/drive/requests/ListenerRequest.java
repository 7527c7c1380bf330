/*
 * Parcelable request holding a DataSource, a oneShot boolean and a request id. It extends
 * WriteAwareParcelable and supplies its parcel body through writeToParcelInternal, delegating to
 * ListenerRequestCreator.
 */
package com.google.android.gms.drive.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataSource;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.WriteAwareParcelable;

public class ListenerRequest extends WriteAwareParcelable implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new ListenerRequestCreator();
    final boolean oneShot;
    final DataSource source;
    final int requestId;

    /**
     * Package-private; the argument order is id, source, oneShot.
     */
    ListenerRequest(int requestId, DataSource source, boolean oneShot) {
        this.requestId = requestId;
        this.source = source;
        this.oneShot = oneShot;
    }

    public DataSource getSource() {
        return this.source;
    }

    /**
     * This class does not override writeToParcel itself; serialization goes through this
     * WriteAwareParcelable hook instead.
     */
    @Override
    protected void writeToParcelInternal(Parcel out, int flags) {
        ListenerRequestCreator.writeListenerRequest(this, out, flags);
    }

    public boolean getOneShot() {
        return this.oneShot;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

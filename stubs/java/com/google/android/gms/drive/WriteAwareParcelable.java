// Stand-in for the missing Play-services WriteAwareParcelable: writeToParcel hands the write to the
// subclass's writeToParcelInternal.
package com.google.android.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class WriteAwareParcelable implements Parcelable {
    @Override
    public void writeToParcel(Parcel out, int flags) {
        writeToParcelInternal(out, flags);
    }

    protected abstract void writeToParcelInternal(Parcel out, int flags);
}

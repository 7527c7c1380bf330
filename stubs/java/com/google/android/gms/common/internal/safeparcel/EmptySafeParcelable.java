// Stand-in helper with no Play-services twin: the one body of the stand-ins for Play-services
// values that requests carry but no caller looks into (DriveId, DriveRequest, DriveReference,
// DriveEntry, TrackingConfig, RequestContents, DataSource). Each holds nothing and parcels as an
// empty safe-parcel object.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;

public abstract class EmptySafeParcelable implements SafeParcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        SafeParcelWriter.finishObjectHeader(out, SafeParcelWriter.beginObjectHeader(out));
    }

    /**
     * Reads the empty object back as a new instance of the type.
     */
    public static class Creator implements Parcelable.Creator {
        private final Class type;

        public Creator(Class type) {
            this.type = type;
        }

        @Override
        public Object createFromParcel(Parcel in) {
            in.setDataPosition(SafeParcelReader.validateObjectHeader(in));
            try {
                return this.type.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Object[] newArray(int size) {
            return (Object[]) Array.newInstance(this.type, size);
        }
    }
}

// Stand-in for the missing Play-services TrackerRequestCreator: writes requestId as field 1 and the
// other fields as 2 in constructor order, and reads them back.
package com.google.android.gms.drive.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.drive.tracking.TrackingConfig;

public class TrackerRequestCreator implements Parcelable.Creator {
    static void writeTrackerRequest(TrackerRequest instance, Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, instance.requestId);
        SafeParcelWriter.writeParcelable(out, 2, instance.trackingConfig, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    public TrackerRequest readTrackerRequest(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int requestId = 0;
        TrackingConfig trackingConfig = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    requestId = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    trackingConfig = (TrackingConfig) SafeParcelReader.createParcelable(in, header, TrackingConfig.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        if (in.dataPosition() == end) {
            return new TrackerRequest(requestId, trackingConfig);
        }
        throw new ParseException("Overread allowed size end=" + end, in);
    }

    public TrackerRequest[] newTrackerRequestArray(int size) {
        return new TrackerRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readTrackerRequest(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newTrackerRequestArray(size);
    }
}

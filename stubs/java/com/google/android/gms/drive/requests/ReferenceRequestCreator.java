// Stand-in for the missing Play-services ReferenceRequestCreator: writes requestId as field 1 and
// the other fields as 2 in constructor order, and reads them back.
package com.google.android.gms.drive.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.drive.DriveReference;

public class ReferenceRequestCreator implements Parcelable.Creator {
    static void writeReferenceRequest(ReferenceRequest instance, Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, instance.requestId);
        SafeParcelWriter.writeParcelable(out, 2, instance.reference, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    public ReferenceRequest readReferenceRequest(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int requestId = 0;
        DriveReference reference = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    requestId = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    reference = (DriveReference) SafeParcelReader.createParcelable(in, header, DriveReference.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        if (in.dataPosition() == end) {
            return new ReferenceRequest(requestId, reference);
        }
        throw new ParseException("Overread allowed size end=" + end, in);
    }

    public ReferenceRequest[] newReferenceRequestArray(int size) {
        return new ReferenceRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readReferenceRequest(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newReferenceRequestArray(size);
    }
}

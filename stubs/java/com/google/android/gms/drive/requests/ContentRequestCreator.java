// Stand-in for the missing Play-services ContentRequestCreator: writes requestId as field 1 and the
// other fields as 2 in constructor order, and reads them back.
package com.google.android.gms.drive.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.drive.DriveId;

public class ContentRequestCreator implements Parcelable.Creator {
    static void writeContentRequest(ContentRequest instance, Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, instance.requestId);
        SafeParcelWriter.writeParcelable(out, 2, instance.driveId, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    public ContentRequest readContentRequest(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int requestId = 0;
        DriveId driveId = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    requestId = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    driveId = (DriveId) SafeParcelReader.createParcelable(in, header, DriveId.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        if (in.dataPosition() == end) {
            return new ContentRequest(requestId, driveId);
        }
        throw new ParseException("Overread allowed size end=" + end, in);
    }

    public ContentRequest[] newContentRequestArray(int size) {
        return new ContentRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readContentRequest(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newContentRequestArray(size);
    }
}

// Stand-in for the missing Play-services NamedRequestCreator: writes requestId as field 1 and the
// other fields as 2, 3, 4 in constructor order, and reads them back.
package com.google.android.gms.drive.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.drive.DriveId;

public class NamedRequestCreator implements Parcelable.Creator {
    static void writeNamedRequest(NamedRequest instance, Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, instance.requestId);
        SafeParcelWriter.writeString(out, 2, instance.title, false);
        SafeParcelWriter.writeStringArray(out, 3, instance.tags, false);
        SafeParcelWriter.writeParcelable(out, 4, instance.parent, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    public NamedRequest readNamedRequest(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int requestId = 0;
        String title = null;
        String[] tags = null;
        DriveId parent = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    requestId = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    title = SafeParcelReader.readString(in, header);
                    break;
                case 3:
                    tags = SafeParcelReader.createStringArray(in, header);
                    break;
                case 4:
                    parent = (DriveId) SafeParcelReader.createParcelable(in, header, DriveId.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        if (in.dataPosition() == end) {
            return new NamedRequest(requestId, title, tags, parent);
        }
        throw new ParseException("Overread allowed size end=" + end, in);
    }

    public NamedRequest[] newNamedRequestArray(int size) {
        return new NamedRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readNamedRequest(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newNamedRequestArray(size);
    }
}

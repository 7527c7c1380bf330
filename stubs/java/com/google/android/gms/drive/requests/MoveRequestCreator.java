// Stand-in for the missing Play-services MoveRequestCreator: writes requestId as field 1 and the
// other fields as 2, 3, 4 in constructor order, and reads them back.
package com.google.android.gms.drive.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.drive.DriveId;

public class MoveRequestCreator implements Parcelable.Creator {
    static void writeMoveRequest(MoveRequest instance, Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, instance.requestId);
        SafeParcelWriter.writeParcelable(out, 2, instance.driveId, flags, false);
        SafeParcelWriter.writeInt(out, 3, instance.offset);
        SafeParcelWriter.writeInt(out, 4, instance.limit);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    public MoveRequest readMoveRequest(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int requestId = 0;
        DriveId driveId = null;
        int offset = 0;
        int limit = 0;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    requestId = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    driveId = (DriveId) SafeParcelReader.createParcelable(in, header, DriveId.CREATOR);
                    break;
                case 3:
                    offset = SafeParcelReader.readInt(in, header);
                    break;
                case 4:
                    limit = SafeParcelReader.readInt(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        if (in.dataPosition() == end) {
            return new MoveRequest(requestId, driveId, offset, limit);
        }
        throw new ParseException("Overread allowed size end=" + end, in);
    }

    public MoveRequest[] newMoveRequestArray(int size) {
        return new MoveRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readMoveRequest(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newMoveRequestArray(size);
    }
}

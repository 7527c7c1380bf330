// Stand-in for the missing Play-services PermissionRequestCreator: writes requestId as field 1 and
// the other fields as 2, 3 in constructor order, and reads them back.
package com.google.android.gms.drive.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.drive.DriveId;

public class PermissionRequestCreator implements Parcelable.Creator {
    static void writePermissionRequest(PermissionRequest instance, Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, instance.requestId);
        SafeParcelWriter.writeParcelable(out, 2, instance.driveId, flags, false);
        SafeParcelWriter.writeInt(out, 3, instance.role);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    public PermissionRequest readPermissionRequest(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int requestId = 0;
        DriveId driveId = null;
        int role = 0;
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
                    role = SafeParcelReader.readInt(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        if (in.dataPosition() == end) {
            return new PermissionRequest(requestId, driveId, role);
        }
        throw new ParseException("Overread allowed size end=" + end, in);
    }

    public PermissionRequest[] newPermissionRequestArray(int size) {
        return new PermissionRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readPermissionRequest(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newPermissionRequestArray(size);
    }
}

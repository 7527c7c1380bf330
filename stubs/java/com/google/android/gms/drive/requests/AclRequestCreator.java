// Stand-in for the missing Play-services AclRequestCreator: writes requestId as field 1 and the
// other fields as 2, 3 in constructor order, and reads them back.
package com.google.android.gms.drive.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.model.entry.DriveEntry;

public class AclRequestCreator implements Parcelable.Creator {
    static void writeAclRequest(AclRequest instance, Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, instance.requestId);
        SafeParcelWriter.writeParcelable(out, 2, instance.driveId, flags, false);
        SafeParcelWriter.writeParcelable(out, 3, instance.entry, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    public AclRequest readAclRequest(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int requestId = 0;
        DriveId driveId = null;
        DriveEntry entry = null;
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
                    entry = (DriveEntry) SafeParcelReader.createParcelable(in, header, DriveEntry.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        if (in.dataPosition() == end) {
            return new AclRequest(requestId, driveId, entry);
        }
        throw new ParseException("Overread allowed size end=" + end, in);
    }

    public AclRequest[] newAclRequestArray(int size) {
        return new AclRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readAclRequest(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newAclRequestArray(size);
    }
}

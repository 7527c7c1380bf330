// Stand-in for the missing Play-services ChangeRequestCreator: writes requestId as field 1 and the
// other fields as 2 in constructor order, and reads them back.
package com.google.android.gms.drive.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.drive.model.entry.DriveEntry;

public class ChangeRequestCreator implements Parcelable.Creator {
    static void writeChangeRequest(ChangeRequest instance, Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, instance.requestId);
        SafeParcelWriter.writeParcelable(out, 2, instance.entry, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    public ChangeRequest readChangeRequest(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int requestId = 0;
        DriveEntry entry = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    requestId = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    entry = (DriveEntry) SafeParcelReader.createParcelable(in, header, DriveEntry.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        if (in.dataPosition() == end) {
            return new ChangeRequest(requestId, entry);
        }
        throw new ParseException("Overread allowed size end=" + end, in);
    }

    public ChangeRequest[] newChangeRequestArray(int size) {
        return new ChangeRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readChangeRequest(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newChangeRequestArray(size);
    }
}

// Stand-in for the missing Play-services BatchRequestCreator: writes requestId as field 1 and the
// other fields as 2, 3 in constructor order, and reads them back.
package com.google.android.gms.drive.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.drive.DriveId;

import java.util.List;

public class BatchRequestCreator implements Parcelable.Creator {
    static void writeBatchRequest(BatchRequest instance, Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, instance.requestId);
        SafeParcelWriter.writeParcelable(out, 2, instance.driveId, flags, false);
        SafeParcelWriter.writeList(out, 3, instance.items, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    public BatchRequest readBatchRequest(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int requestId = 0;
        DriveId driveId = null;
        List items = null;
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
                    items = SafeParcelReader.readList(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        if (in.dataPosition() == end) {
            return new BatchRequest(requestId, driveId, items);
        }
        throw new ParseException("Overread allowed size end=" + end, in);
    }

    public BatchRequest[] newBatchRequestArray(int size) {
        return new BatchRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readBatchRequest(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newBatchRequestArray(size);
    }
}

// Stand-in for the missing Play-services ListResultCreator: writes requestId as field 1 and the
// other fields as 2 in constructor order, and reads them back.
package com.google.android.gms.drive.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public class ListResultCreator implements Parcelable.Creator {
    static void writeListResult(ListResult instance, Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, instance.getRequestId());
        SafeParcelWriter.writeList(out, 2, instance.getItems(), false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    public ListResult readListResult(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int requestId = 0;
        List items = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    requestId = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    items = SafeParcelReader.readList(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        if (in.dataPosition() == end) {
            return new ListResult(requestId, items);
        }
        throw new ParseException("Overread allowed size end=" + end, in);
    }

    public ListResult[] newListResultArray(int size) {
        return new ListResult[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readListResult(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newListResultArray(size);
    }
}

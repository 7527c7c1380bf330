// Stand-in for the missing Play-services CountRequestCreator: writes requestId as field 1 and the
// other fields as 2 in constructor order, and reads them back.
package com.google.android.gms.drive.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class CountRequestCreator implements Parcelable.Creator {
    static void writeCountRequest(CountRequest instance, Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, instance.requestId);
        SafeParcelWriter.writeParcelable(out, 2, instance.contents, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    public CountRequest readCountRequest(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int requestId = 0;
        RequestContents contents = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    requestId = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    contents = (RequestContents) SafeParcelReader.createParcelable(in, header, RequestContents.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        if (in.dataPosition() == end) {
            return new CountRequest(requestId, contents);
        }
        throw new ParseException("Overread allowed size end=" + end, in);
    }

    public CountRequest[] newCountRequestArray(int size) {
        return new CountRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readCountRequest(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newCountRequestArray(size);
    }
}

// Stand-in for the missing Play-services StreamRequestCreator: writes requestId as field 1 and the
// other fields as 2 in constructor order, and reads them back.
package com.google.android.gms.drive.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataSource;
import com.google.android.gms.common.internal.safeparcel.ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class StreamRequestCreator implements Parcelable.Creator {
    static void writeStreamRequest(StreamRequest instance, Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, instance.requestId);
        SafeParcelWriter.writeParcelable(out, 2, instance.source, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    public StreamRequest readStreamRequest(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int requestId = 0;
        DataSource source = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    requestId = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    source = (DataSource) SafeParcelReader.createParcelable(in, header, DataSource.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        if (in.dataPosition() == end) {
            return new StreamRequest(requestId, source);
        }
        throw new ParseException("Overread allowed size end=" + end, in);
    }

    public StreamRequest[] newStreamRequestArray(int size) {
        return new StreamRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readStreamRequest(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newStreamRequestArray(size);
    }
}

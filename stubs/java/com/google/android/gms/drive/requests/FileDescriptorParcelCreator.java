// Stand-in for the missing Play-services FileDescriptorParcelCreator: writes requestId as field 1
// and the other fields as 2 in constructor order, and reads them back.
package com.google.android.gms.drive.requests;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class FileDescriptorParcelCreator implements Parcelable.Creator {
    static void writeFileDescriptorParcel(FileDescriptorParcel instance, Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, instance.requestId);
        SafeParcelWriter.writeParcelable(out, 2, instance.fileDescriptor, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    public FileDescriptorParcel readFileDescriptorParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int requestId = 0;
        ParcelFileDescriptor fileDescriptor = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    requestId = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    fileDescriptor = (ParcelFileDescriptor) SafeParcelReader.createParcelable(in, header, ParcelFileDescriptor.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        if (in.dataPosition() == end) {
            return new FileDescriptorParcel(requestId, fileDescriptor);
        }
        throw new ParseException("Overread allowed size end=" + end, in);
    }

    public FileDescriptorParcel[] newFileDescriptorParcelArray(int size) {
        return new FileDescriptorParcel[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readFileDescriptorParcel(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newFileDescriptorParcelArray(size);
    }
}

// Stand-in for the missing Play-services AccountRequestCreator: writes requestId as field 1 and the
// other fields as 2 in constructor order, and reads them back.
package com.google.android.gms.drive.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.drive.DriveRequest;

public class AccountRequestCreator implements Parcelable.Creator {
    static void writeAccountRequest(AccountRequest instance, Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, instance.requestId);
        SafeParcelWriter.writeParcelable(out, 2, instance.request, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    public AccountRequest readAccountRequest(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int requestId = 0;
        DriveRequest request = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    requestId = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    request = (DriveRequest) SafeParcelReader.createParcelable(in, header, DriveRequest.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        if (in.dataPosition() == end) {
            return new AccountRequest(requestId, request);
        }
        throw new ParseException("Overread allowed size end=" + end, in);
    }

    public AccountRequest[] newAccountRequestArray(int size) {
        return new AccountRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readAccountRequest(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newAccountRequestArray(size);
    }
}

/*
 * Converts OpenRequest to and from the SafeParcel format. The writer emits requestId, driveId and
 * mode under field ids 1, 2 and 3 inside a length-prefixed object header. The reader walks the
 * fields up to the header's end and rebuilds the object. The field ids used on both sides must
 * stay identical for parcels to round-trip.
 */
package com.google.android.gms.drive.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.drive.DriveId;

public class OpenRequestCreator implements Parcelable.Creator {
    /**
     * beginObjectHeader reserves the header and returns its start, and finishObjectHeader fills in
     * the size afterwards, so the two calls must bracket every field write.
     */
    static void writeOpenRequest(OpenRequest instance, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, instance.requestId);
        SafeParcelWriter.writeParcelable(parcel, 2, instance.driveId, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, instance.mode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * validateObjectHeader returns the end position of this object. Fields missing from the parcel
     * keep their defaults, so a parcel holding only field 1 with value 5 yields OpenRequest(5,
     * null, 0).
     */
    public OpenRequest readOpenRequest(Parcel in) {
        int mode = 0;
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(in);
        DriveId driveId = null;
        int requestId = 0;
        while (in.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(in);
            switch (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header)) {
                case 1:
                    requestId = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    driveId = (DriveId) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(in, header, DriveId.CREATOR);
                    break;
                case 3:
                    mode = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(in, header);
                    break;
                // Unknown field ids are skipped rather than rejected, so parcels that carry extra
                // fields still parse.
                default:
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Reading must stop exactly at end. A field that runs past the declared size leaves the
        // position beyond end, and ParseException is thrown instead of returning a partial object.
        if (in.dataPosition() == end) {
            return new OpenRequest(requestId, driveId, mode);
        }
        throw new com.google.android.gms.common.internal.safeparcel.ParseException("Overread allowed size end=" + end, in);
    }

    public OpenRequest[] newOpenRequestArray(int size) {
        return new OpenRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readOpenRequest(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newOpenRequestArray(size);
    }
}

/*
 * Converts ResourceRef to and from the SafeParcel format. The writer emits requestId, driveId and
 * mode under field ids 1, 2 and 3 between the object header's begin and finish calls. The reader
 * walks the fields up to the header's end, skips unknown ids and checks that it stopped exactly on
 * end.
 */
package com.google.android.gms.drive.stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.drive.DriveId;

public class ResourceRefCreator implements Parcelable.Creator {
    /**
     * The header start returned here is needed by finishObjectHeader to write the object's size,
     * which the reader later relies on.
     */
    static void writeRef(ResourceRef instance, Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, instance.requestId);
        SafeParcelWriter.writeParcelable(out, 2, instance.driveId, flags, false);
        SafeParcelWriter.writeInt(out, 3, instance.mode);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    /**
     * Absent fields keep their defaults. For example, a parcel with only field 3 set to 1 gives
     * ResourceRef(0, null, 1).
     */
    public ResourceRef readRef(Parcel in) {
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
                default:
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Landing exactly on end is required. An overread raises ParseException instead of
        // yielding an object built from misaligned data.
        if (in.dataPosition() == end) {
            return new ResourceRef(requestId, driveId, mode);
        }
        throw new com.google.android.gms.common.internal.safeparcel.ParseException("Overread allowed size end=" + end, in);
    }

    public ResourceRef[] newRefArray(int size) {
        return new ResourceRef[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readRef(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newRefArray(size);
    }
}

/*
 * Converts ChangeStats to and from the SafeParcel format. The writer puts the three counters under
 * field ids 1 to 3 and the two times under 4 and 5, all inside one object header. The reader loops
 * over field headers until the recorded end, fills locals and constructs the object once the
 * position lands exactly on end.
 */
package com.google.android.gms.drive.stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ChangeStatsCreator implements Parcelable.Creator {
    /**
     * Field ids are the wire contract: they must match the cases in readStats, or values end up in
     * the wrong field or are skipped.
     */
    static void writeStats(ChangeStats instance, Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, instance.successCount);
        SafeParcelWriter.writeInt(out, 2, instance.failureCount);
        SafeParcelWriter.writeInt(out, 3, instance.retryCount);
        SafeParcelWriter.writeLong(out, 4, instance.startTime);
        SafeParcelWriter.writeLong(out, 5, instance.endTime);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    /**
     * Every field defaults to zero, so a parcel carrying only field 2 with value 4 and field 5
     * with value 900 gives ChangeStats(0, 4, 0, 0, 900).
     */
    public ChangeStats readStats(Parcel in) {
        int successCount = 0;
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(in);
        int failureCount = 0;
        int retryCount = 0;
        long startTime = 0;
        long endTime = 0;
        // Each readHeader call reads one field header. The field id decides which local receives
        // the value that follows.
        while (in.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(in);
            switch (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header)) {
                case 1:
                    successCount = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    failureCount = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(in, header);
                    break;
                case 3:
                    retryCount = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(in, header);
                    break;
                case 4:
                    startTime = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(in, header);
                    break;
                case 5:
                    endTime = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(in, header);
                    break;
                // Fields with unknown ids are skipped past by their size, so extra fields do not
                // break parsing.
                default:
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Any overrun past the declared object size fails with ParseException rather than
        // returning stats built from misaligned data.
        if (in.dataPosition() == end) {
            return new ChangeStats(successCount, failureCount, retryCount, startTime, endTime);
        }
        throw new com.google.android.gms.common.internal.safeparcel.ParseException("Overread allowed size end=" + end, in);
    }

    public ChangeStats[] newStatsArray(int size) {
        return new ChangeStats[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readStats(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newStatsArray(size);
    }
}

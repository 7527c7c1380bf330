// Stand-in for the missing Play-services SafeParcelWriter. The format, shared with
// SafeParcelReader: every field starts with one header int, the field id in the upper 16 bits and
// the payload size in the lower 16 bits. A size of 0xFFFF means the real size follows as a second
// int; variable-size fields always use that form and get their size patched in once the payload is
// written. An object is such a field with the id SafeParcelReader.OBJECT_HEADER and its fields as
// the payload. A null value is written as an empty field when writeNull is true, else not at all.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    public static int beginObjectHeader(Parcel parcel) {
        return beginField(parcel, SafeParcelReader.OBJECT_HEADER);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finishField(parcel, start);
    }

    private static int beginField(Parcel parcel, int id) {
        // Puts the id in the upper 16 bits and the size flag in the lower ones, matching this
        // reader. Play services' SafeParcelWriter puts the id in the lower 16 bits and 0xFFFF in
        // the upper ones, so parcels in the two layouts do not read each other.
        parcel.writeInt(id << 16 | 0xFFFF);
        // The size slot, patched by finishField.
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finishField(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static boolean isNull(Parcel parcel, int id, Object value, boolean writeNull) {
        if (value == null && writeNull) {
            parcel.writeInt(id << 16);
        }
        return value == null;
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        // Fixed sizes use the same swapped layout: the size is in the lower 16 bits here, and in
        // the upper 16 bits in Play services.
        parcel.writeInt(id << 16 | 4);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt(id << 16 | 8);
        parcel.writeLong(value);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (!isNull(parcel, id, value, writeNull)) {
            int start = beginField(parcel, id);
            parcel.writeString(value);
            finishField(parcel, start);
        }
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value, boolean writeNull) {
        if (!isNull(parcel, id, value, writeNull)) {
            int start = beginField(parcel, id);
            parcel.writeStringArray(value);
            finishField(parcel, start);
        }
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value, boolean writeNull) {
        if (!isNull(parcel, id, value, writeNull)) {
            int start = beginField(parcel, id);
            parcel.writeStringList(value);
            finishField(parcel, start);
        }
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
        if (!isNull(parcel, id, value, writeNull)) {
            int start = beginField(parcel, id);
            parcel.writeBundle(value);
            finishField(parcel, start);
        }
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value, boolean writeNull) {
        if (!isNull(parcel, id, value, writeNull)) {
            int start = beginField(parcel, id);
            parcel.writeStrongBinder(value);
            finishField(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (!isNull(parcel, id, value, writeNull)) {
            int start = beginField(parcel, id);
            value.writeToParcel(parcel, flags);
            finishField(parcel, start);
        }
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value, boolean writeNull) {
        if (!isNull(parcel, id, value, writeNull)) {
            int start = beginField(parcel, id);
            parcel.writeTypedList(value);
            finishField(parcel, start);
        }
    }

    /**
     * Writes a list of any values Parcel.writeValue takes.
     */
    public static void writeList(Parcel parcel, int id, List value, boolean writeNull) {
        if (!isNull(parcel, id, value, writeNull)) {
            int start = beginField(parcel, id);
            parcel.writeList(value);
            finishField(parcel, start);
        }
    }
}

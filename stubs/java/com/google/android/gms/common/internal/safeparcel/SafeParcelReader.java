// Stand-in for the missing Play-services SafeParcelReader: reads back what SafeParcelWriter writes
// (the format is described there). Every reader takes the field header, reads the payload and
// leaves the parcel at the end of the field; an empty field reads as null.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SafeParcelReader {
    /**
     * This id differs from the object header id that Play services' SafeParcelWriter writes.
     */
    static final int OBJECT_HEADER = 0x5AFE;

    private SafeParcelReader() {
    }

    /**
     * Reads an object header and returns the position where the object ends.
     */
    public static int validateObjectHeader(Parcel parcel) {
        int header = readHeader(parcel);
        if (getFieldId(header) != OBJECT_HEADER) {
            throw new ParseException("Expected object header, got field " + getFieldId(header), parcel);
        }
        int size = readSize(parcel, header);
        int end = parcel.dataPosition() + size;
        if (size < 0 || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid end=" + end, parcel);
        }
        return end;
    }

    public static int readHeader(Parcel parcel) {
        return parcel.readInt();
    }

    public static int getFieldId(int header) {
        // Takes the id from the upper 16 bits, unlike Play services' SafeParcelReader, which takes
        // it from the lower 16 bits.
        return header >>> 16;
    }

    private static int readSize(Parcel parcel, int header) {
        // Reads the size from the lower 16 bits. Play services keeps it in the upper 16 bits,
        // where all ones means a size int follows.
        int size = header & 0xFFFF;
        return size == 0xFFFF ? parcel.readInt() : size;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    private static void expectSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        if (size != expected) {
            throw new ParseException("Expected size " + expected + " got " + size, parcel);
        }
    }

    public static int readInt(Parcel parcel, int header) {
        expectSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return readInt(parcel, header) != 0;
    }

    public static long readLong(Parcel parcel, int header) {
        expectSize(parcel, header, 8);
        return parcel.readLong();
    }

    /**
     * Returns the end of a variable-size field, or -1 when the field is empty (a null value).
     */
    private static int payloadEnd(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        return size == 0 ? -1 : parcel.dataPosition() + size;
    }

    public static String readString(Parcel parcel, int header) {
        int end = payloadEnd(parcel, header);
        if (end < 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(end);
        return value;
    }

    public static String[] createStringArray(Parcel parcel, int header) {
        int end = payloadEnd(parcel, header);
        if (end < 0) {
            return null;
        }
        String[] value = parcel.createStringArray();
        parcel.setDataPosition(end);
        return value;
    }

    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        int end = payloadEnd(parcel, header);
        if (end < 0) {
            return null;
        }
        ArrayList<String> value = parcel.createStringArrayList();
        parcel.setDataPosition(end);
        return value;
    }

    /**
     * The bundle gets this class's loader, so the app's Parcelables in it can be read.
     */
    public static Bundle readBundle(Parcel parcel, int header) {
        int end = payloadEnd(parcel, header);
        if (end < 0) {
            return null;
        }
        Bundle value = parcel.readBundle(SafeParcelReader.class.getClassLoader());
        parcel.setDataPosition(end);
        return value;
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        int end = payloadEnd(parcel, header);
        if (end < 0) {
            return null;
        }
        IBinder value = parcel.readStrongBinder();
        parcel.setDataPosition(end);
        return value;
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int end = payloadEnd(parcel, header);
        if (end < 0) {
            return null;
        }
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(end);
        return value;
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int end = payloadEnd(parcel, header);
        if (end < 0) {
            return null;
        }
        ArrayList<T> value = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(end);
        return value;
    }

    /**
     * Reads a list written by SafeParcelWriter.writeList, with this class's loader.
     */
    public static ArrayList readList(Parcel parcel, int header) {
        int end = payloadEnd(parcel, header);
        if (end < 0) {
            return null;
        }
        ArrayList value = parcel.readArrayList(SafeParcelReader.class.getClassLoader());
        parcel.setDataPosition(end);
        return value;
    }
}

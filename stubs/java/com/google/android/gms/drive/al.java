// Stand-in for the missing Play-services permission value: the user a permission belongs to, as a
// metadata field reads it from a data holder row. Equal when all five values are.
package com.google.android.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class al implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new al(in.readString(), in.readString(), in.readString(), in.readInt() != 0, in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new al[size];
        }
    };
    private final String permissionId;
    private final String displayName;
    private final String picture;
    private final boolean isAuthenticatedUser;
    private final String emailAddress;

    public al(String permissionId, String displayName, String picture, boolean isAuthenticatedUser, String emailAddress) {
        this.permissionId = permissionId;
        this.displayName = displayName;
        this.picture = picture;
        this.isAuthenticatedUser = isAuthenticatedUser;
        this.emailAddress = emailAddress;
    }

    private Object[] values() {
        return new Object[]{this.permissionId, this.displayName, this.picture, Boolean.valueOf(this.isAuthenticatedUser), this.emailAddress};
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof al && Arrays.equals(values(), ((al) other).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.permissionId);
        out.writeString(this.displayName);
        out.writeString(this.picture);
        out.writeInt(this.isAuthenticatedUser ? 1 : 0);
        out.writeString(this.emailAddress);
    }
}

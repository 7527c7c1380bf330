// Stand-in for the missing Play-services space of a query, known by its name. Spaces of the same
// name are equal, because a query keeps its spaces in a set.
package com.google.android.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

public class y implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new y(in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new y[size];
        }
    };
    private final String name;

    public y(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y && this.name.equals(((y) other).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.name);
    }
}

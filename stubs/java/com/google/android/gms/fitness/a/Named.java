package com.google.android.gms.fitness.a;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;
import java.util.function.Function;
import java.util.function.IntFunction;

/**
 * Stand-in base (no Play-services name) of the small fitness parcelables f, i, d, e and p: each
 * carries one name, which it writes to a parcel, compares, hashes and prints.
 */
public abstract class Named implements Parcelable {
    private final String name;

    Named(String name) {
        this.name = name;
    }

    static <T> Parcelable.Creator<T> creator(Function<String, T> make, IntFunction<T[]> array) {
        return new Parcelable.Creator<T>() {
            public T createFromParcel(Parcel parcel) {
                return make.apply(parcel.readString());
            }

            public T[] newArray(int size) {
                return array.apply(size);
            }
        };
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Objects.equals(name, ((Named) other).name);
    }

    public int hashCode() {
        return Objects.hashCode(name);
    }

    public String toString() {
        return name;
    }
}

// Stand-in for the missing Play-services metadata bundle: field values in a Bundle, each under its
// field's name.
package com.google.android.gms.drive.c.a;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Set;

public class e implements com.google.android.gms.common.internal.a.a_2 {
    public static final Parcelable.Creator CREATOR = new o();
    final int a;
    final Bundle b;

    e(int version, Bundle bundle) {
        this.a = version;
        this.b = bundle;
    }

    /**
     * Returns a metadata bundle that holds one field's value.
     */
    public static e of(com.google.android.gms.drive.c.b field, Object value) {
        Bundle bundle = new Bundle();
        ((com.google.android.gms.drive.c.g) field).putInto(bundle, value);
        return new e(1, bundle);
    }

    /**
     * Returns the fields whose values this holds.
     */
    public Set b() {
        Set fields = new HashSet();
        for (String key : this.b.keySet()) {
            com.google.android.gms.drive.c.g field = com.google.android.gms.drive.c.g.forName(key);
            if (field != null) {
                fields.add(field);
            }
        }
        return fields;
    }

    public Object valueOf(com.google.android.gms.drive.c.b field) {
        return ((com.google.android.gms.drive.c.g) field).readFrom(this.b);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        o.a(this, parcel, flags);
    }
}

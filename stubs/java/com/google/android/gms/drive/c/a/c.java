// Stand-in for the missing Play-services builder of key/value pairs with String values; its result
// is the value of a key/value filter.
package com.google.android.gms.drive.c.a;

import android.os.Bundle;

public class c {
    private final Bundle values = new Bundle();

    public c a(com.google.android.gms.drive.c.a_2 key, String value) {
        this.values.putString(key.a(), value);
        return this;
    }

    public Bundle a() {
        return this.values;
    }
}

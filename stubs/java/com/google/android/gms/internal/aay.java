package com.google.android.gms.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the missing Play-services binder stub of aax: a local implementation is this Binder
 * itself; a(binder) gives back the local aax attached to the binder, a proxy whose asBinder() is the
 * binder for any other, and null for null.
 */
public abstract class aay extends Binder implements aax {
    public aay() {
        attachInterface(this, aax.class.getName());
    }

    public IBinder asBinder() {
        return this;
    }

    public static aax a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(aax.class.getName());
        return local instanceof aax ? (aax) local : () -> binder;
    }
}

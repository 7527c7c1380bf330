package com.google.android.gms.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the missing Play-services binder stub of abg: a local implementation is this Binder
 * itself; a(binder) gives back the local abg attached to the binder, a proxy whose asBinder() is the
 * binder for any other, and null for null.
 */
public abstract class abh extends Binder implements abg {
    public abh() {
        attachInterface(this, abg.class.getName());
    }

    public IBinder asBinder() {
        return this;
    }

    public static abg a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(abg.class.getName());
        return local instanceof abg ? (abg) local : () -> binder;
    }
}

package com.google.android.gms.fitness.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the missing Play-services binder stub of ag: a local implementation is this Binder
 * itself; a(binder) gives back the local ag attached to the binder, a proxy whose asBinder() is the
 * binder for any other, and null for null.
 */
public abstract class ah extends Binder implements ag {
    public ah() {
        attachInterface(this, ag.class.getName());
    }

    public IBinder asBinder() {
        return this;
    }

    public static ag a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(ag.class.getName());
        return local instanceof ag ? (ag) local : () -> binder;
    }
}

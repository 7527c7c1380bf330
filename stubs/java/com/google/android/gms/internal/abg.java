package com.google.android.gms.internal;

import android.os.IInterface;

/**
 * Stand-in for a missing Play-services binder interface; the fitness requests only take its binder
 * (asBinder) to write it to a parcel. abh is its stub.
 */
public interface abg extends IInterface {
}

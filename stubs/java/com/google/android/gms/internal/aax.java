package com.google.android.gms.internal;

import android.os.IInterface;

/**
 * Stand-in for a missing Play-services binder interface; the fitness requests only take its binder
 * (asBinder) to write it to a parcel. aay is its stub.
 */
public interface aax extends IInterface {
}

package com.google.android.gms.fitness.a;

import android.os.IInterface;

/**
 * Stand-in for a missing Play-services binder interface; the fitness requests only take its binder
 * (asBinder) to write it to a parcel. ah is its stub.
 */
public interface ag extends IInterface {
}

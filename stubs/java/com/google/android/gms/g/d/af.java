package com.google.android.gms.g.d;

import com.google.android.gms.common.b.Result;
import com.google.android.gms.common.b.ah;
import com.google.android.gms.common.c.g;

/**
 * Stand-in for the missing Play-services result over a data holder: the status is read from the
 * holder when the result is built (some subclasses close the holder right after), and the holder is
 * kept.
 */
abstract class af implements Result {
    final ah a;
    final g b;

    af(g holder) {
        this.a = new ah(holder.e());
        this.b = holder;
    }

    @Override
    public ah a() {
        return this.a;
    }
}

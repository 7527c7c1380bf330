package com.google.android.gms.g.f;

import com.google.android.gms.common.c.DataBuffer;
import com.google.android.gms.common.c.g;

/**
 * Stand-in for the missing Play-services buffer f.b (renamed b_2 beside the package g.f.b): a data
 * buffer over the holder.
 */
public class b_2 extends DataBuffer {

    public b_2(g holder) {
        super(holder);
    }
}

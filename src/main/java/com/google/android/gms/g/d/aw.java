/*
 * Result built from several data holders: the first goes to af, and all of them are kept in order
 * in a list.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

import java.util.ArrayList;
import java.util.Arrays;

final class aw extends af implements com.google.android.gms.g.b.ag
{
    private final ArrayList c;

    aw(g[] dataHolders)
    {
        // An empty array throws ArrayIndexOutOfBoundsException here.
        super(dataHolders[0]);
        this.c = new ArrayList(Arrays.asList(dataHolders));
    }
}

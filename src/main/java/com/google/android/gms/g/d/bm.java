/*
 * Result built from two data holders. The first is read once for its leading c entry. The second
 * backs both af and the f buffer that c() returns.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;
import com.google.android.gms.g.e.b;
import com.google.android.gms.g.e.c;
import com.google.android.gms.g.e.f;

final class bm extends af implements com.google.android.gms.g.e.r
{
    private final f d;
    private final c c;

    bm(g dataHolder, g resultHolder)
    {
        super(resultHolder);
        // The first holder is read once and closed; the second backs this result
        b buffer = new b(dataHolder);
        try {
            // With zero rows c stays null, so b() returns null. The finally block closes this
            // first buffer in both cases.
            if (buffer.b() > 0) {
                this.c = ((c) ((com.google.android.gms.g.e.a_2) buffer.b(0)).i());
            } else {
                this.c = null;
            }
        } finally {
            buffer.d();
        }
        // d wraps resultHolder, the same holder given to af, and is built only after the first
        // buffer is closed.
        this.d = new f(resultHolder);
    }

    @Override
    public com.google.android.gms.g.e.a_2 b()
    {
        return this.c;
    }

    @Override
    public f c()
    {
        return this.d;
    }
}

/*
 * Result that reads the first entry of its data holder as a j at construction and closes the
 * temporary buffer. b() then returns that j, or null.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;
import com.google.android.gms.g.e.e;
import com.google.android.gms.g.e.f;
import com.google.android.gms.g.e.j;

final class bg extends af implements com.google.android.gms.g.e.q
{
    private final j c;

    bg(g dataHolder)
    {
        super(dataHolder);
        f buffer = new f(dataHolder);
        try {
            // An empty holder leaves c null. The finally block closes the buffer whether reading
            // succeeds or throws.
            if (buffer.b() > 0) {
                this.c = ((j) buffer.a(0).i());
            } else {
                this.c = null;
            }
        } finally {
            buffer.d();
        }
    }

    @Override
    public e b()
    {
        return this.c;
    }
}

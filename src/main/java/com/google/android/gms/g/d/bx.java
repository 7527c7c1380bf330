/*
 * Result describing up to two entries read from a data holder, each paired with its own contents,
 * plus a name and a further contents value. Row 0 becomes c with primaryContents, and row 1
 * becomes e with secondaryContents. The row buffer is closed in a finally block once construction
 * has read it. The getters b, c, e and f then return these fixed values.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;
import com.google.android.gms.g.i.b;
import com.google.android.gms.g.i.c;
import com.google.android.gms.g.i.e;
import com.google.android.gms.g.i.h;

final class bx extends af implements com.google.android.gms.g.i.t
{
    private final com.google.android.gms.g.i.a_2 c;
    private final com.google.android.gms.g.i.a_2 e;
    private final String d;
    private final com.google.android.gms.drive.b_2 f;
    private final b g;

    bx(g dataHolder, com.google.android.gms.drive.b_2 primaryContents)
    {
        // The short form has no name and no secondary or further contents, so d is null and g
        // wraps a null contents.
        this(dataHolder, null, primaryContents, null, null);
    }

    bx(g dataHolder, String name, com.google.android.gms.drive.b_2 primaryContents,
            com.google.android.gms.drive.b_2 secondaryContents, com.google.android.gms.drive.b_2 contents)
    {
        super(dataHolder);
        boolean validStatus = true;
        h buffer = new h(dataHolder);
        try {
            if (buffer.b() == 0) {
                // An empty holder leaves both entries null.
                this.c = null;
                this.e = null;
            } else if (buffer.b() == 1) {
                // A single entry must not come with status 4004
                if (dataHolder.e() == 4004) {
                    validStatus = false;
                }
                com.google.android.gms.common.internal.m.a(validStatus);
                this.c = new e(new com.google.android.gms.g.i.m(buffer.a(0)), new c(primaryContents));
                this.e = null;
            } else {
                // For two or more rows, row 0 goes to c and row 1 to e. Later rows are ignored,
                // and the 4004 check is not applied.
                this.c = new e(new com.google.android.gms.g.i.m(buffer.a(0)), new c(primaryContents));
                this.e = new e(new com.google.android.gms.g.i.m(buffer.a(1)), new c(secondaryContents));
            }
        } finally {
            buffer.d();
        }
        this.d = name;
        this.f = contents;
        // f() returns this c wrapper built around contents, while the field f keeps the contents
        // as given.
        this.g = new c(contents);
    }

    @Override
    public com.google.android.gms.g.i.a_2 b()
    {
        return this.c;
    }

    @Override
    public String c()
    {
        return this.d;
    }

    @Override
    public com.google.android.gms.g.i.a_2 e()
    {
        return this.e;
    }

    @Override
    public b f()
    {
        return this.g;
    }
}

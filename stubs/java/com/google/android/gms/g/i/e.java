package com.google.android.gms.g.i;

/**
 * Stand-in for the missing Play-services entry e: metadata paired with contents.
 */
public class e implements a_2 {
    public final m a;
    public final c b;

    public e(m metadata, c contents) {
        this.a = metadata;
        this.b = contents;
    }
}

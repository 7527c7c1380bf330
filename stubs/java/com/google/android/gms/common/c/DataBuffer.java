package com.google.android.gms.common.c;

/**
 * Stand-in for the missing Play-services data buffer: the rows of a data holder (g) as entries. The
 * typed buffers of the g packages extend it and add the getter their callers use.
 */
public class DataBuffer {
    protected final g holder;

    public DataBuffer(g holder) {
        this.holder = holder;
    }

    /**
     * Returns the entry count.
     */
    public int b() {
        return this.holder.g();
    }

    /**
     * Releases the buffer: closes its holder.
     */
    public void d() {
        this.holder.i();
    }
}

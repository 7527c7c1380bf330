package com.google.android.gms.common.c;

/**
 * Stand-in for the missing Play-services data-buffer entry: one row of a data holder. Freezing it
 * (i()) copies the row's cells, so the frozen entry stays readable once the buffer is released.
 */
public class DataRow implements Cloneable {
    public final int row;
    /** The row's cells, copied when the entry is frozen; null before. */
    public Object[] cells;
    private g holder;

    public DataRow(g holder, int row) {
        this.holder = holder;
        this.row = row;
    }

    /**
     * Freezes the entry: returns a copy of the same class that holds the row's cells.
     */
    public Object i() {
        try {
            DataRow frozen = (DataRow) clone();
            frozen.cells = this.holder.copyRow(this.row);
            frozen.holder = null;
            return frozen;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}

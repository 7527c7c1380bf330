// Stand-in for the missing Play-services data holder: rows of cells under named columns, with the
// status code of the call that filled it. Cells are read by (column, row, window index); all rows
// sit in one window, so the window index is always 0. Long cells hold a Number, string cells a
// String and boolean cells a Boolean; any cell may be null. Closing drops the rows.
package com.google.android.gms.common.c;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class g implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            String[] columns = in.createStringArray();
            int statusCode = in.readInt();
            Object[][] rows = new Object[in.readInt()][];
            for (int i = 0; i < rows.length; i++) {
                rows[i] = in.readArray(g.class.getClassLoader());
            }
            return new g(columns, rows, statusCode);
        }

        @Override
        public Object[] newArray(int size) {
            return new g[size];
        }
    };
    private final String[] columns;
    private final int statusCode;
    private Object[][] rows;

    public g(String[] columns, Object[][] rows, int statusCode) {
        this.columns = columns;
        this.rows = rows;
        this.statusCode = statusCode;
    }

    /**
     * Returns the window index of a row.
     */
    public int a(int row) {
        // Always 0 because every row sits in one array. Play services' DataHolder instead finds
        // the cursor window that holds the row.
        return 0;
    }

    /**
     * Returns whether the column exists.
     */
    public boolean a(String column) {
        return Arrays.asList(this.columns).contains(column);
    }

    public long a(String column, int row, int windowIndex) {
        return ((Number) cell(column, row)).longValue();
    }

    public String c(String column, int row, int windowIndex) {
        return (String) cell(column, row);
    }

    public boolean d(String column, int row, int windowIndex) {
        return ((Boolean) cell(column, row)).booleanValue();
    }

    /**
     * Returns whether the cell is null.
     */
    public boolean h(String column, int row, int windowIndex) {
        return cell(column, row) == null;
    }

    /**
     * Returns a copy of a row's cells, in column order (a frozen data-buffer entry keeps it).
     */
    public Object[] copyRow(int row) {
        if (this.rows == null) {
            throw new IllegalStateException("Data holder is closed");
        }
        return this.rows[row].clone();
    }

    private Object cell(String column, int row) {
        // A closed holder throws IllegalStateException here, unlike Play services' DataHolder,
        // which throws IllegalArgumentException for a closed buffer.
        if (this.rows == null) {
            throw new IllegalStateException("Data holder is closed");
        }
        int index = Arrays.asList(this.columns).indexOf(column);
        if (index < 0) {
            throw new IllegalArgumentException("No such column: " + column);
        }
        // A row out of range throws ArrayIndexOutOfBoundsException here, where DataHolder throws
        // CursorIndexOutOfBoundsException.
        return this.rows[row][index];
    }

    /**
     * Returns the status code.
     */
    public int e() {
        return this.statusCode;
    }

    /**
     * Returns the row count, 0 once closed.
     */
    public int g() {
        return this.rows == null ? 0 : this.rows.length;
    }

    /**
     * Closes the holder; closing again does nothing.
     */
    public void i() {
        this.rows = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStringArray(this.columns);
        out.writeInt(this.statusCode);
        out.writeInt(g());
        for (int i = 0; i < g(); i++) {
            out.writeArray(this.rows[i]);
        }
    }
}

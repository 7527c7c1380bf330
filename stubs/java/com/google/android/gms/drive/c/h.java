// Stand-in for the missing Play-services base of fields whose value is a collection.
package com.google.android.gms.drive.c;

import java.util.Collection;

public abstract class h extends g {
    protected h(String name, Collection columns, Collection otherColumns, int version) {
        super(name, columns, otherColumns, version);
    }

    @Override
    protected Object c(com.google.android.gms.common.c.g dataHolder, int row, int windowIndex) {
        return e_(dataHolder, row, windowIndex);
    }

    /**
     * Fields that can be read from a data holder override this.
     */
    protected Collection e_(com.google.android.gms.common.c.g dataHolder, int row, int windowIndex) {
        throw new UnsupportedOperationException("Field " + a() + " cannot be read from a data holder");
    }
}

/*
 * Parcelable field whose value is an al built from five data-holder columns. Each column name is
 * the field name, a dot, and an attribute name. b decides whether the row has a value, and d
 * assembles the al from the same columns.
 */
package com.google.android.gms.drive.c.a;

import com.google.android.gms.drive.al;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class v extends q {
    public v(String name, int version) {
        // The five prefixed columns are listed as the columns this field reads; the second
        // collection is empty.
        super(name, columnNames(name), Collections.emptyList(), version);
    }

    private String column(String attribute) {
        return column(a(), attribute);
    }

    private static String column(String prefix, String attribute) {
        // For example, a field named owner and the attribute picture give the column name
        // owner.picture.
        return prefix + "." + attribute;
    }

    // Column names of the permission attributes, prefixed with the field name.
    private static Collection columnNames(String name) {
        return Arrays.asList(new String[]{column(name, "permissionId"), column(name, "displayName"), column(name, "picture"), column(name, "isAuthenticatedUser"), column(name, "emailAddress")});
    }

    @Override
    protected boolean b(com.google.android.gms.common.c.g dataHolder, int row, int windowIndex) {
        // Only the permissionId column is checked. The result is false when dataHolder.a is false
        // for that column, and otherwise it is the negation of h on that cell.
        return !dataHolder.a(column("permissionId")) ? false : !dataHolder.h(column("permissionId"), row, windowIndex);
    }

    @Override
    protected Object c(com.google.android.gms.common.c.g dataHolder, int row, int windowIndex) {
        return d(dataHolder, row, windowIndex);
    }

    protected al d(com.google.android.gms.common.c.g dataHolder, int row, int windowIndex) {
        // Stays null when permissionId is null; the other four columns are then not read.
        al permission = null;
        String permissionId = dataHolder.c(column("permissionId"), row, windowIndex);
        if (permissionId != null) {
            // isAuthenticatedUser is read with d, and the other four columns with c.
            permission = new al(permissionId, dataHolder.c(column("displayName"), row, windowIndex), dataHolder.c(column("picture"), row, windowIndex), dataHolder.d(column("isAuthenticatedUser"), row, windowIndex), dataHolder.c(column("emailAddress"), row, windowIndex));
        }
        return permission;
    }
}

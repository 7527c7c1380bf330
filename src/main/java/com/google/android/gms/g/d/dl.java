/*
 * Receives two forms of the same result and passes either to the al holder as a bx: one carries
 * the buffer and a single drive.b_2 value, the other the buffer, a folder identifier and three
 * drive.b_2 values.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

final class dl extends a_2 {

    private final com.google.android.gms.common.b.al resultHolder;

    public dl(com.google.android.gms.common.b.al holder) {
        this.resultHolder = (com.google.android.gms.common.b.al) com.google.android.gms.common.internal.bg.a(holder,
                "Holder must not be null");
    }

    @Override
    public void a(g buffer, com.google.android.gms.drive.b_2 driveId) {
        resultHolder.a(new bx(buffer, driveId));
    }

    @Override
    public void a(g buffer, String folderIdentifier, com.google.android.gms.drive.b_2 currentVersion,
            com.google.android.gms.drive.b_2 parentVersion, com.google.android.gms.drive.b_2 createdTimeVersion) {
        resultHolder.a(new bx(buffer, folderIdentifier, currentVersion, parentVersion, createdTimeVersion));
    }
}

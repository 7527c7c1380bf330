/*
 * Checks that ChangeStats and ResourceRef written back to back into one parcel read back field by
 * field, and that both the ChangeStats creator and the s creator refuse an object whose recorded
 * size ends before its fields do. The round trip only works if each creator reads exactly its own
 * bytes, because the second read starts wherever the first one stopped.
 */
package com.google.android.gms.drive.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatsParcelTest {

    @Test
    public void statsRoundTripThroughAParcel() {
        Parcel parcel = Parcel.obtain();
        new ChangeStats(1, 2, 3, 4L, 5L).writeToParcel(parcel, 0);
        // A null driveId is written here and must come back as null.
        new ResourceRef(9, null, 2).writeToParcel(parcel, 0);
        // Rewinds so the creators start reading at the first byte the writers produced.
        parcel.setDataPosition(0);
        ChangeStats stats = (ChangeStats) ChangeStats.CREATOR.createFromParcel(parcel);
        assertEquals(Arrays.asList(1, 2, 3, 4L, 5L), Arrays.asList(stats.successCount, stats.failureCount,
                stats.retryCount, stats.startTime, stats.endTime));
        ResourceRef ref = (ResourceRef) ResourceRef.CREATOR.createFromParcel(parcel);
        assertEquals(Arrays.asList(9, 2), Arrays.asList(ref.requestId, ref.mode));
        assertNull(ref.driveId);
    }

    @Test
    public void aFieldRunningPastTheObjectIsAnOverread() {
        Parcelable.Creator[] creators = {ChangeStats.CREATOR, new com.google.android.gms.drive.c.a.s()};
        for (Parcelable.Creator creator : creators) {
            // The object's size is made to end inside its int field 1.
            Parcel parcel = Parcel.obtain();
            int start = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeInt(parcel, 1, 5);
            // Moving back to start + 4 before finishing makes finishObjectHeader record that
            // position as the object's end, which is why the expected message quotes start + 4.
            parcel.setDataPosition(start + 4);
            SafeParcelWriter.finishObjectHeader(parcel, start);
            parcel.setDataPosition(0);
            try {
                // Only a ParseException is caught; any other exception fails the test.
                creator.createFromParcel(parcel);
                fail();
            } catch (ParseException e) {
                assertTrue(e.getMessage().startsWith("Overread allowed size end=" + (start + 4)));
            }
        }
    }
}

/*
 * Checks that every request type writes and reads back through a parcel with the same bytes. It
 * also checks that FileDescriptorParcel writes its descriptor with the return-value flag. The
 * shared roundTrip helper does the work for every class, and each class's CREATOR is found by
 * reflection.
 */
package com.google.android.gms.drive.requests;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataSource;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.DriveReference;
import com.google.android.gms.drive.DriveRequest;
import com.google.android.gms.drive.model.entry.DriveEntry;
import com.google.android.gms.drive.tracking.TrackingConfig;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestParcelTest {

    /**
     * Writes the request, reads it back with its creator and checks that the copy writes the same
     * bytes.
     */
    private static Object roundTrip(Parcelable request, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        // The bytes are copied out before reading, so they can be compared with what the copy
        // writes.
        byte[] written = parcel.marshall();
        parcel.setDataPosition(0);
        Parcelable copy = (Parcelable) creator.createFromParcel(parcel);
        // The reader must consume exactly what was written.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        Parcel again = Parcel.obtain();
        copy.writeToParcel(again, 0);
        // Equal bytes show that no field was lost in the round trip; the class name labels a
        // failure.
        assertArrayEquals(request.getClass().getSimpleName(), written, again.marshall());
        return copy;
    }

    @Test
    public void requestsRoundTripThroughAParcel() throws Exception {
        DriveId id = new DriveId();
        OpenRequest open = (OpenRequest) roundTrip(new OpenRequest(id, 3), OpenRequest.CREATOR);
        // requestId reads 1 even though the constructor took only the id and 3.
        assertEquals(Arrays.asList(1, 3), Arrays.asList(open.requestId, open.mode));
        assertNotNull(open.driveId);
        Parcelable[] requests = {new AccountRequest(2, new DriveRequest()), new AclRequest(id, new DriveEntry()),
                new BatchRequest(id, Arrays.asList("a", 5L)), new ChangeRequest(2, new DriveEntry()),
                new ContentRequest(2, id), new CountRequest(new RequestContents()), new FolderRequest(id),
                new ItemRequest(id), new ListResult(2, Arrays.asList("x")), new ListenerRequest(2, new DataSource(), true),
                new MoveRequest(id, 4, 5), new NamedRequest("t", new String[]{"a", "b"}, id),
                new PermissionRequest(id, 6), new ReferenceRequest(2, new DriveReference()),
                new StreamRequest(2, new DataSource()), new TrackerRequest(new TrackingConfig())};
        for (Parcelable request : requests) {
            // CREATOR is a public static field, so a new request class needs only an entry in the
            // array.
            roundTrip(request, (Parcelable.Creator) request.getClass().getField("CREATOR").get(null));
        }
        final int[] flags = new int[1];
        // A descriptor subclass that records the flags it is written with instead of writing
        // anything.
        ParcelFileDescriptor descriptor = new ParcelFileDescriptor((ParcelFileDescriptor) null) {
            @Override
            public void writeToParcel(Parcel out, int written) {
                flags[0] = written;
            }
        };
        new FileDescriptorParcel(7, descriptor).writeToParcel(Parcel.obtain(), 0);
        // FileDescriptorParcel passes PARCELABLE_WRITE_RETURN_VALUE even though it was called with
        // 0.
        assertEquals(Parcelable.PARCELABLE_WRITE_RETURN_VALUE, flags[0]);
    }
}

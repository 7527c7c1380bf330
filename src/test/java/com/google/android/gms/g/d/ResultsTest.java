/*
 * Checks the g.d result classes built over data holders and bundles: which take their status from
 * the holder, which freeze row 0 and close the holder, and which cache their wrapper. It also
 * covers the c_2 parcelable, the providers and the column name arrays. holder and closed are
 * shared with CallbacksTest, which builds its events from the same one-column holders.
 */
package com.google.android.gms.g.d;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.c.DataRow;
import com.google.android.gms.common.c.g;
import com.google.android.gms.drive.b_2;
import com.google.android.gms.g.i.e;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * g.d's results over data holders, buffers and bundles, the parcelable c_2, the providers and the
 * column names.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

    /** A holder with the status code and one "name" cell per row. */
    static g holder(int status, String... names) {
        // One row per name, each a single cell under the "name" column; no names gives a holder
        // with no rows.
        Object[][] rows = new Object[names.length][];
        for (int i = 0; i < names.length; i++) {
            rows[i] = new Object[]{names[i]};
        }
        return new g(new String[]{"name"}, rows, status);
    }

    /** Whether the holder was closed (a closed holder has no rows). */
    static boolean closed(g holder) {
        return holder.g() == 0;
    }

    @Test
    public void resultsKeepTheHoldersStatusAndTheirWrappers() {
        g h = holder(7, "r0");
        bh once = new bh(h);
        // bh caches its wrapper, while bj and bn below build a new one per call; none of the three
        // closes the holder.
        assertSame(once.b(), once.b());
        assertEquals(7, once.a().getStatusCode());
        bj fresh = new bj(h);
        assertNotSame(fresh.b(), fresh.b());
        bn freshToo = new bn(h);
        assertNotSame(freshToo.b(), freshToo.b());
        assertFalse(closed(h));
        // aw takes the status from the first holder, so an empty array fails on index 0.
        assertEquals(3, new aw(new g[]{holder(3), holder(4)}).a().getStatusCode());
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new aw(new g[0]));
    }

    @Test
    public void entryResultsFreezeRowZeroAndReleaseTheBuffer() {
        g h = holder(0, "r0", "r1");
        // bg copies row 0 into a DataRow and closes the holder, so the row outlives the buffer;
        // with no rows it gives null.
        DataRow first = (DataRow) new bg(h).b();
        assertArrayEquals(new Object[]{"r0"}, first.cells);
        assertTrue(closed(h));
        g empty = holder(0);
        assertNull(new bg(empty).b());
        g items = holder(0, "item");
        g rest = holder(5, "a", "b");
        // bm freezes row 0 of items and closes it, but takes its status (5) and c() from rest,
        // whose c().b() is 2 here.
        bm two = new bm(items, rest);
        assertEquals("item", ((DataRow) two.b()).cells[0]);
        assertTrue(closed(items));
        assertEquals(5, two.a().getStatusCode());
        assertEquals(2, two.c().b());
        assertEquals("r0", ((DataRow) new bd(holder(0, "r0", "r1")).b()).cells[0]);
        assertNull(new dx(holder(0)).b());
    }

    @Test
    public void profileFlagsComeFromRowZeroOrDefaults() {
        g none = holder(2);
        // Without a row the flags default to true and false; the status still comes from the
        // holder.
        ProfileSettingsResult defaults = new ProfileSettingsResult(none);
        assertTrue(defaults.b());
        assertFalse(defaults.c());
        assertEquals(2, defaults.a().getStatusCode());
        g h = new g(new String[]{"profile_visible", "profile_visibility_explicitly_set"},
                new Object[][]{{false, true}}, 0);
        ProfileSettingsResult read = new ProfileSettingsResult(h);
        assertFalse(read.b());
        assertTrue(read.c());
        assertTrue(closed(h));
    }

    @Test
    public void resultsHandTheHolderToTheirHelper() {
        g h = holder(0, "r0");
        // do_ closes the holder in its constructor, yet b() keeps returning the same object.
        do_ closing = new do_(h);
        assertTrue(closed(h));
        assertSame(closing.b(), closing.b());
        g packages = new g(new String[]{"package_name", "package_uid"},
                new Object[][]{{"com.x", 42L}, {"com.y", 43L}}, 0);
        PackageUidsResult lookup = new PackageUidsResult(packages);
        // The uid is stored as the long 42L and a() returns it as 42 for its package.
        assertEquals(42, lookup.a("com.x"));
        assertEquals(new HashSet<>(Arrays.asList("com.x", "com.y")), lookup.b());
    }

    @Test
    public void contentsResultPairsRowsWithContents() {
        b_2 primary = new b_2();
        b_2 secondary = new b_2();
        b_2 contents = new b_2();
        // With no rows, b() and e() are null and f() carries no contents, even though primary was
        // given.
        bx none = new bx(holder(0), primary);
        assertNull(none.b());
        assertNull(none.e());
        assertNull(((com.google.android.gms.g.i.c) none.f()).a);
        bx one = new bx(holder(0, "r0"), primary);
        assertEquals("r0", ((e) one.b()).a.a.cells[0]);
        assertSame(primary, ((e) one.b()).b.a);
        assertNull(one.e());
        g refused = holder(4004, "r0");
        // Status 4004 with a single row is refused with IllegalStateException, and the holder is
        // closed all the same.
        assertThrows(IllegalStateException.class, () -> new bx(refused, primary));
        assertTrue(closed(refused));
        g h = holder(4004, "r0", "r1");
        // Two rows pair up in order: row 0 with primary in b(), row 1 with secondary in e(), and
        // contents lands in f().
        bx two = new bx(h, "name", primary, secondary, contents);
        assertEquals("r0", ((e) two.b()).a.a.cells[0]);
        assertSame(primary, ((e) two.b()).b.a);
        assertEquals("r1", ((e) two.e()).a.a.cells[0]);
        assertSame(secondary, ((e) two.e()).b.a);
        assertEquals("name", two.c());
        assertSame(contents, ((com.google.android.gms.g.i.c) two.f()).a);
        assertTrue(closed(h));
    }

    @Test
    public void statusAndBundleResults() {
        g kept = holder(0, "r0");
        Bundle bundle = new Bundle();
        // Stored under the key that r.a(0) builds, so buffers.a(0) finds it; a(5) has no key and
        // gives null.
        bundle.putParcelable(com.google.android.gms.g.d.b.r.a(0), kept);
        bl buffers = new bl(com.google.android.gms.g.t.a(1), bundle);
        assertEquals(1, buffers.a(0).b());
        // a(0) wraps the holder anew on each call, and d() then closes it.
        assertNotSame(buffers.a(0), buffers.a(0));
        assertNull(buffers.a(5));
        buffers.d();
        assertTrue(closed(kept));

        g released = holder(0, "r0");
        Bundle wrapped = new Bundle();
        wrapped.putParcelable("x", released);
        be result = new be(com.google.android.gms.g.t.a(9), wrapped);
        assertSame(result.b(), result.b());
        // d() closes the holder kept under the key "x" as well.
        result.d();
        assertTrue(closed(released));
        assertEquals(9, result.a().getStatusCode());

        assertEquals(4, new bf(4, new Bundle()).a().getStatusCode());
        dw message = new dw(6, "text");
        assertEquals(6, message.a().getStatusCode());
        assertEquals("text", message.b());
        assertThrows(NullPointerException.class,
                () -> new GameCategoriesResult(com.google.android.gms.g.t.a(0), null));
    }

    @Test
    public void smallParcelableRoundTrip() {
        Parcel parcel = Parcel.obtain();
        // Constructor order is the order that the getters a(), b() and c() return.
        new c_2(7, "lbl", 9).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        c_2 copy = (c_2) c_2.a.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(7, copy.a());
        assertEquals("lbl", copy.b());
        assertEquals(9, copy.c());
        assertEquals(2, c_2.a.newArray(2).length);
    }

    @Test
    public void providersGiveNullByDefaultAndANewValueFromTheirSource() {
        assertNull(new com.google.android.gms.g.d.b_2() { }.a());
        cl provider = new cl(() -> "value");
        assertEquals("value", provider.a().a);
        // Each a() returns a new wrapper whose field a holds the value from the source.
        assertNotSame(provider.a(), provider.a());
    }

    @Test
    public void columnNamesKeepTheirOrder() {
        // Positions are checked, so inserting or reordering names in these arrays breaks this
        // test.
        assertArrayEquals(new String[]{"suggestion"}, ew.a);
        assertEquals("request_id", es.a[5]);
        assertEquals("package_uid", eo.a[1]);
        assertEquals("level_notifications_enabled", ep.a[4]);
    }
}

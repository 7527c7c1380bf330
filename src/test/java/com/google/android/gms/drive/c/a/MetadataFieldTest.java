/*
 * Checks the metadata field classes of this package under Robolectric. The tests cover writing and
 * reading values in a Bundle under the field's name, reading them from data holder rows, and
 * parsing JSON string lists. They also cover how g, f and e survive a parcel round trip. Each test
 * builds its own bundle, holder or parcel, so no state is shared between tests.
 */
package com.google.android.gms.drive.c.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.drive.al;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MetadataFieldTest {

    /**
     * Passes only if add throws UnsupportedOperationException; a successful add reaches fail().
     */
    private static void assertUnmodifiable(Collection values) {
        try {
            values.add("z");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void fieldsStoreTheirValueInABundleUnderTheirName() {
        Bundle bundle = new Bundle();
        n size = new n("size", 1);
        size.a(bundle, (Object) 5L);
        // The value lands as a plain long under the key "size", so Bundle can read it directly.
        assertEquals(5L, bundle.getLong("size"));
        assertEquals(5L, size.c(bundle));
        // An absent key reads as 0 for n, not null.
        assertEquals(0L, new n("missing", 1).c(bundle));
        try {
            // Storing null through n throws NullPointerException.
            size.a(bundle, (Object) null);
            fail();
        } catch (NullPointerException expected) {
        }
        u title = new u("title", 1);
        title.a(bundle, (Object) "x");
        assertEquals("x", title.c(bundle));
        assertNull(new u("none", 1).c(bundle));
        ArrayList source = new ArrayList(Arrays.asList("a", "b"));
        t tags = new t("tags", 1);
        tags.a(bundle, (Object) source);
        // Adding "c" after the store proves t keeps its own copy: the read still gives only a and
        // b.
        source.add("c");
        assertEquals(Arrays.asList("a", "b"), tags.c(bundle));
        p items = new p("items", Arrays.asList("items"), new ArrayList(), 1);
        ArrayList parcelables = new ArrayList();
        items.a(bundle, (Object) parcelables);
        // Unlike t, p hands back the very list it stored.
        assertSame(parcelables, items.c(bundle));
        assertNull(new p("nothing", new ArrayList(), new ArrayList(), 1).c(bundle));
        al user = new al("P", "D", "U", true, "E");
        v owner = new v("owner", 1);
        owner.a(bundle, (Object) user);
        // v returns the same al instance it put in.
        assertSame(user, owner.c(bundle));
    }

    @Test
    public void fieldsReadTheirValueFromADataHolderRow() {
        // Row 0 has all five owner columns set, JSON tags and "nope" in bad. Row 1 has null owner
        // columns and valid "[]" in bad.
        com.google.android.gms.common.c.g holder = new com.google.android.gms.common.c.g(new String[]{"size", "title", "tags", "bad", "owner.permissionId", "owner.displayName",
                "owner.picture", "owner.isAuthenticatedUser", "owner.emailAddress"}, new Object[][]{
                {7L, "T", "[\"p\",\"q\"]", "nope", "P", "D", "U", true, "E"},
                {7L, "T", "[]", "[]", null, null, null, null, null}}, 0);
        // Only this read asks the holder for row 0's window; the others pass window 0 directly.
        assertEquals(7L, new n("size", 1).c(holder, 0, holder.a(0)));
        assertEquals("T", new u("title", 1).c(holder, 0, 0));
        // Tags are stored as JSON text and come back parsed into an unmodifiable collection.
        Collection tags = (Collection) new t("tags", 1).c(holder, 0, 0);
        assertEquals(Arrays.asList("p", "q"), new ArrayList(tags));
        assertUnmodifiable(tags);
        try {
            // "nope" is not JSON, so the read wraps the JSONException as the cause of an
            // IllegalStateException.
            new t("bad", 1).c(holder, 0, 0);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("DataHolder supplied invalid JSON", e.getMessage());
            assertTrue(e.getCause() instanceof JSONException);
        }
        v owner = new v("owner", 1);
        // b() is true for row 0, false for row 1 whose owner columns are null, and false for a
        // field name with no columns at all.
        assertTrue(owner.b(holder, 0, 0));
        // c() rebuilds an equal al from the five owner.* columns.
        assertEquals(new al("P", "D", "U", true, "E"), owner.c(holder, 0, 0));
        assertFalse(owner.b(holder, 1, 0));
        assertNull(owner.c(holder, 1, 0));
        assertFalse(new v("nobody", 1).b(holder, 0, 0));
    }

    @Test
    public void jsonStringListsParse() throws JSONException {
        // t.a parses a JSON array string: null gives null, and non-JSON such as "x" throws the
        // checked JSONException.
        Collection values = t.a("[\"a\",\"b\"]");
        assertEquals(Arrays.asList("a", "b"), new ArrayList(values));
        assertUnmodifiable(values);
        assertNull(t.a(null));
        try {
            t.a("x");
            fail();
        } catch (JSONException expected) {
        }
    }

    @Test
    public void valueTypesRoundTripThroughAParcel() {
        Parcel parcel = Parcel.obtain();
        s.a(new g(1, "k", 5L, 7), parcel, 0);
        // A second g record is written by hand with only field 1 and an extra field 99. The
        // asserts below show that reading it skips 99 and fills the rest with defaults.
        int start = com.google.android.gms.common.internal.a.d.a(parcel);
        com.google.android.gms.common.internal.a.d.a(parcel, 1, 1);
        com.google.android.gms.common.internal.a.d.a(parcel, 99, "unknown", false);
        com.google.android.gms.common.internal.a.d.a(parcel, start);
        Bundle bundle = new Bundle();
        bundle.putParcelable("owner", new al("P", null, null, false, null));
        new e(1, bundle).writeToParcel(parcel, 0);
        r.a(new f(1, Arrays.asList(new g(1, "a", 1L, 1), new g(1, "b", 2L, 2))), parcel, 0);
        // Rewinds so the four records are read back in the order written.
        parcel.setDataPosition(0);

        g item = new s().a(parcel);
        assertEquals(Arrays.asList(1, "k", 5L, 7), Arrays.asList(item.a, item.b, item.c, item.d));
        g sparse = new s().a(parcel);
        // Fields not in the record read as null, 0 and -1.
        assertEquals(Arrays.asList(1, null, 0L, -1), Arrays.asList(sparse.a, sparse.b, sparse.c, sparse.d));
        e metadata = (e) e.CREATOR.createFromParcel(parcel);
        assertEquals(new al("P", null, null, false, null), metadata.b.getParcelable("owner"));
        // The list read from f keeps both g entries.
        assertEquals(2, new r().a(parcel).b.size());
        // All bytes were consumed, so the unknown field was skipped rather than left in the
        // parcel.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}

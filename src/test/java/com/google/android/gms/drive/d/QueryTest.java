/*
 * Checks how queries are built with e, how sort orders are built with i, and how both print,
 * including the filter text from TextVisitor. Also checks that c and g survive a parcel round trip
 * and that the field tables f and j share the same field objects.
 */
package com.google.android.gms.drive.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import com.google.android.gms.drive.d.a.TextVisitor;
import com.google.android.gms.drive.y;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QueryTest {

    @Test
    public void builtQueryDropsMatchAllAndSortOrderKeepsCallOrder() {
        // Sort entries keep call order: a(j.a) then b(j.e) give xf.D ascending, then xs.b
        // descending.
        g sort = new i().a(j.a).b(j.e).a();
        assertEquals("SortOrder[xf.D ascending,xs.b descending, false]", sort.toString());
        // The j(1) filter added here is missing from the text, so the builder drops it, leaving an
        // and around the contains filter.
        c query = new e().a(b.a(f.a, "x")).a(new com.google.android.gms.drive.d.a.j(1)).a(sort).a("tok").a();
        assertEquals("and[contains(xf.D,x)]", query.a().a(new TextVisitor()));
        // Spaces print as null because none were set.
        assertEquals("Query[" + query.a + "," + sort + ",PageToken=tok,Spaces=null]", query.toString());
        // d(), e() and f() give null, false and null when the builder did not set them.
        assertEquals(Arrays.asList("tok", sort, null, false, null),
                Arrays.asList(query.b(), query.c(), query.d(), query.e(), query.f()));
        // Building from an existing query wraps its filter in a second and, as the text shows.
        c copy = new e(query).a();
        assertEquals("and[and[contains(xf.D,x)]]", copy.a().a(new TextVisitor()));
        assertEquals(Arrays.asList("tok", sort), Arrays.asList(copy.b(), copy.c()));
    }

    @Test
    public void queryAndSortOrderRoundTripThroughAParcel() {
        g sort = new i().a(j.a).a();
        y space = new y("drive");
        // Built with the constructor directly, with the same space passed twice.
        c query = new c(1, (com.google.android.gms.drive.d.a.i) b.a(b.a(f.e, 5L), b.a()), "tok", sort,
                Arrays.asList("title"), true, Arrays.asList(space, space));
        Parcel parcel = Parcel.obtain();
        query.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        c copy = (c) c.CREATOR.createFromParcel(parcel);
        assertEquals("and[<(xs.e,5), has(xs.e)]", copy.a().a(new TextVisitor()));
        // Field f keeps both space entries (size 2) while f() yields only one.
        assertEquals(Arrays.asList(1, "tok", sort.toString(), Arrays.asList("title"), true, 2, 1),
                Arrays.asList(copy.g, copy.b(), copy.c().toString(), copy.d(), copy.e(), copy.f.size(), copy.f().size()));
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }

    @Test
    public void fieldTablesShareTheirFields() {
        // Both tables hold the same field objects, so identity checks work across them.
        assertSame(f.a, j.a);
        assertSame(f.h, j.e);
        assertSame(f.g, j.c);
        assertSame(f.e, j.f);
    }
}

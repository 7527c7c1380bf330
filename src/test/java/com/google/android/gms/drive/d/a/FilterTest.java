/*
 * Checks that the filter factory in b builds the expected operators, that a mixed filter tree
 * prints the same after a parcel round trip, and that BundleFields accepts only a bundle with one
 * key. Filters are printed with TextVisitor, and operators are read from the nodes' fields.
 */
package com.google.android.gms.drive.d.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.drive.d.a_2;
import com.google.android.gms.drive.d.b;
import com.google.android.gms.drive.d.f;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterTest {
    /**
     * A minimal field whose a() gives "color", the name the pairs text shows.
     */
    private static final com.google.android.gms.drive.c.a_2 COLOR = new com.google.android.gms.drive.c.a_2() {
        @Override
        public String a() {
            return "color";
        }
    };

    private static String text(a_2 filter) {
        return (String) filter.a(new TextVisitor());
    }

    private static String operator(a_2 filter) {
        // Reads the symbol j from field a of an i; any other filter is cast to b and read from
        // field d.
        return filter instanceof i ? ((i) filter).a.j : ((com.google.android.gms.drive.d.a.b) filter).d.j;
    }

    @Test
    public void factoryBuildsFiltersWithTheirOperators() {
        assertEquals("contains", operator(b.a(f.a, "x")));
        // A String argument picks the contains overload, while an Object argument picks the one
        // that builds =.
        assertEquals("=", operator(b.a(f.a, (Object) "x")));
        // b.a through b.d with a long give <, >, <= and >= in that order.
        assertEquals(Arrays.asList("<", ">", "<=", ">="), Arrays.asList(operator(b.a(f.e, 5L)),
                operator(b.b(f.e, 5L)), operator(b.c(f.e, 5L)), operator(b.d(f.e, 5L))));
        a_2 x = b.a(f.a, "x");
        a_2 y = b.a(f.b, "y");
        assertEquals("and", operator(b.a(x, y)));
        assertEquals("or", operator(b.b(x, y)));
        assertEquals("or", operator(b.b(Arrays.asList(x, y))));
        // A list of filters given to b.a is joined with and, the children printed in list order.
        assertEquals("and[contains(xf.D,x), contains(xf.u,y)]", text(b.a(Arrays.asList(x, y))));
        assertEquals("not(contains(xf.D,x))", text(b.a(x)));
        assertEquals("has(xs.e)", text(b.a()));
        assertEquals("has(xs.b)", text(b.b()));
        assertEquals("in(xf.z,p)", text(b.a(f.d, "p")));
        assertEquals("pairs(xf.c,color:red;)", text(b.a(COLOR, "red")));
    }

    @Test
    public void filterTreeRoundTripsThroughAParcelAndVisits() {
        // Mixes every node kind: a comparison, a nested or holding j(1), in, text, pairs and not.
        i tree = new i(l.f, b.a(f.e, 5L), new a_2[]{b.b(b.b(), new j(1)), b.a(f.d, "p"), new com.google.android.gms.drive.d.a.f(1, "q"),
                b.a(COLOR, "red"), b.a(b.a(f.a, "x"))});
        String expected = "and[<(xs.e,5), or[has(xs.b), all], in(xf.z,p), text(q), pairs(xf.c,color:red;),"
                + " not(contains(xf.D,x))]";
        assertEquals(expected, text(tree));
        Parcel parcel = Parcel.obtain();
        tree.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The copy must print the same as the original before writing.
        i copy = (i) i.CREATOR.createFromParcel(parcel);
        assertEquals(expected, text(copy));
        assertEquals(1, copy.c);
        // copy.c is 1, and the first child comes back as an e whose a is 1.
        assertEquals(1, ((e) copy.b.get(0)).a);
        // The whole tree was read, with no bytes left over.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }

    /**
     * Builds an e from a parcel carrying only field 2, the given bundle, so a test can make
     * metadata with any keys.
     */
    private static com.google.android.gms.drive.c.a.e metadata(Bundle bundle) {
        Parcel parcel = Parcel.obtain();
        int start = com.google.android.gms.common.internal.a.d.a(parcel);
        com.google.android.gms.common.internal.a.d.a(parcel, 2, bundle, false);
        com.google.android.gms.common.internal.a.d.a(parcel, start);
        parcel.setDataPosition(0);
        return (com.google.android.gms.drive.c.a.e) com.google.android.gms.drive.c.a.e.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void singleFieldIsTakenFromAMetadataBundle() {
        // A bundle made by of() with one field yields that same field object.
        assertSame(f.a, BundleFields.onlyField(com.google.android.gms.drive.c.a.e.of(f.a, "x")));
        Bundle two = new Bundle();
        two.putString("xf.D", "x");
        two.putString("xf.u", "y");
        // An empty bundle and a two-key bundle fail with the same message.
        for (Bundle bundle : new Bundle[]{new Bundle(), two}) {
            try {
                BundleFields.onlyField(metadata(bundle));
                fail();
            } catch (IllegalArgumentException e) {
                assertEquals("bundle should have exactly 1 populated field", e.getMessage());
            }
        }
    }
}

/*
 * Exercises the fitness request types. First come the ac transport cache and its aa transports
 * forwarding to a listener. Then the ad, af, ah and r parcelables are written and read back
 * through roundTrip. Round trips check every getter, equality and toString, and hand-built parcels
 * check that unknown field ids are skipped and that a declared end too short for the fields is
 * refused. SOURCE and TYPE are shared by the af cases, so their toString and equality checks can
 * use fixed names.
 */
package com.google.android.gms.fitness.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.a.d;
import com.google.android.gms.fitness.a.e;
import com.google.android.gms.fitness.a.f;
import com.google.android.gms.fitness.a.i;
import com.google.android.gms.fitness.a.p;
import com.google.android.gms.internal.aay;
import com.google.android.gms.internal.abh;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/** Fitness requests: listener transports and parcelled requests. */
@RunWith(RobolectricTestRunner.class)
public class FitnessRequestsTest {

    private static final f SOURCE = new f("step-sensor");
    private static final i TYPE = new i("step-count");

    /** Writes the request and reads it back with its creator, as a receiving process would. */
    private static Object roundTrip(Parcelable request, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Object copy = creator.createFromParcel(parcel);
        // Reading must stop exactly where writing stopped: a creator that skips a field or reads
        // past the object leaves the position away from dataSize and fails here.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return copy;
    }

    /**
     * Immutable broadcast with request code 0; the copies read back are compared with it through
     * assertEquals, not by identity.
     */
    private static PendingIntent pendingIntent() {
        return PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0,
                new Intent("fitness.DATA"), PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Records both callbacks in call order, with "none" marking the no-argument one, so a test can
     * see which callback a transport forwarded.
     */
    private static class Listener extends a_2 {
        final List<Object> calls = new ArrayList<>();

        public void a(com.google.android.gms.fitness.a.a_2 result) {
            calls.add(result);
        }

        public void a() {
            calls.add("none");
        }
    }

    /** One transport per listener through a(), b() never caches, both callbacks forwarded. */
    @Test
    public void transportCacheKeepsOneTransportPerListenerAndForwards() {
        Listener cached = new Listener();
        Listener uncached = new Listener();
        // ac.a() hands out one shared instance, so the cache state built below carries across
        // these calls.
        assertSame(ac.a(), ac.a());
        aa transport = ac.a().a(cached);
        assertSame(transport, ac.a().a(cached));
        // b() reuses the transport that a() already cached for this listener.
        assertSame(transport, ac.a().b(cached));
        aa loose = ac.a().b(uncached);
        // Without a cached entry b() builds a new transport every time and caches nothing, so a
        // later a() also gets a different one.
        assertNotSame(loose, ac.a().b(uncached));
        assertNotSame(loose, ac.a().a(uncached));

        com.google.android.gms.fitness.a.a_2 result = new com.google.android.gms.fitness.a.a_2();
        // Only the cached listener hears these calls; the uncached one stays empty.
        transport.a(result);
        transport.a();
        assertEquals(Arrays.asList(result, "none"), cached.calls);
        assertTrue(uncached.calls.isEmpty());
        try {
            new aa(null);
            fail("a transport without a listener");
        } catch (NullPointerException expected) {
        }
    }

    /** The read-stats request keeps version, service binder and package; unknown fields skip. */
    @Test
    public void readStatsRequestRoundTrip() {
        // assertSame below shows that the binder comes back as this very object.
        aay service = new aay() {
        };
        ad copy = (ad) roundTrip(new ad(1, service, "com.example.fit"), ad.CREATOR);
        assertEquals(1, copy.a());
        assertSame(service, copy.b());
        assertEquals("com.example.fit", copy.c());
        // toString gives the bare type name with none of the field values.
        assertEquals("ReadStatsRequest", copy.toString());

        Parcel parcel = Parcel.obtain();
        // Hand-built parcel: an unknown id 99 comes first, then the string as field 2 and the int
        // 4 as field 1000, so the reader must not depend on field order.
        int start = d.a(parcel);
        d.a(parcel, 99, "from a newer writer", false);
        d.a(parcel, 2, "com.example.fit", false);
        d.a(parcel, 1000, 4);
        d.a(parcel, start);
        parcel.setDataPosition(0);
        ad read = (ad) ad.CREATOR.createFromParcel(parcel);
        // Field 1000 holds what a() returns: 4 here, where the constructor path gave 1.
        assertEquals(4, read.a());
        assertEquals("com.example.fit", read.c());
        parcel.recycle();
    }

    /** A sensor registration comes back whole; equality, fallbacks, the o form, toString. */
    @Test
    public void sensorRegistrationRoundTripFallbacksAndEquality() {
        com.google.android.gms.fitness.a.ah listener = new com.google.android.gms.fitness.a.ah() {
        };
        abh callback = new abh() {
        };
        PendingIntent intent = pendingIntent();
        List<i> types = Arrays.asList(TYPE, new i("heart-rate"));
        // Arguments in order: interval 200, fastest 100, latency 300, then the int 2, the type
        // list, an empty list, the long 9, callback and tag; the getters e(), d() and f() return
        // the three times.
        af request = new af(SOURCE, TYPE, listener, intent, 200, 100, 300, 2, types,
                Collections.emptyList(), 9, callback, "tag");
        // l() is 5 here and after the round trip, whatever the constructor arguments.
        assertEquals(5, request.l());

        af copy = (af) roundTrip(request, af.CREATOR);
        assertEquals(SOURCE, copy.a());
        assertEquals(TYPE, copy.b());
        assertSame(listener, copy.m());
        assertEquals(intent, copy.c());
        assertEquals(200, copy.e());
        assertEquals(100, copy.d());
        assertEquals(300, copy.f());
        assertEquals(2, copy.h());
        assertEquals(types, copy.g());
        assertEquals(9, copy.i());
        assertSame(callback, copy.j());
        assertEquals("tag", copy.k());
        assertEquals(5, copy.l());
        assertEquals(request, copy);
        assertEquals(request.hashCode(), copy.hashCode());
        assertEquals("SensorRegistrationRequest{type step-count source step-sensor interval 200"
                + " fastest 100 latency 300}", copy.toString());

        // Equality leaves out listener, intent, the long value, callback and string; not the times.
        assertEquals(request, new af(SOURCE, TYPE, null, null, 200, 100, 300, 2, types, null, 1, null, null));
        assertNotEquals(request, new af(SOURCE, TYPE, listener, intent, 200, 101, 300, 2, types,
                Collections.emptyList(), 9, callback, "tag"));

        // Zero intervals fall back to the int delays of fields 4 and 5; the fastest has no fallback.
        af delays = new af(SOURCE, TYPE, null, null, 0, 0, 0, 0, null, null, 0, null, null);
        // a and b go out as fields 4 and 5; with all times 0 the reader takes e() from a (3) and
        // f() from b (7), while d() stays 0.
        delays.a = 3;
        delays.b = 7;
        af fallen = (af) roundTrip(delays, af.CREATOR);
        assertEquals(3, fallen.e());
        assertEquals(7, fallen.f());
        assertEquals(0, fallen.d());
        assertNull(fallen.m());
        assertNull(fallen.j());
        af kept = new af(SOURCE, TYPE, null, null, 200, 0, 0, 0, null, null, 0, null, null);
        kept.a = 5;
        // A non-zero interval of 200 wins over a = 5, so the fallback applies only when the
        // interval is 0.
        assertEquals(200, ((af) roundTrip(kept, af.CREATOR)).e());

        // Built from request parameters: times in microseconds, no type list.
        af fromParams = new af(new o(SOURCE, TYPE, 200, 100, 300, 2, 9), listener, intent, callback, "tag");
        // Passes although fromParams.i() is 9 and the other side has 0, because equality leaves
        // the long value out, as checked above.
        assertEquals(new af(SOURCE, TYPE, null, null, 200, 100, 300, 2, null, null, 0, null, null), fromParams);
        assertNull(fromParams.g());
        assertEquals(9, fromParams.i());
    }

    /** Requests equal but for their listeners hash alike, so a hash set keeps one of them. */
    @Test
    public void sensorRegistrationsEqualButForTheListenerHashAlike() {
        af first = new af(SOURCE, TYPE, new com.google.android.gms.fitness.a.ah() {
        }, null, 200, 100, 300, 2, null, null, 0, null, null);
        af second = new af(SOURCE, TYPE, new com.google.android.gms.fitness.a.ah() {
        }, null, 200, 100, 300, 2, null, null, 0, null, null);
        // hashCode leaves the listener out just as equals does, so the set below holds a single
        // element.
        assertEquals(first, second);
        assertEquals(1, new HashSet<>(Arrays.asList(first, second)).size());
    }

    /** A sensor unregistration comes back whole, with or without its binders. */
    @Test
    public void sensorUnregistrationRoundTrip() {
        com.google.android.gms.fitness.a.ah listener = new com.google.android.gms.fitness.a.ah() {
        };
        abh callback = new abh() {
        };
        PendingIntent intent = pendingIntent();
        ah request = new ah(listener, intent, callback, "tag");
        // d() is 3 whatever the arguments, and stays 3 after reading.
        assertEquals(3, request.d());
        ah copy = (ah) roundTrip(request, ah.CREATOR);
        assertSame(listener, copy.e());
        assertEquals(intent, copy.a());
        assertSame(callback, copy.b());
        assertEquals("tag", copy.c());
        assertEquals(3, copy.d());
        // toString shows only the listener, through the listener's own toString.
        assertEquals("SensorUnregistrationRequest{" + listener + "}", copy.toString());

        // With all four values null the copy reads back nulls, the same d() and the same toString.
        ah empty = (ah) roundTrip(new ah(null, null, null, null), ah.CREATOR);
        assertNull(empty.e());
        assertNull(empty.a());
        assertNull(empty.b());
        assertEquals(3, empty.d());
        assertEquals("SensorUnregistrationRequest{null}", empty.toString());
    }

    /** The r creator reads each list with its own element creator. */
    @Test
    public void requestCreatorRoundTrip() {
        aay binder = new aay() {
        };
        List<e> second = Arrays.asList(new e("a"), new e("b"));
        List<com.google.android.gms.fitness.a.d> third = Arrays.asList(new com.google.android.gms.fitness.a.d("c"));
        // Each list comes back only if read with its own element creator: the second list holds e
        // values and the third holds d values.
        r copy = (r) roundTrip(new r(2, new p("first"), second, third, binder, "text"), r.CREATOR);
        assertEquals(2, copy.f());
        assertEquals(new p("first"), copy.a());
        assertEquals(second, copy.b());
        assertEquals(third, copy.c());
        assertSame(binder, copy.d());
        assertEquals("text", copy.e());
        assertEquals(3, r.CREATOR.newArray(3).length);
    }

    /** Every creator refuses a parcel whose fields run past the object's declared end. */
    @Test
    public void overreadIsRefused() {
        for (Parcelable.Creator creator : new Parcelable.Creator[] {ad.CREATOR, af.CREATOR, ah.CREATOR, r.CREATOR}) {
            Parcel parcel = Parcel.obtain();
            // The object is finished around one long string field 99. Then the int just before
            // start is overwritten with 4, so the declared end is start + 4 and falls inside that
            // string.
            int start = d.a(parcel);
            d.a(parcel, 99, "longer than the object", false);
            d.a(parcel, start);
            parcel.setDataPosition(start - 4);
            parcel.writeInt(4);
            parcel.setDataPosition(0);
            try {
                creator.createFromParcel(parcel);
                fail("overread accepted by " + creator);
            } catch (com.google.android.gms.common.internal.a.c expected) {
                // Each creator must throw c naming start + 4 as the allowed end; the trailing
                // space stops a longer number such as start + 40 from matching.
                assertTrue(expected.getMessage(), expected.getMessage().startsWith(
                        "Overread allowed size end=" + (start + 4) + " "));
            }
            parcel.recycle();
        }
    }
}

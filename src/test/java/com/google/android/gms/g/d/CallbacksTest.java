/*
 * Checks the g.d stubs from the outside. Result stubs built over a result holder must pass on
 * exactly one result of the expected class. Event stubs must turn holders, strings and ints into
 * calls on listeners held in bj holders, and dd routes each event to one of up to three listener
 * holders. Listeners are dynamic proxies that log each call's signature into calls and its
 * arguments into args, so the tests compare the logged order with the expected one.
 */
package com.google.android.gms.g.d;

import static com.google.android.gms.g.d.ResultsTest.closed;
import static com.google.android.gms.g.d.ResultsTest.holder;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.gms.common.b.Result;
import com.google.android.gms.common.b.al;
import com.google.android.gms.common.c.DataRow;
import com.google.android.gms.common.c.g;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * g.d's callback stubs: results handed to a result holder, events turned into notifiers for
 * listener holders, and the notifiers calling their listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {

    private final List<String> calls = new ArrayList<>();
    private final List<Object[]> args = new ArrayList<>();

    /** Builds the stub over a result holder, runs one call on it and returns the one result delivered. */
    private static Result deliver(Function<al, a_2> stub, Consumer<a_2> call) {
        List<Result> results = new ArrayList<>();
        call.accept(stub.apply(results::add));
        assertEquals(1, results.size());
        return results.get(0);
    }

    /** A listener holder over a listener of the type that records each call as "type.method(params)". */
    private com.google.android.gms.common.b.bj listening(Class<?> type) {
        return new com.google.android.gms.common.b.bj(Proxy.newProxyInstance(type.getClassLoader(),
                new Class<?>[]{type}, (proxy, method, values) -> {
                    // Parameter types are logged by simple name, so overloads such as a(String)
                    // and a(f) stay apart in the log.
                    calls.add(type.getSimpleName() + "." + method.getName() + "(" + Arrays.stream(
                            method.getParameterTypes()).map(Class::getSimpleName).collect(Collectors.joining(",")) + ")");
                    args.add(values);
                    return null;
                }));
    }

    @Test
    public void callbackStubsHandEachResultToTheHolder() {
        Bundle categories = new Bundle();
        categories.putStringArrayList("game_category_list", new ArrayList<>(Arrays.asList("puzzle")));
        // Each row pairs the result delivered by one stub call with the class it must have. Row
        // order matters because rows 2 and 21 are read again below for their status codes.
        Object[][] expected = {
                {deliver(bv::new, s -> s.A(holder(0))), av.class},
                {deliver(ch::new, s -> s.C(holder(0))), bg.class},
                {deliver(by::new, s -> s.c(3, new Bundle())), bf.class},
                {deliver(ci::new, s -> s.d(0, categories)), GameCategoriesResult.class},
                {deliver(cj::new, s -> s.N(holder(0))), bp.class},
                {deliver(ck::new, s -> s.e(holder(0))), bh.class},
                {deliver(ck::new, s -> s.f(holder(0))), bh.class},
                {deliver(cm::new, s -> s.O(holder(0))), ProfileSettingsResult.class},
                {deliver(co::new, s -> s.J(holder(0))), j_2.class},
                {deliver(h -> new cq(h, "milestone"), s -> s.I(holder(0))), o.class},
                {deliver(cs::new, s -> s.M(holder(0))), bj.class},
                {deliver(cy::new, s -> s.E(holder(0))), dh.class},
                {deliver(cz::new, s -> s.F(holder(0))), bk.class},
                {deliver(da::new, s -> s.b(0, new Bundle())), bl.class},
                {deliver(db::new, s -> s.D(holder(0))), PackageUidsResult.class},
                {deliver(dj::new, s -> s.H(holder(0))), p.class},
                {deliver(dk::new, s -> s.e(4, "message")), u.class},
                {deliver(dl::new, s -> s.a(holder(0), new com.google.android.gms.drive.b_2())), bx.class},
                {deliver(dl::new, s -> s.a(holder(0), "name", null, null, null)), bx.class},
                {deliver(dm::new, s -> s.G(holder(0))), bn.class},
                {deliver(dn::new, s -> s.d(holder(0))), do_.class},
                {deliver(dp::new, s -> s.c(4, "message")), n.class},
                {deliver(dq::new, s -> s.o(holder(0))), aj.class},
                {deliver(dr::new, s -> s.q(holder(0))), as.class},
                {deliver(ds::new, s -> s.n(holder(0))), bd.class},
                {deliver(du::new, s -> s.p(holder(0))), dx.class},
                {deliver(dv::new, s -> s.a(0, new Bundle())), be.class},
        };
        for (Object[] pair : expected) {
            assertEquals(pair[1], pair[0].getClass());
        }
        // The status code comes from the int passed to the call: 3 for by's c and 4 for dp's c.
        assertEquals(3, ((Result) expected[2][0]).a().getStatusCode());
        assertEquals(4, ((Result) expected[21][0]).a().getStatusCode());
        assertEquals(5, deliver(bw::new, s -> s.a(5)).a().getStatusCode());
        assertEquals(6, deliver(cn::new, s -> s.c(6)).a().getStatusCode());
        // di's no-argument call delivers status 0.
        assertEquals(0, deliver(di::new, a_2::a).a().getStatusCode());
        NullPointerException noHolder = assertThrows(NullPointerException.class, () -> new bv(null));
        assertEquals("Holder must not be null", noHolder.getMessage());
        NullPointerException noMilestone = assertThrows(NullPointerException.class, () -> new cq(r -> { }, null));
        assertEquals("MilestoneId must not be null", noMilestone.getMessage());
    }

    @Test
    public void eventStubsDeliverNotifiersToTheirListeners() {
        br files = new br(listening(com.google.android.gms.g.f.b.b.class));
        // A string event reaches the listener directly, and so does a holder with rows; the holder
        // with no rows makes no call, as the expected log shows.
        files.c("folder");
        files.r(holder(0, "r0", "r1"));
        files.r(holder(0));
        cr turns = new cr(listening(com.google.android.gms.g.g.k.class));
        turns.K(holder(0, "t0"));
        turns.K(holder(0));
        new cu(listening(com.google.android.gms.g.f.a.e.class)).a(1, 2, "text");
        // With a null listener cu drops the event, so "dropped" never appears in the log.
        new cu(null).a(1, 2, "dropped");
        cv matches = new cv(listening(com.google.android.gms.g.h.i.class));
        matches.b("match");
        matches.m(holder(0, "m0"));
        matches.m(holder(0));
        assertEquals(Arrays.asList("b.a(String)", "b.a(c)", "k.a(f)", "e.a(int,int,String)", "i.a(String)",
                "i.a(a_2)"), calls);
        assertEquals("folder", args.get(0)[0]);
        // The holder's row 0 arrives as a DataRow carrying its cells.
        assertEquals("r0", ((DataRow) args.get(1)[0]).cells[0]);
        assertEquals("t0", ((DataRow) args.get(2)[0]).cells[0]);
        assertArrayEquals(new Object[]{1, 2, "text"}, args.get(3));
        assertEquals("m0", ((DataRow) args.get(5)[0]).cells[0]);
    }

    @Test
    public void eventNotifierDeliversItsEvent() {
        com.google.android.gms.g.ab event = new com.google.android.gms.g.ab();
        // The bu notifier hands the listener the same event object it was built with.
        listening(com.google.android.gms.g.z.class).a(new bu(event));
        assertEquals(Arrays.asList("z.a(ab)"), calls);
        assertSame(event, args.get(0)[0]);
    }

    @Test
    public void roomStubRoutesEventsByHolder() {
        g h = holder(8, "r0");
        String[] names = {"p1", "p2"};
        dd one = new dd(listening(com.google.android.gms.g.f.a.q.class));
        // With one listener holder only x reaches q, as q.a(int,f) with the holder's status 8 as
        // the int; d, a and s are dropped.
        one.x(h);
        one.d("dropped");
        one.a(new com.google.android.gms.g.f.a.a_2());
        one.s(h);
        assertEquals(Arrays.asList("q.a(int,f)"), calls);
        assertEquals(8, args.get(0)[0]);
        // Only calls is cleared; args keeps the entry from above, so its indices run one ahead of
        // calls.
        calls.clear();
        dd all = new dd(listening(com.google.android.gms.g.f.a.q.class),
                listening(com.google.android.gms.g.f.a.p.class), listening(com.google.android.gms.g.f.a.c.class));
        // With all three holders x goes to p.c(f) instead, and b, c and d map to p.c, p.d and p.b
        // rather than to their own letters.
        all.d(3, "left");
        all.t(h);
        all.w(h);
        all.a(h, names);
        all.b(h, names);
        all.c(h, names);
        all.d(h, names);
        all.e(h, names);
        all.f(h, names);
        all.d("a");
        all.e("b");
        all.u(h);
        all.v(h);
        all.x(h);
        all.y(h);
        all.a(new com.google.android.gms.g.f.a.a_2());
        assertEquals(Arrays.asList("q.a(int,String)", "q.b(int,f)", "q.c(int,f)",
                "p.a(f,ArrayList)", "p.c(f,ArrayList)", "p.d(f,ArrayList)", "p.b(f,ArrayList)", "p.e(f,ArrayList)",
                "p.f(f,ArrayList)", "p.a(String)", "p.b(String)", "p.a(f)", "p.b(f)", "p.c(f)", "p.d(f)", "c.a(a_2)"),
                calls);
        // args index 5 is the b(h, names) call, whose names array arrived as an ArrayList; index 1
        // is d(3, "left").
        assertEquals(Arrays.asList("p1", "p2"), args.get(5)[1]);
        assertEquals("left", args.get(1)[1]);
        assertThrows(NullPointerException.class, () -> new dd(null));
        // ca's a casts its argument to a listener, so a plain string fails with
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> new ca("x").a((Object) "not a listener"));
        g unheard = holder(0, "r0");
        // Even with no listener to call, s closes the holder it was given.
        new dd(new com.google.android.gms.common.b.bj(null)).s(unheard);
        assertTrue(closed(unheard));
    }
}

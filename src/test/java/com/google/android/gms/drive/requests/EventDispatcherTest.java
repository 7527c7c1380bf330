/*
 * Checks that EventDispatcher delivers events to the listener method matching their type only when
 * the main looper runs. Also checks that a mismatched request id and event type throw, and that
 * unhandled events and messages are logged under "EventCallback". All sends share one calls list
 * through the inner listener.
 */
package com.google.android.gms.drive.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.drive.events.ChangeEvent;
import com.google.android.gms.drive.events.ChangeListener;
import com.google.android.gms.drive.events.DriveEvent;
import com.google.android.gms.drive.events.SignalListener;
import com.google.android.gms.drive.events.UpdateEvent;
import com.google.android.gms.drive.events.UpdateListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EventDispatcherTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Records what the listener methods receive, in call order.
     */
    private final List calls = new ArrayList();

    /**
     * One listener implementing all three interfaces, so what lands in calls shows which method
     * was hit.
     */
    private class Listener implements ChangeListener, UpdateListener, SignalListener {
        @Override
        public void onChange(ChangeEvent event) {
            calls.add(event);
        }

        @Override
        public void onUpdate(UpdateEvent event) {
            calls.add(event);
        }

        @Override
        public void onSignal() {
            calls.add("signal");
        }
    }

    /**
     * An event with only a type, for type numbers no event class covers; toString gives the text
     * that the log shows.
     */
    private static DriveEvent event(final int type) {
        return new DriveEvent() {
            @Override
            public int getType() {
                return type;
            }

            @Override
            public String toString() {
                return "event " + type;
            }
        };
    }

    /**
     * Uses a new dispatcher each time, registered for addedType and then given one response.
     */
    private void send(int requestId, int addedType, final DriveEvent event) {
        EventDispatcher dispatcher = new EventDispatcher(Looper.getMainLooper(), context, requestId, new Listener());
        dispatcher.addEventType(addedType);
        dispatcher.onEvent(new EventResponse() {
            @Override
            public DriveEvent getEvent() {
                return event;
            }
        });
    }

    @Test
    public void eachEventTypeReachesItsListenerOnTheLooper() {
        ChangeEvent change = new ChangeEvent();
        UpdateEvent update = new UpdateEvent();
        send(1, 1, change);
        send(2, 2, update);
        send(3, 3, event(3));
        // Nothing arrives before the looper idles, so onEvent only posts the delivery.
        assertEquals(0, calls.size());
        shadowOf(Looper.getMainLooper()).idle();
        // Types 1, 2 and 3 reach onChange, onUpdate and onSignal, in send order.
        assertEquals(Arrays.asList(change, update, "signal"), calls);
    }

    @Test
    public void eventsOfAnotherTypeAreRefusedOrLogged() {
        // A ChangeEvent with request id and added type swapped, 1/2 or 2/1, throws
        // IllegalStateException inside send.
        for (int[] ids : new int[][]{{1, 2}, {2, 1}}) {
            try {
                send(ids[0], ids[1], new ChangeEvent());
                fail();
            } catch (IllegalStateException expected) {
            }
        }
        // Type 4 matches its registration but has no listener method, so it is logged instead of
        // delivered.
        send(4, 4, event(4));
        // Message 2 sent straight to the handler reaches no listener and produces the second log
        // line.
        new EventCallbackHandler(Looper.getMainLooper(), context).sendEmptyMessage(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, calls.size());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("EventCallback");
        assertEquals("Unexpected event: event 4", logs.get(0).msg);
        assertEquals(context.getPackageName() + ": Don't know how to handle this event", logs.get(1).msg);
    }
}

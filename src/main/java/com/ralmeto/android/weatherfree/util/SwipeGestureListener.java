/*
 * Callers pass each touch event to handleTouch, which feeds it to the GestureDetector built in the
 * constructor and then rewrites the event's action according to touchMode. The detector calls back
 * into onFling, onDoubleTap, onSingleTapUp and onSingleTapConfirmed; flings past the thresholds
 * and double taps are forwarded to the GestureCallback. In MODE_INTERCEPT, events the detector
 * consumes become ACTION_CANCEL, and after a single tap up the next unconsumed event becomes
 * ACTION_DOWN. A confirmed single tap is sent to the Activity again with a private action code,
 * which handleTouch turns into ACTION_UP.
 */
package com.ralmeto.android.weatherfree.util;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Detects swipe and double-tap gestures and notifies the callback,
 * passing the swipe direction ({@link #DIRECTION_UP}, {@link #DIRECTION_DOWN},
 * {@link #DIRECTION_LEFT} or {@link #DIRECTION_RIGHT}) for swipes.
 * <p>
 * Also rewrites the actions of incoming touch events according to the
 * current touch mode.
 */
public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    public static final int DIRECTION_UP = 1;

    public static final int DIRECTION_DOWN = 2;

    public static final int DIRECTION_LEFT = 3;

    public static final int DIRECTION_RIGHT = 4;

    /**
     * Marker action for re-sent confirmed taps; it is negative, so it matches no MotionEvent
     * action code.
     */
    private static final int SYNTHETIC_TAP_ACTION = -13;

    /**
     * MODE_NONE leaves events unchanged, MODE_CANCEL_TOUCH cancels every event once the detector
     * has seen it, and MODE_INTERCEPT rewrites events selectively inside handleTouch.
     */
    public static final int MODE_NONE = 0;

    public static final int MODE_CANCEL_TOUCH = 1;

    public static final int MODE_INTERCEPT = 2;

    /**
     * When false, handleTouch skips the detector, so no gestures fire and events pass through
     * unchanged.
     */
    private boolean enabled = true;

    // Flings that travel more than this many pixels on either axis are ignored.
    private int maxOffPath;

    /**
     * Minimum fling speed, in pixels per second, along the axis being tested.
     */
    private int minVelocity;

    /**
     * Minimum travel, in pixels, along the axis being tested.
     */
    private int minDistance;

    private int touchMode;

    /**
     * Set by onSingleTapUp; cleared when handleTouch turns an unconsumed event into ACTION_DOWN in
     * MODE_INTERCEPT.
     */
    private boolean tapPending = false;

    private GestureCallback callback;
    private GestureDetector detector;
    private Activity activity;

    public SwipeGestureListener(Activity activity, GestureCallback callback) {

        minDistance = 100;
        maxOffPath = 350;
        minVelocity = 100;
        touchMode = MODE_INTERCEPT;

        this.activity = activity;
        detector = new GestureDetector(activity, this);
        this.callback = callback;
    }

    public int getTouchMode() {
        return touchMode;
    }

    public void setTouchMode(int touchMode) {
        this.touchMode = touchMode;
    }

    /**
     * Must receive every event of a gesture, because the detector tracks state across down, move
     * and up. The detector runs before the rewrite, so it always sees the original action.
     */
    public void handleTouch(MotionEvent ev) {
        if (enabled) {
            boolean result = detector.onTouchEvent(ev);
            if (touchMode == MODE_CANCEL_TOUCH) {
                ev.setAction(MotionEvent.ACTION_CANCEL);
            } else if (touchMode == MODE_INTERCEPT) {
                if (ev.getAction() == SYNTHETIC_TAP_ACTION) {
                    ev.setAction(MotionEvent.ACTION_UP);
                } else if (result) {
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                } else {
                    if (tapPending) {
                        ev.setAction(MotionEvent.ACTION_DOWN);
                        tapPending = false;
                    }
                }
            }
        }
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public int getMaxOffPath() {
        return maxOffPath;
    }

    public void setMaxOffPath(int maxOffPath) {
        this.maxOffPath = maxOffPath;
    }

    public int getMinDistance() {
        return minDistance;
    }

    public void setMinDistance(int minDistance) {
        this.minDistance = minDistance;
    }

    public int getMinVelocity() {
        return minVelocity;
    }

    public void setMinVelocity(int minVelocity) {
        this.minVelocity = minVelocity;
    }

    /**
     * Returning true marks the event as handled, so handleTouch cancels it in MODE_INTERCEPT.
     */
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        callback.onDoubleTap();
        return true;
    }

    /**
     * Claims every event within a double tap, so in MODE_INTERCEPT those events are cancelled
     * instead of delivered.
     */
    public boolean onDoubleTapEvent(MotionEvent e) {
        return true;
    }

    /**
     * The horizontal test runs first, so a fling that qualifies on both axes counts as left or
     * right. Example: dx 150, dy 40 and x speed 800 swipe left when the start x is larger, while
     * dx 400 exceeds maxOffPath and is ignored.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        boolean result = false;
        float xDiff = Math.abs(e1.getX() - e2.getX());
        float yDiff = Math.abs(e1.getY() - e2.getY());
        if (!(xDiff > maxOffPath) && !(yDiff > maxOffPath)) {
            float xV = Math.abs(velocityX);
            float yV = Math.abs(velocityY);
            if ((xV > minVelocity) && (xDiff > minDistance)) {
                if (e1.getX() > e2.getX())
                    callback.onSwipe(DIRECTION_LEFT);
                else
                    callback.onSwipe(DIRECTION_RIGHT);
                result = true;
            } else if ((yV > minVelocity) && (yDiff > minDistance)) {
                if (e1.getY() > e2.getY())
                    callback.onSwipe(DIRECTION_UP);
                else
                    callback.onSwipe(DIRECTION_DOWN);
                result = true;
            }
        }
        return result;
    }

    /**
     * The tap is re-sent to the Activity with the marker action only in MODE_INTERCEPT.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (touchMode == MODE_INTERCEPT) {
            e.setAction(SYNTHETIC_TAP_ACTION);
            activity.dispatchTouchEvent(e);
        }
        return false;
    }

    /**
     * Returns false, so the up event counts as unconsumed and handleTouch can apply the pending
     * flag to it.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        tapPending = true;
        return false;
    }
}

/*
 * Tracks a two-finger gesture and reports its geometry to a MultiTouchListener. onTouchEvent
 * starts a transform when the second pointer goes down. On each move, updateEvent records the
 * start and current pointer vectors, their midpoint, the pressures and the elapsed time before the
 * listener is called. The start event is a MotionEvent.obtain copy that is replaced whenever the
 * listener returns true, so spans compare against the last handled move. reset recycles these
 * copies.
 */
package com.mivorio.dev319867.app487361;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class MultiTouchDetector
{
    Context context;
    MultiTouchListener listener;

    float edgeSlop;

    /**
     * True from the second pointer going down until a pointer lifts or the gesture is cancelled.
     */
    boolean inTransform;
    boolean handled;

    MotionEvent startEvent;
    private MotionEvent previousEvent;

    private float startDy;
    private float startDx;
    private float deltaX;
    private float deltaY;

    private float currentSpan;
    private float previousSpan;
    float lastSpan;

    float focusX;
    float focusY;

    long timeDelta;
    float pressure;
    float startPressure;
    float moveX;
    float moveY;

    /**
     * Reads pointer 1, so the event needs at least two pointers. Adds pointer 1's local x to the
     * difference between pointer 0's local and raw x.
     */
    static float getCurrentX(MotionEvent motionEvent)
    {
        return motionEvent.getX() - motionEvent.getRawX() + motionEvent.getX(1);
    }

    static float getCurrentY(MotionEvent motionEvent)
    {
        return motionEvent.getY() - motionEvent.getRawY() + motionEvent.getY(1);
    }

    public MultiTouchDetector(Context context, MultiTouchListener listener)
    {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        this.context = context;
        this.listener = listener;
        // Stores the device's scaled edge slop from ViewConfiguration.
        edgeSlop = viewConfiguration.getScaledEdgeSlop();
    }

    /**
     * Recycles the obtained copies, which must not be used afterwards, and clears both flags.
     */
    final void reset()
    {
        if (startEvent != null)
        {
            startEvent.recycle();
            startEvent = null;
        }
        if (previousEvent != null)
        {
            previousEvent.recycle();
            previousEvent = null;
        }
        inTransform = false;
        handled = false;
    }

    /**
     * A second pointer going down starts a transform; each move then asks the listener, and a
     * handled move becomes the new start. A pointer going up or a cancel ends the transform.
     */
    public final void onTouchEvent(MotionEvent event)
    {
        final int action = event.getActionMasked();
        if (!inTransform)
        {
            if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2)
            {
                reset();
                startEvent = MotionEvent.obtain(event);
                inTransform = true;
                updateEvent(event);
            }
        }
        else if (action == MotionEvent.ACTION_MOVE)
        {
            updateEvent(event);
            handled = listener.onScale(this);
            if (handled)
            {
                startEvent.recycle();
                startEvent = MotionEvent.obtain(event);
            }
        }
        else if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_CANCEL)
        {
            reset();
        }
    }

    public final boolean isInProgress()
    {
        return inTransform;
    }

    /**
     * -1 marks the span stale after each updateEvent; the value is computed once and then reused.
     * For example, deltaX 3 and deltaY 4 give a span of 5.
     */
    public final float getCurrentSpan()
    {
        if (this.currentSpan == -1.0F)
            this.currentSpan = ((float)Math.sqrt(this.deltaX * this.deltaX + this.deltaY * this.deltaY));
        return this.currentSpan;
    }

    /**
     * Measured from the start event, so the current span divided by this one gives the scale
     * change since the last handled move.
     */
    public final float getPreviousSpan()
    {
        if (this.previousSpan == -1.0F)
            this.previousSpan = ((float)Math.sqrt(this.startDx * this.startDx + this.startDy * this.startDy));
        return this.previousSpan;
    }

    /**
     * Requires startEvent to be set and both events to carry two pointers.
     */
    final void updateEvent(MotionEvent event)
    {
        if (this.previousEvent != null)
            this.previousEvent.recycle();
        this.previousEvent = MotionEvent.obtain(event);
        this.currentSpan = -1.0F;
        this.previousSpan = -1.0F;
        this.lastSpan = -1.0F;
        float startX0 = this.startEvent.getX(0);
        float startY0 = this.startEvent.getY(0);
        float startX1 = this.startEvent.getX(1);
        float startY1 = this.startEvent.getY(1);
        float currX0 = event.getX(0);
        float currY0 = event.getY(0);
        float currX1 = event.getX(1);
        float currY1 = event.getY(1);
        float currDx = currX1 - currX0;
        float currDy = currY1 - currY0;
        this.startDx = (startX1 - startX0);
        this.startDy = (startY1 - startY0);
        this.deltaX = currDx;
        this.deltaY = currDy;
        // The focus is the midpoint of the two pointers; for example, x0 of 100 and x1 of 300 give
        // 100 + 0.5 × 200 = 200.
        this.focusX = (0.5F * currDx + currX0);
        this.focusY = (0.5F * currDy + currY0);
        this.timeDelta = (event.getEventTime() - this.startEvent.getEventTime());
        this.pressure = (event.getPressure(0) + event.getPressure(1));
        this.startPressure = (this.startEvent.getPressure(0) + this.startEvent.getPressure(1));
    }
}

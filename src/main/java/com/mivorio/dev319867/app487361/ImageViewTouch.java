/*
 * Adds touch input to ImageViewTouchBase. Every event goes first to the two-finger detector, and
 * to the gesture detector only when no pinch is under way. Pinch steps become a ratio of finger
 * spans passed to the scale listener. The gesture listener is given this view, and zoomToAnimated
 * and flingBy post their animations as Runnables to the base view's handler, so each animation
 * runs step by step on that handler's thread.
 */
package com.mivorio.dev319867.app487361;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * An image view that zooms on pinches and double taps, pans on drags and flings.
 */
public class ImageViewTouch extends ImageViewTouchBase implements MultiTouchListener
{
    MultiTouchDetector scaleDetector;
    OnScaleListener scaleListener;
    GestureDetector gestureDetector;

    float scaleFactor = 1;
    int doubleTapDirection = 1;
    boolean userScaled = false;

    public ImageViewTouch(Context context)
    {
        super(context);
        init(context);
    }

    public ImageViewTouch(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    private void init(Context context)
    {
        scaleDetector = new MultiTouchDetector(context, this);
        scaleListener = new ImageViewScaleListener(this, (byte) 0);
        gestureDetector = new GestureDetector(context, new ImageViewGestureListener(this));
    }

    /**
     * Called on a long press that is not part of a pinch; nothing more is done on it yet.
     */
    static void onLongPressed()
    {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // The pinch detector sees every event, so it can track pointers even while the gesture
        // detector is skipped. Skipping the gesture detector during a pinch keeps scrolls and taps
        // from firing mid-pinch.
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress())
        {
            gestureDetector.onTouchEvent(event);
        }
        // Always returns true, so the view keeps receiving the rest of each touch sequence.
        return true;
    }

    @Override
    public boolean onScale(MultiTouchDetector detector)
    {
        // The span ratio is the change since the last step: fingers moving from 200 to 220 px
        // apart give 1.1.
        return scaleListener.onScale(detector.getCurrentSpan() / detector.getPreviousSpan(),
                detector.focusX, detector.focusY);
    }

    /**
     * Steps the zoom up by 1 while the direction is 1, answers the max and turns at the top, and
     * answers 1 on the way back.
     */
    float computeDoubleTapScale(float scale, float maxZoom)
    {
        // With a max of 3: scale 1 gives 2; scale 2 reaches the max, returns 3 and sets the
        // direction to -1; the next tap returns 1 and resets the direction to 1.
        if (doubleTapDirection != 1)
        {
            doubleTapDirection = 1;
            return 1.0F;
        }
        if (scale + 1 < maxZoom)
        {
            return scale + 1;
        }
        doubleTapDirection = -1;
        return maxZoom;
    }

    void zoomToAnimated(float scale, float centerX, float centerY, float durationMs)
    {
        final float startScale = getScale();
        // The last argument is scale change per millisecond: going from 1 to 3 over 300 ms gives
        // about 0.0067. The current time is passed as the start.
        handler.post(new ZoomAnimation(this, durationMs, System.currentTimeMillis(), startScale,
                (scale - startScale) / durationMs, centerX, centerY));
    }

    void flingBy(float dx, float dy)
    {
        // The start time is passed with the distances, so the animation can work out how far to
        // move at each step.
        handler.post(new CenterAnimation(this, System.currentTimeMillis(), dx, dy));
    }
}

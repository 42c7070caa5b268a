/*
 * Robolectric tests that drive an ImageViewTouch with hand-built MotionEvents and check its scale
 * and where its image matrix puts the bitmap. Every event goes through touch, which moves the
 * shared clock forward by a chosen gap, so doubleTap and pinch control how far apart their events
 * reach the gesture detectors. Listeners set the clicked flags. The main looper is idled or
 * stepped wherever the view's reaction is posted rather than immediate.
 */
package com.mivorio.dev319867.app487361;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ImageViewTouchTest {
    private ImageViewTouch view;
    /**
     * Clock for the next event; setup starts it at uptime and only touch moves it forward.
     */
    private long time;
    /**
     * Index 0 is set by the click listener and index 1 by the long-click listener.
     */
    private final boolean[] clicked = new boolean[2];

    @Before
    public void showImage() {
        final Activity activity = Robolectric.setupActivity(Activity.class);
        view = new ImageViewTouch(activity);
        // 100 x 50, fitted into 200 x 200 as 200 x 100 at top 50.
        view.setImageDrawable(new BitmapDrawable(activity.getResources(),
                Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)));
        // A raw 200 is an UNSPECIFIED measure spec of size 200; the layout call then gives the 200
        // x 200 frame that the expected rectangles rely on.
        view.measure(200, 200);
        view.layout(0, 0, 200, 200);
        view.setOnClickListener(v -> clicked[0] = true);
        view.setOnLongClickListener(v -> clicked[1] = true);
        time = SystemClock.uptimeMillis();
    }

    /** Sends an event with one pointer at each x, all at y 100, after the given milliseconds. */
    private void touch(int action, long after, float... xs) {
        time += after;
        final MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        final MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Ids follow indices, so the pointer index packed into a pointer action names pointer
            // 1 as the second finger.
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 100;
            coords[i].pressure = 1;
        }
        // Down time and event time are both the advanced clock; the rest is zero meta and button
        // state, precision 1, and zero device, edge, source and flags.
        view.onTouchEvent(MotionEvent.obtain(time, time, action, xs.length, properties, coords,
                0, 0, 1, 1, 0, 0, 0, 0));
    }

    private void doubleTap() {
        // The 500 ms lead keeps this pair apart from any earlier tap, and the second down comes
        // 100 ms after the first up, inside Android's default 300 ms double-tap window.
        touch(MotionEvent.ACTION_DOWN, 500, 100);
        touch(MotionEvent.ACTION_UP, 50, 100);
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_UP, 50, 100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pinches about x 100 with two fingers whose gaps are the given spans in turn, 10 ms per
     * event; pinch(40, 80) puts them at 80 and 120, then at 60 and 140.
     */
    private void pinch(float... spans) {
        touch(MotionEvent.ACTION_DOWN, 10, 100 - spans[0] / 2);
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10,
                100 - spans[0] / 2, 100 + spans[0] / 2);
        for (int i = 1; i < spans.length; i++) {
            touch(MotionEvent.ACTION_MOVE, 10, 100 - spans[i] / 2, 100 + spans[i] / 2);
        }
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10,
                100 - spans[spans.length - 1] / 2, 100 + spans[spans.length - 1] / 2);
        touch(MotionEvent.ACTION_UP, 10, 100);
    }

    private RectF image() {
        final RectF rect = new RectF(0, 0, 100, 50);
        // The bitmap's own 100 x 50 bounds mapped through the view's matrix give where the image
        // now sits in view pixels.
        view.getImageMatrix().mapRect(rect);
        return rect;
    }

    @Test
    public void doubleTapsStepUpToTheMaxAndBack() {
        doubleTap();
        assertEquals(2, view.getScale(), 0.01);
        doubleTap();
        assertEquals(3, view.getScale(), 0.01);
        doubleTap();
        assertEquals(1, view.getScale(), 0.01);
        assertFalse(clicked[0]);
    }

    @Test
    public void pinchZoomsWithinItsBounds() {
        // Each handled move is the next one's start: 60 / 40 and then 80 / 60 make 2.
        pinch(40, 60, 80);
        assertEquals(2, view.getScale(), 0.01);
        // From 2, the step 60 / 40 reaches the maximum 3, and the move to 200 cannot pass it.
        pinch(40, 60, 200);
        assertEquals(3, view.getScale(), 0.01);
        // A move to a tenth of the span would take 3 to 0.3, but the scale stops at 0.9.
        pinch(200, 20);
        assertEquals(0.9, view.getScale(), 0.01);
        assertFalse(view.scaleDetector.isInProgress());
    }

    @Test
    public void dragPansWithinTheImage() {
        // Doubling about the view's centre makes the image 400 x 200 with its left edge at -100,
        // so a 50 pixel drag to the right leaves it at -50.
        pinch(40, 80);
        touch(MotionEvent.ACTION_DOWN, 10, 0);
        touch(MotionEvent.ACTION_MOVE, 200, 50);
        assertEquals(-50, image().left, 0.01);
        // Past the image's own edge: it stops with its left edge at the view's.
        touch(MotionEvent.ACTION_MOVE, 200, 400);
        assertEquals(0, image().left, 0.01);
        touch(MotionEvent.ACTION_UP, 200, 400);
    }

    @Test
    public void flingEasesAndEndsCentred() throws InterruptedException {
        // A fling whose down the detector never saw comes with no first event: it moves nothing.
        touch(MotionEvent.ACTION_MOVE, 10, 20);
        touch(MotionEvent.ACTION_MOVE, 10, 100);
        touch(MotionEvent.ACTION_UP, 10, 180);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new RectF(0, 50, 200, 150), image());

        touch(MotionEvent.ACTION_DOWN, 10, 20);
        touch(MotionEvent.ACTION_MOVE, 10, 100);
        touch(MotionEvent.ACTION_UP, 10, 180);
        Thread.sleep(100);
        // One posted step shows the fling moving the image right of centre; idling runs the rest,
        // which eases it back to the fitted place.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(image().left > 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new RectF(0, 50, 200, 150), image());
    }

    @Test
    public void tapClicksAndLongPressLongClicksUnlessPinched() {
        touch(MotionEvent.ACTION_DOWN, 10, 100);
        touch(MotionEvent.ACTION_UP, 10, 100);
        // Idling a second runs whatever the tap posted before the click flag is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(clicked[0]);

        touch(MotionEvent.ACTION_DOWN, 10, 100);
        // Holding for a second passes Android's default 500 ms long-press timeout.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        touch(MotionEvent.ACTION_UP, 10, 100);
        assertTrue(clicked[1]);

        clicked[1] = false;
        // After a pinch, the same one-second hold fires no long click.
        pinch(40, 80);
        touch(MotionEvent.ACTION_DOWN, 10, 100);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        touch(MotionEvent.ACTION_UP, 10, 100);
        assertFalse(clicked[1]);
    }
}

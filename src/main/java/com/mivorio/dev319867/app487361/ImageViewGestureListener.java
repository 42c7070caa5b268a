/*
 * Turns single-pointer gestures on an ImageViewTouch into zoom, pan and click actions. It stays
 * inactive for panning and flinging while the scale detector reports a gesture in progress.
 */
package com.mivorio.dev319867.app487361;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ImageViewGestureListener extends GestureDetector.SimpleOnGestureListener
{
    final ImageViewTouch view;

    ImageViewGestureListener(ImageViewTouch view)
    {
        this.view = view;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e)
    {
        float scale = view.getScale();

        float targetScale = view.computeDoubleTapScale(scale, view.getMaxZoom());
        // Clamps the scale to [0.9, maxZoom]; for example, with maxZoom 3 a computed 4 becomes 3.
        // The result is stored as scaleFactor so later pinch scaling continues from it.
        targetScale = Math.min(view.getMaxZoom(), Math.max(targetScale, 0.9f));
        view.scaleFactor = targetScale;
        view.zoomToAnimated(targetScale, e.getX(), e.getY(), 200.0F);
        view.invalidate();
        return super.onDoubleTap(e);
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
    {
        boolean consumed = false;

        // A fling with no first event moves nothing; multi-pointer flings are left to the scale
        // detector.
        if (e1 == null || e2 == null || e1.getPointerCount() > 1 || e2.getPointerCount() > 1)
        {
            consumed = false;
        }
        else if (!view.scaleDetector.isInProgress())
        {
            // Velocity is cut to a third before being passed as the fling amount.
            view.flingBy(velocityX / 3.0F, velocityY / 3.0F);
            view.invalidate();
            consumed = super.onFling(e1, e2, velocityX, velocityY);
        }

        return consumed;
    }

    @Override
    public final void onLongPress(MotionEvent e)
    {
        super.onLongPress(e);
        // A long press counts only if the user has not pinch-scaled, which ImageViewScaleListener
        // records in userScaled.
        if (!view.userScaled)
        {
            view.performLongClick();
            ImageViewTouch.onLongPressed();
        }
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
    {
        boolean consumed = false;

        if (e1 == null || e2 == null)
        {
            consumed = false;
        }
        else if ((e1.getPointerCount() > 1) || (e2.getPointerCount() > 1))
        {
            consumed = false;
        }
        else if (!view.scaleDetector.isInProgress() && (view.getScale() != 1.0f))
        {
            view.scrollImageBy(-distanceX, -distanceY);
            view.invalidate();
            consumed = super.onScroll(e1, e2, distanceX, distanceY);
        }

        return consumed;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e)
    {
        // A click handled by the view consumes the tap; otherwise default handling decides.
        return view.performClick() ? true : super.onSingleTapConfirmed(e);
    }
}

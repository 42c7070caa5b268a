/*
 * Moves an ImageViewTouchBase image by (targetX, targetY) over 500 ms with a cubic ease-out,
 * reposting itself on the view's handler each frame. When time is up, it scrolls by whatever
 * offset getCenter still reports.
 */
package com.mivorio.dev319867.app487361;

import android.graphics.RectF;

final class CenterAnimation implements Runnable
{
    final ImageViewTouchBase view;
    final float duration;
    final float targetX;
    final float targetY;
    float lastX;
    float lastY;
    final long startTime;

    CenterAnimation(ImageViewTouchBase view, long startTime, float targetX, float targetY)
    {
        this.view = view;
        this.duration = 500;
        this.startTime = startTime;
        this.targetX = targetX;
        this.targetY = targetY;
        this.lastX = 0;
        this.lastY = 0;
    }

    @Override
    public final void run()
    {
        final long now = System.currentTimeMillis();
        final float currentMs = Math.min(duration, now - startTime);

        // Eased positions are cumulative, so only the change since the last frame is applied. For
        // example, at 250 ms of 500 the eased X is 0.875 × targetX.
        final float currentX = Easing.easeOut(currentMs, targetX, duration);
        final float currentY = Easing.easeOut(currentMs, targetY, duration);
        view.moveImageBy(currentX - lastX, currentY - lastY);
        lastX = currentX;
        lastY = currentY;
        if (currentMs < duration)
        {
            view.handler.post(this);
        }
        else
        {
            final RectF centered = view.getCenter();
            if ((centered.left != 0) || (centered.top != 0))
            {
                view.scrollImageBy(centered.left, centered.top);
            }
        }
    }
}

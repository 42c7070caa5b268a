/*
 * Zooms an ImageViewTouchBase linearly about a fixed center, reposting itself on the view's
 * handler until duration milliseconds have passed.
 */
package com.mivorio.dev319867.app487361;

final class ZoomAnimation implements Runnable
{
    final ImageViewTouchBase view;
    final float duration;
    final long startTime;
    final float startScale;
    final float scaleDelta;
    final float centerX;
    final float centerY;

    ZoomAnimation(ImageViewTouchBase view, float duration, long startTime, float startScale, float scaleDelta, float centerX, float centerY)
    {
        this.view = view;
        this.duration = duration;
        this.startTime = startTime;
        this.startScale = startScale;
        this.scaleDelta = scaleDelta;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    public final void run()
    {
        final long now = System.currentTimeMillis();
        final float currentMs = Math.min(duration, now - startTime);
        // scaleDelta is a rate per millisecond. For example, a start of 1, a rate of 0.005 and a
        // duration of 200 end at scale 2, and the last frame is clamped to exactly that value.
        final float newScale = startScale + scaleDelta * currentMs;

        view.zoomTo(newScale, centerX, centerY);
        if (currentMs < duration)
        {
            view.handler.post(this);
        }
    }
}

/*
 * Applies pinch-scale steps to an ImageViewTouch and keeps its stored scaleFactor within [0.9,
 * maxZoom].
 */
package com.mivorio.dev319867.app487361;

final class ImageViewScaleListener implements OnScaleListener
{
    final ImageViewTouch view;

    private ImageViewScaleListener(ImageViewTouch view)
    {
        this.view = view;
    }

    ImageViewScaleListener(ImageViewTouch view, byte marker)
    {
        this(view);
    }

    @Override
    public final boolean onScale(float scaleFactor, float centerX, float centerY)
    {
        view.userScaled = true;
        // Each incremental factor is multiplied into the stored scale; for example, 2 × 1.2 gives
        // 2.4, which a maxZoom of 2 clamps to 2.
        float targetScale = view.scaleFactor * scaleFactor;

        targetScale = Math.min(view.getMaxZoom(), Math.max(targetScale, 0.9F));
        view.zoomTo(targetScale, centerX, centerY);
        view.scaleFactor = Math.min(view.getMaxZoom(), Math.max(targetScale, 0.9F));
        view.doubleTapDirection = 1;
        view.invalidate();
        return true;
    }
}

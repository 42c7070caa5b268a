/*
 * ImageViewTouch sends each pinch step here as a ratio: 1.0 means no change, and above 1 means the
 * fingers spread.
 */
package com.mivorio.dev319867.app487361;

public interface OnScaleListener
{
    /**
     * Called with the change in scale since the last call and the focus point; returns whether
     * handled.
     */
    boolean onScale(float scaleFactor, float centerX, float centerY);
}

/*
 * Callback that puts a loaded drawable into an ImageView, but only while the view's tag still
 * equals the Integer given at construction; a reused view showing other data is left alone.
 */
package com.mivorio.dev319867.app487361;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewDrawableTarget implements DrawableCallback {

    public ImageViewDrawableTarget(final ImageView imageView,
                                   final int targetTag) {
        imageRef = new SoftReference<>(imageView);
        this.targetTag = targetTag;
    }

    @Override
    public void onDrawableLoaded(final Drawable drawable) {
        final ImageView imageView = imageRef.get();
        if (imageView != null) {
            final Object objTag = imageView.getTag();
            // For example, with targetTag 5 a view tagged 5 gets the drawable, while a view tagged
            // 7 does not.
            if (objTag != null && objTag instanceof Integer
                    && (Integer) objTag == targetTag) {
                // Clearing the tag makes later results for the same tag be ignored.
                imageView.setTag(null);
                imageView.setImageDrawable(drawable);
            }
        }
    }

    private final SoftReference<ImageView> imageRef;
    private final int targetTag;
}

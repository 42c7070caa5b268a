/*
 * Caches drawables as bitmaps in a Picasso LruCache keyed by the decimal string of the drawable
 * ID, e.g. ID 42 under "42". putDrawable stores a BitmapDrawable's own bitmap, or renders any
 * other drawable into a new ARGB_8888 bitmap. getDrawable wraps a cached bitmap in a new
 * BitmapDrawable, using the resources of a weakly held context.
 */
package com.mivorio.dev319867.app487361;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

/**
 * Implements a simple cache for drawables.
 */
public final class BitmapDrawableCache implements DrawableCache {

    @Override
    public Drawable getDrawable(int drawableId) {
        final Bitmap bitmap = lruCache.get(Integer.toString(drawableId));
        Resources res = null;
        if (contextRef != null) {
            final Context context = contextRef.get();
            if (context != null) {
                res = context.getResources();
            }
        }
        // Returns null both when the ID is not cached and when the context has been collected, so
        // callers cannot tell these cases apart.
        return bitmap != null && res != null ? new BitmapDrawable(
                res, bitmap) : null;
    }

    @Override
    public void putDrawable(int drawableId, Drawable drawable) {
        Bitmap bitmap = null;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Drawables without an intrinsic size report -1, and Bitmap.createBitmap rejects sizes
            // of zero or less, so each side is clamped to at least 1 pixel.
            int width = drawable.getIntrinsicWidth();
            if (width <= 0) {
                width = 1;
            }
            int height = drawable.getIntrinsicHeight();
            if (height <= 0) {
                height = 1;
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            // The bounds must match the canvas, or the drawable would draw at its old bounds and
            // might not fill the bitmap.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        // A BitmapDrawable can hold a null bitmap; in that case nothing is stored.
        if (bitmap != null) {
            lruCache.set(Integer.toString(drawableId), bitmap);
        }
    }

    @Override
    public boolean containsDrawable(int drawableId) {
        return lruCache.get(Integer.toString(drawableId)) != null;
    }

    public BitmapDrawableCache(final Context context) {
        lruCache = new LruCache(context);
        contextRef = new WeakReference<>(context);
    }

    private final LruCache lruCache;
    /**
     * Held weakly so the cache does not keep an Activity or other context alive.
     */
    private WeakReference<Context> contextRef = null;
}

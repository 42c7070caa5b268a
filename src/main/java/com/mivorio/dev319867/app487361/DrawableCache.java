package com.mivorio.dev319867.app487361;

import android.graphics.drawable.Drawable;

/**
 * Interface for caching images. The user must extend this and pass an instance
 * of it to the constructor of IconLoader.
 */
public interface DrawableCache {

    /**
     * Retrieves the drawable associated with the given drawable ID.
     *
     * @param drawableId
     *            The drawable ID.
     * @return The drawable if it's found in the cache; otherwise null.
     */
    Drawable getDrawable(int drawableId);

    /**
     * Inserts the given drawable into the cache.
     *
     * @param drawableId
     *            The drawable ID.
     * @param drawable
     *            The drawable to be cached.
     */
    void putDrawable(int drawableId, Drawable drawable);

    /**
     * Determines whether or not the cache contains a drawable associated with
     * the given ID.
     *
     * @param drawableId
     *            The drawable ID.
     * @return True if the drawable is found in the cache; otherwise false.
     */
    boolean containsDrawable(int drawableId);
}

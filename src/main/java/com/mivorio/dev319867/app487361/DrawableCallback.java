package com.mivorio.dev319867.app487361;

import android.graphics.drawable.Drawable;

/**
 * Implement this to process callbacks.
 */
public interface DrawableCallback {
    /**
     * Called with the drawable once it has loaded.
     */
    void onDrawableLoaded(Drawable drawable);
}

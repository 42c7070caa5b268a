package com.mivorio.dev319867.app487361;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Loads drawables in background.
 */
public final class IconLoader {

    /**
     * The array is held weakly, so it may already be collected; in that case there is nothing to
     * recycle. The reference is cleared, so that the array is recycled only once.
     */
    public final void recycleIcons() {
        if (iconArrayRef != null) {
            final TypedArray typedArray = iconArrayRef.get();
            if (typedArray != null) {
                typedArray.recycle();
            }
            iconArrayRef = null;
        }
    }

    /**
     * The old array is recycled before a new one is obtained; with null resources the reference
     * stays cleared.
     */
    public final void reloadIcons(final Resources resources) {
        recycleIcons();
        if (resources != null) {
            iconArrayRef = new WeakReference<>(
                    resources.obtainTypedArray(iconArrayResId));
        }
    }

    IconLoader(final DrawableCache cache, final Context context) {
        this.cache = cache;
        pendingCallbacks = new ArrayList<>();
        iconArrayResId = R.array.activity_000_icons;
        contextRef = new WeakReference<>(context);
        final Resources res = context.getResources();
        if (res != null) {
            iconArrayRef = new WeakReference<>(
                    res.obtainTypedArray(R.array.activity_000_icons));
        }
    }

    /**
     * A loader with no cache and no icon array, for looking up single drawables by name.
     */
    IconLoader() {
        cache = null;
        pendingCallbacks = new ArrayList<>();
    }

    /**
     * Returns the drawable resource of the given name, or null when there is none.
     */
    public final Drawable load(final Context context, final String name) {
        final Resources res = context.getResources();
        final int resId = res.getIdentifier(name, "drawable", context.getPackageName());
        return resId != 0 ? res.getDrawable(resId) : null;
    }

    final DrawableCache cache;
    final ArrayList<CallbackRequest> pendingCallbacks;

    final Handler handler = new Handler();
    /**
     * The worker thread is only created here; starting it is left to the caller.
     */
    final LoadQueueRunnable loaderRunnable = new LoadQueueRunnable(this, (byte) 0);
    WeakReference<Context> contextRef = null;
    WeakReference<TypedArray> iconArrayRef = null;
    private int iconArrayResId = 0;
    Thread loaderThread = new Thread(loaderRunnable);
}

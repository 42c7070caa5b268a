package com.mivorio.dev319867.app487361;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Loads drawables in background.
 */
public final class IconLoader {

    /**
     * The array is held weakly, so it may already be collected; in that case there is nothing to
     * recycle.
     */
    public final void recycleIcons() {
        if (iconArrayRef != null) {
            final TypedArray typedArray = iconArrayRef.get();
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    /**
     * The old array is recycled before a new one is obtained; with null resources the reference
     * keeps its old, now recycled, value.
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

    final DrawableCache cache;
    final ArrayList<CallbackRequest> pendingCallbacks;

    final Handler handler = new Handler();
    /**
     * The worker thread is only created here; starting it is left to the caller.
     */
    final LoadQueueRunnable refreshTask = new LoadQueueRunnable(this, (byte) 0);
    WeakReference<Context> contextRef = null;
    WeakReference<TypedArray> iconArrayRef = null;
    private int iconArrayResId = 0;
    Thread worker = new Thread(refreshTask);
}

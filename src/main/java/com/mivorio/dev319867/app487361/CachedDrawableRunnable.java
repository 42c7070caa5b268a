/*
 * Posted to the icon loader's handler for a position that is already cached. When run, it reads
 * the cache again and calls back only when both the callback and the drawable are non-null.
 */
package com.mivorio.dev319867.app487361;

import android.graphics.drawable.Drawable;

final class CachedDrawableRunnable implements Runnable
{
    final LoadQueueRunnable loader;
    final CallbackRequest request;

    CachedDrawableRunnable(LoadQueueRunnable loader, CallbackRequest request)
    {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final void run()
    {
        if (request.callback != null)
        {
            final Drawable returnDrawable = loader.owner.cache.getDrawable(request.position);
            if (returnDrawable != null)
            {
                request.callback.onDrawableLoaded(returnDrawable);
            }
        }
    }
}

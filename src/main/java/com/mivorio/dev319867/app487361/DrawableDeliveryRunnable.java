/*
 * Posted to the icon loader's handler to pass a freshly loaded drawable to the request's callback.
 * A request with a null callback is dropped.
 */
package com.mivorio.dev319867.app487361;

import android.graphics.drawable.Drawable;

final class DrawableDeliveryRunnable implements Runnable
{
    final LoadQueueRunnable loader;
    final CallbackRequest request;
    final Drawable drawable;

    DrawableDeliveryRunnable(LoadQueueRunnable loader, CallbackRequest request, Drawable drawable)
    {
        this.loader = loader;
        this.request = request;
        this.drawable = drawable;
    }

    @Override
    public final void run()
    {
        if (request.callback != null)
        {
            request.callback.onDrawableLoaded(drawable);
        }
    }
}

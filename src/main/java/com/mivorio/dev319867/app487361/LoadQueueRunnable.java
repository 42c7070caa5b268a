/*
 * Runs as the body of IconLoader's loader thread. It drains the owner's pending CallbackRequest
 * list from the front and serves each request either from the drawable cache or by reading the
 * icon TypedArray. It then posts a delivery runnable to the owner's handler. The loop ends once
 * the list is empty, so the thread finishes and DashboardListAdapter must start a new one.
 */
package com.mivorio.dev319867.app487361;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class LoadQueueRunnable implements Runnable
{
    final IconLoader owner;

    private LoadQueueRunnable(IconLoader owner)
    {
        this.owner = owner;
    }

    LoadQueueRunnable(IconLoader owner, byte marker)
    {
        this(owner);
    }

    @Override
    public final void run()
    {
        // Synchronizes on this runnable, so threads sharing it never drain the list at the same
        // time.
        synchronized (this)
        {
            while (owner.pendingCallbacks.size() > 0)
            {
                // Take the callback request at the head of the queue
                final CallbackRequest currRequest = owner.pendingCallbacks.remove(0);

                if (currRequest == null)
                {
                    continue;
                }

                if (owner.cache.containsDrawable(currRequest.position) &&
                        owner.cache.getDrawable(currRequest.position) != null)
                {
                    owner.handler.post(new CachedDrawableRunnable(this, currRequest));
                }
                else
                {
                    // The context and icon array are held through references that may be cleared.
                    // A cleared array is rebuilt through reloadIcons if the context is still
                    // available.
                    final Context context;
                    if (owner.contextRef != null)
                    {
                        context = owner.contextRef.get();
                    }
                    else
                    {
                        context = null;
                    }

                    TypedArray iconArray = null;
                    if (owner.iconArrayRef != null)
                    {
                        iconArray = owner.iconArrayRef.get();
                    }

                    if (iconArray == null && context != null)
                    {
                        owner.reloadIcons(context.getResources());
                        if (owner.iconArrayRef != null)
                        {
                            iconArray = owner.iconArrayRef.get();
                        }
                    }

                    // A request is dropped without a callback when there is no context or icon
                    // array, or when its position lies outside [0, 16777215) or past the array's
                    // end.
                    if (context == null || iconArray == null || currRequest == null ||
                            currRequest.position < 0 || currRequest.position >= 16777215 ||
                            currRequest.position >= iconArray.length())
                    {
                        continue;
                    }

                    try
                    {
                        final Drawable currDrawable = iconArray.getDrawable(currRequest.position);
                        if (currDrawable != null)
                        {
                            // Caching before posting lets later requests for the same position
                            // take the cached path.
                            owner.cache.putDrawable(currRequest.position, currDrawable);
                            owner.handler.post(new DrawableDeliveryRunnable(this, currRequest, currDrawable));
                        }
                    }
                    catch (Resources.NotFoundException e)
                    {
                    }
                }
            }
        }
    }
}

/*
 * resetFallbackIndex answers a loaded ad and getNextFallbackNetwork a failed one, which is given
 * the activity and parent view to try again in.
 */
package com.mivorio.dev319867.app487361;

import android.app.Activity;
import android.view.View;

/**
 * Told by a banner when its ad loaded, or when it failed and the next network should be tried.
 */
public interface FallbackListener
{
    void resetFallbackIndex();

    void getNextFallbackNetwork(Activity activity, View parent);
}

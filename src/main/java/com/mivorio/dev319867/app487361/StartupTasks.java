/*
 * Called from a screen's onCreate. prepare must come first, because the interstitial field stays
 * null until it runs.
 */
package com.mivorio.dev319867.app487361;

import android.app.Activity;

final class StartupTasks
{
    /**
     * Loads the interstitial for this screen unless one is loaded already.
     */
    static void run(final Activity activity)
    {
        ActivityTaskRunner.prepare();
        if (!ActivityTaskRunner.interstitial.isAdLoaded())
        {
            ActivityTaskRunner.interstitial.loadAd(activity);
        }
    }
}

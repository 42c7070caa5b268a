/*
 * Static hub between screens and ads: prepare creates the one shared interstitial, and run puts a
 * task behind it. The lifecycle methods pass each activity callback on to FallbackNetworkChain.
 * StartupTasks shares the interstitial field, calling prepare and then loading the ad, and tests
 * reset it to null. Calling run before prepare is allowed and simply runs the task.
 */
package com.mivorio.dev319867.app487361;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Runs tasks behind the app's interstitial and hands the activity lifecycle to the ad networks.
 */
public final class ActivityTaskRunner
{
    private static final String INTERSTITIAL_PLACEMENT_ID = "app487361_interstitial";

    /**
     * Null until prepare is first called.
     */
    static InterstitialHelperBase interstitial = null;

    public static void prepare()
    {
        // Later calls keep the first helper, so an ad loaded while one screen is open can be shown
        // over another.
        if (interstitial == null)
        {
            interstitial = new FacebookInterstitialHelper(INTERSTITIAL_PLACEMENT_ID);
        }
    }

    /**
     * With an ad loaded the task runs when the ad closes; otherwise it runs at once.
     */
    public static void run(final Activity activity, final Runnable task)
    {
        if (interstitial != null && interstitial.isAdLoaded())
        {
            interstitial.show(activity, task);
        }
        else
        {
            task.run();
        }
    }

    public static void setupContentLayout(final Activity activity, final LinearLayout layout, final AdConfig config)
    {
        FallbackNetworkChain.getBanner().show(activity, layout, config);
    }

    public static void onStart(final Activity activity)
    {
        FallbackNetworkChain.dispatchStart();
    }

    public static void onResume(final Activity activity)
    {
        FallbackNetworkChain.dispatchResume();
    }

    public static void onPause(final Activity activity)
    {
        FallbackNetworkChain.dispatchPause();
    }

    public static void onStop(final Activity activity)
    {
        FallbackNetworkChain.dispatchStop();
    }

    public static void onDestroy(final Activity activity)
    {
        // The destroyed activity goes to the chain before the destroy dispatch. Then the
        // interstitial drops its reference if this was the activity an ad last showed over.
        FallbackNetworkChain.dispatchActivity(activity);
        FallbackNetworkChain.dispatchDestroy();
        if (interstitial != null)
        {
            interstitial.onActivityDestroyed(activity);
        }
    }

    /**
     * A hook for the back key; nothing is done on it yet.
     */
    public static void onBackPressed(final Activity activity)
    {
    }
}

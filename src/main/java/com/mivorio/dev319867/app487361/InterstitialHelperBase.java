/*
 * Subclasses load and show the ad, and report back by calling onClosed or onFailed. This base
 * keeps the one pending task and runs it at most once, on whichever report comes first.
 * currentContext is static, shared by every helper, and points at the activity that the last show
 * used.
 */
package com.mivorio.dev319867.app487361;

import android.app.Activity;
import android.content.Context;

/**
 * Base for interstitial ads: keeps the task behind an ad and runs it once the ad is done with.
 */
public abstract class InterstitialHelperBase
{
    /**
     * The activity an ad is shown over; cleared when that activity is destroyed.
     */
    static Context currentContext = null;

    private Runnable pendingTask = null;

    protected abstract InterstitialRunMode getRunMode();

    protected abstract boolean loadAd(Activity activity);

    protected abstract boolean isAdLoaded();

    protected abstract boolean showAd();

    /**
     * Shows the ad over the activity; the task runs at once unless the ad shows and runs it on
     * close.
     */
    final void show(final Activity activity, final Runnable task)
    {
        // Only one task is held at a time, so a newer show replaces the one kept before.
        pendingTask = task;
        currentContext = activity;
        // The task waits only when the ad showed and the mode is RUN_ON_CLOSED. When the show
        // fails, the task runs now.
        if (!showAd() || getRunMode() != InterstitialRunMode.RUN_ON_CLOSED)
        {
            onClosed();
        }
    }

    /**
     * Runs the kept task, once.
     */
    protected final void onClosed()
    {
        // The field is cleared before the task runs, so a close and a failure both reported, or a
        // task that calls show again, still run each task only once.
        final Runnable task = pendingTask;
        pendingTask = null;
        if (task != null)
        {
            task.run();
        }
    }

    /**
     * A failed ad holds no task back.
     */
    protected final void onFailed()
    {
        onClosed();
    }

    protected void onActivityDestroyed(final Activity activity)
    {
        if (currentContext == activity)
        {
            currentContext = null;
        }
    }
}

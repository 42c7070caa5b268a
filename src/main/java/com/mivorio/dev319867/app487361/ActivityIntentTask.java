/*
 * Wraps one startActivity call as a Runnable, so that a launch can wait behind an interstitial ad
 * and run only when ActivityTaskRunner calls it.
 */
package com.mivorio.dev319867.app487361;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the intent from the activity when run.
 */
final class ActivityIntentTask implements Runnable
{
    final Activity activity;
    final Intent intent;

    ActivityIntentTask(Activity activity, Intent intent)
    {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run()
    {
        activity.startActivity(intent);
    }
}

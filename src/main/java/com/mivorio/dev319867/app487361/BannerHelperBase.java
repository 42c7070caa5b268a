/*
 * Shows a banner by inflating a subclass-chosen layout into a parent ViewGroup, letting the
 * subclass wire the ad into it, and optionally sliding the banner off screen later. show calls the
 * subclass hooks in order: isEnabled, then getLayoutId, then setupView. onActivityDestroyed is an
 * empty hook that subclasses override for cleanup. fallbackListener is shared with subclasses,
 * which report load success or failure to it.
 */
package com.mivorio.dev319867.app487361;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class BannerHelperBase
{
    /**
     * Package-visible so it can be assigned from outside; subclasses notify it when a load
     * succeeds or fails.
     */
    FallbackListener fallbackListener = null;

    private boolean started = false;

    /**
     * Returns true once the inflated view has been added to parent, even if setupView reported
     * failure. Returns false when activity or parent is null, when the helper is disabled, or when
     * inflation yields nothing.
     */
    public boolean show(final Activity activity, final ViewGroup parent, final AdConfig config)
    {
        boolean created = false;

        if (activity != null && parent != null)
        {
            created = false;
            final LayoutInflater adLayoutInflater = activity.getLayoutInflater();
            final int adLayoutId = getLayoutId();
            View adView = null;

            if (isEnabled())
            {
                if (adLayoutInflater != null)
                {
                    adView = adLayoutInflater.inflate(adLayoutId, null);
                }

                if (adView != null)
                {
                    setupView(activity, adView);
                }
            }

            if (adView != null)
            {
                parent.addView(adView);
                created = true;

                // For UP and DOWN with auto-hide on, a 500 ms slide by the view's full height is
                // posted to start 20 seconds after showing: -1 moves it upward and +1 moves it
                // downward. Any other config leaves the banner in place.
                switch (config)
                {
                    case UP:
                        if (AdUtils.isAutoHideEnabled(activity))
                        {
                            // The no-argument Handler binds to the calling thread's Looper, so
                            // show must run on a thread that has one.
                            final Handler delayer = new Handler();
                            TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1f);
                            ta.setDuration(500);
                            ta.setInterpolator(new AccelerateInterpolator(1f));
                            ta.setAnimationListener(new AdViewAnimationListener(adView));
                            delayer.postDelayed(new AnimationStarter(adView, ta), 20000);
                        }
                        break;
                    case DOWN:
                        if (AdUtils.isAutoHideEnabled(activity))
                        {
                            final Handler delayer = new Handler();
                            TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1f);
                            ta.setDuration(500);
                            ta.setInterpolator(new AccelerateInterpolator(1f));
                            ta.setAnimationListener(new AdViewAnimationListener(adView));
                            delayer.postDelayed(new AnimationStarter(adView, ta), 20000);
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        return created;
    }

    protected abstract boolean isEnabled();

    protected abstract int getLayoutId();

    protected abstract boolean setupView(final Activity activity, View adView);

    protected void onActivityDestroyed(final Activity activity)
    {
    }
}

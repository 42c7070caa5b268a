/*
 * Drives an Audience Network interstitial through the InterstitialHelperBase contract. loadAd
 * creates a fresh InterstitialAd and starts loading it, isAdLoaded and showAd check the load
 * state, and the listener callbacks report back through onClosed and onFailed. Dismissal, errors
 * and activity destruction each destroy the current ad object.
 */
package com.mivorio.dev319867.app487361;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialHelper extends InterstitialHelperBase implements AdListener, InterstitialAdListener
{
    private String placementId = null;
    private InterstitialAd interstitialAd = null;
    /**
     * Set true only by onAdLoaded for the current ad, and reset on every new load and on
     * dismissal.
     */
    private boolean adLoaded = false;

    public FacebookInterstitialHelper(final String thePlacementId)
    {
        super();

        placementId = thePlacementId;
    }

    private void validatePlacement()
    {
        if ("".equals(placementId))
        {

        }
    }

    @Override
    protected final InterstitialRunMode getRunMode()
    {
        return InterstitialRunMode.RUN_ON_CLOSED;
    }

    /**
     * Returns true whenever activity is non-null, because the constructor call either yields an ad
     * or throws. Loading finishes later through onAdLoaded or onError.
     */
    @Override
    protected final boolean loadAd(Activity activity)
    {
        boolean requested = false;

        if (activity != null)
        {
            adLoaded = false;
            interstitialAd = new InterstitialAd(activity, placementId);

            if (interstitialAd != null)
            {
                interstitialAd.setAdListener(this);
                interstitialAd.loadAd();
            }

            if (interstitialAd != null)
            {
                requested = true;
            }
        }

        return requested;
    }

    @Override
    protected final void onActivityDestroyed(Activity activity)
    {
        if (interstitialAd != null)
        {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        super.onActivityDestroyed(activity);
    }

    /**
     * The helper's own flag and the SDK's report must both be true before the ad counts as ready.
     */
    @Override
    protected final boolean isAdLoaded()
    {
        return ((interstitialAd != null) && adLoaded && interstitialAd.isAdLoaded());
    }

    /**
     * Destroys the ad and clears the shared static context before onClosed runs; adLoaded is reset
     * last.
     */
    @Override
    public final void onInterstitialDismissed(Ad facebookAd)
    {
        validatePlacement();

        if (interstitialAd != null)
        {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        // Release the static context reference.
        InterstitialHelperBase.currentContext = null;

        onClosed();

        adLoaded = false;
    }

    @Override
    protected final boolean showAd()
    {
        boolean isReady = false;

        if (interstitialAd != null)
        {
            if (interstitialAd.isAdLoaded())
            {
                // Returns the SDK's show result, or false when no ad is loaded.
                isReady = interstitialAd.show();
            }
        }

        return isReady;
    }

/* ************************** Facebook InterstitialAdListener Implementation ************************** */

    @Override
    public final void onAdLoaded(Ad facebookAd)
    {
        if (interstitialAd != null)
        {
            if (facebookAd == interstitialAd)
            {
                // Code to be executed when an ad finishes loading.
                adLoaded = true;
                validatePlacement();
            }
        }
    }

    @Override
    public final void onError(Ad facebookAd, AdError error)
    {
        // Any error destroys the current ad and reports failure through onFailed.
        validatePlacement();

        if (interstitialAd != null)
        {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        onFailed();
    }

    @Override
    public final void onAdClicked(Ad facebookAd)
    {
    }
}

/*
 * Runs an Audience Network banner inside the layout that BannerHelperBase inflates: setupView
 * builds an AdView, adds it to the adHeader container and starts loading. Load results come back
 * through the AdListener callbacks, which act only on the helper's current AdView. Success resets
 * the fallback index; failure hands over to the next fallback network and then destroys the view.
 * onActivityDestroyed finds banners in the activity's adHeader and destroys them.
 */
package com.mivorio.dev319867.app487361;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * Facebook Audience Network banner; a failed load is handed to the fallbackListener.
 */
public final class FacebookBannerHelper extends BannerHelperBase implements AdListener
{
    private String adId = null;
    private AdView adView = null;
    /**
     * The activity passed to the latest setupView. It is given to the fallback listener on error
     * and cleared when that activity is destroyed.
     */
    private Activity activity = null;

    public FacebookBannerHelper(final String theAdId)
    {
        super();
        adId = theAdId;
    }

    @Override
    protected final boolean isEnabled()
    {
        return true;
    }

    @Override
    protected final int getLayoutId()
    {
        return R.layout.facebook_audience_network_layout;
    }

    @Override
    protected final void onActivityDestroyed(final Activity activity)
    {
        if (activity != null)
        {
            // Look for the banner inside the activity's ad header
            LinearLayout adHeader;
            AdView adView = null;
            if (activity != null && (adHeader = (LinearLayout) activity.findViewById(R.id.adHeader)) != null)
            {
                final int childCount = adHeader.getChildCount();
                // If several AdView children exist, only the last one found is destroyed.
                for (int i = 0; i < childCount; i++)
                {
                    final View child = adHeader.getChildAt(i);
                    if (child instanceof AdView)
                    {
                        adView = (AdView) child;
                    }
                }
            }

            if (adView != null)
            {
                adView.removeAllViews();
                adView.destroy();
            }

            // The stored activity is dropped only when it is the one being destroyed, so a newer
            // activity stays referenced.
            if (activity == this.activity)
            {
                this.activity = null;
            }
        }
    }

    @Override
    protected final boolean setupView(final Activity activity, final View adView)
    {
        this.activity = activity;

        boolean created = false;

        // is_tablet selects the taller 90 banner size instead of the 50 one.
        final boolean isTablet = activity.getResources().getBoolean(R.bool.is_tablet);

        if (adView != null)
        {
            final AdSize bannerSize = isTablet ? AdSize.BANNER_HEIGHT_90 : AdSize.BANNER_HEIGHT_50;

            this.adView = new AdView(activity, adId, bannerSize);

            if (this.adView != null)
            {
                // Here adHeader is looked up inside the inflated view, but on destroy it is looked
                // up in the activity, so it must be present in the attached layout.
                LinearLayout adHeader = (LinearLayout) adView.findViewById(R.id.adHeader);

                if (adHeader != null)
                {
                    adHeader.addView(this.adView);

                    this.adView.setAdListener(this);

                    // Start loading the ad.
                    this.adView.loadAd();

                    created = true;
                }
                else
                {
                    // Without a container, the new AdView is destroyed and dropped, and setupView
                    // returns false.
                    this.adView.removeAllViews();
                    this.adView.destroy();
                    this.adView = null;
                }
            }
        }

        return created;
    }

    /* ************************** Facebook AdListener Implementation ************************** */

    @Override
    public final void onAdLoaded(Ad facebookAd)
    {
        if (facebookAd == adView)
        {
            // Code to be executed when an ad finishes loading.
            if (fallbackListener != null)
            {
                fallbackListener.resetFallbackIndex();
            }
        }
    }

    @Override
    public final void onAdClicked(Ad facebookAd)
    {
    }

    @Override
    public final void onError(Ad facebookAd, AdError error)
    {
        if (facebookAd == adView)
        {
            // Code to be executed when an ad request fails.
            if (adView != null)
            {
                // The fallback listener receives the view before it is destroyed and nulled here.
                if (fallbackListener != null)
                {
                    fallbackListener.getNextFallbackNetwork(activity, adView);
                }
                adView.destroy();
                adView = null;
            }
        }
    }
}

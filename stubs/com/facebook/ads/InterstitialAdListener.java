/*
 * Stand-in for the Facebook Audience Network SDK, an ad service that is not rebuilt here: no
 * network, no real ads. Only what the app calls.
 */
package com.facebook.ads;

/**
 * Lacks onInterstitialDisplayed, which the real SDK's listener declares.
 */
public interface InterstitialAdListener extends AdListener {
    /**
     * The interstitial was closed.
     */
    void onInterstitialDismissed(Ad ad);
}

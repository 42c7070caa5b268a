/*
 * Stand-in for the Facebook Audience Network SDK, an ad service that is not rebuilt here: no
 * network, no real ads. Only what the app calls.
 */
package com.facebook.ads;

/**
 * Lacks onLoggingImpression, which the real SDK's AdListener also declares.
 */
public interface AdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError error);

    /**
     * The ad was clicked.
     */
    void onAdClicked(Ad ad);
}

/*
 * Stand-in for the Facebook Audience Network SDK, an ad service that is not rebuilt here: no
 * network, no real ads. Only what the app calls.
 */
package com.facebook.ads;

/**
 * Only two heights; the real SDK's AdSize also offers RECTANGLE_HEIGHT_250.
 */
public enum AdSize {
    BANNER_HEIGHT_50(50),
    BANNER_HEIGHT_90(90);

    final int heightDp;

    AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}

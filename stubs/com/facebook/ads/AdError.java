/*
 * Stand-in for the Facebook Audience Network SDK, an ad service that is not rebuilt here: no
 * network, no real ads. Only what the app calls.
 */
package com.facebook.ads;

/**
 * Carries only a code; the real SDK's AdError also has a message.
 */
public final class AdError {
    private final int errorCode;

    public AdError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

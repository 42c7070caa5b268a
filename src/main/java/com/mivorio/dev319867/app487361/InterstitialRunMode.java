/*
 * A single value, which show compares against to decide whether the task waits for the ad.
 */
package com.mivorio.dev319867.app487361;

/**
 * When the task behind an interstitial runs: once the ad is closed.
 */
public enum InterstitialRunMode
{
    RUN_ON_CLOSED
}

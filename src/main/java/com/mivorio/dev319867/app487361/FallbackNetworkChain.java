/*
 * Holds the app's banner helpers in static fields and picks the next fallback network when a
 * banner reports failure. getBanner creates the banner on first use and registers a new instance
 * of this class as its fallback listener. A failure then calls getNextFallbackNetwork, which
 * advances a shared fallback index, sets up any chosen network in its layout under the given
 * parent, and registers itself on that network. dispatchActivity forwards an Activity to every
 * handler created so far. All state is static, so every instance shares one index and one set of
 * handlers.
 */
package com.mivorio.dev319867.app487361;

import android.app.Activity;
import android.view.View;

/**
 * This is where we handle the chaining of a few different network types and
 * track the current fallback the ad system is using.
 **/
public final class FallbackNetworkChain implements FallbackListener {
    private static final String BANNER_PLACEMENT_ID = "app487361_banner";

    /**
     * Hands out the app's banner, created on first use with a chain to fall back on.
     */
    static BannerHelperBase getBanner() {
        // The first call creates the banner and later calls return the same object, so its
        // listener is attached only once.
        if (secondHandler == null) {
            secondHandler = new FacebookBannerHelper(BANNER_PLACEMENT_ID);
            secondHandler.fallbackListener = new FallbackNetworkChain();
        }
        return secondHandler;
    }

    /**
     * Passes the Activity to each handler that is not null, in a fixed order; handlers never
     * created are skipped.
     */
    static void dispatchActivity(Activity activity) {
        if (firstHandler != null)
            firstHandler.handle(activity);
        if (secondHandler != null)
            secondHandler.onActivityDestroyed(activity);
        if (thirdHandler != null)
            thirdHandler.handle(activity);
        if (fourthHandler != null)
            fourthHandler.handle(activity);
        if (fifthHandler != null)
            fifthHandler.handle(activity);
        if (sixthHandler != null)
            sixthHandler.handle(activity);
        if (seventhHandler != null)
            seventhHandler.onActivityDestroyed(activity);
        if (eighthHandler != null)
            eighthHandler.handle(activity);
        if (ninthHandler != null)
            ninthHandler.onActivityDestroyed(activity);
        if (tenthHandler != null)
            tenthHandler.handle(activity);
        if (eleventhHandler != null)
            eleventhHandler.onActivityDestroyed(activity);
        if (twelfthHandler != null)
            twelfthHandler.handle(activity);
        if (thirteenthHandler != null)
            thirteenthHandler.onActivityDestroyed(activity);
        if (fourteenthHandler != null)
            fourteenthHandler.onActivityDestroyed(activity);
        if (fifteenthHandler != null)
            fifteenthHandler.handle(activity);
    }

    // The handlers take no action on this event.
    static void dispatchStart() {
    }

    // The handlers take no action on this event.
    static void dispatchResume() {
    }

    // The handlers take no action on this event.
    static void dispatchPause() {
    }

    // The handlers take no action on this event.
    static void dispatchStop() {
    }

    static void dispatchDestroy() {
    }

    private static final boolean verbose = false;
    /**
     * With enabled false, the LeadBolt branch's test is always false; maxFallbackIndex is
     * Math.max(0, 9) = 9 either way.
     */
    private static final boolean enabled = false;

    @Override
    public void getNextFallbackNetwork(Activity activity, View parent) {
        // With a null parent nothing changes, not even the index.
        if (parent != null) {
            // The shared index moves forward before the search, so consecutive failures start one
            // step further on, e.g. from 0 the search begins at 1.
            int nextIndex = currentFallbackIndex + 1;
            currentFallbackIndex = nextIndex;
            BannerHelperBase network = null;
            do {
                // With enabled false, nextIndex counts up until it passes 9, then the loop exits
                // with network still null.
                if (nextIndex > maxFallbackIndex)
                    break;
                // LeadBolt is only chosen when enabled and at its index
                else if (enabled && nextIndex == -1) {
                    currentFallbackIndex = nextIndex;
                    if (seventhHandler == null)
                        seventhHandler = new LeadBoltNetwork();
                    network = seventhHandler;
                    break;
                }
                nextIndex++;
            } while (true);
            if (network != null) {
                // Registering this chain means a failure of the new network comes back here to try
                // the next index.
                network.fallbackListener = this;
                final int layoutId = network.getLayoutId();
                final View networkLayout = ViewFinder.find(parent, layoutId);
                // setupView runs only when the network's layout ID is found under the parent view.
                if (networkLayout != null) {
                    network.setupView(activity, networkLayout);
                }
            }
        }
    }

    @Override
    public void resetFallbackIndex() {
        // After a reset, the next failure starts its search at index 1.
        currentFallbackIndex = 0;
    }

    /**
     * Static, so these handlers are shared by every chain instance and live as long as the class
     * is loaded.
     */
    private static LifecycleHandlerA firstHandler;
    private static FacebookBannerHelper secondHandler;
    private static LifecycleHandlerC thirdHandler;
    private static LifecycleHandlerD fourthHandler;
    private static LifecycleHandlerE fifthHandler;
    private static LifecycleHandlerF sixthHandler;
    private static LeadBoltNetwork seventhHandler;
    private static LifecycleHandlerG eighthHandler;
    private static EmptyFallbackNetworkC ninthHandler;
    private static LifecycleHandlerH tenthHandler;
    private static EmptyFallbackNetworkD eleventhHandler;
    private static LifecycleHandlerI twelfthHandler;
    private static EmptyFallbackNetworkB thirteenthHandler;
    private static EmptyFallbackNetworkA fourteenthHandler;
    private static LifecycleHandlerJ fifteenthHandler;

    // Highest index the fallback search tries.
    private static final int maxFallbackIndex = Math.max(enabled ? 1 : 0, 9);
    /**
     * Shared by all instances; getNextFallbackNetwork advances it and resetFallbackIndex sets it
     * back to 0.
     */
    private static int currentFallbackIndex = 0;
    private static int indexC = -1;
    private static int indexD = -1;
    private static int indexE = -1;
    private static int indexF = -1;
    private static int indexG = -1;
    private static int indexH = -1;
    private static int indexI = 0;
    private static int indexJ = -1;
    private static int indexK = -1;
    private static int indexL = -1;
    private static int indexM = -1;
    private static int indexN = -1;
    private static int indexO = -1;
    private static int indexP = -1;
    private static int indexQ = -1;
    private static int indexR = -1;
    private static int indexS = -1;
    private static int indexT = -1;
    private static int indexU = -1;
    private static int indexV = -1;
    private static int indexW = -1;
    private static int indexX = -1;
    private static int indexY = -1;
    private static int indexZ = -1;
    private static int indexA = -1;
    private static int indexB = -1;
    private static int indexCap = -1;
    private static int indexD2 = -1;
    private static int indexE2 = -1;
    private static int indexF2 = -1;
    private static boolean flagG = false;
}

/*
 * Stand-in for the Facebook Audience Network SDK, an ad service that is not rebuilt here: no
 * network, no real ads. Only what the app calls.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A banner that shows as a plain bar of its size's height; a load always succeeds.
 */
public class AdView extends LinearLayout implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;

    /**
     * The placement id is ignored and no request goes out, unlike the real AdView, whose load
     * fetches an ad over the network.
     */
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setBackgroundColor(0xFF3B5998);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(size.heightDp * context.getResources().getDisplayMetrics().density)));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Reports the ad loaded on the main looper, unless destroyed by then.
     */
    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded(AdView.this);
                }
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}

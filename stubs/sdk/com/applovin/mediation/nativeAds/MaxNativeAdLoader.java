/*
 * Stand-in for the AppLovin MAX native ad loader (an ad service, not rebuilt here). loadAd hands
 * a placeholder MaxNativeAdView and its MaxAd to the listener on the main thread, or reports a
 * failed load when the ad unit id is empty. No network.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import java.util.HashMap;
import java.util.Map;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private final Map<MaxAd, MaxNativeAdView> loaded = new HashMap<>();
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId.isEmpty()) {
                    listener.onNativeAdLoadFailed(adUnitId, new MaxError());
                    return;
                }
                MaxAd ad = new MaxAd();
                MaxNativeAdView view = new MaxNativeAdView(adUnitId, context);
                loaded.put(ad, view);
                listener.onNativeAdLoaded(view, ad);
            }
        });
    }

    /** Takes the ad's view off the screen; the ad can't be shown again. */
    public void destroy(MaxAd ad) {
        MaxNativeAdView view = loaded.remove(ad);
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}

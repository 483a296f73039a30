/*
 * Stand-in for the AppLovin MAX banner view (an ad service, not rebuilt here). loadAd shows a
 * plain placeholder marked as an ad and calls onAdLoaded on the main thread, or onAdLoadFailed
 * when the ad unit id is empty; destroy takes the ad away. No network.
 */
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId.isEmpty()) {
                    listener.onAdLoadFailed(adUnitId, new MaxError());
                    return;
                }
                TextView placeholder = new TextView(getContext());
                placeholder.setText("Ad: AppLovin banner " + adUnitId);
                placeholder.setTextColor(Color.BLACK);
                placeholder.setGravity(Gravity.CENTER);
                addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                listener.onAdLoaded(new MaxAd());
            }
        });
    }

    /** Ends the ad: its placeholder goes and it shows nothing more. */
    public void destroy() {
        removeAllViews();
    }
}

/*
 * Stand-in for the AppLovin MAX native ad view (an ad service, not rebuilt here): a plain
 * placeholder marked as an ad, naming its ad unit.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class MaxNativeAdView extends TextView {
    public MaxNativeAdView(String adUnitId, Context context) {
        super(context);
        setText("Ad: AppLovin native " + adUnitId);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.rgb(255, 220, 120));
    }
}

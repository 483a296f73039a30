/*
 * Stand-in for the StartApp interstitial (an ad service, not rebuilt here). showAd puts a plain
 * full-screen placeholder over the activity, which a tap closes. There is no StartApp splash to
 * turn off. No network.
 */
package com.startapp.sdk.adsbase;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class StartAppAd {
    public static void disableSplash() {
    }

    public static void showAd(Context context) {
        final ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        final TextView placeholder = new TextView(context);
        placeholder.setText("Ad: StartApp interstitial");
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.rgb(90, 30, 120));
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                content.removeView(placeholder);
            }
        });
        content.addView(placeholder, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}

/*
 * Stand-in for the StartApp medium rectangle view (an ad service, not rebuilt here): a plain
 * placeholder marked as an ad. No network.
 */
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class Mrec extends TextView {
    public Mrec(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad: StartApp MREC");
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(160, 60, 120));
        setGravity(Gravity.CENTER);
        setMinHeight((int) (250 * getResources().getDisplayMetrics().density));
    }
}

/*
 * Stand-in for the StartApp banner view (an ad service, not rebuilt here): a plain placeholder
 * marked as an ad. No network.
 */
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class Banner extends TextView {
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad: StartApp banner");
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(120, 60, 160));
        setGravity(Gravity.CENTER);
        setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
    }
}

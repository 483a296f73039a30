/*
 * Displays a native ad as one TextView, black text on a light grey-blue background, filling the
 * frame's width. The constructor builds and adds the text view, and setNativeAd later changes only
 * its text.
 */
package dorriria.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows an AdMob native ad, its headline on a plain background, with the styles it is given.
 */
public class TemplateView extends FrameLayout {
    private final TextView headlineView;
    private NativeTemplateStyle styles;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headlineView = new TextView(context);
        headlineView.setTextColor(Color.BLACK);
        headlineView.setBackgroundColor(Color.rgb(230, 230, 240));
        // The headline spans the parent's width and is as tall as its text.
        addView(headlineView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(NativeAd nativeAd) {
        // Only the ad's headline is used, and a second call replaces the text. The nativeAd
        // argument must not be null.
        headlineView.setText(nativeAd.getHeadline());
    }
}

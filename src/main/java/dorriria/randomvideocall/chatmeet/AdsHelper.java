package dorriria.randomvideocall.chatmeet;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * AppLovin MAX interstitial and native ads shared by every screen, with the ids in Splash.
 */
public class AdsHelper {
    private static MaxInterstitialAd interstitialAd;
    private static MaxNativeAdLoader nativeAdLoader;
    private static MaxAd nativeAd;

    /**
     * Creates and loads the interstitial for Splash.interid. It replaces the one loaded before.
     */
    public static void loadintertitial(Activity activity) {
        interstitialAd = new MaxInterstitialAd(Splash.interid, activity);
        interstitialAd.loadAd();
    }

    /**
     * Shows the interstitial over the activity once it has loaded. Until then nothing shows.
     */
    public static void showIntertitial(Activity activity) {
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd(activity);
        }
    }

    /**
     * Loads one native ad for Splash.applovinativeid into the container, keeping one at a time.
     */
    public static void createNativeAd(Activity activity, final FrameLayout nativeAdContainer) {
        nativeAdLoader = new MaxNativeAdLoader(Splash.applovinativeid, activity);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                if (nativeAd != null) {
                    nativeAdLoader.destroy(nativeAd);
                }
                nativeAd = ad;
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(nativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
            }
        });
        nativeAdLoader.loadAd();
    }
}

package dorriria.randomvideocall.chatmeet;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * AdMob banner and interstitial shared by every screen, with the ids in Splash.
 */
public class Admob {
    /** The loaded interstitial; null until one has loaded and after a failed load. */
    public static InterstitialAd mInterstitialAd;

    /**
     * Puts a banner for Splash.admobbannerid into the container (R.id.admobbannerad) and loads it.
     */
    public static void loadad(Activity activity, View adContainer) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(Splash.admobbannerid);
        ((ViewGroup) adContainer).addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads the interstitial for Splash.admobinterid into mInterstitialAd.
     */
    public static void loadinad(Activity activity) {
        InterstitialAd.load(activity, Splash.admobinterid, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }
}

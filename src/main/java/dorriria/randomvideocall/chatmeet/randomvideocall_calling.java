/*
 * Shows the calling screen: a single blinking button leads to the video screen, and ads selected
 * by Splash flags are loaded around it. There is no policy dialog here; a click starts
 * randomvideocall_video directly and then tries each enabled interstitial. onCreate sets ads up in
 * a fixed order: the AppLovin banner and native ad wait for the SDK callback, then come the AdMob
 * native ad, the AdsHelper interstitial, StartApp visibility, and the AdMob banner and
 * interstitial. onDestroy frees the AppLovin banner and native ad only if they were created.
 */
package dorriria.randomvideocall.chatmeet;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppAd;

import dorriria.google.android.ads.nativetemplates.NativeTemplateStyle;
import dorriria.google.android.ads.nativetemplates.TemplateView;

public class randomvideocall_calling extends AppCompatActivity {
    Button button1;
    View view;
    private ImageView imageView;
    /**
     * Created only in createBannerAd, after SDK initialization and only when the banner flag is
     * "yes"; until then it is null.
     */
    private MaxAdView adView;
    private MaxNativeAdLoader nativeAdLoader;
    /**
     * Assigned only by createNativeAd's load callback, so nativeAdLoader is already set whenever
     * this is non-null.
     */
    private MaxAd nativeAd;
    public static String interid;
    View adContainer;
    private Banner banner;

    TemplateView template;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.randomvideocall_calling);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        button1 = findViewById(R.id.button1);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens before any ad. Up to three interstitials (AdsHelper,
                // StartApp, AdMob) can follow the one tap, each gated by its own flag. AdMob's
                // also needs a loaded Admob.mInterstitialAd.
                Intent intent = new Intent(randomvideocall_calling.this, randomvideocall_video.class);
                startActivity(intent);

                if (Splash.adstatuss.equals("yes"))
                {
                    AdsHelper.showIntertitial(randomvideocall_calling.this);
                }
                if(Splash.startintersat.equals("yes")) {
                    StartAppAd.showAd(randomvideocall_calling.this);
                }
                if(Splash.admobinterstatus.equals("yes")) {
                    if (Admob.mInterstitialAd != null) {
                        Admob.mInterstitialAd.show(randomvideocall_calling.this);
                    }
                }
            }
        });
        // Starts as soon as the screen is created, not on a click. It fades between 0 and 1
        // opacity every 150 ms after a 20 ms offset, reversing and repeating without end.
        Animation animation = new AlphaAnimation(0, 1);
        animation.setDuration(150);
        animation.setStartOffset(20);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        button1.startAnimation(animation);

        adContainer = findViewById(R.id.admobbannerad);
        final FrameLayout nativeAdContainer = findViewById(R.id.native_ad_layout);
        template = findViewById(R.id.my_template);
        // The AppLovin banner and native ad are built only in this callback, so they appear after
        // initialization finishes. The native ad goes through AdsHelper into native_ad_layout.
        final AppLovinSdk sdk = AppLovinSdk.getInstance( this );
        sdk.setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener()
        {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {

                if(Splash.banneradstatuss.equals("yes")) {
                    createBannerAd();

                }
                if(Splash.applovinnativestatus.equals("yes")) {
                    AdsHelper.createNativeAd(randomvideocall_calling.this,nativeAdContainer);
                }

            }
        } );
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Nothing waits on this empty callback. The AdMob loads below begin immediately.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // When the AdMob native flag is not "yes", the template is set to GONE so it leaves no
        // blank space.
        if(Splash.admobnativestatus.equals("yes")) {
            loadAdmobNativeAd();
        }
        else
        {
            template.setVisibility(View.GONE);
        }

        if(Splash.adstatuss.equals("yes")) {
            AdsHelper.loadintertitial(this);
        }
        // Both StartApp views come from the layout. Each is hidden when its flag is not "yes" and
        // is otherwise left as declared.
        banner = findViewById(R.id.startAppBanner);
        Mrec startAppMrec = findViewById(R.id.startAppMrec);
        if(!Splash.startbannersat.equals("yes"))
        {
            banner.setVisibility(View.GONE);
        }
        if(!Splash.mrecbannerstatus.equals("yes"))
        {
            startAppMrec.setVisibility(View.GONE);
        }


        // Puts the AdMob banner in admobbannerad and starts the AdMob interstitial load while the
        // screen opens.
        if(Splash.admobbannerstatus.equals("yes")) {
            Admob.loadad(this,adContainer);
        }
        if(Splash.admobinterstatus.equals("yes")) {
            Admob.loadinad(this);
        }

    }

    /**
     * Makes an AppLovin banner for Splash.bannerid, sizes it, and adds it to the page.
     */
    private void createBannerAd()
    {
        if (Splash.bannerid.equals("")) {
            adView = new MaxAdView("", this);
        }
        else
        {
            adView = new MaxAdView(Splash.bannerid, this);
        }
        // Set listener
        adView.setListener( new MaxAdViewAdListener()
        {
            // All callbacks are empty, so failures to load or display are neither reported nor
            // retried.
            public void onAdExpanded(final MaxAd ad) {}
            public void onAdCollapsed(final MaxAd ad) {}
            public void onAdLoaded(final MaxAd ad) {}
            public void onAdDisplayed(final MaxAd ad) {}

            @Override
            public void onAdHidden(MaxAd ad) {

            }

            @Override
            public void onAdClicked(final MaxAd ad) {}
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {}
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {}
        } );



        // Full width, with height taken from the banner_height dimension in pixels. The view is
        // attached to bannerad before loadAd so the ad renders in place.
        final int heightPx = getResources().getDimensionPixelSize( R.dimen.banner_height );
        adView.setLayoutParams( new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, heightPx ) );
        // Set background color for banners
        adView.setBackgroundColor(Color.WHITE);
        final LinearLayout adContainers = findViewById(R.id.bannerad );
        adContainers.addView( adView );
        // Load the ad
        adView.loadAd();
    }

    @Override
    protected void onDestroy() {
        // Each null check skips an ad that was never created because its flag was off or the SDK
        // had not called back.
        if (adView != null) {
            adView.destroy();
        }
        if (nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
        }
        super.onDestroy();
    }
    /**
     * Builds an AppLovin native loader for Splash.applovinativeid and keeps only the latest ad
     * shown in native_ad_layout.
     */
    private void createNativeAd() {


        final FrameLayout nativeAdContainer = findViewById( R.id.native_ad_layout );
        if (Splash.applovinativeid.equals("")) {
            nativeAdLoader = new MaxNativeAdLoader("" , this);

        }
        else {
            nativeAdLoader = new MaxNativeAdLoader(Splash.applovinativeid, this);
        }
        nativeAdLoader.setNativeAdListener( new MaxNativeAdListener()
        {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad )
            {
                // Frees the earlier ad before the field points at the new one. Clearing the
                // container first keeps a single ad view in it.
                if ( nativeAd != null )
                {
                    nativeAdLoader.destroy( nativeAd );
                }

                // Save ad for cleanup.
                nativeAd = ad;

                // Add ad view to view.
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView( nativeAdView );
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error )
            {
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad)
            {
                // Optional click callback
            }
        } );


        nativeAdLoader.loadAd();
    }
    /**
     * Loads one AdMob native ad into template with the default style. Without a failure listener,
     * a failed load leaves template as it was.
     */
    private void loadAdmobNativeAd() {
        AdLoader adLoader = new AdLoader.Builder(this, Splash.admobnativeid)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();

                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);

                    }
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

}

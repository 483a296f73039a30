/*
 * Runs the home screen. Its three buttons lead to a policy dialog that opens the video screen, to
 * the store listing for this package, and to a privacy dialog. onCreate wires the buttons and then
 * sets up AppLovin, Google Mobile Ads and StartApp placements. Each placement is gated by a string
 * flag in Splash that must equal "yes". The AppLovin banner and native ad are created only inside
 * the SDK initialization callback, while the AdMob native ad, banner and interstitial loads are
 * requested at once. onDestroy releases the AppLovin banner and any native ad held in nativeAd.
 */
package dorriria.randomvideocall.chatmeet;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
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
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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

public class MainActivity extends AppCompatActivity {
    Button button1,button2,button3;
    View view;
    private ImageView imageView;
    /**
     * AppLovin banner built by createBannerAd. It stays null unless the banner flag is "yes" and
     * the SDK has called back, which is why onDestroy checks it.
     */
    private MaxAdView adView;
    private MaxNativeAdLoader nativeAdLoader;
    /**
     * Native ad currently shown by createNativeAd's loader. It is set only inside that loader's
     * callback, so nativeAdLoader is never null while this is non-null.
     */
    private MaxAd nativeAd;
    public static String interid;
    View adContainer;
    private Banner banner;

    /**
     * AdMob native template that loadAdmobNativeAd fills, or that onCreate hides when the AdMob
     * native flag is not "yes".
     */
    TemplateView template;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Keeps the display awake while this window is visible. The second addFlags call further
        // down adds nothing, because flags are combined and this one is already set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

         button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first button only opens the UGC policy dialog. Moving to the video screen
                // and showing ads happen from the dialog's Accept button, not from the click
                // itself.
                final AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle("UGC Policy");
                builder.setMessage("⚠User Generated Content Policy⚠ \n" +
                        "☞ We are not collecting any personal data like name, email, or anything else.\n" +
                        "☞ We share some technical data to advertisers. \n" +
                        "☞ We access your camera for your image view only.\n" +
                        "☞ Anyone can use this app anonymously without sharing any personal data. \n" +
                        "☞ All these video call are pre-recorded and its just for a entertainment purposes.\n" +
                        "☞ You can prank your friend by using this app.\n" +
                        "☎ For more information contact us. Thanks.\n");
                builder.setPositiveButton("Accept", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Starts the video screen first and then tries each enabled interstitial
                        // in turn: AdsHelper, then StartApp, then AdMob. If all three flags are
                        // "yes", one tap can request up to three interstitials. The AdMob one is
                        // shown only once Admob.mInterstitialAd is non-null.
                        Intent intent = new Intent(MainActivity.this, randomvideocall_video.class);
                        startActivity(intent);

                        if (Splash.adstatuss.equals("yes"))
                        {
                            AdsHelper.showIntertitial(MainActivity.this);
                        }
                        if(Splash.startintersat.equals("yes")) {
                            StartAppAd.showAd(MainActivity.this);
                        }
                        if(Splash.admobinterstatus.equals("yes")) {
                            if (Admob.mInterstitialAd != null) {
                                Admob.mInterstitialAd.show(MainActivity.this);
                            }
                        }


                    }
                });
                // Opacity runs from 0 to 1 over 150 ms after a 20 ms offset, then reverses and
                // repeats without end, so button1 blinks from the first click onward. Each later
                // click calls startAnimation again with a new animation.
                Animation animation = new AlphaAnimation(0, 1);
                animation.setDuration(150);
                animation.setStartOffset(20);
                animation.setRepeatMode(Animation.REVERSE);
                animation.setRepeatCount(Animation.INFINITE);
                button1.startAnimation(animation);

                builder.setNegativeButton("Reject", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // finishAffinity finishes this activity and the ones below it in the same
                        // task, so rejecting closes the whole stack, not just the dialog.
                        finishAffinity();
                    }
                });
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();

            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the market: URI for this app's own package name. If no installed activity
                // handles it, startActivity throws ActivityNotFoundException and a toast is shown
                // instead. The interstitial checks below run in both cases.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("market://details?id=" + getPackageName()));
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(MainActivity.this, "No app store found", Toast.LENGTH_SHORT).show();
                }

                if (Splash.adstatuss.equals("yes"))
                {
                    AdsHelper.showIntertitial(MainActivity.this);

                }
                if(Splash.startintersat.equals("yes")) {
                    StartAppAd.showAd(MainActivity.this);

                }
                if(Splash.admobinterstatus.equals("yes")) {
                    if (Admob.mInterstitialAd != null) {
                        Admob.mInterstitialAd.show(MainActivity.this);
                    }
                }

            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle("Privacy Policy");
                builder.setMessage("\"⚠ Privacy Policy ⚠ \n" +
                        " ☞ We are not collecting any personal data like name, email, or anything else.\n" +
                        " ☞ We share some technical data to advertisers. \n" +
                        " ☞ We access your camera for your image view only.\n" +
                        " ☞ Anyone can use this app anonymously without sharing any personal data. \n" +
                        " ☞ All these video call are pre-recorded and its just for a entertainment purposes.\n" +
                        " ☞ You can prank your friend by using this app.\n" +
                        " ☎ For more information contact us. Thanks.\n");
                // The privacy dialog only informs. OK dismisses it without navigating or showing
                // ads.
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        adContainer = findViewById(R.id.admobbannerad);
        final FrameLayout nativeAdContainer = findViewById(R.id.native_ad_layout);
        template = findViewById(R.id.my_template);
        // The mediation provider is set before initializeSdk. The AppLovin banner and native ad
        // are created only once the SDK reports it is initialized, so they appear after onCreate
        // has returned. AdsHelper builds the native ad into native_ad_layout.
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
                    AdsHelper.createNativeAd(MainActivity.this,nativeAdContainer);
                }

            }
        } );
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The initialization callback is empty. The AdMob native, banner and interstitial requests
        // below are made without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        if(Splash.admobnativestatus.equals("yes")) {
            loadAdmobNativeAd();
        }
        else
        {
            // GONE removes the template from the layout so it takes no space when the AdMob native
            // ad is off.
            template.setVisibility(View.GONE);
        }

        if(Splash.adstatuss.equals("yes")) {
            AdsHelper.loadintertitial(this);
        }
        // The StartApp banner and Mrec come from the layout. This code does not load them; it only
        // hides each one whose flag is not "yes".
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


        // The AdMob banner goes into the admobbannerad container. Admob.loadinad is called when
        // the screen opens, before any button press.
        if(Splash.admobbannerstatus.equals("yes")) {
            Admob.loadad(this,adContainer);
        }
        if(Splash.admobinterstatus.equals("yes")) {
            Admob.loadinad(this);
        }

    }

    /**
     * Builds the AppLovin banner using the unit id from Splash.bannerid. It runs only from the SDK
     * initialization callback.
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
            // Every listener callback is empty, so this code takes no action and makes no retry
            // when a load or display fails.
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



        // Height is the banner_height dimension in pixels, and width fills the parent. The view is
        // added to the bannerad LinearLayout before loadAd, so the ad shows there once it arrives.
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
        // Frees the AppLovin objects before super.onDestroy. Each null check covers an ad that was
        // never created because its flag was off or the SDK had not yet called back.
        if (adView != null) {
            adView.destroy();
        }
        if (nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
        }
        super.onDestroy();
    }
    /**
     * Creates an AppLovin native loader for Splash.applovinativeid and shows each ad it delivers
     * in native_ad_layout.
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
                // Destroys the previous ad before the reference is replaced, because after that
                // only the newest ad can be reached for cleanup in onDestroy. removeAllViews keeps
                // exactly one ad view in the container.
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
     * Requests one native ad for Splash.admobnativeid and renders it in template with the default
     * style. No failure listener is attached, so if loading fails, template is left unchanged and
     * stays visible.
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

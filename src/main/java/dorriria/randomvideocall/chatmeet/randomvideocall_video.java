/*
 * Plays a shuffled list of remote videos one after another in a VideoView while a CameraKitView
 * shows the device camera beside it. onCreate fills and shuffles the URL list and calls playVideo
 * with index 0. Each completion advances currentVideoIndex and calls playVideo again, so playVideo
 * is reentered once per video and re-registers its listeners each time. Ad SDK setup inside
 * playVideo runs only on the first call. The camera view is driven by forwarding every activity
 * lifecycle step and the permission result to it. Ads are shown or loaded according to string
 * flags held in Splash, each compared against "yes".
 */
package dorriria.randomvideocall.chatmeet;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.VideoView;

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
import com.camerakit.CameraKitView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dorriria.google.android.ads.nativetemplates.NativeTemplateStyle;
import dorriria.google.android.ads.nativetemplates.TemplateView;

/**
 * Activity whose camera view, video view and ad views all come from the randomvideocall_video
 * layout, so every findViewById here depends on ids in that layout.
 */
public class randomvideocall_video extends AppCompatActivity {

    public static String interid;

     VideoView video_view;
    VideoView videoview;

    Button report_block;
     Button btncut;
    private static final String TAG = "MainActivity";
    View view;


    private VideoView videoView;
    /**
     * Filled once in onCreate with 45 URLs, then shuffled; playVideo reads it only through
     * currentVideoIndex.
     */
    private List<String> videoUrls;
    /**
     * Index of the video now playing in videoUrls. It is set to 0 in onCreate and only ever grows;
     * any value above 0 makes playVideo skip its one-time SDK and ad setup.
     */
    private int currentVideoIndex;
    /**
     * Needs every lifecycle callback and the permission result forwarded to it, which the
     * overrides below do.
     */
    private CameraKitView cameraKitView;



    /**
     * Sets up the report button, the camera view and the shuffled playlist, then starts playback;
     * all ad setup happens inside that first playVideo call, not here.
     */
    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.randomvideocall_video);
        // Keeps the display awake while videos play, since nothing else here touches the screen
        // timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        // Tapping this only opens a dialog with a fixed message and an OK button that closes it;
        // nothing else is sent or stored by this handler.
        Button btn = findViewById(R.id.report_block);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String message = "Your report has been successfully submitted. We will take stick action against them. Thanks";
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(randomvideocall_video.this);
                alertDialogBuilder.setTitle("\u26A0Spam/Block\u26A0");
                alertDialogBuilder
                        .setMessage(message)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        });


        cameraKitView = findViewById(R.id.camera);

        this.video_view = findViewById(R.id.video_view);
        videoUrls = new ArrayList<>();
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_01");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_02");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_03");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_04");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_05");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_06");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_07");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_08");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_09");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_10");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_11");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_12");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_13");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_14");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_15");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_16");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_17");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_18");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_19");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_20");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_21");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_22");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_23");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_24");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_25");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_26");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_27");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_28");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_29");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_30");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_31");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_32");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_33");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_34");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_35");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_36");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_37");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_38");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_39");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_40");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_41");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_42");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_43");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_44");
        videoUrls.add("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_45");





        // Shuffling gives each launch of the activity a new play order; the list is not reshuffled
        // when playback moves on.
        Collections.shuffle(videoUrls);

        currentVideoIndex = 0;
        // Playback begins with the first entry of the shuffled list; this call also performs the
        // one-time ad setup because currentVideoIndex is still 0.
        playVideo(videoUrls.get(currentVideoIndex));



    }
    /**
     * Shared between playVideo and its listeners; each playVideo call replaces it with a new
     * dialog, and the prepared or error listener dismisses the current one.
     */
    ProgressDialog progressBar;

    /**
     * Starts streaming one URL and, on every call, sets the prepared, error and completion
     * listeners and the cut button handler again. Only the first call, with currentVideoIndex at
     * 0, goes on past the early return to set up the ad SDKs and load ads.
     */
    private void playVideo(String videoUrl) {

        video_view.setVideoURI(Uri.parse(videoUrl));
        // Calling start before the stream is prepared only records that playback is wanted;
        // VideoView begins once preparation finishes, and onPrepared calls start again.
        video_view.start();

        // The "Connecting..." dialog is indeterminate and stays up until the prepared or error
        // listener dismisses it.
        progressBar = ProgressDialog.show(this, "", "Connecting...", true);

        video_view.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Dismiss before starting so the dialog never covers a video that is already
                // playing.
                progressBar.dismiss();
                video_view.start();
            }
        });
        video_view.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // false lets the player show its error; its OK goes on to the next video.
                progressBar.dismiss();
                return false;
            }
        });
        video_view.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Intent intent=new Intent(randomvideocall_video.this,randomvideocall_video.class);
                Toast.makeText(getApplicationContext(), "Stream has been Ended!",
                        Toast.LENGTH_SHORT).show();
                startActivity(intent);

                if (Splash.adstatuss.equals("yes")) {
                    AdsHelper.showIntertitial(randomvideocall_video.this);
                }
                if(Splash.startintersat.equals("yes")){
                    StartAppAd.showAd(randomvideocall_video.this);
                }
                if(Splash.admobinterstatus.equals("yes")) {
                    if (Admob.mInterstitialAd != null) {
                        Admob.mInterstitialAd.show(randomvideocall_video.this);
                    }

                }
            }
        });

        // Replaces the listener above: on completion, move on to the next video in the list
        video_view.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Trace: after the 45th video, index 44 becomes 45 and 45 < 45 is false, so
                // nothing more is played and the last video stays on screen.
                currentVideoIndex++;
                if (currentVideoIndex < videoUrls.size()) {
                    // Recursion through playVideo is safe for depth because each call returns at
                    // once; the next call only happens later from a completion callback.
                    playVideo(videoUrls.get(currentVideoIndex));
                }
            }
        });






        // Looked up and given a fresh handler on every playVideo call; each assignment replaces
        // the previous handler, so only one is ever active.
        btncut=findViewById(R.id.btncut);
        btncut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the calling screen first, then shows whichever interstitials are enabled
                // on top of it.
                Intent intent=new Intent(randomvideocall_video.this,randomvideocall_calling.class);
                startActivity(intent);

                // Each Splash flag must already hold a non-null string before this runs, because
                // equals is called on it directly. All three checks are independent, so more than
                // one interstitial can be requested on a single tap.
                if (Splash.adstatuss.equals("yes")) {
                    AdsHelper.showIntertitial(randomvideocall_video.this);
                }
                if(Splash.startintersat.equals("yes")){
                    StartAppAd.showAd(randomvideocall_video.this);
                }
                if(Splash.admobinterstatus.equals("yes")) {
                    if (Admob.mInterstitialAd != null) {
                        Admob.mInterstitialAd.show(randomvideocall_video.this);
                    }

                }
            }
        });





        // The SDKs and ads are set up once, with the first video.
        if (currentVideoIndex > 0) {
            return;
        }
        // Must be found before the AdMob banner load further down, which takes this view as its
        // container.
        adContainer = findViewById(R.id.admobbannerad);



        // The mediation provider is set before initializeSdk so that the SDK starts up in MAX
        // mode.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {

                // The banner is built only inside the initialization callback, after the AppLovin
                // SDK reports that it is ready.
                if (Splash.banneradstatuss.equals("yes")) {
                    createBannerAd();
                }


                if (Splash.applovinnativestatus.equals("yes")) {
                }

            }
        });


        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // Preloads the interstitial that the cut button, back press and completion handlers later
        // show through AdsHelper.
        if (Splash.adstatuss.equals("yes")) {
            AdsHelper.loadintertitial(randomvideocall_video.this);

        }

        banner = findViewById(R.id.startAppBanner);

        // The StartApp banner comes from the layout and is visible by default, so it is hidden
        // when its flag is not "yes".
        if (!Splash.startbannersat.equals("yes")) {
            banner.setVisibility(View.GONE);
        }


        // The AdMob banner is loaded only when the mrec flag is not "yes" and the AdMob banner
        // flag is "yes".
        if (!Splash.mrecbannerstatus.equals("yes")) {
            if (Splash.admobbannerstatus.equals("yes")) {
                Admob.loadad(randomvideocall_video.this, adContainer);

            }
        }

        // Loads the AdMob interstitial; the show calls elsewhere check Admob.mInterstitialAd for
        // null because the load may not have finished yet.
        if(Splash.admobinterstatus.equals("yes")) {
            Admob.loadinad(randomvideocall_video.this);
        }
    }





    /**
     * Camera start and resume follow super, so the activity is already started when the camera
     * view opens.
     */
    @Override
    protected void onStart() {
        super.onStart();
        cameraKitView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraKitView.onResume();
    }

    /**
     * Camera pause and stop run before super, so the camera view is released before the activity
     * itself pauses or stops.
     */
    @Override
    protected void onPause() {
        cameraKitView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        cameraKitView.onStop();
        super.onStop();
    }

    /**
     * Destroys the MAX banner if createBannerAd built one; adView stays null when the banner flag
     * was off or the SDK never finished initializing.
     */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
        }
        super.onDestroy();
    }

    /**
     * The result is also forwarded to the camera view so that it can react to a camera permission
     * grant.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        cameraKitView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Set only by createBannerAd and destroyed in onDestroy.
     */
    private MaxAdView adView;
    private MaxNativeAdLoader nativeAdLoader;
    private MaxAd nativeAd;



    View adContainer;

    /**
     * Builds a MAX banner with the ad unit from Splash.bannerid, sizes it to the full width and to
     * the banner_height dimension, and appends it to the bannerad layout before loading. It is
     * called only from the SDK initialization callback.
     */
    private void createBannerAd() {

        // When no banner id is configured, the view is still created, using an empty id.
        if(Splash.bannerid.equals("")){
            adView  = new MaxAdView("" , this );
        } else {
            adView = new MaxAdView(Splash.bannerid, this);
        }

        adView.setListener(new MaxAdViewAdListener() {
            @Override public void onAdExpanded(final MaxAd ad) { }
            @Override public void onAdCollapsed(final MaxAd ad) { }
            @Override public void onAdLoaded(final MaxAd ad) { }
            @Override public void onAdDisplayed(final MaxAd ad) { }
            @Override public void onAdHidden(final MaxAd ad) { }
            @Override public void onAdClicked(final MaxAd ad) { }
            @Override public void onAdLoadFailed(final String adUnitId, final MaxError error) { }
            @Override public void onAdDisplayFailed(final MaxAd ad, final MaxError error) { }
        });


        // Stretch to the width of the screen
        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Set height to real pixels.
        int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);

        // The height is read in pixels from the banner_height dimension, so it scales with screen
        // density.
        adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));

        // Set background color for banners
        adView.setBackgroundColor(Color.WHITE);

        // addView appends the banner; this container is only filled once because createBannerAd
        // runs only during the first playVideo call.
        LinearLayout rootView = findViewById(R.id.bannerad);
        rootView.addView(adView);

        // Load the ad
        adView.loadAd();
    }

    private void createNativeAd() {
        FrameLayout nativeAdContainer = findViewById(R.id.native_ad_layout);

        if(Splash.applovinativeid.equals("")){
            nativeAdLoader = new MaxNativeAdLoader("" , this );
        } else {
            nativeAdLoader = new MaxNativeAdLoader(Splash.applovinativeid, this);
        }

        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                if (nativeAd != null) {
                    nativeAdLoader.destroy(nativeAd);
                }
                nativeAd = ad;
                // Add ad view to view.
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(nativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) { }

            @Override
            public void onNativeAdClicked(final MaxAd ad) { }
        });

        nativeAdLoader.loadAd();
    }




    TemplateView template;
    private void loadAdmobNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, Splash.admobnativeid);
        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();
                    }
                });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * super is not called, so this activity is not finished here. MainActivity is started on top
     * of it, and then the enabled interstitials are shown the same way as in the cut button
     * handler.
     */
    @Override
    public void onBackPressed() {
        Intent intent=new Intent(this,MainActivity.class);
        startActivity(intent);

        if (Splash.adstatuss.equals("yes")) {
            AdsHelper.showIntertitial(this);
        }
        if(Splash.startintersat.equals("yes")){
            StartAppAd.showAd(this);
        }
        if(Splash.admobinterstatus.equals("yes")) {
            if (Admob.mInterstitialAd != null) {
                Admob.mInterstitialAd.show(this);
            }

        }
    }

    //startapp
    private Banner banner;
}

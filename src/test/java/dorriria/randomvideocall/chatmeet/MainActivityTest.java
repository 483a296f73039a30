/*
 * Tests the home screen. The start button shows a UGC policy dialog; accepting opens the video
 * call and rejecting finishes the app. Rate opens the store listing, privacy opens a dialog, and
 * each ad or interstitial appears only where its Splash flag is "yes". CallingTest also uses the
 * static helpers allAdsOn and assertAdsShow, so both screens are held to the same ad layout. Each
 * test starts from AppRun.reset because those flags, ids and loaded ads are static and would
 * otherwise carry over.
 */
package dorriria.randomvideocall.chatmeet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.applovin.mediation.ads.MaxAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.reset();
    }

    /**
     * Takes the dialog shown most recently and checks that it is open and has the given title. The
     * title is read through AppCompat's alertTitle view, so this only works with androidx
     * AlertDialogs.
     */
    static AlertDialog latestDialog(String title) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        return dialog;
    }

    /** Turns every ad on, with an id for each network. */
    static void allAdsOn() {
        // Each chained assignment sets three flags to "yes", nine in all. Every network gets a
        // different id, so assertAdsShow can tell which id reached each placeholder.
        Splash.adstatuss = Splash.banneradstatuss = Splash.applovinnativestatus = "yes";
        Splash.startintersat = Splash.startbannersat = Splash.mrecbannerstatus = "yes";
        Splash.admobinterstatus = Splash.admobbannerstatus = Splash.admobnativestatus = "yes";
        Splash.interid = "applovin-inter";
        Splash.bannerid = "applovin-banner";
        Splash.applovinativeid = "applovin-native";
        Splash.admobinterid = "admob-inter";
        Splash.admobbannerid = "admob-banner";
        Splash.admobnativeid = "admob-native";
    }

    /** Every ad of a home-like screen shows in its place, the AppLovin banner once. */
    static void assertAdsShow(android.app.Activity screen) {
        ViewGroup bannerad = screen.findViewById(R.id.bannerad);
        // Exactly one child is allowed, so a banner added twice fails here.
        assertEquals(1, bannerad.getChildCount());
        MaxAdView banner = (MaxAdView) bannerad.getChildAt(0);
        // The AppLovin banner must be exactly banner_height pixels tall and have a plain white
        // ColorDrawable background.
        assertEquals(screen.getResources().getDimensionPixelSize(R.dimen.banner_height), banner.getLayoutParams().height);
        assertEquals(Color.WHITE, ((ColorDrawable) banner.getBackground()).getColor());
        // AppLovin and AdMob placeholders end with the id set in allAdsOn, for example "Ad:
        // AppLovin banner applovin-banner". The StartApp checks match only the network and kind.
        assertTrue(AppRun.shows(banner, "Ad: AppLovin banner applovin-banner"));
        assertTrue(AppRun.shows(screen.findViewById(R.id.native_ad_layout), "Ad: AppLovin native applovin-native"));
        assertTrue(AppRun.shows(screen.findViewById(R.id.my_template), "Ad: AdMob native admob-native"));
        assertTrue(AppRun.shows(screen.findViewById(R.id.startAppBanner), "Ad: StartApp banner"));
        assertTrue(AppRun.shows(screen.findViewById(R.id.startAppMrec), "Ad: StartApp MREC"));
        assertTrue(AppRun.shows(screen.findViewById(R.id.admobbannerad), "Ad: AdMob banner admob-banner"));
    }

    @Test
    public void startCallShowsThePolicyAndAcceptOpensTheVideoCall() {
        Splash.startintersat = "yes";
        MainActivity home = AppRun.open(MainActivity.class);
        View button1 = home.findViewById(R.id.button1);
        // The button has no animation until it is tapped; after the tap it repeats endlessly.
        assertEquals(null, button1.getAnimation());
        button1.performClick();

        assertEquals(Animation.INFINITE, button1.getAnimation().getRepeatCount());
        AlertDialog dialog = latestDialog("UGC Policy");
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
                .startsWith("⚠User Generated Content Policy⚠"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is idled after the click so that any posted steps run before the started
        // activity is read.
        AppRun.idle();
        assertEquals(randomvideocall_video.class.getName(), AppRun.nextStarted(home));
        assertTrue(AppRun.interstitialShows(home, "StartApp"));
    }

    @Test
    public void rejectingThePolicyClosesTheApp() {
        MainActivity home = AppRun.open(MainActivity.class);
        home.findViewById(R.id.button1).performClick();
        latestDialog("UGC Policy").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRun.idle();
        // Rejecting finishes home and starts no other activity.
        assertTrue(home.isFinishing());
        assertEquals(null, AppRun.nextStarted(home));
    }

    @Test
    public void rateOpensTheStoreListing() {
        Splash.startintersat = "yes";
        MainActivity home = AppRun.open(MainActivity.class);
        home.findViewById(R.id.button2).performClick();

        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=dorriria.randomvideocall.chatmeet", intent.getDataString());
        assertTrue(AppRun.interstitialShows(home, "StartApp"));

        // With no app store installed the tap tells so and the app goes on.
        shadowOf(home.getApplication()).checkActivities(true);
        home.findViewById(R.id.button2).performClick();
        assertEquals("No app store found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyPolicyShowsAndOkClosesIt() {
        MainActivity home = AppRun.open(MainActivity.class);
        home.findViewById(R.id.button3).performClick();
        AlertDialog dialog = latestDialog("Privacy Policy");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void adsShowWhereTheirFlagsAreOn() {
        allAdsOn();
        assertAdsShow(AppRun.open(MainActivity.class));
    }

    @Test
    public void withEveryFlagOffNoAdViewShows() {
        MainActivity home = AppRun.open(MainActivity.class);
        // Flags left "" by reset count as off. The containers stay empty, and the AdMob template
        // and both StartApp views are GONE.
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.bannerad)).getChildCount());
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.native_ad_layout)).getChildCount());
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.admobbannerad)).getChildCount());
        assertEquals(View.GONE, home.findViewById(R.id.my_template).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.startAppBanner).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.startAppMrec).getVisibility());
    }

    @Test
    public void interstitialsShowOnATapOnlyWhereTheirFlagIsOn() {
        allAdsOn();
        MainActivity home = AppRun.open(MainActivity.class);
        home.findViewById(R.id.button2).performClick();
        // One tap on rate shows all three networks' interstitial placeholders at once.
        assertTrue(AppRun.interstitialShows(home, "AppLovin"));
        assertTrue(AppRun.interstitialShows(home, "StartApp"));
        assertTrue(AppRun.interstitialShows(home, "AdMob"));

        // These flags are only read when a screen opens, so a fresh screen is opened after they
        // are set to "no"; the same tap must then show none of them.
        Splash.adstatuss = Splash.startintersat = Splash.admobinterstatus = "no";
        MainActivity other = AppRun.open(MainActivity.class);
        other.findViewById(R.id.button2).performClick();
        assertFalse(AppRun.interstitialShows(other, "AppLovin"));
        assertFalse(AppRun.interstitialShows(other, "StartApp"));
        assertFalse(AppRun.interstitialShows(other, "AdMob"));
    }

    @Test
    public void anInterstitialWithAnEmptyIdNeverLoadsSoTheTapShowsNone() {
        // Both interstitial flags are on, but their ids are still "" from reset.
        // Admob.mInterstitialAd stays null after the screen opens, and the tap shows neither
        // placeholder.
        Splash.adstatuss = Splash.admobinterstatus = "yes";
        MainActivity home = AppRun.open(MainActivity.class);
        assertEquals(null, Admob.mInterstitialAd);
        home.findViewById(R.id.button2).performClick();
        assertFalse(AppRun.interstitialShows(home, "AppLovin"));
        assertFalse(AppRun.interstitialShows(home, "AdMob"));
    }
}

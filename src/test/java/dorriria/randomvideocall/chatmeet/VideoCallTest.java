/*
 * Robolectric tests drive the video call screen: shuffled playback through its playlist, the
 * camera preview following the activity lifecycle, the report dialog, leaving by hang-up or back,
 * and which ad views fill under which flags. The ad and hang-up checks set static flags on Splash
 * before opening the screen, because the screen reads them while it builds. Those flags live for
 * the whole test run, so each test starts from AppRun.reset and sets only the flags it needs.
 */
package dorriria.randomvideocall.chatmeet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;

import com.camerakit.CameraKitView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {

    @Before
    public void setUp() throws Exception {
        // Splash's flags are static, so without this a flag such as startintersat set by one test
        // would still be set in the next.
        AppRun.reset();
    }

    @Test
    public void theShuffledVideosPlayOneAfterAnotherThenStop() {
        randomvideocall_video call = AppRun.open(randomvideocall_video.class);
        ShadowVideoView video = shadowOf((VideoView) call.findViewById(R.id.video_view));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals("Connecting...", shadowOf((ProgressDialog) progress).getMessage().toString());
        // The shadow video view never prepares a video itself, so the test calls the stored
        // prepared listener to make the screen dismiss the dialog and start playing.
        video.getOnPreparedListener().onPrepared(null);
        assertFalse(progress.isShowing());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        List<String> played = new ArrayList<>();
        played.add(video.getVideoURIString());
        // The first video plus 44 completions give 45 URIs, one for each listed video.
        for (int i = 1; i < 45; i++) {
            video.getOnCompletionListener().onCompletion(null);
            played.add(video.getVideoURIString());
        }
        List<String> listed = new ArrayList<>();
        for (int i = 1; i <= 45; i++) {
            listed.add(String.format("https://drive.google.com/uc?export=download&id=VIDEO_FILE_ID_%02d", i));
        }
        // Both lists hold 45 entries and their sets are equal, so every listed video played
        // exactly once; the unequal lists show the order differs from the listed one.
        assertEquals(new HashSet<>(listed), new HashSet<>(played));
        assertNotEquals(listed, played);

        // One completion past the 45th video must keep the last URI and open no new connecting
        // dialog, showing that playback stops at the end.
        Dialog lastProgress = ShadowDialog.getLatestDialog();
        video.getOnCompletionListener().onCompletion(null);
        assertEquals(played.get(44), video.getVideoURIString());
        assertSame(lastProgress, ShadowDialog.getLatestDialog());

        // A video that can't play closes the connecting dialog and leaves the player's error to it.
        assertFalse(video.getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0));
        assertFalse(lastProgress.isShowing());
    }

    @Test
    public void theCameraFollowsTheCallScreen() {
        ActivityController<randomvideocall_video> controller =
                Robolectric.buildActivity(randomvideocall_video.class).setup();
        CameraKitView camera = controller.get().findViewById(R.id.camera);
        assertTrue(camera.isPreviewing());
        // The camera view's onPause clears previewing, so the preview goes off here.
        controller.pause().stop();
        assertFalse(camera.isPreviewing());
        // Start must come before resume: the view's onResume copies its started flag into
        // previewing, so resuming without a start would leave the preview off.
        controller.start().resume();
        assertTrue(camera.isPreviewing());

        // The screen passes permission results on to the camera view, which records a grant only
        // for an entry naming the CAMERA permission.
        controller.get().onRequestPermissionsResult(1, new String[] {Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(camera.hasPermission());
    }

    @Test
    public void reportShowsTheSpamDialogAndOkClosesIt() {
        randomvideocall_video call = AppRun.open(randomvideocall_video.class);
        call.findViewById(R.id.report_block).performClick();
        AlertDialog dialog = MainActivityTest.latestDialog("⚠Spam/Block⚠");
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
                .startsWith("Your report has been successfully submitted."));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void hangingUpOpensTheIncomingCall() {
        // With the StartApp interstitial flag on, hanging up must show that interstitial as well
        // as open the calling screen.
        Splash.startintersat = "yes";
        randomvideocall_video call = AppRun.open(randomvideocall_video.class);
        call.findViewById(R.id.btncut).performClick();
        assertEquals(randomvideocall_calling.class.getName(), AppRun.nextStarted(call));
        assertTrue(AppRun.interstitialShows(call, "StartApp"));
    }

    @Test
    public void backGoesHome() {
        Splash.startintersat = "yes";
        randomvideocall_video call = AppRun.open(randomvideocall_video.class);
        // An activity handles back on the key-up that follows a tracked key-down, so both events
        // are sent.
        call.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        call.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), AppRun.nextStarted(call));
        assertTrue(AppRun.interstitialShows(call, "StartApp"));
    }

    @Test
    public void adsFollowTheirFlags() throws Exception {
        MainActivityTest.allAdsOn();
        // With the MREC flag off, the AdMob banner fills; with every ad on, as in the second
        // screen below, its container stays empty.
        Splash.mrecbannerstatus = "no";
        randomvideocall_video call = AppRun.open(randomvideocall_video.class);
        assertEquals(1, ((ViewGroup) call.findViewById(R.id.bannerad)).getChildCount());
        assertTrue(AppRun.shows(call.findViewById(R.id.bannerad), "Ad: AppLovin banner applovin-banner"));
        assertTrue(AppRun.shows(call.findViewById(R.id.startAppBanner), "Ad: StartApp banner"));
        assertTrue(AppRun.shows(call.findViewById(R.id.admobbannerad), "Ad: AdMob banner admob-banner"));
        // The next video keeps the banners there are.
        shadowOf((VideoView) call.findViewById(R.id.video_view)).getOnCompletionListener().onCompletion(null);
        AppRun.idle();
        assertEquals(1, ((ViewGroup) call.findViewById(R.id.bannerad)).getChildCount());
        assertEquals(1, ((ViewGroup) call.findViewById(R.id.admobbannerad)).getChildCount());

        MainActivityTest.allAdsOn();
        randomvideocall_video withMrec = AppRun.open(randomvideocall_video.class);
        assertEquals(0, ((ViewGroup) withMrec.findViewById(R.id.admobbannerad)).getChildCount());

        // After the reset no banner loads, and the StartApp banner is hidden rather than left
        // empty.
        AppRun.reset();
        randomvideocall_video noAds = AppRun.open(randomvideocall_video.class);
        assertEquals(0, ((ViewGroup) noAds.findViewById(R.id.bannerad)).getChildCount());
        assertEquals(View.GONE, noAds.findViewById(R.id.startAppBanner).getVisibility());
    }
}

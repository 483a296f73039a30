/*
 * Tests the incoming-call screen. Its answer button blinks from the start, and a tap opens the
 * video screen with a StartApp interstitial. With every ad on, it shows the same ads as home, and
 * its AppLovin banner stops showing once the screen is destroyed.
 */
package dorriria.randomvideocall.chatmeet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CallingTest {

    @Before
    public void setUp() throws Exception {
        // The Splash flags, ids and loaded ads are static, so values from an earlier test are
        // cleared first.
        AppRun.reset();
    }

    @Test
    public void answerBlinksFromTheStartAndOpensTheVideoCall() {
        // Only the StartApp interstitial flag is on, so the tap must put that network's
        // placeholder over the screen.
        Splash.startintersat = "yes";
        randomvideocall_calling calling = AppRun.open(randomvideocall_calling.class);
        View answer = calling.findViewById(R.id.button1);
        assertEquals(Animation.INFINITE, answer.getAnimation().getRepeatCount());

        answer.performClick();
        assertEquals(randomvideocall_video.class.getName(), AppRun.nextStarted(calling));
        assertTrue(AppRun.interstitialShows(calling, "StartApp"));
    }

    @Test
    public void adsShowAsOnHomeAndTheBannerGoesWithTheScreen() {
        MainActivityTest.allAdsOn();
        ActivityController<randomvideocall_calling> controller =
                Robolectric.buildActivity(randomvideocall_calling.class).setup();
        AppRun.idle();
        MainActivityTest.assertAdsShow(controller.get());

        // The banner is captured before destroy so that it can still be checked after the screen
        // is gone.
        View banner = ((ViewGroup) controller.get().findViewById(R.id.bannerad)).getChildAt(0);
        controller.pause().stop().destroy();
        // Once the screen is destroyed, no view under the banner may still show text beginning
        // with "Ad:".
        assertFalse(AppRun.shows(banner, "Ad:"));
    }
}

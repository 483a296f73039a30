package dorriria.randomvideocall.chatmeet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric as the app itself joins its screens.
 */
final class AppRun {
    static final String BASE = "appDemoBase";
    static final String KEY = "keyDemo";

    /** Every Splash flag and id back to "" and no ad loaded, as on a fresh process. */
    static void reset() throws IllegalAccessException {
        for (Field field : Splash.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
                field.set(null, "");
            }
        }
        for (Field field : AdsHelper.class.getDeclaredFields()) {
            field.setAccessible(true);
            field.set(null, null);
        }
        Admob.mInterstitialAd = null;
    }

    /**
     * Starts the manifest's launcher activity with its four tables read from baseUrl
     * (http://host:port/v0/BASE) with the given key.
     */
    static Splash launch(String baseUrl, String key) {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("dorriria.randomvideocall.chatmeet");
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class, launcher);
        Splash splash = controller.get();
        splash.alladsmanageurl = baseUrl + "/AllAdsManage?api_key=" + key;
        splash.startappdataurl = baseUrl + "/StartAppID?api_key=" + key;
        splash.applovindataurl = baseUrl + "/IDS?api_key=" + key;
        splash.admobdataurl = baseUrl + "/AdmobIDs?api_key=" + key;
        controller.setup();
        return splash;
    }

    /** Starts a screen and lets its posted ad callbacks run. */
    static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds or the time is up. */
    static boolean await(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            idle();
            Thread.sleep(10);
        }
        return true;
    }

    /** The class name of the next activity the given one started, or null. */
    static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Whether a view under root shows a text starting with prefix. */
    static boolean shows(View root, String prefix) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(prefix)
                && root.getVisibility() == View.VISIBLE) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), prefix)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether an interstitial placeholder of the named network is over the activity. */
    static boolean interstitialShows(Activity activity, String network) {
        return shows(activity.findViewById(android.R.id.content), "Ad: " + network + " interstitial");
    }
}

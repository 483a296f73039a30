package dorriria.randomvideocall.chatmeet;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Starts the app in its host here, for the README's start command (not part of the test run):
 * Robolectric launches the manifest's launcher, Splash, with its four tables read from
 * -Dairtable.url (http://127.0.0.1:PORT/v0/BASE) with -Dairtable.key, follows it to the screen it
 * opens and prints what it loaded and which screen is in front.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Splash splash = AppRun.launch(System.getProperty("airtable.url"), System.getProperty("airtable.key"));
        System.out.println("In front: Splash");
        String[] next = new String[1];
        AppRun.await(() -> (next[0] = AppRun.nextStarted(splash)) != null, 8000);
        for (Field field : Splash.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
                System.out.println("  Splash." + field.getName() + " = \"" + field.get(null) + "\"");
            }
        }
        System.out.println("  toasts shown: " + ShadowToast.shownToastCount()
                + (ShadowToast.shownToastCount() > 0 ? ", the last: " + ShadowToast.getTextOfLatestToast() : ""));
        Activity screen = AppRun.open(Class.forName(next[0]).asSubclass(Activity.class));
        System.out.print("In front: " + screen.getClass().getSimpleName() + ", buttons:");
        for (int id : new int[] {R.id.button1, R.id.button2, R.id.button3}) {
            View button = screen.findViewById(id);
            System.out.print(button instanceof Button ? " [" + ((Button) button).getText() + "]" : "");
        }
        System.out.println();
    }
}

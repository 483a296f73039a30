/*
 * Checks the generated bindings of three layouts. Each binding made by inflate must hold fields
 * that are the same objects findViewById finds under its root. When bind is given a tree that
 * lacks a required view, it must throw a NullPointerException whose message names that view's full
 * resource id.
 */
package dorriria.randomvideocall.chatmeet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dorriria.randomvideocall.chatmeet.databinding.ActivityMainBinding;
import dorriria.randomvideocall.chatmeet.databinding.RandomvideocallCallingBinding;
import dorriria.randomvideocall.chatmeet.databinding.RandomvideocallVideoBinding;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    /**
     * The layouts are inflated under an AppCompat light theme wrapped around the application
     * context.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void eachBindingHoldsEveryViewOfItsLayout() {
        ActivityMainBinding main = ActivityMainBinding.inflate(inflater);
        // assertSame demands the very same view object, not just an equal one.
        assertSame(main.getRoot().findViewById(R.id.button3), main.button3);
        assertSame(main.getRoot().findViewById(R.id.my_template), main.myTemplate);
        assertSame(main.getRoot().findViewById(R.id.startAppMrec), main.startAppMrec);

        RandomvideocallCallingBinding calling = RandomvideocallCallingBinding.inflate(inflater);
        assertSame(calling.getRoot().findViewById(R.id.button1), calling.button1);
        assertSame(calling.getRoot().findViewById(R.id.native_ad_layout), calling.nativeAdLayout);

        RandomvideocallVideoBinding video = RandomvideocallVideoBinding.inflate(inflater);
        assertSame(video.getRoot().findViewById(R.id.camera), video.camera);
        assertSame(video.getRoot().findViewById(R.id.video_view), video.videoView);
        assertSame(video.getRoot().findViewById(R.id.report_block), video.reportBlock);
        assertSame(video.getRoot().findViewById(R.id.flashOffButton), video.flashOffButton);
    }

    @Test
    public void aLayoutMissingAViewFailsNamingIt() {
        // An empty ScrollView holds none of the layout's views. The expected message names
        // admobbannerad, so that is the first id this binding reports as missing.
        assertMissing(() -> ActivityMainBinding.bind(new ScrollView(context)), "admobbannerad");
        View calling = RandomvideocallCallingBinding.inflate(inflater).getRoot();
        // Only button1 is removed from an otherwise complete tree, so the failure must name
        // button1. This shows that ids beyond the first are checked too.
        View button = calling.findViewById(R.id.button1);
        ((android.view.ViewGroup) button.getParent()).removeView(button);
        assertMissing(() -> RandomvideocallCallingBinding.bind(calling), "button1");
        // The video layout's empty root also fails first on admobbannerad.
        assertMissing(() -> RandomvideocallVideoBinding.bind(new RelativeLayout(context)), "admobbannerad");
    }

    /**
     * This passes only when bind throws a NullPointerException with exactly this message. If bind
     * succeeds, fail() throws an AssertionError, which the catch block does not take, so the test
     * fails.
     */
    private static void assertMissing(Runnable bind, String id) {
        try {
            bind.run();
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: dorriria.randomvideocall.chatmeet:id/" + id, e.getMessage());
        }
    }
}

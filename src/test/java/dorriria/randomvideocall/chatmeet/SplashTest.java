/*
 * Tests the launcher screen Splash against a local AirtableServer that serves rows from a
 * tab-separated file. Launch reads four tables: AllAdsManage, StartAppID, IDS and AdmobIDs. It
 * copies each record's ID and Status into Splash's static fields, or into BaseUtil for the
 * StartApp id, and opens MainActivity after at least five seconds. The cases cover rows in any
 * order, empty cells, tables with too few records, back during the wait, and server errors. Every
 * test must call serve, because tearDown stops the server that serve started.
 */
package dorriria.randomvideocall.chatmeet;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import airtable.AirtableServer;
import dorriria.randomvideocall.chatmeet.Util.BaseUtil;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        AppRun.reset();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String serve(Path tables) throws IOException {
        // Port 0 lets the system choose a free port, which is then read back from the server's
        // address. The server is given AppRun.BASE and AppRun.KEY, so other bases or keys fail, as
        // the last test expects.
        server = AirtableServer.start(tables, 0, AppRun.BASE, AppRun.KEY);
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v0/" + AppRun.BASE;
    }

    private Path tables(String... rows) throws IOException {
        Path file = folder.newFile().toPath();
        // Writes the header "table, Name, ID, Status" and then one tab-separated row per argument,
        // each ending in a newline. With no arguments, the file holds only the header, so every
        // table is empty.
        Files.write(file, ("table\tName\tID\tStatus\n" + String.join("\n", rows) + "\n").getBytes(UTF_8));
        return file;
    }

    private static String startAppId() {
        // The StartApp id lands in BaseUtil's preferences, not in a Splash field, so a new
        // BaseUtil reads it back.
        return new BaseUtil(RuntimeEnvironment.getApplication()).getStartappId();
    }

    @Test
    public void launchLoadsTheFourTablesAndOpensHomeAfterFiveSeconds() throws Exception {
        long start = System.currentTimeMillis();
        // The stub table file is resolved against the test's working directory.
        Splash splash = AppRun.launch(serve(Paths.get("stubs/server/airtable/tables.tsv")), AppRun.KEY);
        assertTrue(AppRun.shows(splash.findViewById(android.R.id.content), "Random Video Call"));

        String[] next = new String[1];
        // The lambda stores the started activity in next[0] so it can be compared once await
        // returns. The eight-second limit covers the five-second wait plus loading.
        assertTrue(AppRun.await(() -> (next[0] = AppRun.nextStarted(splash)) != null, 8000));
        assertEquals(MainActivity.class.getName(), next[0]);
        // Home must not open sooner than five seconds after the launch began.
        assertTrue(System.currentTimeMillis() - start >= 5000);
        assertTrue(AppRun.await(splash::isFinishing, 1000));

        assertEquals("yes", Splash.alladsmanagestatus);
        assertEquals("yes", Splash.startintersat);
        assertEquals("yes", Splash.startbannersat);
        assertEquals("no", Splash.mrecbannerstatus);
        assertEquals("201234567", startAppId());
        assertEquals("demo-applovin-sdk-key", Splash.applovinkey);
        assertEquals("demo-applovin-inter", Splash.interid);
        assertEquals("yes", Splash.adstatuss);
        assertEquals("demo-applovin-banner", Splash.bannerid);
        assertEquals("yes", Splash.banneradstatuss);
        assertEquals("demo-applovin-native", Splash.applovinativeid);
        assertEquals("no", Splash.applovinnativestatus);
        assertEquals("demo-admob-app~1", Splash.admobunitid);
        assertEquals("demo-admob-inter/2", Splash.admobinterid);
        assertEquals("yes", Splash.admobinterstatus);
        assertEquals("demo-admob-banner/3", Splash.admobbannerid);
        assertEquals("yes", Splash.admobbannerstatus);
        assertEquals("demo-admob-native/4", Splash.admobnativeid);
        assertEquals("yes", Splash.admobnativestatus);
        // Every request and parse succeeded, so no error toast was shown.
        assertEquals(0, ShadowToast.shownToastCount());
        // The AppLovin table's answer loaded the interstitial.
        AdsHelper.showIntertitial(splash);
        assertTrue(AppRun.interstitialShows(splash, "AppLovin"));
    }

    @Test
    public void recordsInAnyOrderLandByTheirIdOrName() throws Exception {
        // Rows are shuffled within each table. StartAppID rows have no Name and are told apart by
        // ID: InterStartAd, BannerStartAd and MrecBannerStartAd give their status to a flag, and
        // app-7 becomes the StartApp id. IDS and AdmobIDs rows are matched by Name.
        AppRun.launch(serve(tables(
                "AllAdsManage\t\t\tno",
                "StartAppID\t\tapp-7\t",
                "StartAppID\t\tMrecBannerStartAd\tyes",
                "StartAppID\t\tBannerStartAd\tno",
                "StartAppID\t\tInterStartAd\tno",
                "IDS\tNativeID\tn1\tyes",
                "IDS\tBannerID\tb1\tno",
                "IDS\tInterID\ti1\tno",
                "IDS\tAppID\tk1\t",
                "AdmobIDs\tNativeID\tan\tno",
                "AdmobIDs\tBannerID\tab\tno",
                "AdmobIDs\tAppID\taa\t",
                "AdmobIDs\tInterID\tai\tno")), AppRun.KEY);

        // Waits until one value from each of the four tables has landed before checking the rest.
        assertTrue(AppRun.await(() -> Splash.admobinterid.equals("ai") && Splash.interid.equals("i1")
                && Splash.startintersat.equals("no") && Splash.alladsmanagestatus.equals("no"), 5000));
        assertEquals("app-7", startAppId());
        assertEquals("yes", Splash.mrecbannerstatus);
        assertEquals("no", Splash.startbannersat);
        assertEquals("n1", Splash.applovinativeid);
        assertEquals("yes", Splash.applovinnativestatus);
        assertEquals("b1", Splash.bannerid);
        assertEquals("no", Splash.banneradstatuss);
        assertEquals("no", Splash.adstatuss);
        // For AppID rows, only the ID cell is used: k1 becomes the AppLovin key and aa becomes the
        // AdMob unit id, while their empty statuses go nowhere.
        assertEquals("k1", Splash.applovinkey);
        assertEquals("an", Splash.admobnativeid);
        assertEquals("ab", Splash.admobbannerid);
        assertEquals("no", Splash.admobbannerstatus);
        assertEquals("aa", Splash.admobunitid);
        assertEquals("no", Splash.admobinterstatus);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void anEmptyIdOrStatusKeepsTheEarlierValue() throws Exception {
        // These fields are set before launch so the test can see which ones an empty cell leaves
        // alone.
        Splash.interid = "earlier-inter";
        Splash.admobbannerstatus = "earlier-status";
        AppRun.launch(serve(tables(
                "IDS\tInterID\t\tyes",
                "IDS\tAppID\t\t",
                "IDS\tBannerID\tb1\tyes",
                "IDS\tNativeID\tn1\t",
                "AdmobIDs\tBannerID\tab\t",
                "AdmobIDs\tInterID\tai\tyes",
                "AdmobIDs\tNativeID\tan\tyes",
                "AdmobIDs\tAppID\taa\t")), AppRun.KEY);

        assertTrue(AppRun.await(() -> Splash.bannerid.equals("b1") && Splash.admobunitid.equals("aa"), 5000));
        // The InterID row's ID is empty, so earlier-inter stays, but its status "yes" still
        // reaches adstatuss.
        assertEquals("earlier-inter", Splash.interid);
        assertEquals("yes", Splash.adstatuss);
        // The empty AppID row and the empty NativeID status leave reset's "" in place.
        assertEquals("", Splash.applovinkey);
        assertEquals("", Splash.applovinnativestatus);
        assertEquals("ab", Splash.admobbannerid);
        // The AdMob BannerID row sets its id to ab, but its empty status keeps earlier-status.
        assertEquals("earlier-status", Splash.admobbannerstatus);
    }

    @Test
    public void fewerThanFourRecordsApplyTheFirstOnesThenToastTheJsonError() throws Exception {
        // StartAppID gets three records, IDS two and AdmobIDs one. The records present are
        // applied, and then reading the next index fails. For example, three records fail at index
        // 3, which the toast reports as "Index 3 out of range [0..3)".
        Splash splash = AppRun.launch(serve(tables(
                "StartAppID\t\tInterStartAd\tyes",
                "StartAppID\t\tBannerStartAd\tyes",
                "StartAppID\t\tapp-3\t",
                "IDS\tInterID\ti1\tyes",
                "IDS\tBannerID\tb1\tyes",
                "AdmobIDs\tInterID\tai\tyes")), AppRun.KEY);

        assertTrue(AppRun.await(() -> ShadowToast.showedToast("Index 3 out of range [0..3)")
                && ShadowToast.showedToast("Index 2 out of range [0..2)")
                && ShadowToast.showedToast("Index 1 out of range [0..1)sajkda"), 5000));
        assertEquals("yes", Splash.startintersat);
        assertEquals("yes", Splash.startbannersat);
        assertEquals("app-3", startAppId());
        assertEquals("i1", Splash.interid);
        assertEquals("b1", Splash.bannerid);
        assertEquals("ai", Splash.admobinterid);
        // The interstitial loads only once the whole AppLovin table has been read.
        AdsHelper.showIntertitial(splash);
        assertFalse(AppRun.interstitialShows(splash, "AppLovin"));
    }

    @Test
    public void backDuringTheWaitLeavesAndOpensNoHome() throws Exception {
        // An empty tables() call serves only the header, so every table comes back empty.
        Splash splash = AppRun.launch(serve(tables()), AppRun.KEY);
        // A full down-and-up back press during the wait finishes Splash.
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(splash.isFinishing());
        // Sleeping past five seconds and then idling lets any delayed step run, and it must still
        // start no activity.
        Thread.sleep(5500);
        AppRun.idle();
        assertEquals(null, AppRun.nextStarted(splash));
    }

    @Test
    public void serverErrorsToastAndKeepTheSettingsAndHomeStillOpens() throws Exception {
        Splash.interid = "earlier-inter";
        String base = serve(Paths.get("stubs/server/airtable/tables.tsv"));
        // A wrong key and an unknown base each make all four requests fail, and each failure shows
        // a toast. Two launches of four requests give eight toasts: AuthFailureError for the key
        // and ClientError for the base.
        Splash splash = AppRun.launch(base, "wrong-key");
        AppRun.launch(base.replace(AppRun.BASE, "unknownBase"), AppRun.KEY);

        assertTrue(AppRun.await(() -> ShadowToast.shownToastCount() == 8, 5000));
        assertTrue(ShadowToast.showedToast("com.android.volley.AuthFailureError"));
        assertTrue(ShadowToast.showedToast("com.android.volley.ClientError"));
        assertEquals("earlier-inter", Splash.interid);
        // Failed requests leave the settings alone: interid keeps its earlier value and
        // alladsmanagestatus stays "" from reset.
        assertEquals("", Splash.alladsmanagestatus);
        String[] next = new String[1];
        // Even though every request failed, the first launch still opens home within six seconds.
        assertTrue(AppRun.await(() -> (next[0] = AppRun.nextStarted(splash)) != null, 6000));
        assertEquals(MainActivity.class.getName(), next[0]);
    }
}

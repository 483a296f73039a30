/*
 * Checks that BaseUtil's static setters store ad ids and statuses that a BaseUtil instance's
 * getters read back, using the Robolectric application context.
 */
package dorriria.randomvideocall.chatmeet;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dorriria.randomvideocall.chatmeet.Util.BaseUtil;

@RunWith(RobolectricTestRunner.class)
public class BaseUtilTest {
    @Test
    public void savedIdsAndStatusesComeBackFromTheGettersAndUnsetKeysAreEmpty() {
        Context context = RuntimeEnvironment.getApplication();
        BaseUtil util = new BaseUtil(context);
        // Before anything is stored, the getter returns the empty string rather than null.
        assertEquals("", util.getApplovinInterstitialId());

        BaseUtil.SetBannerId(context, "banner-1");
        BaseUtil.SetInterstitialId(context, "inter-1");
        BaseUtil.SetAdsStatusBanner(context, "yes");
        BaseUtil.SetAdsStatusInter(context, "no");
        BaseUtil.SetStartAppID(context, "201234567");
        BaseUtil.SetAdUnitId(context, "unit-1");
        BaseUtil.SetApplovinBannerids(context, "applovin-banner");
        BaseUtil.SetApplovinIntersAds(context, "applovin-inter");
        BaseUtil.SetApplovin_Api_key(context, "applovin-key");
        BaseUtil.SetApplovinBannerStatus(context, "yes");
        BaseUtil.SetApplovinInterStatus(context, "no");
        BaseUtil.SetAdmobInterID(context, "admob-inter");

        // The instance was built before the setters ran. The test passes only if each getter reads
        // the stored value when it is called, not a copy made in the constructor.
        assertEquals("banner-1", util.getBannerId());
        assertEquals("inter-1", util.getInterstitialId());
        assertEquals("yes", util.getAdsStatusBanner());
        assertEquals("no", util.getAdsStatusInter());
        assertEquals("201234567", util.getStartappId());
        assertEquals("unit-1", util.getAdUnitid());
        assertEquals("applovin-banner", util.getApplovinBannerId());
        assertEquals("applovin-inter", util.getApplovinInterstitialId());
        assertEquals("applovin-key", util.getApplovinKey());
        assertEquals("yes", util.getApplovinAdsStatusBanner());
        assertEquals("no", util.getApplovinAdsStatusInter());
        // No getter is used here for the AdMob interstitial id. The value is read straight from
        // the "IDS" preferences under "admob_inter_id", with "" as the default, so it passes only
        // if SetAdmobInterID writes to that file under that key.
        assertEquals("admob-inter", context.getSharedPreferences("IDS", Context.MODE_PRIVATE)
                .getString("admob_inter_id", ""));
    }
}

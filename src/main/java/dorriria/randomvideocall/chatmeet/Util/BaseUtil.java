/*
 * Stores ad-network settings (ids, keys and status strings) in one private SharedPreferences file
 * named by PREF_NAME and reads them back. Static setters each open the file from the Context
 * passed in and write a single key with apply(). Instance getters reopen the file through the
 * Context captured by the constructor and return an empty string for any key never written.
 * Setters and getters share only the file name and the key constants, so a value written by any
 * static call is seen by every instance in the same process.
 */
package dorriria.randomvideocall.chatmeet.Util;

import android.content.Context;
import android.content.SharedPreferences;

public class BaseUtil {

    /**
     * Not final: assigning a new name at runtime moves every later read and write to a different
     * file, and values written under the old name stay behind in the old file.
     */
    public static String PREF_NAME = "IDS";

    /**
     * These strings are the stored key names, not the values; changing one orphans whatever was
     * saved under the old string, and the matching getter then returns the empty default.
     */
    public static final String BANNER_ID = "banner_id";
    public static final String INTERSTITIAL_ID = "interstitial_id";
    public static final String ADS_STATUS_BANNER = "ad_status_banner";
    public static final String ADS_STATUS_INTER = "ad_status_inter";
    public static final String STARTAPP_ID = "startapp_id";
    public static final String AD_UNITID = "ad_unitid";


    public static final String APPLOVIN_BANNER_ID = "applovin_banner_id";
    public static final String APPLOVIN_INTERSTITIAL_ID = "applovin_interstitial_id";
    /**
     * The stored name lacks the applovin_ prefix its neighbours use, so look for "apikey" when
     * inspecting the preferences file.
     */
    public static final String APPLOVIN_KEY = "apikey";

    public static final String APPLOVIN_ADS_STATUS_BANNER = "applovin_ad_status_banner";
    public static final String APPLOVIN_ADS_STATUS_INTER = "applovin_ad_status_inter";



    /**
     * The Admob setters below write these keys into the same file as every other entry.
     */
    public static final String ADMOB_ID = "admob_id";
    public static final String ADMOB_INTER_ID = "admob_inter_id";
    public static final String ADMOB_BANNER_ID = "admob_banner_id";

    public static final String ADMOB_INTER_STATUS = "admob_inter_status";
    public static final String ADMOB_BANNER_STATUS = "admob_banner_status";

    private final SharedPreferences preferences;
    /**
     * Kept so the getters can reopen the preferences file on each call.
     */
    private final Context context;

    /**
     * Opens the file under the PREF_NAME in effect at construction time; the getters look
     * PREF_NAME up again on every call.
     */
    public BaseUtil(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }


    /**
     * Static, so it can run before any BaseUtil exists. apply() updates the in-memory copy at once
     * and writes to disk in the background, so getBannerId called right after in the same process
     * already sees the new id. A null id removes the entry, after which the getter returns "".
     */
    public static  void SetBannerId(Context context,String id){

        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(BANNER_ID, id);
        editor.apply();


    }


    public static  void SetInterstitialId(Context context,String id){

        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(INTERSTITIAL_ID, id);
        editor.apply();


    }

    /**
     * The status is stored verbatim with no check: SetAdsStatusBanner(ctx, "x") followed by
     * getAdsStatusBanner() yields "x".
     */
    public static  void SetAdsStatusBanner(Context context,String adsstatus){

        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(ADS_STATUS_BANNER, adsstatus);
        editor.apply();


    }

    public static  void SetAdsStatusInter(Context context,String adsstatus){

        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(ADS_STATUS_INTER, adsstatus);
        editor.apply();


    }


    /**
     * Each setter commits its own editor, so saving several settings in a row issues one apply()
     * per value rather than one batched write.
     */
    public static  void SetStartAppID(Context context,String startappid){

        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(STARTAPP_ID, startappid);
        editor.apply();


    }


    public static  void SetAdUnitId(Context context,String adunitid){

        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(AD_UNITID, adunitid);
        editor.apply();


    }



    public static  void SetApplovinBannerids(Context context,String applovinbannerid){

        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(APPLOVIN_BANNER_ID, applovinbannerid);
        editor.apply();


    }



    public static  void SetApplovinIntersAds(Context context,String applovinintersid){

        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(APPLOVIN_INTERSTITIAL_ID, applovinintersid);
        editor.apply();


    }


    /**
     * The key string is saved as a plain preference value under APPLOVIN_KEY like every other
     * entry.
     */
    public static  void SetApplovin_Api_key(Context context,String applovinapikey){


        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(APPLOVIN_KEY, applovinapikey);
        editor.apply();


    }


    /**
     * Shares the setter pattern: one key, one apply(), no validation of the status text.
     */
    public static  void SetApplovinBannerStatus(Context context,String status){

        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(APPLOVIN_ADS_STATUS_BANNER, status);
        editor.apply();


    }


    public static  void SetApplovinInterStatus(Context context,String status){

        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(APPLOVIN_ADS_STATUS_INTER, status);
        editor.apply();


    }


    /*Admob*/

    public static  void SetAdmobID(Context context,String id){

        // Writes to the same PREF_NAME file as the ad-network setters above.
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(ADMOB_ID, id);
        editor.apply();


    }


    public static  void SetAdmobInterID(Context context,String id){

        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(ADMOB_INTER_ID, id);
        editor.apply();


    }


    public static  void SetAdmobBannerID(Context context,String id){

        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(ADMOB_BANNER_ID, id);
        editor.apply();


    }

    public static  void SetAdmobInterStatus(Context context,String status){

        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(ADMOB_INTER_STATUS, status);
        editor.apply();


    }


    public static  void SetAdmobBannerStatus(Context context,String status){

        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(ADMOB_BANNER_STATUS, status);
        editor.apply();


    }





    /**
     * Returns "" when the key was never written or was removed, so callers cannot tell an unset id
     * from one stored as an empty string.
     */
    public String getBannerId(){
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(BANNER_ID, "");
    }


    public String getInterstitialId(){
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(INTERSTITIAL_ID, "");
    }


    /**
     * An unset status comes back as "", so a caller comparing it to a particular status string
     * treats an unset status as not matching.
     */
    public String getAdsStatusBanner(){
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(ADS_STATUS_BANNER, "");
    }


    public String getAdsStatusInter(){
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(ADS_STATUS_INTER, "");
    }





    /**
     * Reads the value saved by SetStartAppID, or "" if none.
     */
    public String getStartappId(){
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(STARTAPP_ID, "");
    }



    public String getAdUnitid(){
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(AD_UNITID, "");
    }


    /**
     * The AppLovin getters read the keys written by the SetApplovin setters and likewise default
     * to "".
     */
    public String getApplovinBannerId(){
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(APPLOVIN_BANNER_ID, "");
    }

    public String getApplovinInterstitialId(){
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(APPLOVIN_INTERSTITIAL_ID, "");
    }

    /**
     * Reads the value stored under "apikey" by SetApplovin_Api_key.
     */
    public String getApplovinKey(){
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(APPLOVIN_KEY, "");
    }

    public String getApplovinAdsStatusBanner(){
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(APPLOVIN_ADS_STATUS_BANNER, "");
    }
    /**
     * Reads APPLOVIN_ADS_STATUS_INTER, written by SetApplovinInterStatus; "" until that setter
     * runs.
     */
    public String getApplovinAdsStatusInter(){
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(APPLOVIN_ADS_STATUS_INTER, "");
    }

}

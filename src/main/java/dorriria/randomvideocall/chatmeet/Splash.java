/*
 * Runs the launch screen: it shows a layout for five seconds while four GET requests fetch ad
 * settings from remote tables. The results reach the rest of the app through public static fields
 * and, for some values, through preferences that BaseUtil writes and that are read back here.
 * onCreate starts all four fetches, sets up the AppLovin SDK, and starts a thread that sleeps and
 * then opens MainActivity. The fetch callbacks run independently of that thread, so they may
 * finish before the switch, after it, or not at all. Each response is read as a records array in
 * which only the first four entries are inspected, each matched by a field value to decide which
 * setting it holds.
 */
package dorriria.randomvideocall.chatmeet;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.startapp.sdk.adsbase.StartAppAd;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dorriria.randomvideocall.chatmeet.Util.BaseUtil;

public class Splash extends AppCompatActivity {
    View mContentView;
    // Airtable tables holding the ad network IDs and statuses
    String startappdataurl = "https://api.airtable.com/v0/YOUR_AIRTABLE_BASE_ID/StartAppID?api_key=YOUR_AIRTABLE_API_KEY";
    String applovindataurl = "https://api.airtable.com/v0/YOUR_AIRTABLE_BASE_ID/IDS?api_key=YOUR_AIRTABLE_API_KEY";
    String admobdataurl = "https://api.airtable.com/v0/YOUR_AIRTABLE_BASE_ID/AdmobIDs?api_key=YOUR_AIRTABLE_API_KEY";
    String alladsmanageurl = "https://api.airtable.com/v0/YOUR_AIRTABLE_BASE_ID/AllAdsManage?api_key=YOUR_AIRTABLE_API_KEY";
    /**
     * Public static, so each value belongs to the process rather than to this activity: it
     * outlives finish(), keeps the last fetched value if Splash starts again in the same process,
     * and is the empty string in a new process. Code reading these fields must accept the empty
     * string while no fetch has set them.
     */
    public static String adappid = "";
    public static String admobadid = "";
    /**
     * Filled only from the Status field of the first AllAdsManage record; later records are not
     * read.
     */
    public static String alladsmanagestatus = "";
    public static String bannerid = "";
    public static String interid = "";
    /**
     * AppLovin interstitial status, read back from preference applovin_ad_status_inter. onCreate
     * compares it with "yes" before this launch's fetch has answered, so that check sees the value
     * left by an earlier launch in the same process, or the empty string after a fresh start.
     */
    public static String adstatuss = "";
    public static String banneradstatuss = "";
    /**
     * StartApp interstitial and banner statuses, read back from preferences ad_status_inter and
     * ad_status_banner after BaseUtil stores the fetched Status.
     */
    public static String startintersat = "";
    public static String startbannersat = "";
    /**
     * Unlike the two StartApp statuses above, this one is set straight from the JSON with no
     * preference write.
     */
    public static String mrecbannerstatus = "";
    /**
     * Set together with the metaData write in setApplovinId whenever an AppID record in the
     * AppLovin table has a non-null ID.
     */
    public static String applovinkey = "";
    /**
     * The AppLovin native ID and status live only in these static fields; no preference is written
     * for them.
     */
    public static String applovinativeid = "";
    public static String applovinnativestatus = "";
    /**
     * Takes the ID of the AdMob record named AppID, the same value passed to setAdmobId.
     */
    public static String admobunitid = "";
    public static String admobinterid = "";
    public static String admobinterstatus = "";
    public static String admobbannerid = "";
    public static String admobbannerstatus = "";
    /**
     * The AdMob native ID and status, like the AppLovin native pair, are kept only in static
     * fields.
     */
    public static String admobnativeid = "";
    public static String admobnativestatus = "";

    Handler handler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Keeps the display on during the five-second wait so the screen does not dim before the
        // main screen opens.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Called before any ad is loaded or any fetch starts, so the StartApp SDK does not put its
        // own splash over this one.
        StartAppAd.disableSplash();
        if (adstatuss.equals("yes")) {
            AdsHelper.loadintertitial(Splash.this);
        }
        // Each fetch builds its own request queue and returns at once, so the four requests run in
        // parallel and nothing below waits on their results. Their responses can arrive in any
        // order.
        getAllAdsManageStatus();
        getStartAppAdsID();
        getApplovinAdsID();
        getAdmobAdsID();
        // The mediation provider is set on the SDK instance before initializeSdk so that it
        // applies to that initialization. The empty callback means no step here waits for the SDK
        // to finish starting.
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
            }
        } );
        // Show the splash for a fixed time, then open the main screen
        Thread thread = new Thread()
        {
            @Override
            public void run()
            {
                try
                {
                    // sleep blocks only this background thread, so the UI thread stays free to
                    // deliver the Volley callbacks during the 5000 ms.
                    sleep(5000);
                }
                catch (Exception e)
                {
                    // An interrupt ends the wait early, but the finally block still runs, so the
                    // switch to the main screen happens anyway.
                    e.printStackTrace();
                }
                finally
                {
                    // Unless the user has left Splash, the main screen opens after the 5000 ms
                    // wait whether or not any of the four fetches has answered, and Splash closes.
                    // Code that reads the static ad fields there must cope with them still being
                    // empty strings.
                    Intent intent = new Intent(Splash.this,MainActivity.class);
                    // finish() right after startActivity removes Splash from the back stack, so
                    // pressing back on the main screen does not return to the splash.
                    if (!isFinishing()) {
                        startActivity(intent);
                        finish();
                    }

                }

            }
        };
        // start() runs run() on the new thread; calling run() directly would sleep the UI thread
        // for five seconds and hold back every fetch callback until then.
        thread.start();

    }


    /**
     * Fetches the AllAdsManage table and stores the Status of its first record. On any failure the
     * field keeps its earlier value and a toast reports the problem: a network error, a body that
     * is not JSON, a missing records array, an empty array, or a first record without fields or
     * Status.
     */
    private void getAllAdsManageStatus() {
        // A new queue for this one request, with its own dispatcher threads, separate from the
        // queues of the other three fetches.
        RequestQueue requestQueue2 = Volley.newRequestQueue(Splash.this);
        // GET with no request body. A parsed JSON object goes to the first listener; network
        // failures and bodies that do not parse as JSON go to the error listener.
        JsonObjectRequest objectRequest2 = new JsonObjectRequest(Request.Method.GET, alladsmanageurl, null, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Stopped as soon as the one request has answered, since the queue serves nothing
                // else; the error path stops it too, so the queue ends whatever the outcome.
                requestQueue2.stop();
                try {
                    // Only index 0 is read, so an empty records array makes getJSONObject throw
                    // and the catch below shows the message.
                    JSONArray jsonArray = response.getJSONArray("records");
                    alladsmanagestatus = jsonArray.getJSONObject(0).getJSONObject("fields")
                            .getString("Status");
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(Splash.this, e.getMessage().toString(), Toast.LENGTH_SHORT).show();

                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue2.stop();
                // After a network error alladsmanagestatus is left as it was: the empty string in
                // a new process, or the last fetched Status.
                Toast.makeText(Splash.this, error.toString(), Toast.LENGTH_SHORT).show();
            }
        });
        // add() hands the request to the queue's threads and returns before any response arrives;
        // the listeners run later on the main thread, which is why they can show toasts.
        requestQueue2.add(objectRequest2);
    }
    /**
     * Reads the first four StartApp records and sorts each one by its ID field. Three fixed marker
     * values select the interstitial status, the banner status or the MREC status. Any other ID is
     * taken as the StartApp app ID itself and goes to BaseUtil and setStartAppId. Example: records
     * with IDs InterStartAd, BannerStartAd, MrecBannerStartAd and an app ID string fill all four
     * settings. If two records carry non-marker IDs, the later one overwrites the earlier one.
     */
    private void getStartAppAdsID() {
        // The same preference file is read back after each BaseUtil setter below.
        SharedPreferences sp=this.getSharedPreferences(BaseUtil.PREF_NAME, MODE_PRIVATE);
        RequestQueue requestQueue = Volley.newRequestQueue(Splash.this);
        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.GET, startappdataurl, null, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The queue is stopped before parsing, so a parse failure below still leaves it
                // stopped.
                requestQueue.stop();
                try {
                    // With fewer than four records, getJSONObject throws at the first missing
                    // index. The changes made by the earlier records stay in place and the catch
                    // shows a toast.
                    JSONArray jsonArray = response.getJSONArray("records");
                    // Record 0. The four blocks below differ only in the index, so any change to
                    // the matching rules must be repeated in all four.
                    String startapp=jsonArray.getJSONObject(0).getJSONObject("fields").getString("ID");
                    if (startapp.equals("InterStartAd"))
                    {
                        // The Status of this same record is stored through BaseUtil under the
                        // StartApp interstitial setting.
                        BaseUtil.SetAdsStatusInter(Splash.this,(jsonArray.getJSONObject(0).getJSONObject("fields")
                                .getString("Status")));
                        // Filled from the preference rather than from the JSON, so the field holds
                        // whatever BaseUtil stored under ad_status_inter.
                        startintersat = sp.getString("ad_status_inter", "");
                    }
                    else if (startapp.equals("BannerStartAd"))
                    {
                        BaseUtil.SetAdsStatusBanner(Splash.this,(jsonArray.getJSONObject(0).getJSONObject("fields")
                                .getString("Status")));
                        // Read back from ad_status_banner after SetAdsStatusBanner, the same way
                        // the interstitial status is handled above.
                        startbannersat = sp.getString("ad_status_banner", "");
                    }
                    else if (startapp.equals("MrecBannerStartAd"))
                    {
                        // The MREC status has no preference behind it; it lives only in this
                        // static field.
                        mrecbannerstatus = jsonArray.getJSONObject(0).getJSONObject("fields")
                                .getString("Status");
                    }
                    else
                    {
                        // Any ID that matches none of the three markers reaches this branch and is
                        // treated as the app ID. It is stored twice: through BaseUtil, and into
                        // the package metaData through setStartAppId.
                        BaseUtil.SetStartAppID(Splash.this,jsonArray.getJSONObject(0).getJSONObject("fields")
                                .getString("ID"));
                        setStartAppId(jsonArray.getJSONObject(0).getJSONObject("fields").getString("ID"));
                    }
                    // Record 1 goes through the same four-way match. A marker that is repeated in
                    // a later record overwrites the result of the earlier one.
                    String startapp1=jsonArray.getJSONObject(1).getJSONObject("fields").getString("ID");
                    if (startapp1.equals("InterStartAd"))
                    {
                        BaseUtil.SetAdsStatusInter(Splash.this,(jsonArray.getJSONObject(1).getJSONObject("fields")
                                .getString("Status")));
                        startintersat = sp.getString("ad_status_inter", "");
                    }
                    else if (startapp1.equals("BannerStartAd"))
                    {
                        BaseUtil.SetAdsStatusBanner(Splash.this,(jsonArray.getJSONObject(1).getJSONObject("fields")
                                .getString("Status")));
                        startbannersat = sp.getString("ad_status_banner", "");
                    }
                    else if (startapp1.equals("MrecBannerStartAd"))
                    {
                        mrecbannerstatus = jsonArray.getJSONObject(1).getJSONObject("fields")
                                .getString("Status");
                    }
                    else
                    {
                        BaseUtil.SetStartAppID(Splash.this,jsonArray.getJSONObject(1).getJSONObject("fields")
                                .getString("ID"));
                        setStartAppId(jsonArray.getJSONObject(1).getJSONObject("fields").getString("ID"));
                    }
                    // Record 2, same matching; a failure here leaves records 0 and 1 applied.
                    String startapp2=jsonArray.getJSONObject(2).getJSONObject("fields").getString("ID");
                    if (startapp2.equals("InterStartAd"))
                    {
                        BaseUtil.SetAdsStatusInter(Splash.this,(jsonArray.getJSONObject(2).getJSONObject("fields")
                                .getString("Status")));
                        startintersat = sp.getString("ad_status_inter", "");
                    }
                    else if (startapp2.equals("BannerStartAd"))
                    {
                        BaseUtil.SetAdsStatusBanner(Splash.this,(jsonArray.getJSONObject(2).getJSONObject("fields")
                                .getString("Status")));
                        startbannersat = sp.getString("ad_status_banner", "");
                    }
                    else if (startapp2.equals("MrecBannerStartAd"))
                    {
                        mrecbannerstatus = jsonArray.getJSONObject(2).getJSONObject("fields")
                                .getString("Status");
                    }
                    else
                    {
                        BaseUtil.SetStartAppID(Splash.this,jsonArray.getJSONObject(2).getJSONObject("fields")
                                .getString("ID"));
                        setStartAppId(jsonArray.getJSONObject(2).getJSONObject("fields").getString("ID"));
                    }
                    // Record 3 is the last one read; records from index 4 on are never inspected.
                    String startapp3=jsonArray.getJSONObject(3).getJSONObject("fields").getString("ID");
                    if (startapp3.equals("InterStartAd"))
                    {
                        BaseUtil.SetAdsStatusInter(Splash.this,(jsonArray.getJSONObject(3).getJSONObject("fields")
                                .getString("Status")));
                        startintersat = sp.getString("ad_status_inter", "");
                    }
                    else if (startapp3.equals("BannerStartAd"))
                    {
                        BaseUtil.SetAdsStatusBanner(Splash.this,(jsonArray.getJSONObject(3).getJSONObject("fields")
                                .getString("Status")));
                        startbannersat = sp.getString("ad_status_banner", "");
                    }
                    else if (startapp3.equals("MrecBannerStartAd"))
                    {
                        mrecbannerstatus = jsonArray.getJSONObject(3).getJSONObject("fields")
                                .getString("Status");
                    }
                    else
                    {
                        BaseUtil.SetStartAppID(Splash.this,jsonArray.getJSONObject(3).getJSONObject("fields")
                                .getString("ID"));
                        setStartAppId(jsonArray.getJSONObject(3).getJSONObject("fields").getString("ID"));
                    }

                } catch (JSONException e) {
                    // This catch also covers a records array shorter than four entries and a
                    // record without fields or ID; the toast shows the parser's message.
                    e.printStackTrace();
                    Toast.makeText(Splash.this, e.getMessage().toString(), Toast.LENGTH_SHORT).show();

                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error no StartApp field is touched, so every StartApp static keeps
                // its earlier value.
                requestQueue.stop();
                Toast.makeText(Splash.this, error.toString(), Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(objectRequest);
    }
    /**
     * Reads the first four AppLovin records, matching each by its Name field against AppID,
     * InterID, BannerID or NativeID. Unlike the StartApp fetch, a record whose Name matches none
     * is skipped. Each ID or Status cell is checked with isNull first, so a missing or JSON-null
     * cell leaves the earlier value in place. After all four records are read, an interstitial is
     * loaded with the freshly stored settings; a parse failure before that point skips the load.
     */
    private void getApplovinAdsID() {
        SharedPreferences sp=this.getSharedPreferences(BaseUtil.PREF_NAME, MODE_PRIVATE);
        RequestQueue requestQueue3 = Volley.newRequestQueue(Splash.this);
        JsonObjectRequest objectRequest3 = new JsonObjectRequest(Request.Method.GET, applovindataurl, null, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                requestQueue3.stop();
                try {
                    JSONArray jsonArray = response.getJSONArray("records");
                    // Names are compared exactly, so a Name that differs only in case or spacing
                    // falls through every branch and its record is ignored.
                    String allads=jsonArray.getJSONObject(0).getJSONObject("fields").getString("Name");
                    if (allads.equals("AppID"))
                    {
                        // An AppID record needs only an ID; any Status on that record is not read.
                        if (!jsonArray.getJSONObject(0).getJSONObject("fields").isNull("ID"))
                        {
                            applovinkey = jsonArray.getJSONObject(0).getJSONObject("fields").getString("ID");
                            setApplovinId(jsonArray.getJSONObject(0).getJSONObject("fields").getString("ID"));
                        }
                    }
                    else if (allads.equals("InterID"))
                    {
                        // ID and Status are checked separately, so one record can update just one
                        // of them. Example: an InterID record with an ID but a null Status sets
                        // interid and leaves adstatuss unchanged.
                        boolean interid_value = jsonArray.getJSONObject(0).getJSONObject("fields").isNull("ID");
                        boolean inter_value  =   jsonArray.getJSONObject(0).getJSONObject("fields").isNull("Status");
                        if (interid_value != true) {
                            BaseUtil.SetApplovinIntersAds(Splash.this, jsonArray.getJSONObject(0).getJSONObject("fields")
                                    .getString("ID"));
                            // Read back from applovin_interstitial_id after BaseUtil stores it,
                            // rather than taken from the JSON.
                            interid = sp.getString("applovin_interstitial_id", "");
                        }
                        if (inter_value!=true) {
                            BaseUtil.SetApplovinInterStatus(Splash.this, jsonArray.getJSONObject(0).getJSONObject("fields")
                                    .getString("Status"));
                            // This is the same field onCreate tests against "yes"; its new value
                            // takes effect for the load at the end of this callback and for later
                            // launches in this process.
                            adstatuss = sp.getString("applovin_ad_status_inter", "");
                        }

                    }
                    else if (allads.equals("BannerID"))
                    {
                        // The BannerID record follows the same two independent null checks as
                        // InterID, with its own BaseUtil setters and preference keys.
                        boolean banner_value = jsonArray.getJSONObject(0).getJSONObject("fields").isNull("ID");
                        boolean bannerstatus_value = jsonArray.getJSONObject(0).getJSONObject("fields").isNull("Status");

                        if (banner_value != true) {
                            BaseUtil.SetApplovinBannerids(Splash.this, jsonArray.getJSONObject(0).getJSONObject("fields")
                                    .getString("ID"));
                             bannerid = sp.getString("applovin_banner_id", "");
                        }
                        if (bannerstatus_value!=true) {
                            BaseUtil.SetApplovinBannerStatus(Splash.this,(jsonArray.getJSONObject(0).getJSONObject("fields")
                                    .getString("Status")));
                             banneradstatuss = sp.getString("applovin_ad_status_banner", "");
                        }

                    }
                    else if (allads.equals("NativeID"))
                    {
                        boolean native_value = jsonArray.getJSONObject(0).getJSONObject("fields").isNull("ID");
                        boolean native_status_value = jsonArray.getJSONObject(0).getJSONObject("fields").isNull("Status");

                        // Native values skip BaseUtil and the preferences, so only these static
                        // fields carry them.
                        if (native_value!=true) {
                            applovinativeid = jsonArray.getJSONObject(0).getJSONObject("fields").getString("ID");
                         }
                        if (native_status_value!=true) {
                            applovinnativestatus  = jsonArray.getJSONObject(0).getJSONObject("fields").getString("Status");
                     }

                    }
                    // Record 1, same rules. If a Name is repeated in a later record, the later
                    // values overwrite the earlier ones for any non-null cell.
                    String allads1=jsonArray.getJSONObject(1).getJSONObject("fields").getString("Name");
                    if (allads1.equals("AppID"))
                    {
                        if (!jsonArray.getJSONObject(1).getJSONObject("fields").isNull("ID"))
                        {
                            applovinkey = jsonArray.getJSONObject(1).getJSONObject("fields").getString("ID");
                            setApplovinId(jsonArray.getJSONObject(1).getJSONObject("fields").getString("ID"));
                        }
                    }
                    else if (allads1.equals("InterID"))
                    {
                        boolean interid_value = jsonArray.getJSONObject(1).getJSONObject("fields").isNull("ID");
                        boolean inter_value  =   jsonArray.getJSONObject(1).getJSONObject("fields").isNull("Status");
                        if (interid_value != true) {
                            BaseUtil.SetApplovinIntersAds(Splash.this, jsonArray.getJSONObject(1).getJSONObject("fields")
                                    .getString("ID"));
                             interid = sp.getString("applovin_interstitial_id", "");
                        }
                        if (inter_value!=true) {
                            BaseUtil.SetApplovinInterStatus(Splash.this, jsonArray.getJSONObject(1).getJSONObject("fields")
                                    .getString("Status"));
                             adstatuss = sp.getString("applovin_ad_status_inter", "");
                        }

                    }
                    else if (allads1.equals("BannerID"))
                    {
                        boolean banner_value = jsonArray.getJSONObject(1).getJSONObject("fields").isNull("ID");
                        boolean bannerstatus_value = jsonArray.getJSONObject(1).getJSONObject("fields").isNull("Status");

                        if (banner_value != true) {
                            BaseUtil.SetApplovinBannerids(Splash.this, jsonArray.getJSONObject(1).getJSONObject("fields")
                                    .getString("ID"));
                             bannerid = sp.getString("applovin_banner_id", "");
                        }
                        if (bannerstatus_value!=true) {
                            BaseUtil.SetApplovinBannerStatus(Splash.this,(jsonArray.getJSONObject(1).getJSONObject("fields")
                                    .getString("Status")));
                             banneradstatuss = sp.getString("applovin_ad_status_banner", "");
                        }

                    }
                    else if (allads1.equals("NativeID"))
                    {
                        boolean native_value = jsonArray.getJSONObject(1).getJSONObject("fields").isNull("ID");
                        boolean native_status_value = jsonArray.getJSONObject(1).getJSONObject("fields").isNull("Status");

                        if (native_value!=true) {
                            applovinativeid = jsonArray.getJSONObject(1).getJSONObject("fields").getString("ID");
                         }
                        if (native_status_value!=true) {
                            applovinnativestatus  = jsonArray.getJSONObject(1).getJSONObject("fields").getString("Status");
                     }

                    }
                    // Record 2; a record at this index or later with a missing Name key throws,
                    // and the remaining records are skipped.
                    String allads2=jsonArray.getJSONObject(2).getJSONObject("fields").getString("Name");
                    if (allads2.equals("AppID"))
                    {
                        if (!jsonArray.getJSONObject(2).getJSONObject("fields").isNull("ID"))
                        {
                            applovinkey = jsonArray.getJSONObject(2).getJSONObject("fields").getString("ID");
                            setApplovinId(jsonArray.getJSONObject(2).getJSONObject("fields").getString("ID"));
                        }
                    }
                    else if (allads2.equals("InterID"))
                    {
                        boolean interid_value = jsonArray.getJSONObject(2).getJSONObject("fields").isNull("ID");
                        boolean inter_value  =   jsonArray.getJSONObject(2).getJSONObject("fields").isNull("Status");
                        if (interid_value != true) {
                            BaseUtil.SetApplovinIntersAds(Splash.this, jsonArray.getJSONObject(2).getJSONObject("fields")
                                    .getString("ID"));
                             interid = sp.getString("applovin_interstitial_id", "");
                        }
                        if (inter_value!=true) {
                            BaseUtil.SetApplovinInterStatus(Splash.this, jsonArray.getJSONObject(2).getJSONObject("fields")
                                    .getString("Status"));
                             adstatuss = sp.getString("applovin_ad_status_inter", "");
                        }

                    }
                    else if (allads2.equals("BannerID"))
                    {
                        boolean banner_value = jsonArray.getJSONObject(2).getJSONObject("fields").isNull("ID");
                        boolean bannerstatus_value = jsonArray.getJSONObject(2).getJSONObject("fields").isNull("Status");

                        if (banner_value !=true) {
                            BaseUtil.SetApplovinBannerids(Splash.this, jsonArray.getJSONObject(2).getJSONObject("fields")
                                    .getString("ID"));
                             bannerid = sp.getString("applovin_banner_id", "");
                        }
                        if (bannerstatus_value!=true) {
                            BaseUtil.SetApplovinBannerStatus(Splash.this,(jsonArray.getJSONObject(2).getJSONObject("fields")
                                    .getString("Status")));
                             banneradstatuss = sp.getString("applovin_ad_status_banner", "");
                        }

                    }
                    else if (allads2.equals("NativeID"))
                    {
                        boolean native_value = jsonArray.getJSONObject(2).getJSONObject("fields").isNull("ID");
                        boolean native_status_value = jsonArray.getJSONObject(2).getJSONObject("fields").isNull("Status");

                        if (native_value!=true) {
                            applovinativeid = jsonArray.getJSONObject(2).getJSONObject("fields").getString("ID");
                         }
                        if (native_status_value!=true) {
                            applovinnativestatus  = jsonArray.getJSONObject(2).getJSONObject("fields").getString("Status");
                     }

                    }
                    // Record 3 is the last one inspected; further records are ignored.
                    String allads3 =jsonArray.getJSONObject(3).getJSONObject("fields").getString("Name");
                    if (allads3 .equals("AppID"))
                    {
                        if (!jsonArray.getJSONObject(3).getJSONObject("fields").isNull("ID"))
                        {
                            applovinkey = jsonArray.getJSONObject(3).getJSONObject("fields").getString("ID");
                            setApplovinId(jsonArray.getJSONObject(3).getJSONObject("fields").getString("ID"));
                        }
                    }
                    else if (allads3 .equals("InterID"))
                    {
                        boolean interid_value = jsonArray.getJSONObject(3).getJSONObject("fields").isNull("ID");
                        boolean inter_value  =   jsonArray.getJSONObject(3).getJSONObject("fields").isNull("Status");
                        if (interid_value != true) {
                            BaseUtil.SetApplovinIntersAds(Splash.this, jsonArray.getJSONObject(3).getJSONObject("fields")
                                    .getString("ID"));
                             interid = sp.getString("applovin_interstitial_id", "");
                        }
                        if (inter_value!=true) {
                            BaseUtil.SetApplovinInterStatus(Splash.this, jsonArray.getJSONObject(3).getJSONObject("fields")
                                    .getString("Status"));
                             adstatuss = sp.getString("applovin_ad_status_inter", "");
                        }

                    }
                    else if (allads3 .equals("BannerID"))
                    {
                        boolean banner_value = jsonArray.getJSONObject(3).getJSONObject("fields").isNull("ID");
                        boolean bannerstatus_value = jsonArray.getJSONObject(3).getJSONObject("fields").isNull("Status");

                        if (banner_value!=true) {
                            BaseUtil.SetApplovinBannerids(Splash.this, jsonArray.getJSONObject(3).getJSONObject("fields")
                                    .getString("ID"));
                            bannerid = sp.getString("applovin_banner_id", "");
                        }
                        if (bannerstatus_value!=true) {
                            BaseUtil.SetApplovinBannerStatus(Splash.this,(jsonArray.getJSONObject(3).getJSONObject("fields")
                                    .getString("Status")));
                            banneradstatuss = sp.getString("applovin_ad_status_banner", "");
                        }

                    }
                    else if (allads3 .equals("NativeID"))
                    {
                        boolean native_value = jsonArray.getJSONObject(3).getJSONObject("fields").isNull("ID");
                        boolean native_status_value = jsonArray.getJSONObject(3).getJSONObject("fields").isNull("Status");

                        if (native_value!=true) {
                            applovinativeid = jsonArray.getJSONObject(3).getJSONObject("fields").getString("ID");
                         }
                        if (native_status_value!=true) {
                            applovinnativestatus  = jsonArray.getJSONObject(3).getJSONObject("fields").getString("Status");
                     }

                    }
                    // Adds the keep-screen-on flag again. Adding a flag that is already set has no
                    // further effect.
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    // Loaded here, after all four records, rather than relying on onCreate, where
                    // adstatuss is tested before this fetch has run. This call itself does not
                    // check adstatuss.
                    AdsHelper.loadintertitial(Splash.this);

                } catch (JSONException e) {
                    // A records array shorter than four ends up here, and in that case this
                    // callback loads no interstitial.
                    e.printStackTrace();
                    Toast.makeText(Splash.this, e.getMessage().toString(), Toast.LENGTH_SHORT).show();

                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the AppLovin fields keep their earlier values and no
                // interstitial is loaded from this path.
                requestQueue3.stop();
                Toast.makeText(Splash.this, error.toString(), Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue3.add(objectRequest3);
    }
    /**
     * Applies the same Name matching and the same separate isNull checks as the AppLovin fetch,
     * but to the AdMob table, the admob fields and the AdMob preference keys. An AppID record's ID
     * also goes to setAdmobId. Unlike the AppLovin fetch, this callback loads no ad once parsing
     * is done.
     */
    private void getAdmobAdsID() {
        SharedPreferences sp=this.getSharedPreferences(BaseUtil.PREF_NAME, MODE_PRIVATE);
        RequestQueue requestQueue4 = Volley.newRequestQueue(Splash.this);
        JsonObjectRequest objectRequest4 = new JsonObjectRequest(Request.Method.GET, admobdataurl, null, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                requestQueue4.stop();
                try {
                    JSONArray jsonArray = response.getJSONArray("records");
                    String allads=jsonArray.getJSONObject(0).getJSONObject("fields").getString("Name");
                    if (allads.equals("AppID"))
                    {
                        if (!jsonArray.getJSONObject(0).getJSONObject("fields").isNull("ID"))
                        {
                            // Set only when the ID cell is not null; otherwise admobunitid and the
                            // metaData are left as they were.
                            admobunitid = jsonArray.getJSONObject(0).getJSONObject("fields").getString("ID");
                            setAdmobId(jsonArray.getJSONObject(0).getJSONObject("fields").getString("ID"));
                        }
                    }
                    else if (allads.equals("InterID"))
                    {
                        // As with the AppLovin records, a null Status does not stop a present ID
                        // from being stored, and the reverse also holds.
                        boolean interid_value = jsonArray.getJSONObject(0).getJSONObject("fields").isNull("ID");
                        boolean inter_value  =   jsonArray.getJSONObject(0).getJSONObject("fields").isNull("Status");
                        if (interid_value != true) {
                            BaseUtil.SetAdmobInterID(Splash.this, jsonArray.getJSONObject(0).getJSONObject("fields")
                                    .getString("ID"));
                            // Read back from admob_inter_id after SetAdmobInterID writes it.
                            admobinterid = sp.getString("admob_inter_id", "");
                        }
                        if (inter_value!=true) {
                            BaseUtil.SetAdmobInterStatus(Splash.this, jsonArray.getJSONObject(0).getJSONObject("fields")
                                    .getString("Status"));
                            admobinterstatus = sp.getString("admob_inter_status", "");
                        }

                    }
                    else if (allads.equals("BannerID"))
                    {
                        boolean banner_value = jsonArray.getJSONObject(0).getJSONObject("fields").isNull("ID");
                        boolean bannerstatus_value = jsonArray.getJSONObject(0).getJSONObject("fields").isNull("Status");

                        if (banner_value != true) {
                            BaseUtil.SetAdmobBannerID(Splash.this, jsonArray.getJSONObject(0).getJSONObject("fields")
                                    .getString("ID"));
                            // The banner ID and banner status are read back from admob_banner_id
                            // and admob_banner_status respectively.
                            admobbannerid = sp.getString("admob_banner_id", "");
                        }
                        if (bannerstatus_value!=true) {
                            BaseUtil.SetAdmobBannerStatus(Splash.this,(jsonArray.getJSONObject(0).getJSONObject("fields")
                                    .getString("Status")));
                            admobbannerstatus = sp.getString("admob_banner_status", "");
                        }

                    }
                    else if (allads.equals("NativeID"))
                    {
                        boolean native_value = jsonArray.getJSONObject(0).getJSONObject("fields").isNull("ID");
                        boolean native_status_value = jsonArray.getJSONObject(0).getJSONObject("fields").isNull("Status");

                        // The AdMob native values bypass preferences and are kept only in these
                        // statics.
                        if (native_value!=true) {
                            admobnativeid = jsonArray.getJSONObject(0).getJSONObject("fields").getString("ID");
                        }
                        if (native_status_value!=true) {
                            admobnativestatus  = jsonArray.getJSONObject(0).getJSONObject("fields").getString("Status");
                        }

                    }
                    // Record 1, same rules; a repeated Name in a later record overwrites the
                    // earlier values.
                    String allads1=jsonArray.getJSONObject(1).getJSONObject("fields").getString("Name");
                    if (allads1.equals("AppID"))
                    {
                        if (!jsonArray.getJSONObject(1).getJSONObject("fields").isNull("ID"))
                        {
                            admobunitid = jsonArray.getJSONObject(1).getJSONObject("fields").getString("ID");
                            setAdmobId(jsonArray.getJSONObject(1).getJSONObject("fields").getString("ID"));
                        }
                    }
                    else if (allads1.equals("InterID"))
                    {
                        boolean interid_value = jsonArray.getJSONObject(1).getJSONObject("fields").isNull("ID");
                        boolean inter_value  =   jsonArray.getJSONObject(1).getJSONObject("fields").isNull("Status");
                        if (interid_value != true) {
                            BaseUtil.SetAdmobInterID(Splash.this, jsonArray.getJSONObject(1).getJSONObject("fields")
                                    .getString("ID"));
                            admobinterid = sp.getString("admob_inter_id", "");
                        }
                        if (inter_value!=true) {
                            BaseUtil.SetAdmobInterStatus(Splash.this, jsonArray.getJSONObject(1).getJSONObject("fields")
                                    .getString("Status"));
                            admobinterstatus = sp.getString("admob_inter_status", "");
                        }

                    }
                    else if (allads1.equals("BannerID"))
                    {
                        boolean banner_value = jsonArray.getJSONObject(1).getJSONObject("fields").isNull("ID");
                        boolean bannerstatus_value = jsonArray.getJSONObject(1).getJSONObject("fields").isNull("Status");

                        if (banner_value != true) {
                            BaseUtil.SetAdmobBannerID(Splash.this, jsonArray.getJSONObject(1).getJSONObject("fields")
                                    .getString("ID"));
                            admobbannerid = sp.getString("admob_banner_id", "");
                        }
                        if (bannerstatus_value!=true) {
                            BaseUtil.SetAdmobBannerStatus(Splash.this,(jsonArray.getJSONObject(1).getJSONObject("fields")
                                    .getString("Status")));
                            admobbannerstatus = sp.getString("admob_banner_status", "");
                        }

                    }
                    else if (allads1.equals("NativeID"))
                    {
                        boolean native_value = jsonArray.getJSONObject(1).getJSONObject("fields").isNull("ID");
                        boolean native_status_value = jsonArray.getJSONObject(1).getJSONObject("fields").isNull("Status");

                        if (native_value!=true) {
                            admobnativeid = jsonArray.getJSONObject(1).getJSONObject("fields").getString("ID");
                        }
                        if (native_status_value!=true) {
                            admobnativestatus  = jsonArray.getJSONObject(1).getJSONObject("fields").getString("Status");
                        }

                    }
                    // Record 2; a missing Name key here throws, and record 3 is not read.
                    String allads2=jsonArray.getJSONObject(2).getJSONObject("fields").getString("Name");
                    if (allads2.equals("AppID"))
                    {
                        if (!jsonArray.getJSONObject(2).getJSONObject("fields").isNull("ID"))
                        {
                            admobunitid = jsonArray.getJSONObject(2).getJSONObject("fields").getString("ID");
                            setAdmobId(jsonArray.getJSONObject(2).getJSONObject("fields").getString("ID"));
                        }
                    }
                    else if (allads2.equals("InterID"))
                    {
                        boolean interid_value = jsonArray.getJSONObject(2).getJSONObject("fields").isNull("ID");
                        boolean inter_value  =   jsonArray.getJSONObject(2).getJSONObject("fields").isNull("Status");
                        if (interid_value != true) {
                            BaseUtil.SetAdmobInterID(Splash.this, jsonArray.getJSONObject(2).getJSONObject("fields")
                                    .getString("ID"));
                            admobinterid = sp.getString("admob_inter_id", "");
                        }
                        if (inter_value!=true) {
                            BaseUtil.SetAdmobInterStatus(Splash.this, jsonArray.getJSONObject(2).getJSONObject("fields")
                                    .getString("Status"));
                            admobinterstatus = sp.getString("admob_inter_status", "");
                        }

                    }
                    else if (allads2.equals("BannerID"))
                    {
                        boolean banner_value = jsonArray.getJSONObject(2).getJSONObject("fields").isNull("ID");
                        boolean bannerstatus_value = jsonArray.getJSONObject(2).getJSONObject("fields").isNull("Status");

                        if (banner_value != true) {
                            BaseUtil.SetAdmobBannerID(Splash.this, jsonArray.getJSONObject(2).getJSONObject("fields")
                                    .getString("ID"));
                            admobbannerid = sp.getString("admob_banner_id", "");
                        }
                        if (bannerstatus_value!=true) {
                            BaseUtil.SetAdmobBannerStatus(Splash.this,(jsonArray.getJSONObject(2).getJSONObject("fields")
                                    .getString("Status")));
                            admobbannerstatus = sp.getString("admob_banner_status", "");
                        }

                    }
                    else if (allads2.equals("NativeID"))
                    {
                        boolean native_value = jsonArray.getJSONObject(2).getJSONObject("fields").isNull("ID");
                        boolean native_status_value = jsonArray.getJSONObject(2).getJSONObject("fields").isNull("Status");

                        if (native_value!=true) {
                            admobnativeid = jsonArray.getJSONObject(2).getJSONObject("fields").getString("ID");
                        }
                        if (native_status_value!=true) {
                            admobnativestatus  = jsonArray.getJSONObject(2).getJSONObject("fields").getString("Status");
                        }

                    }
                    // Record 3 is the last record inspected.
                    String allads3 =jsonArray.getJSONObject(3).getJSONObject("fields").getString("Name");
                    if (allads3 .equals("AppID"))
                    {
                        if (!jsonArray.getJSONObject(3).getJSONObject("fields").isNull("ID"))
                        {
                            admobunitid = jsonArray.getJSONObject(3).getJSONObject("fields").getString("ID");
                            setAdmobId(jsonArray.getJSONObject(3).getJSONObject("fields").getString("ID"));
                        }
                    }
                    else if (allads3 .equals("InterID"))
                    {
                        boolean interid_value = jsonArray.getJSONObject(3).getJSONObject("fields").isNull("ID");
                        boolean inter_value  =   jsonArray.getJSONObject(3).getJSONObject("fields").isNull("Status");
                        if (interid_value != true) {
                            BaseUtil.SetAdmobInterID(Splash.this, jsonArray.getJSONObject(3).getJSONObject("fields")
                                    .getString("ID"));
                            admobinterid = sp.getString("admob_inter_id", "");
                        }
                        if (inter_value!=true) {
                            BaseUtil.SetAdmobInterStatus(Splash.this, jsonArray.getJSONObject(3).getJSONObject("fields")
                                    .getString("Status"));
                            admobinterstatus = sp.getString("admob_inter_status", "");
                        }

                    }
                    else if (allads3 .equals("BannerID"))
                    {
                        boolean banner_value = jsonArray.getJSONObject(3).getJSONObject("fields").isNull("ID");
                        boolean bannerstatus_value = jsonArray.getJSONObject(3).getJSONObject("fields").isNull("Status");

                        if (banner_value != true) {
                            BaseUtil.SetAdmobBannerID(Splash.this, jsonArray.getJSONObject(3).getJSONObject("fields")
                                    .getString("ID"));
                            admobbannerid = sp.getString("admob_banner_id", "");
                        }
                        if (bannerstatus_value!=true) {
                            BaseUtil.SetAdmobBannerStatus(Splash.this,(jsonArray.getJSONObject(3).getJSONObject("fields")
                                    .getString("Status")));
                            admobbannerstatus = sp.getString("admob_banner_status", "");
                        }

                    }
                    else if (allads3 .equals("NativeID"))
                    {
                        boolean native_value = jsonArray.getJSONObject(3).getJSONObject("fields").isNull("ID");
                        boolean native_status_value = jsonArray.getJSONObject(3).getJSONObject("fields").isNull("Status");

                        if (native_value!=true) {
                            admobnativeid = jsonArray.getJSONObject(3).getJSONObject("fields").getString("ID");
                        }
                        if (native_status_value!=true) {
                            admobnativestatus  = jsonArray.getJSONObject(3).getJSONObject("fields").getString("Status");
                        }
                    }

                } catch (JSONException e) {
                    // A short records array or a missing key ends up here, and the records already
                    // processed keep their effect.
                    e.printStackTrace();
                    // Appends a fixed suffix to the exception message, so this toast reads
                    // differently from the parse-error toasts of the other fetches.
                    Toast.makeText(Splash.this, e.getMessage().toString()+"sajkda", Toast.LENGTH_SHORT).show();

                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error leaves every AdMob field and preference as it was.
                requestQueue4.stop();
                Toast.makeText(Splash.this, error.toString(), Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue4.add(objectRequest4);
    }

    /**
     * Looks up this app's ApplicationInfo with metadata included and puts the given value under
     * applovin.sdk.key in the metaData bundle of that object. The current value is read first; if
     * the package has no metaData bundle, that read throws NullPointerException, the second catch
     * handles it, and nothing is written.
     */
    private void setApplovinId(String applovinvalue) {
        int flags = PackageManager.GET_META_DATA;

        PackageManager packageManager  = getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            // GET_META_DATA is needed for metaData to be filled in; without the flag the bundle
            // would be null and the read below would throw.
            applicationInfo = packageManager.getApplicationInfo(getPackageName(), flags);
            Bundle bundle = applicationInfo.metaData;

            String api = bundle.getString("applovin.sdk.key");
             applicationInfo.metaData.putString("applovin.sdk.key",applovinvalue);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this, e.getMessage().toString(), Toast.LENGTH_SHORT).show();
        } catch (NullPointerException e) {
            Toast.makeText(this, e.getMessage().toString(), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Same steps as setApplovinId, for the key com.startapp.sdk.APPLICATION_ID. It is called for
     * every StartApp record whose ID matches none of the marker values.
     */
    private void setStartAppId(String startapp) {
        int flags = PackageManager.GET_META_DATA;

        PackageManager packageManager  = getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(getPackageName(), flags);
            Bundle bundle = applicationInfo.metaData;

            // As in the other two helpers, this read throws NullPointerException when the package
            // has no metaData bundle, which skips the put.
            String start_app_id = bundle.getString("com.startapp.sdk.APPLICATION_ID");
             applicationInfo.metaData.putString("com.startapp.sdk.APPLICATION_ID",startapp);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this, e.getMessage().toString(), Toast.LENGTH_SHORT).show();
        } catch (NullPointerException e) {
            Toast.makeText(this, e.getMessage().toString(), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Same steps again, for com.google.android.gms.ads.APPLICATION_ID. It is called with the ID of
     * each AdMob AppID record whose ID cell is not null.
     */
    private void setAdmobId(String admobvalue) {
        int flags = PackageManager.GET_META_DATA;

        PackageManager packageManager  = getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(getPackageName(), flags);
            Bundle bundle = applicationInfo.metaData;

            // A null metaData bundle makes this read throw, which sends control to the
            // NullPointerException handler before any write.
            String admob_api = bundle.getString("com.google.android.gms.ads.APPLICATION_ID");
             applicationInfo.metaData.putString("com.google.android.gms.ads.APPLICATION_ID",admobvalue);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this, e.getMessage().toString(), Toast.LENGTH_SHORT).show();
        } catch (NullPointerException e) {
            Toast.makeText(this, e.getMessage().toString(), Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Checks each screen under Robolectric against the texts it shows, with the ad flags and ad IDs
 * set in Constant before each test. Ad views and interstitial toasts carry labels such as AdMob
 * banner: ab, so each expected string tells which network and which ID a screen used. The splash
 * tests get their config through Harness, while the other screens are built directly on
 * Constant.guidData.
 */
package com.cysatix.oltbattlesimulato;

import static com.cysatix.oltbattlesimulato.Harness.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkDispatcher;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void config() throws Exception {
        // Three guides, the third without details, so position 3 lies past the end.
        Constant.guidData = new JSONArray("[{'title':'One','details':'First'},{'title':'Two','details':'Second'},{'title':'Three'}]");
        network(true, false);
        // Every ID is different, so each label names the one field it came from.
        Constant.adMobBannerId = "ab";
        Constant.adMobNativeId = "an";
        Constant.adMobInterstitialId = "ai";
        Constant.fanBannerId = "fb";
        Constant.fanNativeId = "fn";
        Constant.fanInterstitialId = "fi";
        Constant.placementTag = "tp";
    }

    private static void network(boolean adMob, boolean fan) {
        // AppUtils checks isAdMob first, so true with any fan value means AdMob, and false with
        // false means TapDaq.
        Constant.isAdMob = adMob;
        Constant.isFan = fan;
    }

    /** Runs the splash on the served config; returns the screen that it opened and finished for. */
    private static String splash(int status, String body) throws Exception {
        HttpServer server = Harness.serve(status, body);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Harness.awaitConfig();
        server.stop(0);
        assertEquals("Please wait....", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        // Whatever happened to the config, the splash finishes, and the short class name of the
        // Intent it started, such as .StartActivity, shows the outcome.
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getShortClassName();
    }

    private static DetailsActivity details(int pos) {
        // pos is the guide index that DetailsActivity reads from its Intent.
        return Robolectric.buildActivity(DetailsActivity.class, new Intent().putExtra("pos", pos)).setup().get();
    }

    /** Opens the details of pos and goes back: the texts shown, then the toast. */
    private static String detailsThenBack(int pos) {
        DetailsActivity details = details(pos);
        String texts = texts(details.findViewById(android.R.id.content));
        // Going back shows the interstitial toast, such as AdMob interstitial: ai, which becomes
        // the last line of the returned string.
        details.onBackPressed();
        assertTrue(details.isFinishing());
        return texts + "\n" + ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void configFillsConstantThenStartOpens() throws Exception {
        // FAN is activated and AdMob is not; the asserts then check that the config values landed
        // in Constant.
        assertEquals(".StartActivity", splash(200, "{'GUID':[{'title':'A'}],'Exit':{},"
                + "'AdMob':{'activated':false,'banner':'b','native':'n','interstitial':'i'},"
                + "'FAN':{'activated':true,'banner':'b','native':'fn','interstitial':'i'},"
                + "'TapDaq':{'appId':'a','clientKey':'k','placementTag':'t'}}"));
        assertEquals("A", Constant.guidData.getJSONObject(0).getString("title"));
        assertFalse(Constant.isAdMob);
        assertEquals("fn", Constant.fanNativeId);
        assertEquals("t", Constant.placementTag);
    }

    @Test
    public void badConfigOrServerErrorShowsToastAndRelaunchesSplashWithoutLeakingThreads() throws Exception {
        // Both a config without GUID and the ad sections and an HTTP 500 relaunch the splash; the
        // toast read afterwards is the latest one, shown by the second run.
        assertEquals(".SplashActivity", splash(200, "{'Exit':{}}"));
        assertEquals(".SplashActivity", splash(500, "error"));
        assertEquals("Check your internet connection Or server issue", ShadowToast.getTextOfLatestToast());
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Volley's dispatcher threads get up to a second to end and every other thread 1 ms;
            // none of the dispatchers may still be running.
            thread.join(thread instanceof NetworkDispatcher ? 1000 : 1);
            assertFalse(thread instanceof NetworkDispatcher && thread.isAlive());
        }
    }

    @Test
    public void startOpensGuideList() {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        start.findViewById(R.id.btnStart).performClick();
        assertEquals(".GuideListActivity", shadowOf(start).getNextStartedActivity().getComponent().getShortClassName());
    }

    @Test
    public void listShowsGuidesWithAdsInTheirOwnRowsAndTapOpensDetails() {
        GuideListActivity list = Robolectric.setupActivity(GuideListActivity.class);
        RecyclerView recyclerView = list.findViewById(R.id.recyclerView);
        // The banner comes before the list, and the native ad follows the second guide in its own
        // row.
        assertEquals("AdMob banner: ab\nOne\nTwo\nAdMob native: an\nThree", texts(list.findViewById(android.R.id.content)));
        // Binding position 0 again makes row 0 show the native ad after One.
        recyclerView.getAdapter().bindViewHolder(recyclerView.findViewHolderForAdapterPosition(0), 0);
        assertEquals("One\nAdMob native: an", texts(recyclerView.getChildAt(0)));

        // Tapping btnTips in the second row starts DetailsActivity with pos 1 and shows the
        // interstitial toast.
        recyclerView.getChildAt(1).findViewById(R.id.btnTips).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(".DetailsActivity", intent.getComponent().getShortClassName());
        assertEquals(1, intent.getIntExtra("pos", 0));
        assertEquals("AdMob interstitial: ai", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailsShowGuideOrKeepLayoutTexts() {
        assertEquals("AdMob banner: ab\nTwo\nAdMob native: an\nSecond\nAdMob interstitial: ai", detailsThenBack(1));
        // Position 3 has no guide, so the title keeps the layout's text Battle Simulator Guide and
        // no details line appears.
        assertEquals("AdMob banner: ab\nBattle Simulator Guide\nAdMob native: an", texts(details(3).findViewById(android.R.id.content)));
    }

    @Test
    public void eachNetworkFillsItsOwnContainers() {
        network(false, true);
        // Under FAN, an AdChoices label follows the native ad, and the next assertion finds it
        // inside ad_choices_container.
        assertEquals("FAN banner: fb\nOne\nFAN native: fn\nAdChoices\nFirst\nFAN interstitial: fi", detailsThenBack(0));
        assertEquals("AdChoices", texts(details(0).findViewById(R.id.ad_choices_container)));
        network(false, false);
        // Under TapDaq, tapDaqLayout shows the native title and no AdChoices line appears.
        assertEquals("TapDaq banner: tp\nOne\nTapDaq native: tp\nFirst\nTapDaq interstitial: tp", detailsThenBack(0));
    }
}

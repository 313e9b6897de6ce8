package com.elrador.axmolutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.elrador.cpp.AppActivity;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import gamenative.GameNatives;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The game's ads through ALM, on the ad-mediation SDK's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ALMTest {
    private static final String ALM_ = "com.elrador.axmolutils.ALM.";
    private Activity activity;
    private ViewGroup content;
    private SharedPreferences prefs;
    private Locale locale;

    private static void clear(Class<?> type, String field, Object value) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    @Before
    public void start() throws Exception {
        locale = Locale.getDefault();
        Locale.setDefault(Locale.US);
        clear(ApplovinAdManager.class, "instance", null);
        clear(AppLovinSdk.class, "instance", null);
        ((Map<?, ?>) field(MaxRewardedAd.class, "instances")).clear();
        MaxAd.REVENUE.clear();
        MaxAd.NO_FILL.clear();
        activity = Robolectric.setupActivity(AppActivity.class);
        content = activity.findViewById(android.R.id.content);
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static Object field(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }

    /** The callbacks the game heard since the last call, with the ad info JSON parsed to "key=value" lists. */
    private static List<String> natives() {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> calls = ShadowLog.getLogsForTag(GameNatives.TAG).stream()
                .map(l -> l.msg.substring(ALM_.length())).collect(Collectors.toList());
        ShadowLog.clear();
        return calls;
    }

    private static String info(String call) throws Exception {
        JSONObject json = new JSONObject(call.substring(call.indexOf('(') + 1, call.lastIndexOf('}') + 1));
        return call.substring(0, call.indexOf('(')) + " " + json.optString("adUnitId") + " " + json.getInt("format")
                + " " + json.getDouble("revenue") + " " + json.optString("placement");
    }

    private void tap(String text) {
        View layer = content.getChildAt(content.getChildCount() - 1);
        if (text == null) {
            layer.performClick();
        } else {
            for (int i = 0; i < ((ViewGroup) layer).getChildCount(); i++) {
                View v = ((ViewGroup) layer).getChildAt(i);
                if (v instanceof Button && text.contentEquals(((Button) v).getText())) {
                    v.performClick();
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initializeTellsTheGameTheConsentState() {
        ALM.cpp_i("sdk-key", false);
        assertEquals(List.of("cADI(false, true, [])"), natives());
        assertTrue(AppLovinPrivacySettings.hasUserConsent(activity));
    }

    @Test
    public void initializeInTheEeaReadsTheStoredConsent() throws Exception {
        clear(ApplovinAdManager.class, "instance", null);
        Locale.setDefault(Locale.GERMANY);
        prefs.edit().putString("IABTCF_PurposeConsents", "1000000101").putString("IABTCF_AddtlConsent", "2~1.35.x~dv.9").commit();
        ALM.cpp_i("sdk-key", false);
        assertEquals(List.of("cADI(true, true, [1, 35, -1])"), natives());

        prefs.edit().putString("IABTCF_PurposeConsents", "1111111100").putString("IABTCF_AddtlConsent", "2").commit();
        ALM.cpp_i("sdk-key", false);
        assertEquals(List.of("cADI(true, false, [])"), natives());
    }

    @Test
    public void theLoadedAdWithTheBestCpmIsShownAndItsEventsReachTheGame() throws Exception {
        ALM.cpp_i("sdk-key", false);
        natives();
        MaxAd.REVENUE.put("i1", 0.002);
        MaxAd.REVENUE.put("i2", 0.005);
        ALM.cpp_sAU(0, List.of("i1", "i2"), null);
        assertFalse(ALM.cpp_iR(0));
        ALM.cpp_l(0);
        assertTrue(ALM.cpp_iL(0));
        List<String> loaded = natives();
        assertEquals(List.of("cADLA i2 0 0.005 ", "cADLA i1 0 0.002 "), List.of(info(loaded.get(0)), info(loaded.get(1))));
        assertTrue(ALM.cpp_iR(0));

        ALM.cpp_s(0, "menu");
        List<String> shown = natives();
        assertEquals(List.of("cADDA i2 0 0.005 menu", "cADPRFA i2 0 0.005 menu"), List.of(info(shown.get(0)), info(shown.get(1))));
        assertFalse(ALM.cpp_iL(0));
        assertEquals("[5]", prefs.getString("0_last_cpm", ""));

        tap(null);
        tap("Close");
        List<String> closed = natives();
        assertEquals(List.of("cADCA i2 0 0.005 menu", "cADHA i2 0 0.005 menu"), List.of(info(closed.get(0)), info(closed.get(1))));
    }

    @Test
    public void rewardedAdRewardsBeforeItHides() throws Exception {
        ALM.cpp_i("sdk-key", false);
        ALM.cpp_sAU(1, List.of("r1"), null);
        ALM.cpp_l(1);
        natives();
        ALM.cpp_s(1, "shop");
        natives();
        tap("Close");
        List<String> closed = natives();
        assertEquals(List.of("cADRUFA r1 1 0.0 shop", "cADHA r1 1 0.0 shop"), List.of(info(closed.get(0)), info(closed.get(1))));
        assertEquals("[0]", prefs.getString("1_last_cpm", ""));
    }

    @Test
    public void cpmFloorsStepDownTheGroupFromTheKeptAverage() throws Exception {
        prefs.edit().putString("0_last_cpm", "[8,12]").commit();
        clear(ApplovinAdManager.class, "instance", null);
        ALM.cpp_i("sdk-key", false);
        natives();
        MaxAd.REVENUE.put("i1", 0.006);
        ALM.cpp_sAU(0, List.of("i1"), List.of(List.of(1.0f, 0.5f, 0.25f)));
        ALM.cpp_l(0);
        List<String> calls = natives();
        assertEquals("cADFLA(0, i1, 204, No Fill)", calls.get(0));
        assertEquals("cADLA i1 0 0.006 ", info(calls.get(1)));
        assertEquals(2, calls.size());
        assertTrue(ALM.cpp_iR(0));

        ALM.cpp_s(0, "p");
        assertEquals("[8,12,6]", prefs.getString("0_last_cpm", ""));
    }

    @Test
    public void groupedUnitsWithNoFillStopLoadingAndLoadAgain() {
        ALM.cpp_i("sdk-key", false);
        MaxAd.NO_FILL.add("i1");
        MaxAd.NO_FILL.add("i2");
        ALM.cpp_sAU(0, List.of("i1", "i2"), List.of(List.of(1.0f), List.of(1.0f)));
        ALM.cpp_l(0);
        natives();
        assertFalse(ALM.cpp_iL(0));
        MaxAd.NO_FILL.clear();
        ALM.cpp_l(0);
        natives();
        assertTrue(ALM.cpp_iR(0));
    }

    @Test
    public void aLoadAskedBeforeTheAdUnitsDoesNotBlockLaterLoads() {
        ALM.cpp_i("sdk-key", false);
        ALM.cpp_l(0);
        assertFalse(ALM.cpp_iL(0));
        ALM.cpp_sAU(0, List.of("i1"), null);
        ALM.cpp_l(0);
        natives();
        assertTrue(ALM.cpp_iR(0));
    }

    @Test
    public void loadAndDisplayFailuresReachTheGame() throws Exception {
        ALM.cpp_i("sdk-key", false);
        MaxAd.NO_FILL.add("b2b");
        ALM.cpp_sAU(3, List.of("b2b"), null);
        ALM.cpp_sAU(0, List.of("i1"), null);
        ALM.cpp_l(3);
        ALM.cpp_l(0);
        List<String> calls = natives();
        assertEquals("cADFLA(3, b2b, 204, No Fill)", calls.get(1));
        assertFalse(ALM.cpp_iR(3));

        activity.finish();
        ALM.cpp_s(0, "p");
        List<String> failed = natives();
        assertTrue(failed.get(0), failed.get(0).startsWith("cADFDA({"));
        assertTrue(failed.get(0), failed.get(0).endsWith(", -23, Ad not ready or no activity to show it, 0, )"));
    }

    @Test
    public void bannerIsConfiguredCreatedHiddenAndCleared() throws Exception {
        ALM.cpp_i("sdk-key", false);
        natives();
        ALM.cpp_cB("b1", false, "home", 0xff000000, 10);
        ALM.cpp_crB();
        MaxAdView banner = (MaxAdView) content.getChildAt(0);
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(50 * density), ALM.cpp_gBH(), 0.01);
        assertEquals(Math.round(50 * density) + 10, banner.getLayoutParams().height);
        assertEquals(android.view.Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        List<String> calls = natives();
        assertEquals(List.of("cADLA b1 2 0.0 home", "cADPRFA b1 2 0.0 home"), List.of(info(calls.get(0)), info(calls.get(1))));

        banner.getChildAt(0).performClick();
        assertEquals("cADCA b1 2 0.0 home", info(natives().get(0)));

        ALM.cpp_sBH(true);
        assertEquals(View.GONE, banner.getVisibility());
        ALM.cpp_sBH(false);
        assertEquals(View.VISIBLE, banner.getVisibility());
        ALM.cpp_clB();
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void creatingTheBannerAgainKeepsOneBanner() {
        ALM.cpp_i("sdk-key", false);
        ALM.cpp_cB("b1", false, "home", 0xff000000, 0);
        ALM.cpp_crB();
        ALM.cpp_crB();
        natives();
        assertEquals(1, content.getChildCount());
        ALM.cpp_clB();
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void consentFlowDebuggerNetworksTcStringAndPrivacy() {
        prefs.edit().putString("IABTCF_TCString", "CQ-tc").putString("IABTCF_PurposeConsents", "1000000101").commit();
        ALM.cpp_i("sdk-key", false);
        natives();
        ALM.cpp_sCF();
        assertEquals(List.of("cADEG(true, [])"), natives());
        ALM.cpp_sMD();
        assertEquals("[]", ALM.cpp_gMNJ());
        assertEquals("CQ-tc", ALM.cpp_gTS());

        ALM.cpp_sUC(false);
        ALM.cpp_sDNS(true);
        assertFalse(AppLovinPrivacySettings.hasUserConsent(activity));
        assertTrue(AppLovinPrivacySettings.isDoNotSell(activity));
    }

    @Test
    public void preLoadHooksRunBeforeTheirTypeLoadsAndLocalParametersReachItsAds() throws Exception {
        ALM.cpp_i("sdk-key", false);
        natives();
        ALM.cpp_rAL(null, "net", null);
        ALM.cpp_sAU(1, List.of("r1"), null);
        ALM.cpp_sLEP("key", "value", 1);
        ALM.cpp_l(1);
        assertEquals("cADLA r1 1 0.0 ", info(natives().get(0)));

        Field params = MaxRewardedAd.class.getSuperclass().getDeclaredField("localExtraParameters");
        params.setAccessible(true);
        assertEquals(Map.of("key", "value"), params.get(MaxRewardedAd.getInstance("r1")));
    }
}

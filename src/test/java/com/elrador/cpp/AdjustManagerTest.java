package com.elrador.cpp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.purchase.ADJPVerificationInfo;
import com.adjust.sdk.purchase.ADJPVerificationState;
import com.adjust.sdk.purchase.AdjustPurchase;
import com.adjust.sdk.purchase.OnADJPVerificationFinished;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import gamenative.GameNatives;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

/** Adjust through the game's calls, on the attribution SDK's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdjustManagerTest {
    /** A verification server that passes the purchase: tests only. */
    @Implements(AdjustPurchase.class)
    public static class PassingVerification {
        @Implementation
        public static void verifyPurchase(String sku, String purchaseToken, String developerPayload, OnADJPVerificationFinished callback) {
            callback.onVerificationFinished(new ADJPVerificationInfo(ADJPVerificationState.ADJPVerificationStatePassed, sku + " " + purchaseToken));
        }
    }

    private ActivityController<AppActivity> controller;

    @Before
    public void start() throws Exception {
        for (String name : new String[]{"config", "forgotten"}) {
            Field f = Adjust.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, name.equals("config") ? null : false);
        }
        controller = Robolectric.buildActivity(AppActivity.class).setup();
    }

    /** What the attribution SDK's stand-in logged and the game heard, since the last call. */
    private static List<String> log() {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> lines = ShadowLog.getLogs().stream().filter(l -> l.tag.equals("Adjust") || l.tag.equals(GameNatives.TAG))
                .map(l -> l.msg).collect(Collectors.toList());
        ShadowLog.clear();
        return lines;
    }

    @Test
    public void startReportsAttributionFollowsTheLifecycleAndTracksEvents() {
        AdjustManager.cpp_initialize("app-token", false);
        assertEquals(List.of("start app-token sandbox", "resume", "com.elrador.cpp.AdjustManager.callbackAdjustXAttributionChanged(Organic)"), log());

        controller.pause().resume();
        AdjustManager.cpp_trackEventWithToken("lvl");
        AdjustManager.cpp_trackEventWithToken("win", Map.of("level", 12));
        assertEquals(List.of("pause", "resume", "event lvl", "event win partner={level=12}"), log());
    }

    @Test
    public void forgetMeStopsTracking() {
        AdjustManager.cpp_initialize("app-token", true);
        AdjustManager.cpp_forgetMe();
        AdjustManager.cpp_trackEventWithToken("lvl");
        assertEquals(List.of("start app-token production", "resume", "forget me", "not tracked: lvl",
                "com.elrador.cpp.AdjustManager.callbackAdjustXAttributionChanged(Organic)"), log());
    }

    @Test
    public void purchaseVerificationIsAnsweredBackToTheGame() {
        AdjustPurchaseManager.cpp_initialize("app-token", false);
        AdjustPurchaseManager.cpp_validateInAppPurchase("Coins", "coins", "GPA.1", 0.99f, "USD", "receipt", "payload", "token");
        assertEquals(List.of("com.elrador.cpp.AdjustPurchaseManager.callbackAdapterAdjust2dxValidation"
                + "(2, Coins, coins, GPA.1, 0.99, USD, receipt, payload, token)"), log());

        AdjustManager.cpp_initialize("app-token", false);
        log();
        AdjustManager.cpp_validateAndTrackInAppPurchaseWithToken("buy", "coins", "GPA.1", "sig", "token", "{}", 0.99f, "USD");
        assertEquals(List.of(), log());
    }

    @Test
    @Config(shadows = PassingVerification.class)
    public void aVerifiedPurchaseIsTrackedWithRevenueAndOrderId() {
        AdjustManager.cpp_initialize("app-token", false);
        log();
        AdjustManager.cpp_validateAndTrackInAppPurchaseWithToken("buy", "coins", "GPA.1", "sig", "token", "{}", 0.99f, "USD");
        assertEquals(List.of("event buy revenue=0.9900000095367432 USD orderId=GPA.1"), log());

        AdjustPurchaseManager.cpp_validateInAppPurchase("Coins", "coins", "GPA.1", 0.99f, "USD", "receipt", "payload", "token");
        assertEquals(List.of("com.elrador.cpp.AdjustPurchaseManager.callbackAdapterAdjust2dxValidation"
                + "(0, Coins, coins, GPA.1, 0.99, USD, receipt, payload, token)"), log());
    }
}

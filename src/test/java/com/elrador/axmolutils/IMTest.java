package com.elrador.axmolutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.Purchase;
import com.elrador.cpp.AppActivity;

import java.lang.reflect.Field;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import gamenative.GameNatives;
import playbilling.PlayBillingStandIn;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

/** The game's purchases through IM, from the app's start; Play's billing service is its stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IMTest {
    private static final String IM_ = "com.elrador.axmolutils.IM.";
    private static final String COINS = "{\"productId\":\"coins\",\"type\":\"inapp\",\"title\":\"Coins\",\"name\":\"Coins\","
            + "\"description\":\"A bag\",\"oneTimePurchaseOfferDetails\":{\"priceAmountMicros\":990000,"
            + "\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$0.99\"}}";
    private static final String VIP = "{\"productId\":\"vip\",\"type\":\"subs\",\"title\":\"VIP\",\"name\":\"VIP\","
            + "\"description\":\"Club\",\"subscriptionOfferDetails\":[{\"offerIdToken\":\"offer\",\"basePlanId\":\"m\","
            + "\"offerTags\":[],\"pricingPhases\":[{\"priceAmountMicros\":0,\"priceCurrencyCode\":\"USD\","
            + "\"formattedPrice\":\"Free\",\"billingPeriod\":\"P1W\",\"recurrenceMode\":2,\"billingCycleCount\":1},"
            + "{\"priceAmountMicros\":4990000,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$4.99\","
            + "\"billingPeriod\":\"P1M\",\"recurrenceMode\":1}]}]}";

    /** A verifier that passes anything, as one that has been tampered with would. */
    @Implements(className = "com.elrador.axmolutils.SignatureVerifier")
    public static class TamperedVerifier {
        @Implementation
        public static boolean verifyPurchase(String signedData, String signature, PublicKey publicKey) {
            return true;
        }
    }

    @Before
    public void start() throws Exception {
        Field instance = BillingManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        PlayBillingStandIn.reset();
        Robolectric.setupActivity(AppActivity.class);
    }

    private static List<String> natives() {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> calls = ShadowLog.getLogsForTag(GameNatives.TAG).stream()
                .map(l -> l.msg.substring(IM_.length())).collect(Collectors.toList());
        ShadowLog.clear();
        return calls;
    }

    private static String anyPublicKey() throws Exception {
        return Base64.encodeToString(KeyPairGenerator.getInstance("RSA").generateKeyPair().getPublic().getEncoded(), Base64.NO_WRAP);
    }

    /** A paid purchase of the product, with a signature that no key made by the app's owner gave. */
    private static Purchase paid(String productId, String token) throws Exception {
        return new Purchase(new JSONObject().put("productId", productId).put("purchaseToken", token)
                .put("purchaseTime", 1500).put("quantity", 1).put("orderId", "GPA.1").toString(), "c2lnbmF0dXJl");
    }

    private static HashMap<String, Integer> types(Object... idsAndTypes) {
        HashMap<String, Integer> map = new HashMap<>();
        for (int i = 0; i < idsAndTypes.length; i += 2) {
            map.put((String) idsAndTypes[i], (Integer) idsAndTypes[i + 1]);
        }
        return map;
    }

    /** Connects through the stand-in, with the key and the products the game names. */
    private static void connectWithProducts(String key, Object... idsAndTypes) throws Exception {
        IM.cpp_i(true);
        natives();
        if (key != null) {
            IM.cpp_sbepk(key);
        }
        IM.cpp_rp(types(idsAndTypes));
        natives();
    }

    @Test
    public void anUnpaidUserSeesProductsAndBuysNothing() throws Exception {
        PlayBillingStandIn.PRICE_MICROS.put("gems_pack_1", 1990000L);
        IM.cpp_i(true);
        assertEquals(List.of("onI(true)"), natives());
        assertTrue(IM.cpp_iA());

        IM.cpp_rp(types("gems_pack_1", 0, "no_ads", 1));
        List<String> calls = natives();
        assertEquals(1, calls.size());
        JSONArray products = new JSONArray(calls.get(0).substring("onPRS(".length(), calls.get(0).length() - 1));
        Map<String, String> prices = new HashMap<>();
        for (int i = 0; i < products.length(); i++) {
            prices.put(products.getJSONObject(i).getString("id"), products.getJSONObject(i).getString("price"));
        }
        assertEquals(Map.of("gems_pack_1", "$1.99", "no_ads", "$0.00"), prices);

        IM.cpp_p("gems_pack_1");
        IM.cpp_sbepk(anyPublicKey());
        IM.cpp_p("gems_pack_1");
        IM.cpp_r();
        assertEquals(List.of("onPF(gems_pack_1, 101)", "onPC(gems_pack_1)", "onRC(0)"), natives());
        assertEquals(List.of(), PlayBillingStandIn.settled);
    }

    @Test
    public void withoutPlayBillingTheGameHearsNotReady() throws Exception {
        PlayBillingStandIn.setupCode = BillingResponseCode.BILLING_UNAVAILABLE;
        IM.cpp_i(true);
        assertEquals(List.of("onI(false)"), natives());
        assertFalse(IM.cpp_iA());

        IM.cpp_rp(types("coins", 0));
        IM.cpp_p("coins");
        IM.cpp_r();
        assertEquals(List.of("onPRF(100)", "onPF(coins, 100)", "onRC(100)"), natives());
    }

    @Test
    public void connectTellsTheGameOnce() {
        IM.cpp_i(false);
        assertEquals(List.of("onI(true)"), natives());
        assertTrue(IM.cpp_iA());

        IM.cpp_i(false);
        assertEquals(List.of(), natives());
        assertTrue(IM.cpp_iA());
    }

    @Test
    public void productListGivesJsonOrTheCode() throws Exception {
        connectWithProducts(null);
        PlayBillingStandIn.productAnswers.add(new Object[]{BillingResponseCode.OK, List.of(PlayBillingStandIn.product(COINS))});
        PlayBillingStandIn.productAnswers.add(new Object[]{BillingResponseCode.OK, List.of(PlayBillingStandIn.product(VIP))});
        IM.cpp_rp(types("coins", 0, "vip", 2));
        List<String> calls = natives();
        assertEquals(1, calls.size());
        JSONArray products = new JSONArray(calls.get(0).substring("onPRS(".length(), calls.get(0).length() - 1));
        JSONObject coins = products.getJSONObject(0);
        assertEquals("coins A bag $0.99 990000 USD", coins.getString("id") + " " + coins.getString("description") + " "
                + coins.getString("price") + " " + coins.getLong("priceAmountMicros") + " " + coins.getString("priceCurrencyCode"));
        JSONObject vip = products.getJSONObject(1);
        assertEquals("vip Free 1 1 $4.99 2 1 false", vip.getString("id") + " " + vip.getString("introductoryPrice") + " "
                + vip.getInt("introductoryPeriodUnit") + " " + vip.getInt("introductoryPeriodUnitNumber") + " "
                + vip.getString("price") + " " + vip.getInt("periodUnit") + " " + vip.getInt("periodUnitNumber") + " "
                + vip.getBoolean("didUseIntroductory"));

        PlayBillingStandIn.productAnswers.add(new Object[]{BillingResponseCode.OK, List.of(PlayBillingStandIn.product(COINS))});
        PlayBillingStandIn.productAnswers.add(new Object[]{BillingResponseCode.SERVICE_UNAVAILABLE, List.of()});
        IM.cpp_rp(types("coins", 0, "vip", 2));
        assertEquals(List.of("onPRF(2)"), natives());

        PlayBillingStandIn.productAnswers.add(new Object[]{BillingResponseCode.ITEM_UNAVAILABLE, List.of()});
        IM.cpp_rp(types("gems", 1));
        assertEquals(List.of("onPRF(4)"), natives());
    }

    @Test
    public void purchaseIsCheckedCancelledOrFailedWithItsCode() throws Exception {
        connectWithProducts(anyPublicKey(), "coins", 0);

        PlayBillingStandIn.flowAnswer = new Object[]{BillingResponseCode.OK, List.of(paid("coins", "t1"))};
        IM.cpp_p("coins");
        assertEquals(List.of("onPF(coins, 103)"), natives());
        assertEquals(List.of(), PlayBillingStandIn.settled);

        PlayBillingStandIn.flowAnswer = new Object[]{BillingResponseCode.USER_CANCELED, null};
        IM.cpp_p("coins");
        assertEquals(List.of("onPC(coins)"), natives());

        PlayBillingStandIn.flowAnswer = new Object[]{BillingResponseCode.ERROR, null};
        IM.cpp_p("coins");
        assertEquals(List.of("onPF(coins, 6)"), natives());

        PlayBillingStandIn.flowCode = BillingResponseCode.ITEM_ALREADY_OWNED;
        IM.cpp_p("coins");
        assertEquals(List.of("onPF(coins, 7)"), natives());

        IM.cpp_p("gems");
        assertEquals(List.of("onPF(gems, 102)"), natives());
    }

    @Test
    public void purchaseArrivingBeforeItsProductWaitsForTheDetails() throws Exception {
        IM.cpp_i(true);
        IM.cpp_sbepk(anyPublicKey());
        natives();
        PlayBillingStandIn.last.listener.onPurchasesUpdated(PlayBillingStandIn.result(BillingResponseCode.OK),
                List.of(paid("coins", "t1")));
        assertEquals(List.of(), natives());

        PlayBillingStandIn.productAnswers.add(new Object[]{BillingResponseCode.OK, List.of(PlayBillingStandIn.product(COINS))});
        IM.cpp_rp(types("coins", 0));
        List<String> calls = natives();
        assertTrue(calls.get(0).startsWith("onPRS("));
        assertEquals(List.of("onPF(coins, 103)"), calls.subList(1, calls.size()));
        assertEquals(List.of(), PlayBillingStandIn.settled);
    }

    @Test
    public void restoreReportsOnlyVerifiedPurchasesThenTheCode() throws Exception {
        connectWithProducts(anyPublicKey(), "coins", 0, "vip", 2);
        PlayBillingStandIn.purchaseAnswers.add(new Object[]{BillingResponseCode.OK, List.of(paid("coins", "t1"))});
        PlayBillingStandIn.purchaseAnswers.add(new Object[]{BillingResponseCode.OK, List.of(paid("vip", "t2"))});
        IM.cpp_r();
        assertEquals(List.of("onRC(0)"), natives());

        PlayBillingStandIn.purchaseAnswers.add(new Object[]{BillingResponseCode.OK, List.of()});
        PlayBillingStandIn.purchaseAnswers.add(new Object[]{BillingResponseCode.NETWORK_ERROR, List.of()});
        IM.cpp_r();
        assertEquals(List.of("onRC(12)"), natives());
        assertEquals(List.of(), PlayBillingStandIn.settled);
    }

    @Test
    public void publicKeyIsNeededAndMustParse() throws Exception {
        connectWithProducts(null, "coins", 0);
        IM.cpp_p("coins");
        IM.cpp_r();
        IM.cpp_sbepk("not a key");
        IM.cpp_p("coins");
        assertEquals(List.of("onPF(coins, 101)", "onRC(101)", "onPF(coins, 101)"), natives());

        IM.cpp_sbepk(anyPublicKey());
        PlayBillingStandIn.flowAnswer = new Object[]{BillingResponseCode.OK, List.of(paid("coins", "t1"))};
        IM.cpp_p("coins");
        assertEquals(List.of("onPF(coins, 103)"), natives());
    }

    @Test
    @Config(shadows = TamperedVerifier.class)
    public void aVerifierThatPassesRandomDataIsCaught() throws Exception {
        connectWithProducts(anyPublicKey(), "coins", 0);
        IM.cpp_p("coins");
        IM.cpp_r();
        assertEquals(List.of("onPF(coins, 104)", "onRC(104)"), natives());
    }
}

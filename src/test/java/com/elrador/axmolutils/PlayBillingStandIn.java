package com.elrador.axmolutils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener;
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener;
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ExternalOfferAvailabilityListener;
import com.android.billingclient.api.ExternalOfferInformationDialogListener;
import com.android.billingclient.api.ExternalOfferReportingDetailsListener;
import com.android.billingclient.api.GetBillingConfigParams;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;

import java.lang.reflect.Constructor;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Tests only: a stand-in for Play's billing service, which is not here. The shadow below makes
 * BillingClient.Builder build it in place of the real client. Its answers are set by the tests:
 * the setup code, the answers to the next queries in order, and what a launched flow returns.
 */
public class PlayBillingStandIn extends BillingClient {
    static int setupCode;
    static int flowCode;
    static final Deque<Object[]> productAnswers = new ArrayDeque<>();
    static final Deque<Object[]> purchaseAnswers = new ArrayDeque<>();
    /** What the purchase listener hears after a launched flow: a code and the purchases. */
    static Object[] flowAnswer;
    static final List<String> settled = new ArrayList<>();
    /** The client that BillingManager built last. */
    static PlayBillingStandIn last;

    static void reset() {
        setupCode = BillingResponseCode.OK;
        flowCode = BillingResponseCode.OK;
        productAnswers.clear();
        purchaseAnswers.clear();
        flowAnswer = null;
        settled.clear();
    }

    static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    static ProductDetails product(String json) throws Exception {
        Constructor<ProductDetails> c = ProductDetails.class.getDeclaredConstructor(String.class);
        c.setAccessible(true);
        return c.newInstance(json);
    }

    /** A paid purchase of the product, with a signature that no key made by the app's owner gave. */
    static Purchase paid(String productId, String token) throws JSONException {
        return new Purchase(new JSONObject().put("productId", productId).put("purchaseToken", token)
                .put("purchaseTime", 1500).put("quantity", 1).put("orderId", "GPA.1").toString(), "c2lnbmF0dXJl");
    }

    @Implements(BillingClient.Builder.class)
    public static class ShadowBuilder {
        @RealObject
        private BillingClient.Builder real;
        private PurchasesUpdatedListener listener;

        @Implementation
        protected BillingClient.Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return real;
        }

        @Implementation
        protected BillingClient build() {
            return last = new PlayBillingStandIn(listener);
        }
    }

    final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    PlayBillingStandIn(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    @Override
    public void startConnection(BillingClientStateListener l) {
        ready = setupCode == BillingResponseCode.OK;
        main.post(() -> l.onBillingSetupFinished(result(setupCode)));
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void endConnection() {
        ready = false;
    }

    @Override
    public int getConnectionState() {
        return ready ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        Object[] answer = productAnswers.remove();
        main.post(() -> l.onProductDetailsResponse(result((int) answer[0]),
                QueryProductDetailsResult.create((List<ProductDetails>) answer[1], List.of())));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        Object[] answer = purchaseAnswers.remove();
        main.post(() -> l.onQueryPurchasesResponse(result((int) answer[0]), (List<Purchase>) answer[1]));
    }

    @Override
    @SuppressWarnings("unchecked")
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (flowCode == BillingResponseCode.OK) {
            Object[] answer = flowAnswer;
            main.post(() -> listener.onPurchasesUpdated(result((int) answer[0]), (List<Purchase>) answer[1]));
        }
        return result(flowCode);
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        settled.add("acknowledged " + params.getPurchaseToken());
        main.post(() -> l.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK)));
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        settled.add("consumed " + params.getPurchaseToken());
        main.post(() -> l.onConsumeResponse(result(BillingResponseCode.OK), params.getPurchaseToken()));
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        throw new UnsupportedOperationException();
    }

    @Override
    public BillingResult showAlternativeBillingOnlyInformationDialog(Activity a, AlternativeBillingOnlyInformationDialogListener l) {
        throw new UnsupportedOperationException();
    }

    @Override
    public BillingResult showExternalOfferInformationDialog(Activity a, ExternalOfferInformationDialogListener l) {
        throw new UnsupportedOperationException();
    }

    @Override
    public BillingResult showInAppMessages(Activity a, InAppMessageParams p, InAppMessageResponseListener l) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void getBillingConfigAsync(GetBillingConfigParams p, BillingConfigResponseListener l) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) {
        throw new UnsupportedOperationException();
    }
}

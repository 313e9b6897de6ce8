/*
 * Stand-in for Play's billing service (the Play Store app), which is not here: Robolectric builds
 * this client in place of the billing library's own, for every run (ShadowBuilder, registered in
 * robolectric.properties). Called members only; see the class comment for what it answers.
 */
package playbilling;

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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Play's billing service as an unpaid user meets it. It connects; a product query answers each asked
 * product with its details, of the type asked, at the price that a run sets for it in PRICE_MICROS
 * (0 otherwise, in USD; a subscription has one monthly base plan); a launched purchase flow opens and
 * ends without a payment, the user having cancelled; no purchase is owned, so a query of purchases
 * finds none. Answers queued in productAnswers and purchaseAnswers (a code and a list) go first, in
 * order; setupCode and flowCode give other answers to the connection and the launch. Acknowledged and
 * consumed purchases are kept (settled).
 */
public class PlayBillingStandIn extends BillingClient {
    /** Price of a product in micros, by product id (default 0). */
    public static final Map<String, Long> PRICE_MICROS = new HashMap<>();
    public static int setupCode;
    public static int flowCode;
    public static final Deque<Object[]> productAnswers = new ArrayDeque<>();
    public static final Deque<Object[]> purchaseAnswers = new ArrayDeque<>();
    /** What the purchase listener hears after a launched flow: a code and the purchases. */
    public static Object[] flowAnswer;
    public static final List<String> settled = new ArrayList<>();
    /** The client that was built last. */
    public static PlayBillingStandIn last;

    static {
        reset();
    }

    public static void reset() {
        setupCode = BillingResponseCode.OK;
        flowCode = BillingResponseCode.OK;
        productAnswers.clear();
        purchaseAnswers.clear();
        flowAnswer = new Object[]{BillingResponseCode.USER_CANCELED, null};
        settled.clear();
        PRICE_MICROS.clear();
    }

    public static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    /** Details read from Play's JSON form of a product. */
    public static ProductDetails product(String json) throws Exception {
        Constructor<ProductDetails> c = ProductDetails.class.getDeclaredConstructor(String.class);
        c.setAccessible(true);
        return c.newInstance(json);
    }

    /** The details of an asked product: its id as title, name and description, at its price. */
    static ProductDetails product(String id, String type) throws Exception {
        long micros = PRICE_MICROS.getOrDefault(id, 0L);
        JSONObject price = new JSONObject().put("priceAmountMicros", micros).put("priceCurrencyCode", "USD")
                .put("formattedPrice", String.format(Locale.US, "$%.2f", micros / 1e6));
        JSONObject json = new JSONObject().put("productId", id).put("type", type).put("title", id).put("name", id)
                .put("description", id);
        if (type.equals(ProductType.SUBS)) {
            json.put("subscriptionOfferDetails", new JSONArray().put(new JSONObject().put("offerIdToken", "offer-" + id)
                    .put("basePlanId", "monthly").put("offerTags", new JSONArray())
                    .put("pricingPhases", new JSONArray().put(price.put("billingPeriod", "P1M").put("recurrenceMode", 1)))));
        } else {
            json.put("oneTimePurchaseOfferDetails", price);
        }
        return product(json.toString());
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

    public final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    private PlayBillingStandIn(PurchasesUpdatedListener listener) {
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
        Object[] answer = productAnswers.poll();
        if (answer == null) {
            List<ProductDetails> details = new ArrayList<>();
            // The served library's accessors of the asked products (zza) and of each one's id (zza) and type (zzb).
            for (Object product : params.zza()) {
                QueryProductDetailsParams.Product asked = (QueryProductDetailsParams.Product) product;
                try {
                    details.add(product(asked.zza(), asked.zzb()));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
            answer = new Object[]{BillingResponseCode.OK, details};
        }
        Object[] given = answer;
        main.post(() -> l.onProductDetailsResponse(result((int) given[0]),
                QueryProductDetailsResult.create((List<ProductDetails>) given[1], List.of())));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        Object[] queued = purchaseAnswers.poll();
        Object[] answer = queued != null ? queued : new Object[]{BillingResponseCode.OK, List.of()};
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

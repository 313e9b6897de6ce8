/*
 * Wraps the Play Billing client in a lazily created singleton, driven through the static cpp_
 * methods, which reports results through the native callback methods. initialize builds the client
 * and connects. requestProducts fetches SKU details into skuDetailsMap and records each product's
 * type. purchase launches the billing flow, whose result arrives in the PurchasesUpdatedListener
 * and goes through handlePurchase for signature verification, then acknowledgement or consumption.
 * restore queries owned purchases and reports the verified ones. Purchases and restores need a
 * public key set through setBase64EncodedPublicKey, and requests, restores and purchases first
 * check that setup finished with an OK connection. When both in-app and subscription queries are
 * needed, the two asynchronous answers are joined through a shared list and AtomicInteger so one
 * combined outcome is reported.
 */
package com.elrador.cocos2dutils;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.io.IOException;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.cocos2dx.lib.Cocos2dxActivity;

public class IAPManager {

    /**
     * Product kinds, passed as the values of the map given to cpp_requestProducts; any value other
     * than SUBSCRIPTION is queried as an in-app product.
     */
    public interface IAPType {
        int IAP_TYPE_CONSUMABLE = 0;
        int IAP_TYPE_NON_CONSUMABLE = 1;
        int IAP_TYPE_SUBSCRIPTION = 2;
    }

    /**
     * Sentinel that the shared response code holds until the first of two paired answers arrives.
     */
    private static final int COMMON_CODE_NOT_SET = 9999999;
    /**
     * Local error codes, passed to the same failure callbacks as billing response codes.
     */
    private static final int NOT_READY = 100;
    private static final int MISSING_PUBLIC_KEY = 101;
    private static final int MISCONFIGURATION = 102;
    private static final int VERIFICATION_FAILED = 103;

    private BillingClient billingClient;
    /**
     * initialized becomes true on the first setup callback and stays true; active tracks whether
     * the latest connection is OK and is cleared on disconnect.
     */
    private boolean initialized = false;
    private boolean active = false;
    private boolean restoring = false;
    private PublicKey publicKey = null;
    /**
     * When true, purchases for products whose details have not been fetched are parked in
     * waitingPurchasesMap instead of being handled.
     */
    private boolean transactionsWaitForForProducts;
    /**
     * Filled by successful product responses; purchase() requires its sku to be present here.
     */
    private Map<String,SkuDetails> skuDetailsMap = new HashMap<>();
    /**
     * Maps product id to IAPType; handlePurchase and restore act only on ids found here.
     */
    private Map<String,Integer> skuIAPTypeMap = new HashMap<>();
    /**
     * Set on the UI thread just before the billing flow is launched and cleared after each
     * purchase update, so the cancel and failure callbacks can name the product.
     */
    private String currentPurchasingSku = null;
    /**
     * Keyed by sku. It is also the lock that guards parked purchases between the purchase listener
     * and the product responses.
     */
    private HashMap<String,Purchase> waitingPurchasesMap = new HashMap<>();

    private static IAPManager instance;

    private IAPManager() {

    }

    public static IAPManager getInstance() {
        if (instance == null) {
            instance = new IAPManager();
        }
        return instance;
    }

    private void initialize(boolean waitForProducts) {
        // The wait mode is stored before the client is built because the purchase listener reads
        // it.
        transactionsWaitForForProducts = waitForProducts;
        initialize();


    }

    private void initialize() {
        // Each call builds a new client and replaces the field, which is how the reconnection
        // paths below restart billing.
        billingClient = BillingClient.newBuilder(Cocos2dxActivity.getContext())
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

                        // Purchases are processed under the waiting map's lock, so parking and
                        // flushing cannot interleave with handleProductsResponse.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {

                            synchronized (waitingPurchasesMap) {
                                for (Purchase purchase : purchases) {

                                    boolean hasKnownSku = false;

                                    for (String sku : purchase.getSkus()) {
                                        if (skuDetailsMap.containsKey(sku)) {
                                            hasKnownSku = true;
                                            break;
                                        }
                                    }

                                    // Parking keeps one purchase per sku and replaces it only with
                                    // a newer purchase time; for example, purchases at times 100
                                    // and 200 for the same sku leave the one at 200.
                                    if (!hasKnownSku && transactionsWaitForForProducts) {

                                        for (String sku : purchase.getSkus()) {
                                            if (!waitingPurchasesMap.containsKey(sku) || waitingPurchasesMap.get(sku).getPurchaseTime() < purchase.getPurchaseTime()) {
                                                waitingPurchasesMap.put(sku, purchase);
                                            }
                                        }
                                    } else {
                                        handlePurchase(purchase);
                                    }
                                }
                            }
                        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                            // The cancel and failure callbacks report currentPurchasingSku, which
                            // may be null when no flow started by purchase() is in progress.
                            onPurchaseCancelled(currentPurchasingSku);
                        } else {
                            onPurchaseFailure(currentPurchasingSku, billingResult.getResponseCode());
                        }

                        // Cleared after every update, whatever its outcome.
                        currentPurchasingSku = null;
                    }
                })
                .enablePendingPurchases()
                .build();

        billingClient.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                // onInitialized is sent once, for the first setup; later reconnections from
                // initialize() only update active.
                active = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;

                if (!initialized) {
                    initialized = true;
                    onInitialized(active);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                active = false;
            }
        });
    }

    private boolean isAvailable() {

        // Uses the same conditions as isReady().
        return billingClient != null && initialized && active && billingClient.isReady();
    }

    private void requestProducts(HashMap<String,Integer> productIdTypeMap) {
        if (!isReady()) {
            onProductRequestFailure(NOT_READY);
            return;
        }

        // Types are recorded before the query, so restore and handlePurchase know them even if the
        // details request later fails.
        skuIAPTypeMap.putAll(productIdTypeMap);

        List<String> inApp = new ArrayList<>();
        List<String> subscriptions = new ArrayList<>();

        for (Map.Entry<String, Integer> entry : productIdTypeMap.entrySet()) {

            if (entry.getValue() == IAPType.IAP_TYPE_SUBSCRIPTION) {
                subscriptions.add(entry.getKey());
            } else {
                inApp.add(entry.getKey());
            }
        }

        // When both kinds are present, the two queries share one result list and one code, so a
        // single success or failure is reported after both answer.
        if (!inApp.isEmpty() && !subscriptions.isEmpty()) {

            List<SkuDetails> commonResult = new ArrayList<>();
            AtomicInteger commonCode = new AtomicInteger(COMMON_CODE_NOT_SET);

            requestProductsForSkuType(BillingClient.SkuType.INAPP, inApp, commonResult, commonCode);
            requestProductsForSkuType(BillingClient.SkuType.SUBS, subscriptions, commonResult, commonCode);

        } else if (!inApp.isEmpty()) {
            requestProductsForSkuType(BillingClient.SkuType.INAPP, inApp, null, null);
        } else if (!subscriptions.isEmpty()) {
            requestProductsForSkuType(BillingClient.SkuType.SUBS, subscriptions, null, null);
        }
    }

    private void requestProductsForSkuType(String skuType, List<String> productIds, final List<SkuDetails> commonResult, final AtomicInteger commonCode) {

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(productIds).setType(skuType);

        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult,
                                                     List<SkuDetails> skuDetailsList) {

                        handleProductsResponse(billingResult, skuDetailsList, commonResult, commonCode);
                    }
                });
    }

    /**
     * Synchronized so the paired answers are handled one at a time and the check and update of
     * commonCode cannot interleave.
     */
    private synchronized void handleProductsResponse(BillingResult billingResult,
                                                     List<SkuDetails> skuDetailsList,
                                                     List<SkuDetails> commonResult,
                                                     AtomicInteger commonCode) {

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            for (SkuDetails skuDetails : skuDetailsList) {
                skuDetailsMap.put(skuDetails.getSku(), skuDetails);
            }

            // Paired case traced: if the in-app answer arrives first with OK, nothing is reported
            // and commonCode becomes OK at the end; the OK subscription answer then finds OK and
            // reports both lists together. If the first answer had failed with code 3, the later
            // OK answer reports failure 3.
            if (commonResult != null) {

                commonResult.addAll(skuDetailsList);

                if (commonCode.intValue() == BillingClient.BillingResponseCode.OK) {
                    onProductRequestSuccess(commonResult);
                } else if (commonCode.intValue() !=  COMMON_CODE_NOT_SET){
                    onProductRequestFailure(commonCode.intValue());
                }
            } else {
                onProductRequestSuccess(skuDetailsList);
            }

            // Each successful response can make parked purchases known, so they are flushed here;
            // iterator.remove lets entries be dropped during the walk.
            if (transactionsWaitForForProducts) {

                synchronized (waitingPurchasesMap) {
                    Iterator<String> iterator = waitingPurchasesMap.keySet().iterator();
                    while (iterator.hasNext()) {
                        String sku = iterator.next();

                        Purchase purchase = waitingPurchasesMap.get(sku);

                        boolean hasKnownSku = false;

                        for (String sku2 : purchase.getSkus()) {
                            if (skuDetailsMap.containsKey(sku2)) {
                                hasKnownSku = true;
                                break;
                            }
                        }

                        if (hasKnownSku) {
                            handlePurchase(purchase);
                            iterator.remove();
                        }
                    }
                }

            }
        } else {
            // In the paired case a failing first answer reports nothing, and a failing second
            // answer reports its own code whatever the first returned.
            if (commonResult != null) {

                if (commonCode.intValue() !=  COMMON_CODE_NOT_SET){
                    onProductRequestFailure(billingResult.getResponseCode());
                }

            } else {
                onProductRequestFailure(billingResult.getResponseCode());

                // A lost or unavailable service triggers a new client and connection.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE || billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
                    initialize();
                }
            }
        }

        // The first paired answer only stores its code; the second checks both codes and
        // reconnects if either one points to a lost or unavailable service.
        if (commonResult != null) {

            if (commonCode.intValue() == COMMON_CODE_NOT_SET) {
                commonCode.set(billingResult.getResponseCode());
            } else {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE || billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED ||
                        commonCode.intValue() == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE || commonCode.intValue() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
                    initialize();
                }
            }
        }

    }

    private void restore() {
        if (!isReady()) {
            onRestoreComplete(NOT_READY);
            return;
        }

        if (publicKey == null) {
            onRestoreComplete(MISSING_PUBLIC_KEY);
            return;
        }

        restoring = true;

        boolean inApp = false;
        boolean subscriptions = false;

        // The kinds to query come from products registered by earlier product requests; if none
        // are registered, no query is made.
        for (Map.Entry<String,Integer> entry : skuIAPTypeMap.entrySet()) {

            if (entry.getValue() == IAPType.IAP_TYPE_SUBSCRIPTION) {
                subscriptions = true;
            } else {
                inApp = true;
            }
        }

        if (inApp && subscriptions) {

            List<Purchase> commonResult = new ArrayList<>();
            AtomicInteger commonCode = new AtomicInteger(COMMON_CODE_NOT_SET);

            restoreForSkuType(BillingClient.SkuType.INAPP, commonResult, commonCode);
            restoreForSkuType(BillingClient.SkuType.SUBS, commonResult, commonCode);

        } else if (inApp){
            restoreForSkuType(BillingClient.SkuType.INAPP, null, null);
        } else if (subscriptions) {
            restoreForSkuType(BillingClient.SkuType.SUBS, null, null);
        }
    }

    private synchronized void restoreForSkuType(String skuType, List<Purchase> commonResult, AtomicInteger commonCode) {

        billingClient.queryPurchasesAsync(skuType, new PurchasesResponseListener() {

            @Override
            public void onQueryPurchasesResponse(final BillingResult billingResult, final List<Purchase> purchases) {
                handleRestoreResponse(billingResult, purchases, commonResult, commonCode);
            }
        });
    }

    /**
     * In the paired case, purchases are reported only when both answers are OK, and then from the
     * combined list. If the first answer failed, the second answer's purchases are left out and
     * completion carries the first code.
     */
    private synchronized void handleRestoreResponse(BillingResult billingResult, List<Purchase> purchases, List<Purchase> commonResult, AtomicInteger commonCode) {

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            List<Purchase> purchasesToContinue = null;

            if (commonResult != null) {

                commonResult.addAll(purchases);

                if (commonCode.intValue() == BillingClient.BillingResponseCode.OK) {
                    purchasesToContinue = commonResult;
                }
            } else {
                purchasesToContinue = purchases;
            }

            if (purchasesToContinue != null) {

                for (Purchase purchase : purchasesToContinue) {

                    // Each sku of a purchase is checked separately, so a purchase covering two
                    // registered skus is verified and reported once per sku.
                    for (String sku: purchase.getSkus()) {

                        if (skuIAPTypeMap.containsKey(sku)) {

                            // A purchase whose signature does not verify against publicKey is left
                            // out of the restore without any callback.
                            boolean verificationSucceeded = Security.verifyPurchase(purchase.getOriginalJson(), purchase.getSignature(), publicKey);

                            if (verificationSucceeded) {
                                onPurchaseRestored(purchase, sku);
                            }
                        }
                    }
                }

            }
        }

        if (commonResult != null) {

            if (commonCode.intValue() == COMMON_CODE_NOT_SET) {
                commonCode.set(billingResult.getResponseCode());
            } else {

                // Completion reports the second answer's code when it failed, and otherwise the
                // first answer's code; for example, a first code of 6 with a second OK gives 6.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    onRestoreComplete(billingResult.getResponseCode());
                } else {
                    onRestoreComplete(commonCode.intValue());
                }

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE || billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED ||
                        commonCode.intValue() == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE || commonCode.intValue() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
                    initialize();
                }
            }
        }
        else {
            onRestoreComplete(billingResult.getResponseCode());

            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE || billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
                initialize();
            }
        }
    }

    private void purchase(final String sku) {

        // Checks run in order (connection, public key, then fetched details for the sku), and each
        // failure has its own error code.
        if (!isReady()) {
            onPurchaseFailure(sku, NOT_READY);
            return;
        }

        if (publicKey == null) {
            onPurchaseFailure(sku, MISSING_PUBLIC_KEY);
            return;
        }

        if (!skuDetailsMap.containsKey(sku)) {
            onPurchaseFailure(sku, MISCONFIGURATION);
            return;
        }

        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(() -> {

            // The flow runs on the UI thread. Its outcome arrives later in the purchases listener,
            // while an immediate non-OK result is reported here and clears the pending sku.
            currentPurchasingSku = sku;

            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsMap.get(sku))
                    .build();

            BillingResult result = billingClient.launchBillingFlow(((Cocos2dxActivity) Cocos2dxActivity.getContext()), flowParams);

            int responseCode = result.getResponseCode();

            if (responseCode != BillingClient.BillingResponseCode.OK) {
                currentPurchasingSku = null;
                onPurchaseFailure(sku, responseCode);

                if (responseCode == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE || responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
                    initialize();
                }
            }
        });
    }

    private void handlePurchase(Purchase purchase) {

        for (String sku : purchase.getSkus()) {

            // Only registered skus in the PURCHASED state are handled; pending purchases pass
            // through with no callback.
            if (skuIAPTypeMap.containsKey(sku) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

                boolean verificationSucceeded = Security.verifyPurchase(purchase.getOriginalJson(), purchase.getSignature(), publicKey);

                if (!verificationSucceeded) {
                    onPurchaseFailure(sku, VERIFICATION_FAILED);
                    continue;
                }

                // Non-consumables and subscriptions are acknowledged if not already acknowledged;
                // consumables are consumed so they can be bought again.
                if (skuIAPTypeMap.get(sku) == IAPType.IAP_TYPE_NON_CONSUMABLE || skuIAPTypeMap.get(sku) == IAPType.IAP_TYPE_SUBSCRIPTION) {
                    if (!purchase.isAcknowledged()) {
                        AcknowledgePurchaseParams acknowledgePurchaseParams =
                                AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.getPurchaseToken())
                                        .build();

                        billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {

                            @Override
                            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_TIMEOUT) { // retry once after a service timeout
                                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {

                                        @Override
                                        public void onAcknowledgePurchaseResponse(BillingResult billingResult) { }
                                    });
                                } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE || billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
                                    initialize();
                                }
                            }
                        });
                    }
                } else if (skuIAPTypeMap.get(sku) == IAPType.IAP_TYPE_CONSUMABLE) {
                    ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();

                    billingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {

                        @Override
                        public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_TIMEOUT) { // retry once after a service timeout
                                billingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {

                                    @Override
                                    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                                    }
                                });
                            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE || billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
                                initialize();
                            }
                        }
                    });
                }

                // Success is reported as soon as the acknowledge or consume request is sent,
                // without waiting for its result.
                onPurchaseSuccess(purchase, sku);
            }
        }

    }

    private boolean isReady() {

        // Requires that the first setup has finished, that the last connection result was OK, and
        // that the client reports itself ready.
        return initialized && active && billingClient != null && billingClient.isReady();
    }

    public void setBase64EncodedPublicKey(String base64EncodedPublicKey) {
        try {
            // A key that fails to parse leaves publicKey null, so later purchases and restores
            // fail with MISSING_PUBLIC_KEY.
            publicKey = Security.generatePublicKey(base64EncodedPublicKey);
        } catch (IOException e) {
            publicKey = null;
        }
    }

    /**
     * Implemented in native code; these receive the outcomes of the operations above.
     */
    public native void onInitialized(boolean available);
    public native void onProductRequestSuccess(List<SkuDetails> products);
    public native void onProductRequestFailure(int errorCode);
    public native void onRestoreComplete(int errorCode);
    public native void onPurchaseSuccess(Purchase purchase, String sku);
    public native void onPurchaseCancelled(String sku);
    public native void onPurchaseFailure(String sku, int errorCode);
    public native void onPurchaseRestored(Purchase purchase, String sku);

    /**
     * Static entry points that forward to the singleton. cpp_initialize must run first, because
     * requests, restores and purchases report NOT_READY until billing setup finishes.
     */
    public static void cpp_initialize(boolean waitForProducts) {

        getInstance().initialize(waitForProducts);
    }

    public static boolean cpp_isAvailable() {
        return getInstance().isAvailable();
    }

    public static void cpp_requestProducts(HashMap<String,Integer> productIdTypeMap) {
        getInstance().requestProducts(productIdTypeMap);
    }

    public static void cpp_restore() {
        getInstance().restore();
    }

    public static void cpp_purchase(String productId) {
        getInstance().purchase(productId);
    }

    public static void cpp_setBase64EncodedPublicKey(String base64EncodedPublicKey) {
        getInstance().setBase64EncodedPublicKey(base64EncodedPublicKey);
    }
}

/*
 * Wraps the Google Play Billing client as a lazily created singleton that loads product details,
 * launches purchases and restores owned purchases, passing outcomes to static IM methods.
 * connectBillingClient builds the client whose purchase listener feeds handlePurchase, so it must
 * run and finish setup before any public request passes the readiness check. requestProductDetails
 * records product types and fills productDetailsMap, which launchPurchaseFlow and the listener
 * rely on, while restorePurchases reads only the recorded types. Purchases whose products are not
 * yet known can be parked in pendingPurchases and are replayed once a details query returns those
 * products. When both in-app and subscription queries are needed, two asynchronous calls share a
 * result list and an AtomicInteger so only the second reply reports.
 */
package com.elrador.axmolutils;

import android.util.Base64;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;

import dev.axmol.lib.AxmolActivity;
import dev.axmol.lib.AxmolEngine;

import java.io.IOException;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Obtained only through getInstance; the private constructor keeps other code from creating a
 * second instance.
 */
class BillingManager
{
    /**
     * Type codes expected as the Integer values of the map given to requestProductDetails; any
     * value other than IAP_TYPE_SUBSCRIPTION is queried and handled as an in-app product.
     */
    private static final int IAP_TYPE_CONSUMABLE = 0;
    private static final int IAP_TYPE_NON_CONSUMABLE = 1;
    private static final int IAP_TYPE_SUBSCRIPTION = 2;

    /**
     * Local error codes, all 100 or above, passed where a billing response code would otherwise
     * go, so they stay apart from the library's own small response codes.
     */
    private static final int ERROR_NOT_READY = 100;
    private static final int ERROR_NO_PUBLIC_KEY = 101;
    private static final int ERROR_UNKNOWN_PRODUCT = 102;
    private static final int ERROR_INVALID_SIGNATURE = 103;
    private static final int ERROR_VERIFIER_TAMPERED = 104;

    /**
     * Returns Base64 of length random bytes with no line breaks; for length 128 that is 43
     * four-character groups, 172 characters.
     */
    private String randomBase64(int length){
        byte[] bytes = new byte[length];
        new Random().nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
    /**
     * Builds length lowercase letters: nextFloat is below 1, so multiplying by 26 and truncating
     * gives 0 to 25, which maps to 'a' to 'z'.
     */
    private String randomLetters(int length){
        Random random = new Random();
        StringBuilder builder = new StringBuilder(length);
        for(int i = 0; i < length; i++){
            builder.append((char)('a' + (int)(random.nextFloat() * 26)));
        }
        return builder.toString();
    }
    /**
     * Starts one asynchronous details query; the reply goes to handleProductDetailsResult with the
     * same resultList and responseCounter, which are both null for a lone query.
     */
    private void queryProductDetails(List productList, List resultList, AtomicInteger responseCounter){
        this.billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder()
        .setProductList(productList).build(), new ProductDetailsResponseListener() {
        @Override public void onProductDetailsResponse(BillingResult responsePqrQuertyProductAsyncBillingResult, QueryProductDetailsResult responseForQueryProducts){
                handleProductDetailsResult(responsePqrQuertyProductAsyncBillingResult, responseForQueryProducts, resultList, responseCounter);
            }
        });
    }
    /**
     * Asynchronous owned-purchases query for one product type; the reply goes to
     * handlePurchasesResult with the shared list and counter, or with nulls for a lone query.
     */
    private synchronized void queryPurchases( String productType, List<Purchase> resultList, AtomicInteger responseCounter) {

        this.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(),
        new PurchasesResponseListener() {
        @Override public void onQueryPurchasesResponse( BillingResult responsePurchasesBillingResult, List<Purchase> purchases){
                handlePurchasesResult(responsePurchasesBillingResult, purchases, resultList, responseCounter);
            }
        });
    }

    private static BillingManager instance;

    private BillingManager(){}

    /**
     * Creates the instance on the first call and hands back that same object on every later call.
     */
    public static BillingManager getInstance(){
        if(instance == null){
            instance = new BillingManager();
        }
        return instance;
    }
    // When two queries share resultList, responseCounter starts at 9999999 and holds the first response code afterwards.
    private synchronized void handleProductDetailsResult(BillingResult responsePqrQuertyProductAsyncBillingResult, QueryProductDetailsResult responseForQueryProducts,List resultList,AtomicInteger responseCounter){
        // On success every returned product is cached in productDetailsMap, whether the query was
        // lone or shared, so launchPurchaseFlow and the purchase listener can recognise it later.
        if(responsePqrQuertyProductAsyncBillingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
            List<ProductDetails> list = responseForQueryProducts.getProductDetailsList();
            for(ProductDetails productDetails:list){
                productDetailsMap.put(productDetails.getProductId(), productDetails);
            }
            // Shared case trace: in-app replies OK first and the counter goes from 9999999 to 0
            // below; the subscription reply then finds 0 and reports both lists together. Had the
            // first reply failed with code 6, the second OK reply would report failure 6 instead.
            if(resultList != null){
                resultList.addAll(list);
                if(responseCounter.intValue() == 0){
                    IM.onPRS(productDetailsToJson(resultList));
                }
                else if(responseCounter.intValue() != 9999999){
                    IM.onPRF(responseCounter.intValue());
                }
            }
            else{
                IM.onPRS(productDetailsToJson(list));
            }
            // Replays parked purchases now that more products are known: a purchase goes to
            // handlePurchase and leaves the map once any of its products has details. Locking
            // pendingPurchases keeps this from interleaving with the purchase listener, which
            // writes the same map.
            if(BillingManager.this.pendingPurchasesEnabled){
                synchronized(BillingManager.this.pendingPurchases){
                    Set<String> keySet = BillingManager.this.pendingPurchases.keySet();
                    Iterator<String> keyIterator = keySet.iterator();
                    while(keyIterator.hasNext()){
                        String key = keyIterator.next();
                        Purchase pendingPurchase = (Purchase)BillingManager.this.pendingPurchases.get(key);
                        List<String> products = pendingPurchase.getProducts();
                        boolean hasProduct = false;
                        for(String product:products){
                            if(BillingManager.this.productDetailsMap.containsKey(product)){
                                hasProduct = true;
                                break;
                            }
                        }
                        if(hasProduct){
                            BillingManager.this.handlePurchase(pendingPurchase);
                            keyIterator.remove();
                        }
                    }
                }
            }
        }
        else{
            // A failed first reply in a shared pair stays silent; the failure surfaces when the
            // second reply arrives, either as its own failure code or, if it succeeded, as the
            // stored first code.
            if(resultList != null){
                if(responseCounter.intValue() != 9999999){
                    IM.onPRF(responsePqrQuertyProductAsyncBillingResult.getResponseCode());
                }
            }
            else{
                // A lone query reports its own code and rebuilds the client at once when the
                // service is disconnected or unavailable.
                IM.onPRF(responsePqrQuertyProductAsyncBillingResult.getResponseCode());
                if(responsePqrQuertyProductAsyncBillingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED || responsePqrQuertyProductAsyncBillingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE){
                    connectBillingClient();
                }
            }
        }
        // The first reply of a pair only stores its code; the second decides on reconnecting from
        // either reply's code, so a disconnect seen first still yields a new client once both have
        // answered.
        if(resultList != null){
            if(responseCounter.intValue() == 9999999){
                responseCounter.set(responsePqrQuertyProductAsyncBillingResult.getResponseCode());
            }
            else if(responsePqrQuertyProductAsyncBillingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED || responsePqrQuertyProductAsyncBillingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE || responseCounter.intValue() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED || responseCounter.intValue() == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE){
                connectBillingClient();
            }
        }
    }
    /**
     * Acts on each product of the purchase that requestProductDetails registered, and only in the
     * PURCHASED state; pending-state purchases pass with no callback. A bad signature reports
     * failure for that product; otherwise the purchase is acknowledged or consumed by type and
     * success is reported straight away, without waiting for the asynchronous acknowledge or
     * consume reply.
     */
    private void handlePurchase(Purchase purchase){
        List<String> purchaseProducts = purchase.getProducts();
        for(String product:purchaseProducts){
            if(this.productTypes.containsKey(product)){
                if(purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED){
                    if(!SignatureVerifier.verifyPurchase(purchase.getOriginalJson(), purchase.getSignature(), this.publicKey)){
                        IM.onPF(product, ERROR_INVALID_SIGNATURE);
                    }
                    else{
                        int productType = ((Integer)this.productTypes.get(product)).intValue();
                        if(productType == IAP_TYPE_SUBSCRIPTION || productType == IAP_TYPE_NON_CONSUMABLE){
                            // Non-consumables and subscriptions are acknowledged once; already
                            // acknowledged ones are skipped. On SERVICE_UNAVAILABLE one retry is
                            // sent and its reply ignored; on SERVICE_DISCONNECTED a new client is
                            // built instead of retrying.
                            if(!purchase.isAcknowledged()){
                                final AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken()).build();
                                this.billingClient.acknowledgePurchase(acknowledgeParams, new AcknowledgePurchaseResponseListener() {
                                @Override public void onAcknowledgePurchaseResponse(final BillingResult billingResultAcknowledgePurchaseResponseListener){
                                        if(billingResultAcknowledgePurchaseResponseListener.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE){
                                            BillingManager.this.billingClient.acknowledgePurchase(acknowledgeParams, new AcknowledgePurchaseResponseListener() {
                                            @Override public void onAcknowledgePurchaseResponse(BillingResult billingResultAcknowledgePurchaseResponseListener){
                                                }
                                            });
                                        }
                                        else if(billingResultAcknowledgePurchaseResponseListener.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED){
                                            BillingManager.this.connectBillingClient();
                                        }
                                    }
                                });
                            }
                        }
                        else if(productType == IAP_TYPE_CONSUMABLE){
                            final ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                            this.billingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                            @Override public void onConsumeResponse(BillingResult billingResultConsumeResponseListener,String s){
                                    if(billingResultConsumeResponseListener.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE){
                                        BillingManager.this.billingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                                        @Override public void onConsumeResponse(BillingResult billingResultConsumeResponseListener,String s){
                                            }
                                        });
                                    }
                                    else if(billingResultConsumeResponseListener.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED){
                                        BillingManager.this.connectBillingClient();
                                    }
                                }
                            });
                        }
                        IM.onPS(purchaseToJson(purchase), product);
                    }
                }
            }
        }
    }
    /**
     * In a shared pair the first reply only adds its purchases to resultList; the second adds its
     * own and processes the whole list only when the first stored 0, the OK code. Each verified
     * purchase of a registered product gets an acknowledgement if needed and is passed to IM.onPR;
     * this path neither consumes nor looks at purchase state.
     */
    private synchronized void handlePurchasesResult(BillingResult responsePurchasesBillingResult,List<Purchase> purchases,List<Purchase> resultList,AtomicInteger responseCounter){
        if(responsePurchasesBillingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
            if(resultList != null){
                resultList.addAll(purchases);
                if(responseCounter.intValue() == 0){
                    purchases = resultList;
                }
                else{
                    purchases = null;
                }
            }
            if(purchases != null){
                for(Purchase purchase:purchases){
                    List<String> products = purchase.getProducts();
                    for(String product:products){
                        if(this.productTypes.containsKey(product)){
                            // Purchases failing signature verification are skipped with no
                            // callback.
                            if(SignatureVerifier.verifyPurchase(purchase.getOriginalJson(), purchase.getSignature(), this.publicKey)){
                                int productType = ((Integer)this.productTypes.get(product)).intValue();
                                if(productType == IAP_TYPE_SUBSCRIPTION || productType == IAP_TYPE_NON_CONSUMABLE){
                                    if(!purchase.isAcknowledged()){
                                        final AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.getPurchaseToken()).build();
                                        this.billingClient.acknowledgePurchase(acknowledgeParams, new AcknowledgePurchaseResponseListener() {
                                        @Override public void onAcknowledgePurchaseResponse(BillingResult billingResultAcknowledgePurchaseResponseListener){
                                                if(billingResultAcknowledgePurchaseResponseListener.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE){
                                                    BillingManager.this.billingClient.acknowledgePurchase(acknowledgeParams, new AcknowledgePurchaseResponseListener() {
                                                    @Override public void onAcknowledgePurchaseResponse(BillingResult billingResultAcknowledgePurchaseResponseListener){
                                                        }
                                                    });
                                                }
                                                else if(billingResultAcknowledgePurchaseResponseListener.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED){
                                                    BillingManager.this.connectBillingClient();
                                                }
                                            }
                                        });
                                    }
                                }
                                IM.onPR(purchaseToJson(purchase), product);
                            }
                        }
                    }
                }
            }
        }
        // Completion code for a pair: the second reply reports its own code if it failed, else the
        // stored first code, so a first reply of 6 and a second OK yield 6 and no purchases
        // processed.
        if(resultList != null){
            if(responseCounter.intValue() == 9999999){
                responseCounter.set(responsePurchasesBillingResult.getResponseCode());
            }
            else{
                if(responsePurchasesBillingResult.getResponseCode() != BillingClient.BillingResponseCode.OK){
                    IM.onRC(responsePurchasesBillingResult.getResponseCode());
                }
                else{
                    IM.onRC(responseCounter.intValue());
                }
                // -1 is the library's SERVICE_DISCONNECTED value; reconnection follows a
                // disconnected or unavailable status from either reply.
                if(responsePurchasesBillingResult.getResponseCode() == -1){
                    connectBillingClient();
                }
                else if(responsePurchasesBillingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE){
                    connectBillingClient();
                }
                else if(responseCounter.intValue() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED){
                    connectBillingClient();
                }
                else if(responseCounter.intValue() == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE){
                    connectBillingClient();
                }
            }
        }
        else{
            // A lone query reports its code directly, OK when its purchases were just processed.
            IM.onRC(responsePurchasesBillingResult.getResponseCode());
            if(responsePurchasesBillingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED){
                connectBillingClient();
            }
            else if(responsePurchasesBillingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE){
                connectBillingClient();
            }
        }
    }
    /**
     * Ready only after the first setup callback, while the latest setup or disconnect callback
     * left connected true, and while the client itself reports ready.
     */
    private boolean isClientReady(){
        return this.setupStarted && this.connected && this.billingClient != null && this.billingClient.isReady();
    }
    /**
     * Maps a billing-period unit letter to 0 day, 1 week, 2 month, 3 year; any other letter also
     * gives 0.
     */
    private int periodUnitFromChar(char periodUnitChar){
        switch(periodUnitChar){
            case 'D':return 0;
            case 'M':return 2;
            case 'W':return 1;
            case 'Y':return 3;
            default:return 0;
        }
    }
    /**
     * Serialises product details into a JSON array string; any exception discards the whole array
     * and returns an empty string.
     */
    private String productDetailsToJson(List productDetailsList){
        String ret = "";
        try{
            JSONArray products = new JSONArray();
            Iterator productIterator = productDetailsList.iterator();
            while(productIterator.hasNext()){
                ProductDetails productDetails = (ProductDetails)productIterator.next();
                JSONObject product = new JSONObject();
                product.put("id", productDetails.getProductId());
                product.put("title", productDetails.getTitle());
                product.put("description", productDetails.getDescription());
                // In-app products take their price from the one-time offer.
                if(productDetails.getProductType().equals("inapp")){
                    product.put("price", productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
                    product.put("priceAmountMicros", productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros());
                    product.put("priceCurrencyCode", productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode());
                }
                else{
                    // Subscriptions read only the first offer's pricing phases. A zero-price phase
                    // fills the introductory fields; each paid phase overwrites the price fields,
                    // so the last paid phase wins. For a period such as P1M the unit letter M at
                    // index 2 gives unit 2, and the single digit at index 1 gives count 1.
                    List pricingPhaseList = ((ProductDetails.SubscriptionOfferDetails)productDetails.getSubscriptionOfferDetails().get(0)).getPricingPhases().getPricingPhaseList();
                    boolean usingBasePhase = true;
                    Iterator phaseIterator = pricingPhaseList.iterator();
                    while(phaseIterator.hasNext()){
                        ProductDetails.PricingPhase phase = (ProductDetails.PricingPhase)phaseIterator.next();
                        if(phase.getPriceAmountMicros() == 0L){
                            product.put("introductoryPrice", phase.getFormattedPrice());
                            product.put("introductoryPriceAmountMicros", phase.getPriceAmountMicros());
                            product.put("introductoryPriceCurrencyCode", phase.getPriceCurrencyCode());
                            String periodStr = phase.getBillingPeriod();
                            char periodUnitChar = periodStr.charAt(2);
                            product.put("introductoryPeriodUnit", periodUnitFromChar(periodUnitChar));
                            product.put("introductoryPeriodUnitNumber", Integer.parseInt(periodStr.substring(1, 2)));
                            usingBasePhase = false;
                        }
                        else{
                            product.put("price", phase.getFormattedPrice());
                            product.put("priceAmountMicros", phase.getPriceAmountMicros());
                            product.put("priceCurrencyCode", phase.getPriceCurrencyCode());
                            String periodStr = phase.getBillingPeriod();
                            char periodUnitChar = periodStr.charAt(2);
                            product.put("periodUnit", periodUnitFromChar(periodUnitChar));
                            product.put("periodUnitNumber", Integer.parseInt(periodStr.substring(1, 2)));
                        }
                    }
                    // usingBasePhase starts true and turns false once a free phase is seen; that
                    // value is what goes under didUseIntroductory.
                    product.put("didUseIntroductory", usingBasePhase);
                }
                products.put(product);
            }
            ret = products.toString();
        }
        catch(Exception e){}
        return ret;
    }
    private String purchaseToJson(Purchase purchase){
        try{
            JSONObject purchaseJson = new JSONObject();
            purchaseJson.put("originalJson", purchase.getOriginalJson());
            // Purchase time is converted from milliseconds to fractional seconds, so 1500 becomes
            // 1.5.
            purchaseJson.put("purchaseTime", (double)purchase.getPurchaseTime() / 1000.0);
            purchaseJson.put("signature", purchase.getSignature());
            purchaseJson.put("purchaseToken", purchase.getPurchaseToken());
            purchaseJson.put("quantity", purchase.getQuantity());
            // orderId is written only when present, so readers must allow the key to be absent.
            if(purchase.getOrderId() != null){
                purchaseJson.put("orderId", purchase.getOrderId());
            }
            return purchaseJson.toString();
        }
        catch(JSONException e){
            return "";
        }
    }
    /**
     * Needs a ready client; otherwise ERROR_NOT_READY is reported and nothing is recorded. prods
     * maps product id to an Integer type, merged into productTypes before querying so later
     * purchase handling and restores can look types up. An empty map issues no query and no
     * callback.
     */
    public void requestProductDetails(HashMap prods){
        if(isClientReady()){
            this.productTypes.putAll(prods);
            List inapp = new ArrayList();
            List subs = new ArrayList();
            Set entries = prods.entrySet();
            Iterator entryIterator = entries.iterator();
            while(entryIterator.hasNext()){
                Map.Entry entry = (Map.Entry)entryIterator.next();
                if(((Integer)entry.getValue()).intValue() == IAP_TYPE_SUBSCRIPTION){
                    subs.add(QueryProductDetailsParams.Product.newBuilder().setProductId((String)entry.getKey()).setProductType("subs")
                    .build());
                }
                else{
                    inapp.add(QueryProductDetailsParams.Product.newBuilder().setProductId((String)entry.getKey()).setProductType("inapp")
                    .build());
                }
            }
            // Mixed types need one query per product type, joined through a shared list and
            // counter so only the second reply reports.
            if(!inapp.isEmpty() && !subs.isEmpty()){
                List<ProductDetails> responses = new ArrayList();
                AtomicInteger responseCounter = new AtomicInteger(9999999);
                queryProductDetails(inapp, responses, responseCounter);
                queryProductDetails(subs, responses, responseCounter);
            }
            else if(!inapp.isEmpty()){
                queryProductDetails(inapp, (List)null, (AtomicInteger)null);
            }
            else if(!subs.isEmpty()){
                queryProductDetails(subs, (List)null, (AtomicInteger)null);
            }
        }
        else{
            IM.onPRF(ERROR_NOT_READY);
        }
    }
    /**
     * Restores owned purchases for the types registered by earlier requestProductDetails calls;
     * with none registered nothing is queried and no callback follows. A missing key, or a
     * verifier accepting random data, stops the restore with a local error code.
     */
    public void restorePurchases(){
        if(isClientReady()){
            if(this.publicKey == null){
                IM.onRC(ERROR_NO_PUBLIC_KEY);
            }
            // Random data must never verify; a pass means signature checking has been bypassed.
            else if(SignatureVerifier.verifyPurchase(randomLetters(16), randomBase64(128), this.publicKey)){
                IM.onRC(ERROR_VERIFIER_TAMPERED);
            }
            else{
                boolean hasInapp = false;
                boolean hasSubs = false;
                Set elements = this.productTypes.entrySet();
                Iterator entryIterator = elements.iterator();
                while(entryIterator.hasNext()){
                    Map.Entry entry = (Map.Entry)entryIterator.next();
                    if(((Integer)entry.getValue()).intValue() == IAP_TYPE_SUBSCRIPTION){
                        hasSubs = true;
                    }
                    else{
                        hasInapp = true;
                    }
                }
                if(hasInapp && hasSubs){
                    List<Purchase> responses = new ArrayList();
                    AtomicInteger responseCounter = new AtomicInteger(9999999);
                    queryPurchases("inapp", responses, responseCounter);
                    queryPurchases("subs", responses, responseCounter);
                }
                else if(hasInapp){
                    queryPurchases("inapp", (List)null, (AtomicInteger)null);
                }
                else if(hasSubs){
                    queryPurchases("subs", (List)null, (AtomicInteger)null);
                }
            }
        }
        else{
            IM.onRC(ERROR_NOT_READY);
        }
    }
    /**
     * Decodes a Base64 X.509 RSA key; an invalid key spec leaves publicKey null, so later restores
     * and purchases report ERROR_NO_PUBLIC_KEY.
     */
    public void setPublicKey(String key){
        try{
            this.publicKey = SignatureVerifier.decodePublicKey(key);
        }
        catch(IOException e){
            this.publicKey = null;
        }
    }
    /**
     * Builds a new client on each call, replacing the field, and starts its connection; this is
     * also the reconnection path taken after disconnected or unavailable replies.
     */
    public void connectBillingClient(){
        this.billingClient = BillingClient.newBuilder(AxmolActivity.getContext()).setListener(new PurchasesUpdatedListener() {
        @Override public void onPurchasesUpdated(final BillingResult billingResultPurchasesUpdateListener,List<Purchase> purchases){
                // A purchase whose products have no details yet cannot be handled, so it is parked
                // when pending purchases are enabled and otherwise dropped with no callback.
                if(billingResultPurchasesUpdateListener.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null){
                    synchronized(BillingManager.this.pendingPurchases){
                        for(final Purchase purchase:purchases){
                            List<String> purchaseProducts = purchase.getProducts();
                            boolean hasProduct = false;
                            for(String product:purchaseProducts){
                                if(BillingManager.this.productDetailsMap.containsKey(product)){
                                    hasProduct = true;
                                    break;
                                }
                            }
                            if(!hasProduct){
                                // Keep the newest purchase per product until its details are known.
                                if(BillingManager.this.pendingPurchasesEnabled){
                                    for(String product:purchaseProducts){
                                        if(BillingManager.this.pendingPurchases.containsKey(product) && ((Purchase)BillingManager.this.pendingPurchases.get(product)).getPurchaseTime() >= purchase.getPurchaseTime()){
                                            continue;
                                        }
                                        BillingManager.this.pendingPurchases.put(product, purchase);
                                    }
                                }
                            }
                            else{
                                BillingManager.this.handlePurchase(purchase);
                            }
                        }
                    }
                }
                else if(billingResultPurchasesUpdateListener.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED){
                    IM.onPC(BillingManager.this.pendingProductId);
                }
                else{
                    // Any other status, including OK with a null purchase list, is reported as a
                    // failure carrying that response code against the last launched product.
                    IM.onPF(BillingManager.this.pendingProductId, billingResultPurchasesUpdateListener.getResponseCode());
                }
                // Cleared after every update, so a later update with no new flow reports against
                // null.
                BillingManager.this.pendingProductId = null;
            }
        }).enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        // The setup outcome is stored in connected; onI fires only for the first setup, so later
        // reconnections change readiness without any callback.
        this.billingClient.startConnection(new BillingClientStateListener() {
        @Override public void onBillingServiceDisconnected(){
                BillingManager.this.connected = false;
            }
            @Override public void onBillingSetupFinished(final BillingResult setupBillingResult){
                BillingManager.this.connected = setupBillingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
                if(!BillingManager.this.setupStarted){
                    BillingManager.this.setupStarted = true;
                    IM.onI(BillingManager.this.connected);
                }
            }
        });
    }
    /**
     * Sets whether purchases of unknown products are parked, then builds a fresh client; the
     * listener reads the flag on each update.
     */
    public void setPendingPurchasesEnabled(boolean enabled){
        this.pendingPurchasesEnabled = enabled;
        this.connectBillingClient();
    }
    /**
     * Same test as isClientReady, exposed to callers.
     */
    public boolean isBillingReady(){
        return this.setupStarted && this.connected && this.billingClient != null && this.billingClient.isReady();
    }
    /**
     * Checks readiness, key, verifier and that details for productId were fetched, each failing
     * with its own code through IM.onPF, before launching.
     */
    public void launchPurchaseFlow(String productId){
        final BillingManager self = this;
        if(isClientReady()){
            if(this.publicKey == null){
                IM.onPF(productId, ERROR_NO_PUBLIC_KEY);
            }
            // Random data must never verify; a pass means signature checking has been bypassed.
            else if(SignatureVerifier.verifyPurchase(randomLetters(16), randomBase64(128), this.publicKey)){
                IM.onPF(productId, ERROR_VERIFIER_TAMPERED);
            }
            else if(!productDetailsMap.containsKey(productId)){
                IM.onPF(productId, ERROR_UNKNOWN_PRODUCT);
            }
            else{
                // The flow is launched on the UI thread; pendingProductId is set first so the
                // purchase listener can name the product on cancel or failure.
                AxmolEngine.getActivity().runOnUiThread(()->{
                    self.pendingProductId = productId;
                    ProductDetails productDetails = (ProductDetails)self.productDetailsMap.get(productId);
                    List productDetailsParamsList = new ArrayList();
                    BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder();
                    builder.setProductDetails(productDetails);
                    // Subscriptions must name an offer; the first offer's token is used, the same
                    // offer productDetailsToJson priced.
                    if(productDetails.getProductType().equals("subs")){
                        builder.setOfferToken(((ProductDetails.SubscriptionOfferDetails)productDetails.getSubscriptionOfferDetails().get(0)).getOfferToken());
                    }
                    productDetailsParamsList.add(builder.build());
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();
                    BillingResult result = self.billingClient.launchBillingFlow((AxmolActivity)AxmolActivity.getContext(), billingFlowParams);
                    // A failed launch clears the pending id at once and rebuilds the client on
                    // disconnected or unavailable.
                    if(result.getResponseCode() != BillingClient.BillingResponseCode.OK){
                        self.pendingProductId = null;
                        IM.onPF(productId, result.getResponseCode());
                        if(result.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED){
                            self.connectBillingClient();
                        }
                        else if(result.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE){
                            self.connectBillingClient();
                        }
                    }
                });
            }
        }
        else{
            IM.onPF(productId, ERROR_NOT_READY);
        }
    }
    /**
     * Replaced by every connectBillingClient call; callbacks reach it through the field, so they
     * use the newest client.
     */
    private BillingClient billingClient;
    /**
     * Set by the first setup callback and never cleared.
     */
    private boolean setupStarted = false;
    private boolean connected = false;
    /**
     * False until setPendingPurchasesEnabled runs.
     */
    private boolean pendingPurchasesEnabled;
    private PublicKey publicKey = null;
    /**
     * Product id to ProductDetails from every successful details query; decides which products can
     * be bought or handled.
     */
    private Map productDetailsMap = new HashMap<>();
    /**
     * Product id to Integer type code, merged from each requestProductDetails call.
     */
    private Map productTypes = new HashMap<>();
    /**
     * Product id of the purchase flow in progress, or null.
     */
    private String pendingProductId = null;
    /**
     * Product id to newest purchase awaiting details; accessed under its own lock by the listener
     * and the details handler.
     */
    private HashMap<String,Purchase> pendingPurchases = new HashMap<>();
}

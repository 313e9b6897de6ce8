/*
 * Lets native code check purchase receipts through the Adjust purchase SDK. Native code calls
 * cpp_initialize to set the SDK up, then cpp_validateInAppPurchase for each purchase. The SDK
 * answers through a callback. The result goes back through the native
 * callbackAdapterAdjust2dxValidation as a numeric state, together with every purchase field the
 * caller passed in.
 */
package com.elrador.cpp;

import android.util.Log;

import com.adjust.sdk.purchase.ADJPConfig;
import com.adjust.sdk.purchase.AdjustPurchase;

public class AdjustPurchaseManager {

    public static void cpp_initialize(String appToken, boolean production) {
        // true selects the production environment and false selects sandbox.
        String environment = production
                ? "production"
                : "sandbox";
        ADJPConfig config = new ADJPConfig(appToken, environment);
        AdjustPurchase.init(config);
    }

    public static void cpp_validateInAppPurchase(String productName, String productId, String transactionID, float price, String currency, String receipt, String receiptCipheredPayload, String purchaseToken) {
        // Only productId and purchaseToken go to the SDK. The lambda captures the other arguments
        // and hands them back unchanged, so native code can match the result to its purchase.
        AdjustPurchase.verifyPurchase(productId, purchaseToken, "", adpjVerificationInfo -> {
            Log.d("AdjustPurchaseManager", "verify purchase");
            // States map to the codes 0 passed, 1 failed, 2 not verified and 3 unknown. Any other
            // state falls to default, and native code then gets no callback.
            switch (adpjVerificationInfo.getVerificationState()) {
                case ADJPVerificationStateNotVerified:
                    callbackAdapterAdjust2dxValidation(2, productName, productId, transactionID, price, currency, receipt, receiptCipheredPayload, purchaseToken);
                    break;
                case ADJPVerificationStatePassed:
                    callbackAdapterAdjust2dxValidation(0, productName, productId, transactionID, price, currency, receipt, receiptCipheredPayload, purchaseToken);
                    break;
                case ADJPVerificationStateFailed:
                    callbackAdapterAdjust2dxValidation(1, productName, productId, transactionID, price, currency, receipt, receiptCipheredPayload, purchaseToken);
                    break;
                case ADJPVerificationStateUnknown:
                    callbackAdapterAdjust2dxValidation(3, productName, productId, transactionID, price, currency, receipt, receiptCipheredPayload, purchaseToken);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Implemented in native code. It receives the state code followed by the purchase fields in
     * the order the caller gave them.
     */
    public native static void callbackAdapterAdjust2dxValidation(int verificationState, String productName, String productId, String transactionID, float price, String currency, String receipt, String receiptCipheredPayload, String purchaseToken);

}

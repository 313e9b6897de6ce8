/*
 * Stand-in for the attribution SDK's purchase verification (com.adjust.sdk.purchase), which is not
 * served: called members only. Verification is the service's server's work, and no server is here:
 * every purchase answers, on the main thread, as not verified.
 */
package com.adjust.sdk.purchase;

import android.os.Handler;
import android.os.Looper;

public class AdjustPurchase {
    private static ADJPConfig config;

    public static void init(ADJPConfig adjpConfig) {
        config = adjpConfig;
    }

    public static void verifyPurchase(String sku, String purchaseToken, String developerPayload, OnADJPVerificationFinished callback) {
        String message = config == null ? "not initialised" : "no verification server";
        new Handler(Looper.getMainLooper()).post(() -> callback.onVerificationFinished(
                new ADJPVerificationInfo(ADJPVerificationState.ADJPVerificationStateNotVerified, message)));
    }
}

/*
 * Bridges static entry points to the Adjust attribution SDK on Android, setting up its
 * purchase-verification module, sending events with optional partner parameters, requesting
 * erasure of this device's data, and tracking revenue only after a purchase verifies.
 * cpp_initialize has to run first, because it builds the config from AppActivity.mainActivity and
 * registers a listener that passes every activity's pause and resume to Adjust. Attribution
 * changes go back to native code through callbackAdjustXAttributionChanged.
 */
package com.elrador.cpp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.purchase.ADJPConfig;
import com.adjust.sdk.purchase.ADJPVerificationState;
import com.adjust.sdk.purchase.AdjustPurchase;

import java.util.Map;

public class AdjustManager {

    public static void cpp_initialize(String appToken, boolean isOnProduction) {
        // The one production flag picks both this environment and the purchase module's string
        // below, so the two modules stay on the same environment.
        String environment = isOnProduction ? AdjustConfig.ENVIRONMENT_PRODUCTION : AdjustConfig.ENVIRONMENT_SANDBOX;
        AdjustConfig config = new AdjustConfig(AppActivity.mainActivity, appToken, environment);
        config.setOnAttributionChangedListener(attribution -> {
            Log.d("AdjustManager", "Attribution changed");
            callbackAdjustXAttributionChanged(attribution.network);
        });

        Adjust.onCreate(config);
        AppActivity.mainActivity.getApplication().registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
        // Lifecycle callbacks only report later transitions, so an activity already in the
        // foreground is resumed here by hand.
        Adjust.onResume();

        String purchaseEnvironment = !isOnProduction ? "sandbox" : "production";
        AdjustPurchase.init(new ADJPConfig(appToken, purchaseEnvironment));
    }

    public static void cpp_forgetMe() {
        Log.d("AdjustManager", "forgetMe");
        Adjust.gdprForgetMe(AppActivity.mainActivity);
    }

    public static void cpp_trackEventWithToken(String eventToken) {
        Log.d("AdjustManager", "trackEvent (String)");
        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);
    }

    public static void cpp_trackEventWithToken(String eventToken, Map<String, Object> parameters) {
        Log.d("AdjustManager", "trackEvent (String, Map)");
        AdjustEvent event = new AdjustEvent(eventToken);

        // Add parameters
        for (Map.Entry<String, Object> entry : parameters.entrySet()) {
            // Every value is turned into a string with toString, so a null value, or a null map,
            // throws NullPointerException.
            event.addPartnerParameter(entry.getKey(), entry.getValue().toString());
        }

        Adjust.trackEvent(event);
    }

    public static void cpp_validateAndTrackInAppPurchaseWithToken(String eventToken, String sku, String orderId, String signature, String purchaseToken, String orderData, float amount, String currency) {
        // Verification runs asynchronously; the revenue event is built and tracked only inside
        // this callback, and only when the state is Passed.
        AdjustPurchase.verifyPurchase(sku, purchaseToken, "", info -> {
            Log.d("AdjustManager", "verify purchase");
            if (info.getVerificationState() == ADJPVerificationState.ADJPVerificationStatePassed) {
                // Purchase is valid
                AdjustEvent event = new AdjustEvent(eventToken);
                event.setOrderId(orderId);
                event.setRevenue(amount, currency);
                Adjust.trackEvent(event);
            } else {
                // Any other state only logs the message, and no event is sent.
                Log.d("AdjustManager", "verify purchase failed: " + info.getMessage());
            }
        });
    }

    /**
     * Implemented in native code; it gets the network name of the new attribution.
     */
    public static native void callbackAdjustXAttributionChanged(String network);


    /**
     * Every activity in the application reports here, and only pause and resume are forwarded,
     * keeping Adjust's session in step with the foreground activity.
     */
    private static final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }
    }

}

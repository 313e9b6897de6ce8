/*
 * Handles a notification-open broadcast in one of two ways, depending on whether a
 * NotificationClient has been registered through either setNotificationClient overload. With a
 * client, onReceive reads the campaign, treatment and campaign activity ids from the intent extras
 * and passes them, with the full extras bundle, to that client. Without one, it asks the package
 * manager for the launch intent of the broadcast's package, copies the extras onto it and starts
 * it. The client lives in one static field shared by every receiver instance, so it only takes
 * effect for broadcasts handled after it is set. onReceive does nothing when DexBridge reports the
 * pinpoint SDK key disabled, and its Intent and Context calls go through static wrappers that log
 * and tolerate a null intent.
 */
package com.amazonaws.mobileconnectors.pinpoint.targeting.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.internal.partials.AmazonPinpointCameraBridge;
import com.safedk.android.utils.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * A {@link BroadcastReceiver} that receives notification open intents from Amazon Pinpoint and
 * hands them to the {@link NotificationClient}, or launches the app if no client is set.
 */
public class PinpointNotificationReceiver extends BroadcastReceiver {
    /**
     * Read on each handled broadcast and replaced by either setNotificationClient overload;
     * volatile makes a client set on one thread visible to a broadcast handled on another, and the
     * initial null value selects the launch-the-app path.
     */
    private static volatile NotificationClient notificationClient;

    static {
        // Runs once when the class loads: it always logs, and only when the pinpoint SDK key is
        // enabled does it wrap the empty static-init helper in a start/stop timing pair.
        Logger.d("AmazonPinpoint|SafeDK: Execution> Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/PinpointNotificationReceiver;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.amazonaws.mobileconnectors.pinpoint",
                    "Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/PinpointNotificationReceiver;-><clinit>()V");
            safedk_PinpointNotificationReceiver_clinit_b14c7fa8514e9adbd99c8272b2f8a017();
            instance.stopMeasure("Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/PinpointNotificationReceiver;-><clinit>()V");
        }
    }

    public PinpointNotificationReceiver() {
        // logInit is evaluated as the argument before the private constructor, and so before
        // super(), which puts its log entry ahead of construction; the stop call here runs only
        // after the private constructor has returned.
        this(logInit());
        StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/PinpointNotificationReceiver;-><init>()V");
    }

    /**
     * Takes a StartTimeStats so that logInit can be evaluated as a constructor argument ahead of
     * the superclass constructor.
     */
    private PinpointNotificationReceiver(StartTimeStats stats) {
        super();
        Logger.d("AmazonPinpoint|SafeDK: Execution> Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/PinpointNotificationReceiver;-><init>()V");
        // Starts the measurement when the SDK is enabled; construction is the same either way
        DexBridge.startMeasureIfSDKEnabled("com.amazonaws.mobileconnectors.pinpoint|Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/PinpointNotificationReceiver;-><init>()V");
    }

    // Logs the constructor call before delegating to the measuring constructor
    private static StartTimeStats logInit() {
        Logger.d("AmazonPinpoint|SafeDK: Execution> Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/PinpointNotificationReceiver;-><init>()V");
        return StartTimeStats.getInstance();
    }

    /**
     * Used in place of a direct context.startActivity(intent). A null intent returns without
     * starting anything; otherwise the intent first goes to BrandSafetyUtils.detectAdClick under
     * the pinpoint SDK key and is then started through
     * AmazonPinpointCameraBridge.activityStartActivity.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.amazonaws.mobileconnectors.pinpoint");
        AmazonPinpointCameraBridge.activityStartActivity(context, intent);
    }

    /**
     * Returns intent.getExtras(), or whatever DexBridge.generateEmptyObject builds for Bundle when
     * the intent is null, so a null intent is never dereferenced here.
     */
    public static Bundle safedk_Intent_getExtras_71b94737049c49fdd48f793f08b4a57f(Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->getExtras()Landroid/os/Bundle;");
        if (intent == null) {
            return (Bundle) DexBridge.generateEmptyObject("Landroid/os/Bundle;");
        }
        return intent.getExtras();
    }

    /**
     * Same null handling as the extras wrapper, with String as the type handed to
     * generateEmptyObject; a non-null intent with no explicit package yields getPackage's null.
     */
    public static String safedk_Intent_getPackage_639fdfe426692e02bb2a66740d6af6f4(Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->getPackage()Ljava/lang/String;");
        if (intent == null) {
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        return intent.getPackage();
    }

    /**
     * Looks up one string extra by its full key; an absent key gives null from getStringExtra, and
     * a null intent gives the generated empty String object.
     */
    public static String safedk_Intent_getStringExtra_e28799f1590802680b96e7acc3c42412(Intent intent, String s) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->getStringExtra(Ljava/lang/String;)Ljava/lang/String;");
        if (intent == null) {
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        return intent.getStringExtra(s);
    }

    /**
     * A non-null intent gets the bundle's entries copied in and is returned itself, as putExtras
     * returns its receiver; a null target copies nothing and returns the object
     * generateEmptyObject builds for Intent.
     */
    public static Intent safedk_Intent_putExtras_42642d73f7d46c78fd467aa967dca426(Intent intent, Bundle bundle) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->putExtras(Landroid/os/Bundle;)Landroid/content/Intent;");
        if (intent == null) {
            return (Intent) DexBridge.generateEmptyObject("Landroid/content/Intent;");
        }
        return intent.putExtras(bundle);
    }

    /**
     * Empty body, so the timing taken in the static initializer measures only the call itself; the
     * class has no static setup beyond field defaults.
     */
    static void safedk_PinpointNotificationReceiver_clinit_b14c7fa8514e9adbd99c8272b2f8a017() {
    }

    /**
     * Set the provided {@link NotificationClient}. This will be used by the
     * {@link PinpointNotificationReceiver} to handle notification opens.
     */
    public static void setNotificationClient(final NotificationClient notificationClient) {
        // Replaces any previously registered client, so the last call wins; passing null sends
        // later broadcasts back to launching the app.
        PinpointNotificationReceiver.notificationClient = notificationClient;
    }

    /**
     * Wrap the provided {@link NotificationClientBase} in a {@link NotificationClient}, which
     * will be used by the {@link PinpointNotificationReceiver} to handle notification opens.
     */
    public static void setNotificationClient(final NotificationClientBase notificationClient) {
        // A new NotificationClient wrapper is created on every call, so two calls with the same
        // base still install distinct client objects.
        PinpointNotificationReceiver.notificationClient =
                new NotificationClient(notificationClient);
    }

    /**
     * Prefix of the intent extra keys which contain data for a Pinpoint event, followed by
     * "campaign_id", "treatment_id" or "campaign_activity_id".
     */
    private static final String INTENT_KEY = "pinpoint.campaign.";

    @Override
    public void onReceive(final Context context, final Intent intent) {
        Logger.d("AmazonPinpoint|SafeDK: Execution> Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/PinpointNotificationReceiver;->onReceive(Landroid/content/Context;Landroid/content/Intent;)V");
        // When the pinpoint SDK key is disabled the broadcast is dropped: no client is called and
        // no app is launched.
        if (!DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        // The measured span covers the whole handler, including the client callback or the
        // activity start.
        instance.startMeasure("com.amazonaws.mobileconnectors.pinpoint",
                "Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/PinpointNotificationReceiver;->onReceive(Landroid/content/Context;Landroid/content/Intent;)V");
        safedk_PinpointNotificationReceiver_onReceive_0032c726c1e01f8ce583fb07ec7d303f(context, intent);
        instance.stopMeasure("Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/PinpointNotificationReceiver;->onReceive(Landroid/content/Context;Landroid/content/Intent;)V");
    }

    public void safedk_PinpointNotificationReceiver_onReceive_0032c726c1e01f8ce583fb07ec7d303f(final Context context,
            final Intent intent) {
        // The branch depends on whether a client was registered before this broadcast arrived;
        // with none set, a broadcast naming package x leads to x's launch activity being started.
        if (notificationClient != null) { // If the client is provided, hand the open event to it
            final Map<String, String> data = new HashMap<>();
            // Lookup keys are INTENT_KEY plus the suffix, e.g. "pinpoint.campaign." +
            // "campaign_id" gives "pinpoint.campaign.campaign_id", while the map itself uses the
            // bare suffix; an absent extra is stored as a null value, which HashMap accepts.
            data.put("campaign_id", safedk_Intent_getStringExtra_e28799f1590802680b96e7acc3c42412(intent, INTENT_KEY + "campaign_id"));
            data.put("treatment_id", safedk_Intent_getStringExtra_e28799f1590802680b96e7acc3c42412(intent, INTENT_KEY + "treatment_id"));
            data.put("campaign_activity_id", safedk_Intent_getStringExtra_e28799f1590802680b96e7acc3c42412(intent, INTENT_KEY + "campaign_activity_id"));
            // The client receives both the three-id map and the intent's complete extras bundle,
            // so any other data sent with the notification stays available to it.
            notificationClient.handleNotificationOpen(data, safedk_Intent_getExtras_71b94737049c49fdd48f793f08b4a57f(intent));
        } else { // Otherwise, launch the target app with the intent's extras
            // Uses the package named on the broadcast intent, not the receiving context's own
            // package; getLaunchIntentForPackage returns null when that package has no launch
            // activity, and then the null-checking wrappers below copy nothing and start nothing.
            final Intent launch = context.getPackageManager()
                    .getLaunchIntentForPackage(safedk_Intent_getPackage_639fdfe426692e02bb2a66740d6af6f4(intent));
            safedk_Intent_putExtras_42642d73f7d46c78fd467aa967dca426(launch, safedk_Intent_getExtras_71b94737049c49fdd48f793f08b4a57f(intent));
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, launch);
        }

    }
}

/*
 * Receives Firebase push messages and token refreshes, forwards each message to the Pinpoint
 * notification client while the main activity is set, and saves each new token through
 * AWSPinpointManager. When Pinpoint reports the push as APP_IN_FOREGROUND, the message's data map
 * is copied and re-sent inside the app as a local broadcast with action "push-notification". Every
 * outside call goes through a static wrapper in this class. Each wrapper logs the call and asks
 * DexBridge whether its key is enabled. If so, it times the real call with StartTimeStats; if not,
 * it returns a fallback. The private super$ helpers let these static wrappers reach the base-class
 * callbacks.
 */
package com.elrador.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationClient;
import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationDetails;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;


/**
 * Firebase messaging service that hands pushes to Pinpoint and saves the device token
 */
public class PushListenerService extends FirebaseMessagingService {
    /**
     * Log tag for the debug lines written by onMessageReceived and onNewToken.
     */
    private static final String TAG = "PushListenerService";
    /**
     * Action of the Intent built in broadcast; a receiver must register for exactly this string on
     * the LocalBroadcastManager to get foreground pushes.
     */
    public static final String ACTION_PUSH_NOTIFICATION = "push-notification";
    public static final String ACTION_PUSH_NOTIFICATION_DEEPLINK = "push-notification-deeplink";

    /**
     * Construction timing spans both constructors: the private one starts the measurement, and
     * this one stops it after the chained call returns, so the two signature strings must stay
     * identical.
     */
    public PushListenerService() {
        // Chains to the private constructor first, so the base-class constructor and the start of
        // the timing run before the stop call below.
        this(StartTimeStats.getInstance());
        Logger.d("FirebaseCloudMessaging|SafeDK: Execution> Lcom/elrador/cpp/PushListenerService;-><init>()V");
        StartTimeStats.getInstance().stopMeasure("Lcom/elrador/cpp/PushListenerService;-><init>()V");
    }

    private PushListenerService(StartTimeStats stats) {
        super();
        Logger.d("FirebaseCloudMessaging|SafeDK: Execution> Lcom/elrador/cpp/PushListenerService;-><init>()V");
        // Starts the constructor measurement, keyed on the Firebase messaging key; the matching
        // stop is in the public constructor.
        DexBridge.startMeasureIfSDKEnabled("com.google.firebase.messaging|Lcom/elrador/cpp/PushListenerService;-><init>()V");
    }

    /**
     * Return the string form of the message data
     *
     * @param extras The intent extras bundle
     */
    public static String getMessage(final Bundle extras) {
        // Precondition: the bundle must hold a HashMap under "data", the key that broadcast
        // writes. If it is absent, data is null and toString throws NullPointerException; if it is
        // another type, the cast throws ClassCastException.
        final HashMap data = (HashMap<String, String>) extras.get("data");
        // Uses HashMap.toString, so a map {title=Hi} comes back as the string "{title=Hi}".
        return data.toString();
    }

    /**
     * Use the LocalBroadcastManager to stream the notification data.
     *
     * @param data The key/value pairs for a notification
     */
    public void broadcast(final HashMap<String, String> data) {
        // The Intent carries no component, so delivery depends only on receivers that registered
        // for this action.
        final Intent intent = new Intent(ACTION_PUSH_NOTIFICATION);
        // Stores the map as a Serializable extra under "data", the same key getMessage reads back.
        // The Intent returned by the wrapper is ignored because the original intent is the one
        // sent.
        safedk_Intent_putExtra_ae84de6496a656442b0f2b4cc3877f31(intent, "data", data);
        // LocalBroadcastManager delivers only to receivers inside this app's process, so the push
        // data never leaves the app through this path.
        safedk_LocalBroadcastManager_sendBroadcast_a452e02eebff040739f6fa75203b96c2(LocalBroadcastManager.getInstance(this), intent);
    }

    /**
     * Runs for each incoming push. The base callback runs first, then Pinpoint classifies the
     * push, and only an APP_IN_FOREGROUND result is re-sent locally.
     */
    @Override
    public void onMessageReceived(final RemoteMessage message) {
        // Runs the base-class handling through its wrapper before any app logic. When the
        // messaging key is disabled, the base call is skipped but the rest of this method still
        // runs.
        safedk_FirebaseMessagingService_onMessageReceived_499896d70ef1fc5b5b135de4107aca72(this, message);

        // Broadcast to the application if it is in the foreground
        if (safedk_getSField_Activity_mainActivity_66ffdbda3d39111f5fceb924043c51bd() != null) {
            // Logs the whole data map at debug level, using Map.toString.
            Log.d(TAG, "Message: " + safedk_RemoteMessage_getData_9d251b7910efb1204077739c0aa86d5d(message));

            // Gets the shared manager through its wrapper, which is gated on the Firebase
            // messaging key, not the Pinpoint key.
            final AWSPinpointManager awsPinpointManager = safedk_AWSPinpointManager_getInstance_0171c48d32e9e09239023db44b021756();
            final NotificationClient notificationClient = safedk_AWSPinpointManager_getNotificationClient_4ea50a3c8cd7119bc6202917c81ba046(awsPinpointManager);
            // Read from the innermost call outward: builder() starts the details, from sets the
            // sender, mapData adds the data map, intentAction sets
            // "com.amazonaws.intent.fcm.NOTIFICATION_OPEN", and build finishes them before
            // handleCampaignPush classifies the push.
            NotificationClient.CampaignPushResult pushResult = safedk_NotificationClient_handleCampaignPush_431d06735dc71a1464eb675c29d0d348(notificationClient,
                    safedk_NotificationDetails$NotificationDetailsBuilder_build_6509055b1cf8ad2adc5e228fea6f5af2(safedk_NotificationDetails$NotificationDetailsBuilder_intentAction_3442f8f13737031b02c3c3fc0c1c9880(safedk_NotificationDetails$NotificationDetailsBuilder_mapData_7237a7ca3e1a05e746de753110485886(safedk_NotificationDetails$NotificationDetailsBuilder_from_5c0ba2ade6dc16b8535fe98dfcc29483(safedk_NotificationDetails_builder_a3381da8a8daa270c1dcc862bef9b726(), safedk_RemoteMessage_getFrom_baf59d4097f45f4b2b6e0a636062b5d7(message)), safedk_RemoteMessage_getData_9d251b7910efb1204077739c0aa86d5d(message)), "com.amazonaws.intent.fcm.NOTIFICATION_OPEN")));
            // Skips any push Pinpoint did not handle. When the Pinpoint key is disabled, the
            // equals wrapper returns false, so this test passes but the inner one also returns
            // false, and nothing is broadcast.
            if (!safedk_NotificationClient$CampaignPushResult_equals_9d9d837c03214830cbc513b88fa09472(safedk_getSField_NotificationClient$CampaignPushResult_NOT_HANDLED_c2499582218beb69e1c1ea8aaedaa4a0(), pushResult)) {
                if (safedk_NotificationClient$CampaignPushResult_equals_9d9d837c03214830cbc513b88fa09472(safedk_getSField_NotificationClient$CampaignPushResult_APP_IN_FOREGROUND_a10350bc8e67966c41dd76727955bbe7(), pushResult)) {
                    // getData returns a Map, while broadcast needs a HashMap so it can be stored
                    // as a Serializable extra. The copy also keeps later changes to the receiver's
                    // map apart from the message.
                    broadcast(new HashMap<>(safedk_RemoteMessage_getData_9d251b7910efb1204077739c0aa86d5d(message)));
                }
            }
        }
    }

    /**
     * Called when Firebase issues a new registration token. It runs the base callback first, then
     * hands the token to AWSPinpointManager.
     */
    @Override
    public void onNewToken(final String token) {
        // Base-class handling goes through its wrapper and is skipped when the messaging key is
        // disabled. The save below still runs through its own wrapper.
        safedk_FirebaseMessagingService_onNewToken_af6f76e878c310de398844af6503dbc0(this, token);
        Log.d(TAG, "Saving push notifications token");
        final AWSPinpointManager awsPinpointManager = safedk_AWSPinpointManager_getInstance_0171c48d32e9e09239023db44b021756();
        // Saving is gated on the messaging key; when that key is disabled, this token is dropped
        // for this call and only the log line above shows it arrived.
        safedk_AWSPinpointManager_saveDeviceToken_f5d9221d8cd4217eb378518c67472ab5(awsPinpointManager, token);
    }

    /**
     * Compares two push results. It returns false without calling equals when the Pinpoint key is
     * disabled, so any caller's test on the result reads as "not equal" in that case.
     */
    public static boolean safedk_NotificationClient$CampaignPushResult_equals_9d9d837c03214830cbc513b88fa09472(NotificationClient.CampaignPushResult campaignPushResult, Object obj) {
        Logger.d("AmazonPinpoint|SafeDK: Call> Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient$CampaignPushResult;->equals(Ljava/lang/Object;)Z");
        if (!DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint")) {
            return false;
        }
        StartTimeStats startTimeStats = StartTimeStats.getInstance();
        // Every wrapper starts with startMeasure(key, signature) and ends with
        // stopMeasure(signature). The stop is matched only by the signature string, so the two
        // strings in each wrapper must be identical.
        startTimeStats.startMeasure("com.amazonaws.mobileconnectors.pinpoint", "Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient$CampaignPushResult;->equals(Ljava/lang/Object;)Z");
        boolean equals = campaignPushResult.equals(obj);
        startTimeStats.stopMeasure("Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient$CampaignPushResult;->equals(Ljava/lang/Object;)Z");
        return equals;
    }

    /**
     * Starts the NotificationDetails builder chain, or returns null when the Pinpoint key is
     * disabled. The from, mapData, intentAction and build wrappers check the same key before
     * touching their builder argument, so that null passes down the chain without being used.
     */
    public static NotificationDetails.NotificationDetailsBuilder safedk_NotificationDetails_builder_a3381da8a8daa270c1dcc862bef9b726() {
        Logger.d("AmazonPinpoint|SafeDK: Call> Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationDetails;->builder()Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationDetails$NotificationDetailsBuilder;");
        if (!DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint")) {
            return null;
        }
        StartTimeStats startTimeStats = StartTimeStats.getInstance();
        startTimeStats.startMeasure("com.amazonaws.mobileconnectors.pinpoint", "Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationDetails;->builder()Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationDetails$NotificationDetailsBuilder;");
        NotificationDetails.NotificationDetailsBuilder builder = NotificationDetails.builder();
        startTimeStats.stopMeasure("Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationDetails;->builder()Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationDetails$NotificationDetailsBuilder;");
        return builder;
    }

    /**
     * Reads the static AppActivity.mainActivity that onMessageReceived tests to decide whether to
     * handle the push. The gate here is the "com.sdkbox" key, unlike the other wrappers; when it
     * is disabled, the value is whatever DexBridge.generateEmptyObject gives for Activity.
     */
    public static Activity safedk_getSField_Activity_mainActivity_66ffdbda3d39111f5fceb924043c51bd() {
        Logger.d("SDKBox|SafeDK: SField> Lcom/elrador/cpp/AppActivity;->mainActivity:Landroid/app/Activity;");
        if (!DexBridge.isSDKEnabled("com.sdkbox")) {
            return (Activity) DexBridge.generateEmptyObject("Landroid/app/Activity;");
        }
        StartTimeStats startTimeStats = StartTimeStats.getInstance();
        startTimeStats.startMeasure("com.sdkbox", "Lcom/elrador/cpp/AppActivity;->mainActivity:Landroid/app/Activity;");
        Activity activity = AppActivity.mainActivity;
        startTimeStats.stopMeasure("Lcom/elrador/cpp/AppActivity;->mainActivity:Landroid/app/Activity;");
        return activity;
    }

    /**
     * With a non-null intent it returns the result of Intent.putExtra, which is the same intent.
     * With a null intent it returns DexBridge's empty object instead, and no extra is stored.
     */
    public static Intent safedk_Intent_putExtra_ae84de6496a656442b0f2b4cc3877f31(Intent intent, String str, Serializable serializable) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->putExtra(Ljava/lang/String;Ljava/io/Serializable;)Landroid/content/Intent;");
        return intent == null ? (Intent) DexBridge.generateEmptyObject("Landroid/content/Intent;") : intent.putExtra(str, serializable);
    }

    /**
     * Returns false for a null intent without calling the manager; otherwise it returns
     * LocalBroadcastManager.sendBroadcast's result, which is true only when at least one
     * registered receiver matched.
     */
    public static boolean safedk_LocalBroadcastManager_sendBroadcast_a452e02eebff040739f6fa75203b96c2(LocalBroadcastManager localBroadcastManager, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/localbroadcastmanager/content/LocalBroadcastManager;->sendBroadcast(Landroid/content/Intent;)Z");
        if (intent == null) {
            return false;
        }
        return localBroadcastManager.sendBroadcast(intent);
    }

    /**
     * Fetches the Pinpoint notification client from the app's manager, or returns null when the
     * Firebase messaging key is disabled. The Pinpoint key plays no part here.
     */
    public static NotificationClient safedk_AWSPinpointManager_getNotificationClient_4ea50a3c8cd7119bc6202917c81ba046(AWSPinpointManager pinpointManager) {
        Logger.d("FirebaseCloudMessaging|SafeDK: Call> Lcom/elrador/cpp/AWSPinpointManager;->getNotificationClient()Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient;");
        if (!DexBridge.isSDKEnabled("com.google.firebase.messaging")) {
            return null;
        }
        StartTimeStats startTimeStats = StartTimeStats.getInstance();
        startTimeStats.startMeasure("com.google.firebase.messaging", "Lcom/elrador/cpp/AWSPinpointManager;->getNotificationClient()Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient;");
        NotificationClient notificationClient = pinpointManager.getNotificationClient();
        startTimeStats.stopMeasure("Lcom/elrador/cpp/AWSPinpointManager;->getNotificationClient()Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient;");
        return notificationClient;
    }

    /**
     * Hands the built details to Pinpoint and returns its classification. When the Pinpoint key is
     * disabled, it returns DexBridge's empty object for the result type instead of calling the
     * client.
     */
    public static NotificationClient.CampaignPushResult safedk_NotificationClient_handleCampaignPush_431d06735dc71a1464eb675c29d0d348(NotificationClient notificationClient, NotificationDetails notificationDetails) {
        Logger.d("AmazonPinpoint|SafeDK: Call> Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient;->handleCampaignPush(Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationDetails;)Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient$CampaignPushResult;");
        if (!DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint")) {
            return (NotificationClient.CampaignPushResult) DexBridge.generateEmptyObject("Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient$CampaignPushResult;");
        }
        StartTimeStats startTimeStats = StartTimeStats.getInstance();
        startTimeStats.startMeasure("com.amazonaws.mobileconnectors.pinpoint", "Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient;->handleCampaignPush(Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationDetails;)Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient$CampaignPushResult;");
        NotificationClient.CampaignPushResult handleCampaignPush = notificationClient.handleCampaignPush(notificationDetails);
        startTimeStats.stopMeasure("Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient;->handleCampaignPush(Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationDetails;)Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient$CampaignPushResult;");
        return handleCampaignPush;
    }

    /**
     * Returns the APP_IN_FOREGROUND constant that onMessageReceived compares against, or an empty
     * object when the Pinpoint key is disabled.
     */
    public static NotificationClient.CampaignPushResult safedk_getSField_NotificationClient$CampaignPushResult_APP_IN_FOREGROUND_a10350bc8e67966c41dd76727955bbe7() {
        Logger.d("AmazonPinpoint|SafeDK: SField> Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient$CampaignPushResult;->APP_IN_FOREGROUND:Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient$CampaignPushResult;");
        if (!DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint")) {
            return (NotificationClient.CampaignPushResult) DexBridge.generateEmptyObject("Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient$CampaignPushResult;");
        }
        StartTimeStats startTimeStats = StartTimeStats.getInstance();
        startTimeStats.startMeasure("com.amazonaws.mobileconnectors.pinpoint", "Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient$CampaignPushResult;->APP_IN_FOREGROUND:Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient$CampaignPushResult;");
        NotificationClient.CampaignPushResult campaignPushResult = NotificationClient.CampaignPushResult.APP_IN_FOREGROUND;
        startTimeStats.stopMeasure("Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient$CampaignPushResult;->APP_IN_FOREGROUND:Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient$CampaignPushResult;");
        return campaignPushResult;
    }

    /**
     * Takes the base type but casts to PushListenerService, because super$onMessageReceived is
     * private to this class; a static method of the same class may call it on an instance. Passing
     * any other FirebaseMessagingService subclass would throw ClassCastException.
     */
    public static void safedk_FirebaseMessagingService_onMessageReceived_499896d70ef1fc5b5b135de4107aca72(FirebaseMessagingService firebaseMessagingService, RemoteMessage remoteMessage) {
        Logger.d("FirebaseCloudMessaging|SafeDK: Call> Lcom/google/firebase/messaging/FirebaseMessagingService;->onMessageReceived(Lcom/google/firebase/messaging/RemoteMessage;)V");
        if (!DexBridge.isSDKEnabled("com.google.firebase.messaging")) {
            return;
        }
        StartTimeStats startTimeStats = StartTimeStats.getInstance();
        startTimeStats.startMeasure("com.google.firebase.messaging", "Lcom/google/firebase/messaging/FirebaseMessagingService;->onMessageReceived(Lcom/google/firebase/messaging/RemoteMessage;)V");
        ((PushListenerService) firebaseMessagingService).super$onMessageReceived(remoteMessage);
        startTimeStats.stopMeasure("Lcom/google/firebase/messaging/FirebaseMessagingService;->onMessageReceived(Lcom/google/firebase/messaging/RemoteMessage;)V");
    }

    /**
     * Same pattern as the onMessageReceived wrapper: the cast reaches the private
     * super$onNewToken, and a disabled messaging key skips the base call.
     */
    public static void safedk_FirebaseMessagingService_onNewToken_af6f76e878c310de398844af6503dbc0(FirebaseMessagingService firebaseMessagingService, String str) {
        Logger.d("FirebaseCloudMessaging|SafeDK: Call> Lcom/google/firebase/messaging/FirebaseMessagingService;->onNewToken(Ljava/lang/String;)V");
        if (!DexBridge.isSDKEnabled("com.google.firebase.messaging")) {
            return;
        }
        StartTimeStats startTimeStats = StartTimeStats.getInstance();
        startTimeStats.startMeasure("com.google.firebase.messaging", "Lcom/google/firebase/messaging/FirebaseMessagingService;->onNewToken(Ljava/lang/String;)V");
        ((PushListenerService) firebaseMessagingService).super$onNewToken(str);
        startTimeStats.stopMeasure("Lcom/google/firebase/messaging/FirebaseMessagingService;->onNewToken(Ljava/lang/String;)V");
    }

    /**
     * Finishes the builder into NotificationDetails, or returns null when the Pinpoint key is
     * disabled.
     */
    public static NotificationDetails safedk_NotificationDetails$NotificationDetailsBuilder_build_6509055b1cf8ad2adc5e228fea6f5af2(NotificationDetails.NotificationDetailsBuilder notificationDetailsBuilder) {
        Logger.d("AmazonPinpoint|SafeDK: Call> Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationDetails$NotificationDetailsBuilder;->build()Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationDetails;");
        if (!DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint")) {
            return null;
        }
        StartTimeStats startTimeStats = StartTimeStats.getInstance();
        startTimeStats.startMeasure("com.amazonaws.mobileconnectors.pinpoint", "Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationDetails$NotificationDetailsBuilder;->build()Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationDetails;");
        NotificationDetails build = notificationDetailsBuilder.build();
        startTimeStats.stopMeasure("Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationDetails$NotificationDetailsBuilder;->build()Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationDetails;");
        return build;
    }

    /**
     * Returns the NOT_HANDLED constant used to filter out pushes Pinpoint ignored, or an empty
     * object when the Pinpoint key is disabled.
     */
    public static NotificationClient.CampaignPushResult safedk_getSField_NotificationClient$CampaignPushResult_NOT_HANDLED_c2499582218beb69e1c1ea8aaedaa4a0() {
        Logger.d("AmazonPinpoint|SafeDK: SField> Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient$CampaignPushResult;->NOT_HANDLED:Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient$CampaignPushResult;");
        if (!DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint")) {
            return (NotificationClient.CampaignPushResult) DexBridge.generateEmptyObject("Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient$CampaignPushResult;");
        }
        StartTimeStats startTimeStats = StartTimeStats.getInstance();
        startTimeStats.startMeasure("com.amazonaws.mobileconnectors.pinpoint", "Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient$CampaignPushResult;->NOT_HANDLED:Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient$CampaignPushResult;");
        NotificationClient.CampaignPushResult campaignPushResult = NotificationClient.CampaignPushResult.NOT_HANDLED;
        startTimeStats.stopMeasure("Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient$CampaignPushResult;->NOT_HANDLED:Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient$CampaignPushResult;");
        return campaignPushResult;
    }

    /**
     * Sets the sender on the builder and returns the builder that intentAction and mapData use
     * next. The check comes before the argument is used, so a null builder is returned as null
     * when the key is disabled.
     */
    public static NotificationDetails.NotificationDetailsBuilder safedk_NotificationDetails$NotificationDetailsBuilder_from_5c0ba2ade6dc16b8535fe98dfcc29483(NotificationDetails.NotificationDetailsBuilder notificationDetailsBuilder, String str) {
        Logger.d("AmazonPinpoint|SafeDK: Call> Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationDetails$NotificationDetailsBuilder;->from(Ljava/lang/String;)Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationDetails$NotificationDetailsBuilder;");
        if (!DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint")) {
            return null;
        }
        StartTimeStats startTimeStats = StartTimeStats.getInstance();
        startTimeStats.startMeasure("com.amazonaws.mobileconnectors.pinpoint", "Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationDetails$NotificationDetailsBuilder;->from(Ljava/lang/String;)Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationDetails$NotificationDetailsBuilder;");
        NotificationDetails.NotificationDetailsBuilder from = notificationDetailsBuilder.from(str);
        startTimeStats.stopMeasure("Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationDetails$NotificationDetailsBuilder;->from(Ljava/lang/String;)Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationDetails$NotificationDetailsBuilder;");
        return from;
    }

    /**
     * Sets the Intent action Pinpoint puts on the notification it builds; it returns null when the
     * Pinpoint key is disabled.
     */
    public static NotificationDetails.NotificationDetailsBuilder safedk_NotificationDetails$NotificationDetailsBuilder_intentAction_3442f8f13737031b02c3c3fc0c1c9880(NotificationDetails.NotificationDetailsBuilder notificationDetailsBuilder, String str) {
        Logger.d("AmazonPinpoint|SafeDK: Call> Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationDetails$NotificationDetailsBuilder;->intentAction(Ljava/lang/String;)Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationDetails$NotificationDetailsBuilder;");
        if (!DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint")) {
            return null;
        }
        StartTimeStats startTimeStats = StartTimeStats.getInstance();
        startTimeStats.startMeasure("com.amazonaws.mobileconnectors.pinpoint", "Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationDetails$NotificationDetailsBuilder;->intentAction(Ljava/lang/String;)Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationDetails$NotificationDetailsBuilder;");
        NotificationDetails.NotificationDetailsBuilder intentAction = notificationDetailsBuilder.intentAction(str);
        startTimeStats.stopMeasure("Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationDetails$NotificationDetailsBuilder;->intentAction(Ljava/lang/String;)Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationDetails$NotificationDetailsBuilder;");
        return intentAction;
    }

    /**
     * Passes the token to AWSPinpointManager.saveDeviceToken, but only when the Firebase messaging
     * key is enabled.
     */
    public static void safedk_AWSPinpointManager_saveDeviceToken_f5d9221d8cd4217eb378518c67472ab5(AWSPinpointManager pinpointManager, String str) {
        Logger.d("FirebaseCloudMessaging|SafeDK: Call> Lcom/elrador/cpp/AWSPinpointManager;->saveDeviceToken(Ljava/lang/String;)V");
        if (!DexBridge.isSDKEnabled("com.google.firebase.messaging")) {
            return;
        }
        StartTimeStats startTimeStats = StartTimeStats.getInstance();
        startTimeStats.startMeasure("com.google.firebase.messaging", "Lcom/elrador/cpp/AWSPinpointManager;->saveDeviceToken(Ljava/lang/String;)V");
        pinpointManager.saveDeviceToken(str);
        startTimeStats.stopMeasure("Lcom/elrador/cpp/AWSPinpointManager;->saveDeviceToken(Ljava/lang/String;)V");
    }

    /**
     * onMessageReceived can call this up to three times for one message: for the log, for the
     * details, and for the broadcast copy. Each call is logged and timed separately.
     */
    public static Map safedk_RemoteMessage_getData_9d251b7910efb1204077739c0aa86d5d(RemoteMessage remoteMessage) {
        Logger.d("FirebaseCloudMessaging|SafeDK: Call> Lcom/google/firebase/messaging/RemoteMessage;->getData()Ljava/util/Map;");
        if (!DexBridge.isSDKEnabled("com.google.firebase.messaging")) {
            return (Map) DexBridge.generateEmptyObject("Ljava/util/Map;");
        }
        StartTimeStats startTimeStats = StartTimeStats.getInstance();
        startTimeStats.startMeasure("com.google.firebase.messaging", "Lcom/google/firebase/messaging/RemoteMessage;->getData()Ljava/util/Map;");
        // Returns the message's data payload as given by RemoteMessage.getData.
        Map data = remoteMessage.getData();
        startTimeStats.stopMeasure("Lcom/google/firebase/messaging/RemoteMessage;->getData()Ljava/util/Map;");
        return data;
    }

    /**
     * Returns the message's sender for the builder's from step, or DexBridge's empty object for
     * String when the messaging key is disabled.
     */
    public static String safedk_RemoteMessage_getFrom_baf59d4097f45f4b2b6e0a636062b5d7(RemoteMessage remoteMessage) {
        Logger.d("FirebaseCloudMessaging|SafeDK: Call> Lcom/google/firebase/messaging/RemoteMessage;->getFrom()Ljava/lang/String;");
        if (!DexBridge.isSDKEnabled("com.google.firebase.messaging")) {
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        StartTimeStats startTimeStats = StartTimeStats.getInstance();
        startTimeStats.startMeasure("com.google.firebase.messaging", "Lcom/google/firebase/messaging/RemoteMessage;->getFrom()Ljava/lang/String;");
        String from = remoteMessage.getFrom();
        startTimeStats.stopMeasure("Lcom/google/firebase/messaging/RemoteMessage;->getFrom()Ljava/lang/String;");
        return from;
    }

    /**
     * Attaches the push data map to the builder; it returns null when the Pinpoint key is
     * disabled.
     */
    public static NotificationDetails.NotificationDetailsBuilder safedk_NotificationDetails$NotificationDetailsBuilder_mapData_7237a7ca3e1a05e746de753110485886(NotificationDetails.NotificationDetailsBuilder notificationDetailsBuilder, Map map) {
        Logger.d("AmazonPinpoint|SafeDK: Call> Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationDetails$NotificationDetailsBuilder;->mapData(Ljava/util/Map;)Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationDetails$NotificationDetailsBuilder;");
        if (!DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint")) {
            return null;
        }
        StartTimeStats startTimeStats = StartTimeStats.getInstance();
        startTimeStats.startMeasure("com.amazonaws.mobileconnectors.pinpoint", "Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationDetails$NotificationDetailsBuilder;->mapData(Ljava/util/Map;)Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationDetails$NotificationDetailsBuilder;");
        NotificationDetails.NotificationDetailsBuilder mapData = notificationDetailsBuilder.mapData(map);
        startTimeStats.stopMeasure("Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationDetails$NotificationDetailsBuilder;->mapData(Ljava/util/Map;)Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationDetails$NotificationDetailsBuilder;");
        return mapData;
    }

    /**
     * Returns AWSPinpointManager.getInstance, shared by the message and token paths. It returns
     * DexBridge's empty object for that type when the messaging key is disabled.
     */
    public static AWSPinpointManager safedk_AWSPinpointManager_getInstance_0171c48d32e9e09239023db44b021756() {
        Logger.d("FirebaseCloudMessaging|SafeDK: Call> Lcom/elrador/cpp/AWSPinpointManager;->getInstance()Lcom/elrador/cpp/AWSPinpointManager;");
        if (!DexBridge.isSDKEnabled("com.google.firebase.messaging")) {
            return (AWSPinpointManager) DexBridge.generateEmptyObject("Lcom/elrador/cpp/AWSPinpointManager;");
        }
        StartTimeStats startTimeStats = StartTimeStats.getInstance();
        startTimeStats.startMeasure("com.google.firebase.messaging", "Lcom/elrador/cpp/AWSPinpointManager;->getInstance()Lcom/elrador/cpp/AWSPinpointManager;");
        AWSPinpointManager pinpointManager = AWSPinpointManager.getInstance();
        startTimeStats.stopMeasure("Lcom/elrador/cpp/AWSPinpointManager;->getInstance()Lcom/elrador/cpp/AWSPinpointManager;");
        return pinpointManager;
    }

    // Direct calls to the base implementation, used by the wrappers above
    private void super$onMessageReceived(RemoteMessage message) {
        // Runs FirebaseMessagingService's own onMessageReceived; without this helper the static
        // wrapper could not reach the base method.
        super.onMessageReceived(message);
    }

    private void super$onNewToken(String token) {
        // Runs FirebaseMessagingService's own onNewToken for the static token wrapper.
        super.onNewToken(token);
    }
}

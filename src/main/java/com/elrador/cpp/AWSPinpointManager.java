/*
 * Connects native C++ calls to the Amazon Pinpoint SDK on Android. The static cpp_ methods forward
 * to one lazily created instance, which builds a PinpointManager on first use and then edits its
 * current endpoint profile or uses its notification client. Push registration needs a Firebase
 * instance-id token that arrives asynchronously. The token and registerOnTokenFetched fields let a
 * registration requested before the token exists run later, when the token arrives through the
 * Firebase listener or through saveDeviceToken. Pinpoint, AWS mobile client and Task calls go
 * through static safedk_ wrappers that log and, where gated, run and time the real call only when
 * DexBridge enables that library.
 */
package com.elrador.cpp;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserState;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration;
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager;
import com.amazonaws.mobileconnectors.pinpoint.targeting.TargetingClient;
import com.amazonaws.mobileconnectors.pinpoint.targeting.endpointProfile.EndpointProfile;
import com.amazonaws.mobileconnectors.pinpoint.targeting.endpointProfile.EndpointProfileUser;
import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import java.util.List;

/**
 * The shown code creates instances only through getInstance, so the fields below are shared by
 * every cpp_ entry point and every instance method.
 */
public class AWSPinpointManager extends FirebaseMessagingService {

    /**
     * Starts false and controls only the optional Log output in getManager's callbacks and in
     * registerForRemoteNotifications. The listener's failure logs are written regardless of it.
     */
    private boolean debug = false;
    /**
     * Firebase instance-id token. It is null until the listener in getManager or saveDeviceToken
     * stores one, and registerForRemoteNotifications reads null as "not arrived yet".
     */
    private String token = null;
    /**
     * Set when registration is requested before a token exists. Whichever of the token listener or
     * saveDeviceToken stores a token next performs the registration and clears the flag, so a
     * pending request runs only once.
     */
    private boolean registerOnTokenFetched = false;
    /**
     * Built once by getManager. It stays null until the Pinpoint gate lets the constructor wrapper
     * return a real manager.
     */
    private PinpointManager manager;
    /**
     * Created lazily by getInstance and reached by every cpp_ entry point.
     */
    private static AWSPinpointManager instance;

    static {
        // Class initialization always logs. Only when the gate for the Firebase messaging package
        // is on does it call an empty static method, timed between startMeasure and stopMeasure.
        Logger.d("FirebaseCloudMessaging|SafeDK: Execution> Lcom/elrador/cpp/AWSPinpointManager;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.google.firebase.messaging")) {
            StartTimeStats startTimeStats = StartTimeStats.getInstance();
            startTimeStats.startMeasure("com.google.firebase.messaging", "Lcom/elrador/cpp/AWSPinpointManager;-><clinit>()V");
            safedk_AWSPinpointManager_clinit_64f1da00a4460efd1e5886db0c775585();
            startTimeStats.stopMeasure("Lcom/elrador/cpp/AWSPinpointManager;-><clinit>()V");
        }
    }

    /**
     * Return current singleton instance.
     *
     * @return singleton instance
     */
    public static AWSPinpointManager getInstance() {
        // Created on the first call and reused afterwards, so the token, the pending flag and the
        // manager persist across separate C++ calls.
        if (instance == null) {
            instance = new AWSPinpointManager();
        }
        return instance;
    }

    /**
     * Private default constructor for singleton instance.
     */
    private AWSPinpointManager() {
        // Delegates first to the overload taking StartTimeStats, which may start a timing when the
        // Firebase messaging gate is on. The stopMeasure below then ends the timing for this
        // constructor.
        this(StartTimeStats.getInstance());
        Logger.d("FirebaseCloudMessaging|SafeDK: Execution> Lcom/elrador/cpp/AWSPinpointManager;-><init>()V");
        StartTimeStats.getInstance().stopMeasure("Lcom/elrador/cpp/AWSPinpointManager;-><init>()V");
    }

    /**
     * Only logs and conditionally starts a measurement; the stats argument is never read.
     */
    private AWSPinpointManager(StartTimeStats stats) {
        Logger.d("FirebaseCloudMessaging|SafeDK: Execution> Lcom/elrador/cpp/AWSPinpointManager;-><init>()V");
        DexBridge.startMeasureIfSDKEnabled("com.google.firebase.messaging|Lcom/elrador/cpp/AWSPinpointManager;-><init>()V");
    }

    /**
     * Return PinpointManager, creating it as necessary during the first call.
     * @return PinpointManager singleton
     */
    private PinpointManager getManager() {
        // Setup runs only while manager is null. If the Pinpoint gate is off, the constructor
        // wrapper returns null, so this whole block, including a new token request, runs again on
        // the next call.
        if (manager == null) {
            // Takes the application context from AppActivity.mainActivity through a gated wrapper.
            // mainActivity must therefore be set before the first call that reaches getManager.
            Context context = safedk_getSField_Activity_mainActivity_66ffdbda3d39111f5fceb924043c51bd().getApplicationContext();
            // Awake AWSMobileClient with settings from the app's AWS configuration.
            final AWSConfiguration awsConfiguration = safedk_AWSConfiguration_init_45686326a25ec22ac63a1564c6974fcd(context);
            // initialize reports through this callback, and both branches only log when debug is
            // true. Nothing below depends on the callback having run before PinpointConfiguration
            // is built.
            safedk_AWSMobileClient_initialize_24eeec127a759e47ad97016b7bc9bf87(safedk_AWSMobileClient_getInstance_d8229ae68b71aae980e0b45184b835be(), context, awsConfiguration, new Callback<UserStateDetails>() {
                @Override
                public void onResult(UserStateDetails result) {
                    if (debug) {
                        Log.i("AWSPinpointManager", "INIT " + safedk_UserStateDetails_getUserState_da67be43d69018d0916dae109783d4fc(result));
                    }
                }
                @Override
                public void onError(Exception e) {
                    if (debug) {
                        Log.e("AWSPinpointManager", "INIT error.", e);
                    }
                }
            });

            // The same AWSMobileClient singleton serves as the credentials provider for Pinpoint,
            // paired with the configuration loaded above.
            PinpointConfiguration pinpointConfig = safedk_PinpointConfiguration_init_470f6b363478ae0c412099fe6947beb2(
                    context,
                    safedk_AWSMobileClient_getInstance_d8229ae68b71aae980e0b45184b835be(),
                    awsConfiguration);

            // Create the pinpoint manager for tracking the user.
            manager = safedk_PinpointManager_init_d469651d154d026578ef97eb0305f004(pinpointConfig);

            // Get singleton FCM instance to retrieve push notifications token id.
            safedk_Task_addOnCompleteListener_43c039b4c4476ecd02ac01305648d7db(FirebaseInstanceId.getInstance().getInstanceId(),
                    task -> {
                        // Listener for the asynchronous token request. On success it stores the
                        // token and performs any registration that registerForRemoteNotifications
                        // deferred. A failed task only logs.
                        if (safedk_Task_isSuccessful_d5451e4b16de8e1458965073a086c1f4(task)) {
                            try {
                                // getResult returns Object, which is cast to InstanceIdResult. Any
                                // exception here, including a failed cast, is caught and logged
                                // below and leaves token unchanged.
                                token = ((InstanceIdResult) safedk_Task_getResult_938301573f0becc4dd7f83ff306d2d6b(task)).getToken();
                                if (debug) {
                                    Log.d("AWSPinpointManager", "Got push notifications token: " + token);
                                }
                                // registerForRemoteNotifications runs before the flag is cleared.
                                // Because token is now non-null, it registers instead of setting
                                // the flag again, so clearing the flag afterwards leaves nothing
                                // pending.
                                if (registerOnTokenFetched) {
                                    registerForRemoteNotifications();
                                    registerOnTokenFetched = false;
                                }
                            } catch (Exception e) {
                                // Logged at debug level whether or not the debug field is set.
                                Log.d("AWSPinpointManager", "can't get token : " + e.getMessage());
                            }
                        } else {
                            Log.d("AWSPinpointManager", "Task is not successful");
                        }
                    });
        }
        // May still be null when the Pinpoint gate is off. Callers pass it into further wrappers
        // on the same gate, which return without touching the argument when that gate is off.
        return manager;
    }

    /**
     * Forward a verbose mode request. This is c++ API.
     *
     * @param debug true for verbose debug mode
     */
    public static void cpp_setDebug(boolean debug) {
        // Each cpp_ method resolves the singleton first, so the first C++ call of any kind creates
        // it. This one does not build the manager.
        getInstance().setDebug(debug);
    }

    /**
     * Register the app for push notifications. This is c++ API.
     */
    public static void cpp_registerForRemoteNotifications() {
        // When no token is held yet, this path only records the request and does not build the
        // manager.
        getInstance().registerForRemoteNotifications();
    }

    /**
     * Verbose mode request; it is ignored and verbose mode stays off.
     *
     * @param debug true for verbose debug mode
     */
    public void setDebug(boolean debug) {
    }

    /**
     * Add attribute for an endpoint profile. This is c++ API.
     *
     * @param key the attribute's name
     * @param values the attribute's values
     */
    public static void cpp_addAttribute(String key, List<String> values) {
        // Key and values are forwarded as given. The Pinpoint SDK decides how a repeated key or an
        // empty list is handled.
        AWSPinpointManager.getInstance().addAttribute(key, values);
    }

    /**
     * Add metric for an endpoint profile. This is c++ API.
     *
     * @param key the metric's name
     * @param value the metric's value
     */
    public static void cpp_addMetricForKey(String key, double value) {
        // The value stays a primitive double here and is boxed to Double only at the addMetric
        // wrapper.
        AWSPinpointManager.getInstance().addMetric(key, value);
    }

    /**
     * Add metric for an endpoint profile.
     *
     * @param key the metric's name
     * @param value the metric's value
     */
    public void addMetric(String key, double value) {
        // Reads the current endpoint from the targeting client, adds the metric to it, and passes
        // that same endpoint object to updateEndpointProfile. For example, addMetric("level", 3.0)
        // boxes 3.0 into a Double, stores it under "level" and then sends the endpoint.
        EndpointProfile endpoint = safedk_TargetingClient_currentEndpoint_7aa1a18b87810a49e6508f606561dc10(safedk_PinpointManager_getTargetingClient_8cd98aa981673909f153ec5ad22da78c(getManager()));
        safedk_EndpointProfile_addMetric_6e26f24d3b8dbaea433dd6becbd53c8d(endpoint, key, value);

        // getManager runs again but returns the cached manager, so the update goes through the
        // same targeting client that supplied the endpoint.
        safedk_TargetingClient_updateEndpointProfile_cb83fa78db2f6a76cf6ba67aa392077b(safedk_PinpointManager_getTargetingClient_8cd98aa981673909f153ec5ad22da78c(getManager()), endpoint);
    }

    /**
     * Register user by id. This is c++ API.
     *
     * @param userId the user Id
     */
    public static void cpp_setUserId(String userId) {
        // Forwards to the instance method, which builds the manager on first use.
        AWSPinpointManager.getInstance().setUserId(userId);
    }

    /**
     * Register user by id.
     *
     * @param userId the user Id
     */
    public void setUserId(String userId) {
        // Same read, edit and update sequence as addMetric, but applied to the endpoint's user
        // sub-object. The id is set on the EndpointProfileUser returned by getUser, and the parent
        // endpoint is then sent through updateEndpointProfile.
        EndpointProfile endpoint = safedk_TargetingClient_currentEndpoint_7aa1a18b87810a49e6508f606561dc10(safedk_PinpointManager_getTargetingClient_8cd98aa981673909f153ec5ad22da78c(getManager()));
        safedk_EndpointProfileUser_setUserId_726b47e4175612d6965352a5bd65dcf3(safedk_EndpointProfile_getUser_f51e687e23ba3a43a9445352929c5ade(endpoint), userId);

        safedk_TargetingClient_updateEndpointProfile_cb83fa78db2f6a76cf6ba67aa392077b(safedk_PinpointManager_getTargetingClient_8cd98aa981673909f153ec5ad22da78c(getManager()), endpoint);
    }

    /**
     * Add attribute for an endpoint profile.
     *
     * @param key the attribute's name
     * @param values the attribute's values
     */
    public void addAttribute(String key, List<String> values) {
        // Same sequence again. Key and list go untouched into EndpointProfile.addAttribute before
        // the endpoint is sent back.
        EndpointProfile endpoint = safedk_TargetingClient_currentEndpoint_7aa1a18b87810a49e6508f606561dc10(safedk_PinpointManager_getTargetingClient_8cd98aa981673909f153ec5ad22da78c(getManager()));
        safedk_EndpointProfile_addAttribute_f3fd39253b351537c98bfdf0d48beceb(endpoint, key, values);

        safedk_TargetingClient_updateEndpointProfile_cb83fa78db2f6a76cf6ba67aa392077b(safedk_PinpointManager_getTargetingClient_8cd98aa981673909f153ec5ad22da78c(getManager()), endpoint);
    }

    /**
     * Checks if app notifications are enabled. This is c++ API.
     *
     * @return true if app notifications are enabled
     */
    public static boolean cpp_areNotificationsEnabled() {
        // Forwards to the instance method, which may build the manager as a side effect.
        return AWSPinpointManager.getInstance().areNotificationsEnabled();
    }

    /**
     * Checks if app notifications are enabled.
     *
     * @return true if app notifications are enabled
     */
    public boolean areNotificationsEnabled() {
        // Builds the manager first if needed. When the Pinpoint gate is off, the wrapper returns
        // false, so the answer is false.
        return safedk_NotificationClient_areAppNotificationsEnabled_b0cdc076ca944bc4c2637ed60290d65e(safedk_PinpointManager_getNotificationClient_e7c4f4f71bc4cb1b5b82c1b4d653ace7(getManager()));
    }

    /**
     * Save device token.
     *
     * This will save the token and register it if register was already requested.
     *
     * @param token device token
     */
    public void saveDeviceToken(String token) {
        // Overwrites any token stored by the Firebase listener, and a later listener result would
        // overwrite this one in turn.
        this.token = token;
        // Same deferred-registration handoff as in getManager's token listener.
        if (registerOnTokenFetched) {
            registerForRemoteNotifications();
            registerOnTokenFetched = false;
        }
    }

    /** Register the app for push notifications. */
    public void registerForRemoteNotifications() {
        // If the token has arrived, register it.
        if (token != null) {
            if (debug) {
                Log.d("AWSPinpointManager", "registerForRemoteNotifications token: " + token);
            }
            // Registers with the notification client of the manager, which this call creates if no
            // earlier call did.
            safedk_NotificationClient_registerDeviceToken_3223ac61cb4641164a9e1d2b9e2fb124(safedk_PinpointManager_getNotificationClient_e7c4f4f71bc4cb1b5b82c1b4d653ace7(getManager()), token);
        } else {
            // With no token yet, only the flag is set and getManager is not called on this path.
            // The token request therefore starts only once another call builds the manager, or
            // saveDeviceToken supplies a token directly.
            registerOnTokenFetched = true;
        }
    }

    /**
     * Notify c++ using the native bridge.
     *
     * @param receivedMessage received notification message
     */
    public native void callbackAWSPinpointManagerDidReceiveNotification(String receivedMessage);

    /**
     * Notify c++ using the native bridge.
     *
     * @param receivedMessage received a deep link from notification
     */
    public native void callbackAWSPinpointManagerDidReceiveDeepLinkAfterBackground(String receivedMessage);

    /**
     * Returns the Pinpoint notification client, building the manager first if needed. The result
     * is null when the Pinpoint gate is off.
     */
    public NotificationClient getNotificationClient() {
        return safedk_PinpointManager_getNotificationClient_e7c4f4f71bc4cb1b5b82c1b4d653ace7(getManager());
    }

    /**
     * Empty body. The static initializer calls and times it only when the Firebase messaging gate
     * is on.
     */
    static void safedk_AWSPinpointManager_clinit_64f1da00a4460efd1e5886db0c775585() {
    }

    /**
     * The gated safedk_ wrappers share one shape. Each logs the target call and, only when
     * DexBridge reports the library's package as enabled, runs it between startMeasure and
     * stopMeasure; otherwise it skips it. When the com.amazonaws gate is off, this one yields a
     * null configuration.
     */
    public static AWSConfiguration safedk_AWSConfiguration_init_45686326a25ec22ac63a1564c6974fcd(Context context)
    {
        Logger.d("AWSMobile|SafeDK: Call> Lcom/amazonaws/mobile/config/AWSConfiguration;-><init>(Landroid/content/Context;)V");
        if (DexBridge.isSDKEnabled("com.amazonaws"))
        {
            StartTimeStats.getInstance().startMeasure("com.amazonaws", "Lcom/amazonaws/mobile/config/AWSConfiguration;-><init>(Landroid/content/Context;)V");
            AWSConfiguration result = new AWSConfiguration(context);
            StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/mobile/config/AWSConfiguration;-><init>(Landroid/content/Context;)V");
            return result;
        }
        return null;
    }

    /**
     * Returns the AWSMobileClient singleton, or null when com.amazonaws is disabled. getManager
     * calls it twice: once to initialize and once as the credentials provider.
     */
    public static AWSMobileClient safedk_AWSMobileClient_getInstance_d8229ae68b71aae980e0b45184b835be()
    {
        Logger.d("AWSMobile|SafeDK: Call> Lcom/amazonaws/mobile/client/AWSMobileClient;->getInstance()Lcom/amazonaws/mobile/client/AWSMobileClient;");
        if (DexBridge.isSDKEnabled("com.amazonaws"))
        {
            StartTimeStats.getInstance().startMeasure("com.amazonaws", "Lcom/amazonaws/mobile/client/AWSMobileClient;->getInstance()Lcom/amazonaws/mobile/client/AWSMobileClient;");
            AWSMobileClient result = AWSMobileClient.getInstance();
            StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/mobile/client/AWSMobileClient;->getInstance()Lcom/amazonaws/mobile/client/AWSMobileClient;");
            return result;
        }
        return null;
    }

    /**
     * When the gate is off, initialize is skipped entirely, so its callback never fires and no
     * INIT line is logged.
     */
    public static void safedk_AWSMobileClient_initialize_24eeec127a759e47ad97016b7bc9bf87(AWSMobileClient aWSMobileClient, Context context, AWSConfiguration awsConfiguration, Callback<UserStateDetails> callback)
    {
        Logger.d("AWSMobile|SafeDK: Call> Lcom/amazonaws/mobile/client/AWSMobileClient;->initialize(Landroid/content/Context;Lcom/amazonaws/mobile/config/AWSConfiguration;Lcom/amazonaws/mobile/client/Callback;)V");
        if (DexBridge.isSDKEnabled("com.amazonaws"))
        {
            StartTimeStats.getInstance().startMeasure("com.amazonaws", "Lcom/amazonaws/mobile/client/AWSMobileClient;->initialize(Landroid/content/Context;Lcom/amazonaws/mobile/config/AWSConfiguration;Lcom/amazonaws/mobile/client/Callback;)V");
            aWSMobileClient.initialize(context, awsConfiguration, callback);
            StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/mobile/client/AWSMobileClient;->initialize(Landroid/content/Context;Lcom/amazonaws/mobile/config/AWSConfiguration;Lcom/amazonaws/mobile/client/Callback;)V");
        }
    }

    /**
     * When the gate is off, it returns DexBridge's empty object for UserState instead of null. It
     * is used only inside the debug log.
     */
    public static UserState safedk_UserStateDetails_getUserState_da67be43d69018d0916dae109783d4fc(UserStateDetails userStateDetails)
    {
        Logger.d("AWSMobile|SafeDK: Call> Lcom/amazonaws/mobile/client/UserStateDetails;->getUserState()Lcom/amazonaws/mobile/client/UserState;");
        if (DexBridge.isSDKEnabled("com.amazonaws"))
        {
            StartTimeStats.getInstance().startMeasure("com.amazonaws", "Lcom/amazonaws/mobile/client/UserStateDetails;->getUserState()Lcom/amazonaws/mobile/client/UserState;");
            UserState result = userStateDetails.getUserState();
            StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/mobile/client/UserStateDetails;->getUserState()Lcom/amazonaws/mobile/client/UserState;");
            return result;
        }
        return (UserState) DexBridge.generateEmptyObject("Lcom/amazonaws/mobile/client/UserState;");
    }

    /**
     * Gated on the Pinpoint package, which is separate from com.amazonaws. The configuration can
     * therefore be built even when the mobile client wrappers returned null, and the reverse can
     * also happen.
     */
    public static PinpointConfiguration safedk_PinpointConfiguration_init_470f6b363478ae0c412099fe6947beb2(Context context, AWSCredentialsProvider aWSCredentialsProvider, AWSConfiguration awsConfiguration)
    {
        Logger.d("AmazonPinpoint|SafeDK: Call> Lcom/amazonaws/mobileconnectors/pinpoint/PinpointConfiguration;-><init>(Landroid/content/Context;Lcom/amazonaws/auth/AWSCredentialsProvider;Lcom/amazonaws/mobile/config/AWSConfiguration;)V");
        if (DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint"))
        {
            StartTimeStats.getInstance().startMeasure("com.amazonaws.mobileconnectors.pinpoint", "Lcom/amazonaws/mobileconnectors/pinpoint/PinpointConfiguration;-><init>(Landroid/content/Context;Lcom/amazonaws/auth/AWSCredentialsProvider;Lcom/amazonaws/mobile/config/AWSConfiguration;)V");
            PinpointConfiguration result = new PinpointConfiguration(context, aWSCredentialsProvider, awsConfiguration);
            StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/mobileconnectors/pinpoint/PinpointConfiguration;-><init>(Landroid/content/Context;Lcom/amazonaws/auth/AWSCredentialsProvider;Lcom/amazonaws/mobile/config/AWSConfiguration;)V");
            return result;
        }
        return null;
    }

    /**
     * A null result leaves getManager's manager field null, so getManager repeats the setup on its
     * next call.
     */
    public static PinpointManager safedk_PinpointManager_init_d469651d154d026578ef97eb0305f004(PinpointConfiguration pinpointConfiguration)
    {
        Logger.d("AmazonPinpoint|SafeDK: Call> Lcom/amazonaws/mobileconnectors/pinpoint/PinpointManager;-><init>(Lcom/amazonaws/mobileconnectors/pinpoint/PinpointConfiguration;)V");
        if (DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint"))
        {
            StartTimeStats.getInstance().startMeasure("com.amazonaws.mobileconnectors.pinpoint", "Lcom/amazonaws/mobileconnectors/pinpoint/PinpointManager;-><init>(Lcom/amazonaws/mobileconnectors/pinpoint/PinpointConfiguration;)V");
            PinpointManager result = new PinpointManager(pinpointConfiguration);
            StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/mobileconnectors/pinpoint/PinpointManager;-><init>(Lcom/amazonaws/mobileconnectors/pinpoint/PinpointConfiguration;)V");
            return result;
        }
        return null;
    }

    /**
     * Supplies the targeting client for endpoint reads and updates. It returns null when the gate
     * is off, and the later wrappers on the same gate then skip their work without using it.
     */
    public static TargetingClient safedk_PinpointManager_getTargetingClient_8cd98aa981673909f153ec5ad22da78c(PinpointManager pinpointManager)
    {
        Logger.d("AmazonPinpoint|SafeDK: Call> Lcom/amazonaws/mobileconnectors/pinpoint/PinpointManager;->getTargetingClient()Lcom/amazonaws/mobileconnectors/pinpoint/targeting/TargetingClient;");
        if (DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint"))
        {
            StartTimeStats.getInstance().startMeasure("com.amazonaws.mobileconnectors.pinpoint", "Lcom/amazonaws/mobileconnectors/pinpoint/PinpointManager;->getTargetingClient()Lcom/amazonaws/mobileconnectors/pinpoint/targeting/TargetingClient;");
            TargetingClient result = pinpointManager.getTargetingClient();
            StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/mobileconnectors/pinpoint/PinpointManager;->getTargetingClient()Lcom/amazonaws/mobileconnectors/pinpoint/targeting/TargetingClient;");
            return result;
        }
        return null;
    }

    /**
     * Shared by areNotificationsEnabled, registerForRemoteNotifications and getNotificationClient.
     */
    public static NotificationClient safedk_PinpointManager_getNotificationClient_e7c4f4f71bc4cb1b5b82c1b4d653ace7(PinpointManager pinpointManager)
    {
        Logger.d("AmazonPinpoint|SafeDK: Call> Lcom/amazonaws/mobileconnectors/pinpoint/PinpointManager;->getNotificationClient()Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient;");
        if (DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint"))
        {
            StartTimeStats.getInstance().startMeasure("com.amazonaws.mobileconnectors.pinpoint", "Lcom/amazonaws/mobileconnectors/pinpoint/PinpointManager;->getNotificationClient()Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient;");
            NotificationClient result = pinpointManager.getNotificationClient();
            StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/mobileconnectors/pinpoint/PinpointManager;->getNotificationClient()Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient;");
            return result;
        }
        return null;
    }

    /**
     * Returns the endpoint object that addMetric, addAttribute and setUserId edit and then hand
     * back to updateEndpointProfile.
     */
    public static EndpointProfile safedk_TargetingClient_currentEndpoint_7aa1a18b87810a49e6508f606561dc10(TargetingClient targetingClient)
    {
        Logger.d("AmazonPinpoint|SafeDK: Call> Lcom/amazonaws/mobileconnectors/pinpoint/targeting/TargetingClient;->currentEndpoint()Lcom/amazonaws/mobileconnectors/pinpoint/targeting/endpointProfile/EndpointProfile;");
        if (DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint"))
        {
            StartTimeStats.getInstance().startMeasure("com.amazonaws.mobileconnectors.pinpoint", "Lcom/amazonaws/mobileconnectors/pinpoint/targeting/TargetingClient;->currentEndpoint()Lcom/amazonaws/mobileconnectors/pinpoint/targeting/endpointProfile/EndpointProfile;");
            EndpointProfile result = targetingClient.currentEndpoint();
            StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/mobileconnectors/pinpoint/targeting/TargetingClient;->currentEndpoint()Lcom/amazonaws/mobileconnectors/pinpoint/targeting/endpointProfile/EndpointProfile;");
            return result;
        }
        return null;
    }

    /**
     * Raw List parameter: the List<String> from addAttribute passes through without a type check.
     */
    public static void safedk_EndpointProfile_addAttribute_f3fd39253b351537c98bfdf0d48beceb(EndpointProfile endpointProfile, String str, List list)
    {
        Logger.d("AmazonPinpoint|SafeDK: Call> Lcom/amazonaws/mobileconnectors/pinpoint/targeting/endpointProfile/EndpointProfile;->addAttribute(Ljava/lang/String;Ljava/util/List;)V");
        if (DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint"))
        {
            StartTimeStats.getInstance().startMeasure("com.amazonaws.mobileconnectors.pinpoint", "Lcom/amazonaws/mobileconnectors/pinpoint/targeting/endpointProfile/EndpointProfile;->addAttribute(Ljava/lang/String;Ljava/util/List;)V");
            endpointProfile.addAttribute(str, list);
            StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/mobileconnectors/pinpoint/targeting/endpointProfile/EndpointProfile;->addAttribute(Ljava/lang/String;Ljava/util/List;)V");
        }
    }

    /**
     * Takes a boxed Double, so addMetric's primitive is autoboxed at the call; for example, 3.0
     * becomes Double 3.0 before addMetric on the endpoint.
     */
    public static void safedk_EndpointProfile_addMetric_6e26f24d3b8dbaea433dd6becbd53c8d(EndpointProfile endpointProfile, String str, Double d)
    {
        Logger.d("AmazonPinpoint|SafeDK: Call> Lcom/amazonaws/mobileconnectors/pinpoint/targeting/endpointProfile/EndpointProfile;->addMetric(Ljava/lang/String;Ljava/lang/Double;)V");
        if (DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint"))
        {
            StartTimeStats.getInstance().startMeasure("com.amazonaws.mobileconnectors.pinpoint", "Lcom/amazonaws/mobileconnectors/pinpoint/targeting/endpointProfile/EndpointProfile;->addMetric(Ljava/lang/String;Ljava/lang/Double;)V");
            endpointProfile.addMetric(str, d);
            StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/mobileconnectors/pinpoint/targeting/endpointProfile/EndpointProfile;->addMetric(Ljava/lang/String;Ljava/lang/Double;)V");
        }
    }

    /**
     * Sends the edited endpoint. The call is skipped without any error when the Pinpoint gate is
     * off.
     */
    public static void safedk_TargetingClient_updateEndpointProfile_cb83fa78db2f6a76cf6ba67aa392077b(TargetingClient targetingClient, EndpointProfile endpointProfile)
    {
        Logger.d("AmazonPinpoint|SafeDK: Call> Lcom/amazonaws/mobileconnectors/pinpoint/targeting/TargetingClient;->updateEndpointProfile(Lcom/amazonaws/mobileconnectors/pinpoint/targeting/endpointProfile/EndpointProfile;)V");
        if (DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint"))
        {
            StartTimeStats.getInstance().startMeasure("com.amazonaws.mobileconnectors.pinpoint", "Lcom/amazonaws/mobileconnectors/pinpoint/targeting/TargetingClient;->updateEndpointProfile(Lcom/amazonaws/mobileconnectors/pinpoint/targeting/endpointProfile/EndpointProfile;)V");
            targetingClient.updateEndpointProfile(endpointProfile);
            StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/mobileconnectors/pinpoint/targeting/TargetingClient;->updateEndpointProfile(Lcom/amazonaws/mobileconnectors/pinpoint/targeting/endpointProfile/EndpointProfile;)V");
        }
    }

    /**
     * Returns the endpoint's user part for setUserId. When the gate is off it returns null, and
     * the setUserId wrapper on the same gate then does nothing.
     */
    public static EndpointProfileUser safedk_EndpointProfile_getUser_f51e687e23ba3a43a9445352929c5ade(EndpointProfile endpointProfile)
    {
        Logger.d("AmazonPinpoint|SafeDK: Call> Lcom/amazonaws/mobileconnectors/pinpoint/targeting/endpointProfile/EndpointProfile;->getUser()Lcom/amazonaws/mobileconnectors/pinpoint/targeting/endpointProfile/EndpointProfileUser;");
        if (DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint"))
        {
            StartTimeStats.getInstance().startMeasure("com.amazonaws.mobileconnectors.pinpoint", "Lcom/amazonaws/mobileconnectors/pinpoint/targeting/endpointProfile/EndpointProfile;->getUser()Lcom/amazonaws/mobileconnectors/pinpoint/targeting/endpointProfile/EndpointProfileUser;");
            EndpointProfileUser result = endpointProfile.getUser();
            StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/mobileconnectors/pinpoint/targeting/endpointProfile/EndpointProfile;->getUser()Lcom/amazonaws/mobileconnectors/pinpoint/targeting/endpointProfile/EndpointProfileUser;");
            return result;
        }
        return null;
    }

    /**
     * Sets the id on the user object only when the Pinpoint gate is on. The parent endpoint must
     * still be sent separately, as setUserId does.
     */
    public static void safedk_EndpointProfileUser_setUserId_726b47e4175612d6965352a5bd65dcf3(EndpointProfileUser endpointProfileUser, String str)
    {
        Logger.d("AmazonPinpoint|SafeDK: Call> Lcom/amazonaws/mobileconnectors/pinpoint/targeting/endpointProfile/EndpointProfileUser;->setUserId(Ljava/lang/String;)V");
        if (DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint"))
        {
            StartTimeStats.getInstance().startMeasure("com.amazonaws.mobileconnectors.pinpoint", "Lcom/amazonaws/mobileconnectors/pinpoint/targeting/endpointProfile/EndpointProfileUser;->setUserId(Ljava/lang/String;)V");
            endpointProfileUser.setUserId(str);
            StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/mobileconnectors/pinpoint/targeting/endpointProfile/EndpointProfileUser;->setUserId(Ljava/lang/String;)V");
        }
    }

    /**
     * Reached only from registerForRemoteNotifications, and only once a token is held.
     */
    public static void safedk_NotificationClient_registerDeviceToken_3223ac61cb4641164a9e1d2b9e2fb124(NotificationClient notificationClient, String str)
    {
        Logger.d("AmazonPinpoint|SafeDK: Call> Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient;->registerDeviceToken(Ljava/lang/String;)V");
        if (DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint"))
        {
            StartTimeStats.getInstance().startMeasure("com.amazonaws.mobileconnectors.pinpoint", "Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient;->registerDeviceToken(Ljava/lang/String;)V");
            notificationClient.registerDeviceToken(str);
            StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient;->registerDeviceToken(Ljava/lang/String;)V");
        }
    }

    /**
     * Returns plain false when the gate is off, rather than an empty object.
     */
    public static boolean safedk_NotificationClient_areAppNotificationsEnabled_b0cdc076ca944bc4c2637ed60290d65e(NotificationClient notificationClient)
    {
        Logger.d("AmazonPinpoint|SafeDK: Call> Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient;->areAppNotificationsEnabled()Z");
        if (DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint"))
        {
            StartTimeStats.getInstance().startMeasure("com.amazonaws.mobileconnectors.pinpoint", "Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient;->areAppNotificationsEnabled()Z");
            boolean result = notificationClient.areAppNotificationsEnabled();
            StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/mobileconnectors/pinpoint/targeting/notification/NotificationClient;->areAppNotificationsEnabled()Z");
            return result;
        }
        return false;
    }

    /**
     * The three Task wrappers check no gate and do no timing; they only log and guard against a
     * null task. For a null task this one returns null, and the listener is never attached.
     */
    public static Task safedk_Task_addOnCompleteListener_43c039b4c4476ecd02ac01305648d7db(Task task, OnCompleteListener onCompleteListener)
    {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/google/android/gms/tasks/Task;->addOnCompleteListener(Lcom/google/android/gms/tasks/OnCompleteListener;)Lcom/google/android/gms/tasks/Task;");
        if (task == null)
            return null;
        return task.addOnCompleteListener(onCompleteListener);
    }

    /**
     * A null task yields DexBridge's empty Object. getManager calls this only after isSuccessful
     * returned true, then casts the result.
     */
    public static Object safedk_Task_getResult_938301573f0becc4dd7f83ff306d2d6b(Task task)
    {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/google/android/gms/tasks/Task;->getResult()Ljava/lang/Object;");
        if (task == null)
            return (Object) DexBridge.generateEmptyObject("Ljava/lang/Object;");
        return task.getResult();
    }

    /**
     * A null task counts as unsuccessful, which sends getManager's listener to its failure log.
     */
    public static boolean safedk_Task_isSuccessful_d5451e4b16de8e1458965073a086c1f4(Task task)
    {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/google/android/gms/tasks/Task;->isSuccessful()Z");
        if (task == null)
            return false;
        return task.isSuccessful();
    }

    /**
     * Reads AppActivity.mainActivity under the com.sdkbox gate. When that gate is off, it returns
     * DexBridge's empty Activity object instead of the field.
     */
    public static Activity safedk_getSField_Activity_mainActivity_66ffdbda3d39111f5fceb924043c51bd()
    {
        Logger.d("SDKBox|SafeDK: SField> Lcom/elrador/cpp/AppActivity;->mainActivity:Landroid/app/Activity;");
        if (DexBridge.isSDKEnabled("com.sdkbox"))
        {
            StartTimeStats.getInstance().startMeasure("com.sdkbox", "Lcom/elrador/cpp/AppActivity;->mainActivity:Landroid/app/Activity;");
            Activity result = AppActivity.mainActivity;
            StartTimeStats.getInstance().stopMeasure("Lcom/elrador/cpp/AppActivity;->mainActivity:Landroid/app/Activity;");
            return result;
        }
        return (Activity) DexBridge.generateEmptyObject("Landroid/app/Activity;");
    }
}

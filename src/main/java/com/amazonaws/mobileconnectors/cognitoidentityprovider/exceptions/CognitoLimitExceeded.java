package com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

/**
 * Limit-exceeded error for a Cognito user pool. Construction is timed from the super() argument to
 * the end of the constructor.
 */
public class CognitoLimitExceeded extends CognitoIdentityProviderException {

    /** Serial version ID */
    private static final long serialVersionUID = -6536154083710077612L;

    /**
     * Initializes limit exceeded for cognito user pool
     * @param   msg     message to initialize
     */
    public CognitoLimitExceeded(String msg) {
        // The stats instance is taken before delegation because the private constructor cannot run
        // code ahead of super().
        this(msg, StartTimeStats.getInstance());
    }

    /**
     * Uses the SDK-disabled message when the SDK is turned off, then stops the start-time measure.
     */
    private CognitoLimitExceeded(String msg, StartTimeStats stats) {
        // A disabled SDK yields the fixed disabled text instead of msg. Enabled, msg passes
        // through as given, null included.
        super(DexBridge.startMeasureIfSDKEnabled("com.amazonaws.services.cognitoidentityprovider|Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoLimitExceeded;-><init>(Ljava/lang/String;)V") ? msg : "SafeDK: SDK com.amazonaws.services.cognitoidentityprovider has been disabled");
        Logger.d("AmazonCognitoIdentityProvider|SafeDK: Execution> Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoLimitExceeded;-><init>(Ljava/lang/String;)V");
        // The stop key is the start key without the package prefix before '|'; keep them in step.
        stats.stopMeasure("Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoLimitExceeded;-><init>(Ljava/lang/String;)V");
    }

    /**
     * Initializes limit exceeded for cognito user pool
     * @param   msg         message to initialize
     * @param   cause       reason for error
     */
    public CognitoLimitExceeded(String msg, Throwable cause) {
        this(msg, cause, StartTimeStats.getInstance());
    }

    /**
     * Uses the SDK-disabled message when the SDK is turned off, then stops the start-time measure.
     */
    private CognitoLimitExceeded(String msg, Throwable cause, StartTimeStats stats) {
        // The cause is forwarded in both branches; only the message is swapped.
        super(DexBridge.startMeasureIfSDKEnabled("com.amazonaws.services.cognitoidentityprovider|Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoLimitExceeded;-><init>(Ljava/lang/String;Ljava/lang/Throwable;)V") ? msg : "SafeDK: SDK com.amazonaws.services.cognitoidentityprovider has been disabled", cause);
        Logger.d("AmazonCognitoIdentityProvider|SafeDK: Execution> Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoLimitExceeded;-><init>(Ljava/lang/String;Ljava/lang/Throwable;)V");
        stats.stopMeasure("Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoLimitExceeded;-><init>(Ljava/lang/String;Ljava/lang/Throwable;)V");
    }

}

package com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

/**
 * Invalid-password error for a Cognito user pool. Every constructor is timed from the super()
 * argument onward.
 */
public class CognitoPasswordInvalidException extends CognitoIdentityProviderException {

    /** Serial version ID */
    private static final long serialVersionUID = 8828738916097130105L;

    /**
     * Initializes invalid password exception for cognito user pool
     * @param   msg     message to initialize
     */
    public CognitoPasswordInvalidException(String msg) {
        // The stats instance is fetched before delegating, since super() must be the first
        // statement of the private constructor.
        this(msg, StartTimeStats.getInstance());
    }

    /**
     * Uses the SDK-disabled message when the SDK is turned off, then stops the start-time measure.
     */
    private CognitoPasswordInvalidException(String msg, StartTimeStats stats) {
        // The measure begins as super()'s argument is computed, so it includes the superclass
        // constructor. A disabled SDK replaces msg with the fixed disabled text.
        super(DexBridge.startMeasureIfSDKEnabled("com.amazonaws.services.cognitoidentityprovider|Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoPasswordInvalidException;-><init>(Ljava/lang/String;)V") ? msg : "SafeDK: SDK com.amazonaws.services.cognitoidentityprovider has been disabled");
        Logger.d("AmazonCognitoIdentityProvider|SafeDK: Execution> Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoPasswordInvalidException;-><init>(Ljava/lang/String;)V");
        // Stop comes after the debug log, so the log is counted in the span.
        stats.stopMeasure("Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoPasswordInvalidException;-><init>(Ljava/lang/String;)V");
    }

    /**
     * Initializes invalid password exception for cognito user pool
     * @param   msg         message to initialize
     * @param   cause       reason for error
     */
    public CognitoPasswordInvalidException(String msg, Throwable cause) {
        this(msg, cause, StartTimeStats.getInstance());
    }

    /**
     * Uses the SDK-disabled message when the SDK is turned off, then stops the start-time measure.
     */
    private CognitoPasswordInvalidException(String msg, Throwable cause, StartTimeStats stats) {
        // The cause is forwarded in both branches; only msg can be replaced.
        super(DexBridge.startMeasureIfSDKEnabled("com.amazonaws.services.cognitoidentityprovider|Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoPasswordInvalidException;-><init>(Ljava/lang/String;Ljava/lang/Throwable;)V") ? msg : "SafeDK: SDK com.amazonaws.services.cognitoidentityprovider has been disabled", cause);
        Logger.d("AmazonCognitoIdentityProvider|SafeDK: Execution> Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoPasswordInvalidException;-><init>(Ljava/lang/String;Ljava/lang/Throwable;)V");
        stats.stopMeasure("Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoPasswordInvalidException;-><init>(Ljava/lang/String;Ljava/lang/Throwable;)V");
    }

}

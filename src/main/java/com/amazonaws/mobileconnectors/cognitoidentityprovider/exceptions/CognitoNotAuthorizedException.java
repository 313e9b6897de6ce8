package com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

/**
 * Not-authorized error for a Cognito user pool. The private constructors carry the timing and
 * message-swap logic.
 */
public class CognitoNotAuthorizedException extends CognitoIdentityProviderException {

    /** Serial version ID */
    private static final long serialVersionUID = -4496852554085318906L;

    /**
     * Initializes unauthorized error for cognito user pool
     * @param   msg     message to initialize
     */
    public CognitoNotAuthorizedException(String msg) {
        // Delegating with the stats instance lets it be read before super(), which Java requires
        // to be first.
        this(msg, StartTimeStats.getInstance());
    }

    /**
     * Uses the SDK-disabled message when the SDK is turned off, then stops the start-time measure.
     */
    private CognitoNotAuthorizedException(String msg, StartTimeStats stats) {
        // The measure starts as a side effect of evaluating super()'s argument. When the SDK is
        // disabled, the message becomes fixed text and msg is dropped.
        super(DexBridge.startMeasureIfSDKEnabled("com.amazonaws.services.cognitoidentityprovider|Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoNotAuthorizedException;-><init>(Ljava/lang/String;)V") ? msg : "SafeDK: SDK com.amazonaws.services.cognitoidentityprovider has been disabled");
        Logger.d("AmazonCognitoIdentityProvider|SafeDK: Execution> Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoNotAuthorizedException;-><init>(Ljava/lang/String;)V");
        // Runs after logging, so the measured span covers both super() and the log call.
        stats.stopMeasure("Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoNotAuthorizedException;-><init>(Ljava/lang/String;)V");
    }

    /**
     * Initializes unauthorized error for cognito user pool
     * @param   msg         message to initialize
     * @param   cause       reason for error
     */
    public CognitoNotAuthorizedException(String msg, Throwable cause) {
        this(msg, cause, StartTimeStats.getInstance());
    }

    /**
     * Uses the SDK-disabled message when the SDK is turned off, then stops the start-time measure.
     */
    private CognitoNotAuthorizedException(String msg, Throwable cause, StartTimeStats stats) {
        // The cause reaches the superclass whatever the SDK check returns.
        super(DexBridge.startMeasureIfSDKEnabled("com.amazonaws.services.cognitoidentityprovider|Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoNotAuthorizedException;-><init>(Ljava/lang/String;Ljava/lang/Throwable;)V") ? msg : "SafeDK: SDK com.amazonaws.services.cognitoidentityprovider has been disabled", cause);
        Logger.d("AmazonCognitoIdentityProvider|SafeDK: Execution> Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoNotAuthorizedException;-><init>(Ljava/lang/String;Ljava/lang/Throwable;)V");
        stats.stopMeasure("Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoNotAuthorizedException;-><init>(Ljava/lang/String;Ljava/lang/Throwable;)V");
    }
}

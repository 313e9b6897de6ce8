package com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

/**
 * Resource-not-found error for a Cognito user pool. The private constructors time construction and
 * can replace the message.
 */
public class CognitoResourceNotFoundException extends CognitoIdentityProviderException {

    /** Serial version ID */
    private static final long serialVersionUID = -7875174258893803243L;

    /**
     * Initializes resource not found exception for cognito user pool
     * @param   msg     message to initialize
     */
    public CognitoResourceNotFoundException(String msg) {
        // Passing the stats instance down lets it be obtained before super(), which must open the
        // private constructor.
        this(msg, StartTimeStats.getInstance());
    }

    /**
     * Uses the SDK-disabled message when the SDK is turned off, then stops the start-time measure.
     */
    private CognitoResourceNotFoundException(String msg, StartTimeStats stats) {
        // Evaluating super()'s argument starts the measure and picks the message. When disabled,
        // the fixed text is used and msg is discarded.
        super(DexBridge.startMeasureIfSDKEnabled("com.amazonaws.services.cognitoidentityprovider|Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoResourceNotFoundException;-><init>(Ljava/lang/String;)V") ? msg : "SafeDK: SDK com.amazonaws.services.cognitoidentityprovider has been disabled");
        Logger.d("AmazonCognitoIdentityProvider|SafeDK: Execution> Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoResourceNotFoundException;-><init>(Ljava/lang/String;)V");
        // The stop key matches the descriptor after the '|' in the start key; keep them aligned.
        stats.stopMeasure("Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoResourceNotFoundException;-><init>(Ljava/lang/String;)V");
    }

    /**
     * Initializes resource not found exception for cognito user pool
     * @param   msg         message to initialize
     * @param   cause       reason for error
     */
    public CognitoResourceNotFoundException(String msg, Throwable cause) {
        this(msg, cause, StartTimeStats.getInstance());
    }

    /**
     * Uses the SDK-disabled message when the SDK is turned off, then stops the start-time measure.
     */
    private CognitoResourceNotFoundException(String msg, Throwable cause, StartTimeStats stats) {
        // The cause is always passed to the superclass; only the message depends on the SDK check.
        super(DexBridge.startMeasureIfSDKEnabled("com.amazonaws.services.cognitoidentityprovider|Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoResourceNotFoundException;-><init>(Ljava/lang/String;Ljava/lang/Throwable;)V") ? msg : "SafeDK: SDK com.amazonaws.services.cognitoidentityprovider has been disabled", cause);
        Logger.d("AmazonCognitoIdentityProvider|SafeDK: Execution> Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoResourceNotFoundException;-><init>(Ljava/lang/String;Ljava/lang/Throwable;)V");
        stats.stopMeasure("Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoResourceNotFoundException;-><init>(Ljava/lang/String;Ljava/lang/Throwable;)V");
    }

}

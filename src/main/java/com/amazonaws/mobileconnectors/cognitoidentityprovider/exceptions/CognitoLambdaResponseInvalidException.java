package com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

/**
 * Cognito user pool exception for an invalid Lambda response. Every constructor wraps the
 * superclass call in a start-time measure.
 */
public class CognitoLambdaResponseInvalidException extends CognitoIdentityProviderException {

    /**
     * Serial version id
     */
    private static final long serialVersionUID = -7555105550171515590L;

    /**
     * Initialized the cognito exception
     * @param message message for debugging
     */
    public CognitoLambdaResponseInvalidException(String message) {
        // The stats instance is fetched here because super() must come first in the private
        // constructor, so nothing can be read before it there.
        this(message, StartTimeStats.getInstance());
    }

    /**
     * Uses the SDK-disabled message when the SDK is turned off, then stops the start-time measure.
     */
    private CognitoLambdaResponseInvalidException(String message, StartTimeStats stats) {
        // The enabled check runs while super()'s argument is evaluated, so the measure covers the
        // superclass constructor. When the SDK is disabled, the caller's message is replaced by
        // fixed text.
        super(DexBridge.startMeasureIfSDKEnabled("com.amazonaws.services.cognitoidentityprovider|Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoLambdaResponseInvalidException;-><init>(Ljava/lang/String;)V") ? message : "SafeDK: SDK com.amazonaws.services.cognitoidentityprovider has been disabled");
        Logger.d("AmazonCognitoIdentityProvider|SafeDK: Execution> Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoLambdaResponseInvalidException;-><init>(Ljava/lang/String;)V");
        // The stop key is the descriptor after the '|' in the start key; change the two together.
        stats.stopMeasure("Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoLambdaResponseInvalidException;-><init>(Ljava/lang/String;)V");
    }

    /**
     * Initialized the cognito exception
     * @param message   message for debugging
     * @param cause     cause of the cognito exception
     */
    public CognitoLambdaResponseInvalidException(String message, Throwable cause) {
        this(message, cause, StartTimeStats.getInstance());
    }

    /**
     * Uses the SDK-disabled message when the SDK is turned off, then stops the start-time measure.
     */
    private CognitoLambdaResponseInvalidException(String message, Throwable cause, StartTimeStats stats) {
        // The cause is passed on even when the SDK is disabled; only the message is swapped.
        super(DexBridge.startMeasureIfSDKEnabled("com.amazonaws.services.cognitoidentityprovider|Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoLambdaResponseInvalidException;-><init>(Ljava/lang/String;Ljava/lang/Throwable;)V") ? message : "SafeDK: SDK com.amazonaws.services.cognitoidentityprovider has been disabled", cause);
        Logger.d("AmazonCognitoIdentityProvider|SafeDK: Execution> Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoLambdaResponseInvalidException;-><init>(Ljava/lang/String;Ljava/lang/Throwable;)V");
        stats.stopMeasure("Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoLambdaResponseInvalidException;-><init>(Ljava/lang/String;Ljava/lang/Throwable;)V");
    }

}

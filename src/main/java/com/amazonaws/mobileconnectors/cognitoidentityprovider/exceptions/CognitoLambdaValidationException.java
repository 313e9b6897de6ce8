package com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

/**
 * Cognito user pool exception for a failed Lambda validation. Each public constructor delegates to
 * a private one that times construction.
 */
public class CognitoLambdaValidationException extends CognitoIdentityProviderException {

    /**
     * Serial version id
     */
    private static final long serialVersionUID = 3986479981872163592L;

    /**
     * Initialized the cognito exception
     * @param message message for debugging
     */
    public CognitoLambdaValidationException(String message) {
        // super() must be the first statement, so StartTimeStats is obtained here and handed down
        // as a parameter.
        this(message, StartTimeStats.getInstance());
    }

    /**
     * Uses the SDK-disabled message when the SDK is turned off, then stops the start-time measure.
     */
    private CognitoLambdaValidationException(String message, StartTimeStats stats) {
        // The measure starts while super()'s argument is evaluated, before the superclass runs. If
        // the SDK is disabled, the fixed disabled text replaces the message.
        super(DexBridge.startMeasureIfSDKEnabled("com.amazonaws.services.cognitoidentityprovider|Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoLambdaValidationException;-><init>(Ljava/lang/String;)V") ? message : "SafeDK: SDK com.amazonaws.services.cognitoidentityprovider has been disabled");
        Logger.d("AmazonCognitoIdentityProvider|SafeDK: Execution> Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoLambdaValidationException;-><init>(Ljava/lang/String;)V");
        // Stopping happens last, after the debug log, so the log call is inside the measured span.
        stats.stopMeasure("Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoLambdaValidationException;-><init>(Ljava/lang/String;)V");
    }

    /**
     * Initialized the cognito exception
     * @param message   message for debugging
     * @param cause     cause of the cognito exception
     */
    public CognitoLambdaValidationException(String message, Throwable cause) {
        this(message, cause, StartTimeStats.getInstance());
    }

    /**
     * Uses the SDK-disabled message when the SDK is turned off, then stops the start-time measure.
     */
    private CognitoLambdaValidationException(String message, Throwable cause, StartTimeStats stats) {
        // Only the message depends on the SDK check; the cause is always forwarded unchanged.
        super(DexBridge.startMeasureIfSDKEnabled("com.amazonaws.services.cognitoidentityprovider|Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoLambdaValidationException;-><init>(Ljava/lang/String;Ljava/lang/Throwable;)V") ? message : "SafeDK: SDK com.amazonaws.services.cognitoidentityprovider has been disabled", cause);
        Logger.d("AmazonCognitoIdentityProvider|SafeDK: Execution> Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoLambdaValidationException;-><init>(Ljava/lang/String;Ljava/lang/Throwable;)V");
        stats.stopMeasure("Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoLambdaValidationException;-><init>(Ljava/lang/String;Ljava/lang/Throwable;)V");
    }

}

package com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

/**
 * Invalid-parameter error for a Cognito user pool. Each public constructor forwards to a private
 * one that times construction.
 */
public class CognitoParameterInvalidException extends CognitoIdentityProviderException {

    /** Serial version ID */
    private static final long serialVersionUID = -551253513463692597L;

    /**
     * Initializes parameter invalid exception for cognito user pool
     * @param   msg     message to initialize
     */
    public CognitoParameterInvalidException(String msg) {
        // StartTimeStats is fetched here because nothing may precede super() in the private
        // constructor.
        this(msg, StartTimeStats.getInstance());
    }

    /**
     * Uses the SDK-disabled message when the SDK is turned off, then stops the start-time measure.
     */
    private CognitoParameterInvalidException(String msg, StartTimeStats stats) {
        // The enabled check starts the measure and picks the message in one step. Disabled, the
        // fixed disabled text replaces msg; enabled, msg is passed unchanged.
        super(DexBridge.startMeasureIfSDKEnabled("com.amazonaws.services.cognitoidentityprovider|Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoParameterInvalidException;-><init>(Ljava/lang/String;)V") ? msg : "SafeDK: SDK com.amazonaws.services.cognitoidentityprovider has been disabled");
        Logger.d("AmazonCognitoIdentityProvider|SafeDK: Execution> Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoParameterInvalidException;-><init>(Ljava/lang/String;)V");
        // Uses the descriptor found after the '|' in the start key; edit both strings together.
        stats.stopMeasure("Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoParameterInvalidException;-><init>(Ljava/lang/String;)V");
    }

    /**
     * Initializes parameter invalid exception for cognito user pool
     * @param   msg         message to initialize
     * @param   cause       reason for error
     */
    public CognitoParameterInvalidException(String msg, Throwable cause) {
        this(msg, cause, StartTimeStats.getInstance());
    }

    /**
     * Uses the SDK-disabled message when the SDK is turned off, then stops the start-time measure.
     */
    private CognitoParameterInvalidException(String msg, Throwable cause, StartTimeStats stats) {
        // Only the message is affected by the check; the cause is always kept.
        super(DexBridge.startMeasureIfSDKEnabled("com.amazonaws.services.cognitoidentityprovider|Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoParameterInvalidException;-><init>(Ljava/lang/String;Ljava/lang/Throwable;)V") ? msg : "SafeDK: SDK com.amazonaws.services.cognitoidentityprovider has been disabled", cause);
        Logger.d("AmazonCognitoIdentityProvider|SafeDK: Execution> Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoParameterInvalidException;-><init>(Ljava/lang/String;Ljava/lang/Throwable;)V");
        stats.stopMeasure("Lcom/amazonaws/mobileconnectors/cognitoidentityprovider/exceptions/CognitoParameterInvalidException;-><init>(Ljava/lang/String;Ljava/lang/Throwable;)V");
    }

}

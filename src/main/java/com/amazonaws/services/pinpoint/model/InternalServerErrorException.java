/*
 * An AmazonServiceException subclass that also stores a request id string. Construction goes
 * through a private constructor so that logging and the key-gated timing start can run before the
 * superclass constructor, and the public constructor stops that measure afterwards. If the
 * pinpoint SDK key is disabled, the message given to the superclass is a fixed notice saying the
 * SDK is disabled, not the caller's text. Reading or writing the request id follows the same gate:
 * log, check the key, then call the direct accessor between start and stop measures, or skip it
 * when the key is disabled.
 */
package com.amazonaws.services.pinpoint.model;

import com.amazonaws.AmazonServiceException;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class InternalServerErrorException extends AmazonServiceException {
    private static final long serialVersionUID = 1L;

    /**
     * Holds the last id stored while the key was enabled, or null if none has been stored.
     */
    private String requestID;

    public InternalServerErrorException(String message) {
        // The log from logInit comes before the superclass constructor because it is evaluated as
        // an argument; the measure opened in initMessage is closed here once construction is
        // complete.
        this(message, logInit());
        StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/services/pinpoint/model/InternalServerErrorException;-><init>(Ljava/lang/String;)V");
    }

    private InternalServerErrorException(String message, StartTimeStats stats) {
        // Evaluated ahead of the superclass constructor, so the choice between the caller's
        // message and the disabled notice is fixed at construction and cannot change later.
        super(initMessage(message));
    }

    // Logs the constructor call before delegating to the measuring constructor
    private static StartTimeStats logInit() {
        Logger.d("AmazonPinpoint|SafeDK: Execution> Lcom/amazonaws/services/pinpoint/model/InternalServerErrorException;-><init>(Ljava/lang/String;)V");
        return StartTimeStats.getInstance();
    }

    // Starts the measurement and picks the message depending on whether the SDK is enabled
    private static String initMessage(String message) {
        Logger.d("AmazonPinpoint|SafeDK: Execution> Lcom/amazonaws/services/pinpoint/model/InternalServerErrorException;-><init>(Ljava/lang/String;)V");
        // Starts the measure only when the key is enabled and returns that check's result; e.g.
        // new InternalServerErrorException("timeout") with the key disabled carries the disabled
        // notice as its message.
        if (!DexBridge.startMeasureIfSDKEnabled("com.amazonaws.mobileconnectors.pinpoint|Lcom/amazonaws/services/pinpoint/model/InternalServerErrorException;-><init>(Ljava/lang/String;)V")) {
            return "SafeDK: SDK com.amazonaws.mobileconnectors.pinpoint has been disabled";
        }
        return message;
    }

    public String getRequestID() 
    {
        Logger.d("AmazonPinpoint|SafeDK: Execution> Lcom/amazonaws/services/pinpoint/model/InternalServerErrorException;->getRequestID()Ljava/lang/String;");
        // When the key is disabled the field is not consulted, and the caller gets whatever
        // generateEmptyObject builds for String.
        if(!DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint"))
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        StartTimeStats.getInstance().startMeasure("com.amazonaws.mobileconnectors.pinpoint",
        "Lcom/amazonaws/services/pinpoint/model/InternalServerErrorException;->getRequestID()Ljava/lang/String;");
        String mnsvalidate= safedk_InternalServerErrorException_getRequestID_ce76f98aec9b9883bf4cbd4516785f0b();
        StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/services/pinpoint/model/InternalServerErrorException;->getRequestID()Ljava/lang/String;");
        return mnsvalidate;
    }
    /**
     * Returns the field as stored, with no gating or timing; getRequestID reaches it only when the
     * key is enabled.
     */
    public String safedk_InternalServerErrorException_getRequestID_ce76f98aec9b9883bf4cbd4516785f0b() {
        return requestID;
    }
    
    public void setRequestID(String requestID) 
    {
        Logger.d("AmazonPinpoint|SafeDK: Execution> Lcom/amazonaws/services/pinpoint/model/InternalServerErrorException;->setRequestID(Ljava/lang/String;)V");
        // The assignment is skipped entirely when the key is disabled, leaving the previous id, or
        // null, in place.
        if(!DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint"))
            return;
        StartTimeStats.getInstance().startMeasure("com.amazonaws.mobileconnectors.pinpoint",
        "Lcom/amazonaws/services/pinpoint/model/InternalServerErrorException;->setRequestID(Ljava/lang/String;)V");
        safedk_InternalServerErrorException_setRequestID_ee1cb5033786e1e49aa777eef33c295e(requestID);
        StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/services/pinpoint/model/InternalServerErrorException;->setRequestID(Ljava/lang/String;)V");
    }
    public void safedk_InternalServerErrorException_setRequestID_ee1cb5033786e1e49aa777eef33c295e(String requestID) {
        this.requestID = requestID;
    }
    

}

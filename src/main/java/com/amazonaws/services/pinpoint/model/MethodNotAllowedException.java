/*
 * An AmazonServiceException subclass with a settable request id. A new instance logs through
 * logInit, has initMessage start a constructor timing measure when the pinpoint SDK key is
 * enabled, and has the measure stopped after construction. With the key disabled, the message
 * handed to the superclass is a fixed disabled-SDK notice instead of the supplied text. The
 * request id getter and setter log, check the key, and only when it is enabled reach the field
 * through the direct accessors inside a start/stop measure pair.
 */
package com.amazonaws.services.pinpoint.model;

import com.amazonaws.AmazonServiceException;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class MethodNotAllowedException extends AmazonServiceException {
    private static final long serialVersionUID = 1L;

    /**
     * Null until set with the key enabled, or set through the direct setter.
     */
    private String requestID;

    public MethodNotAllowedException(String message) {
        // The argument expression logInit runs first, ahead of super(), and the measure started
        // during construction is stopped only after the private constructor has finished.
        this(message, logInit());
        StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/services/pinpoint/model/MethodNotAllowedException;-><init>(Ljava/lang/String;)V");
    }

    private MethodNotAllowedException(String message, StartTimeStats stats) {
        // initMessage is evaluated before AmazonServiceException's constructor runs, so the
        // superclass only ever sees the already chosen message.
        super(initMessage(message));
    }

    // Logs the constructor call before delegating to the measuring constructor
    private static StartTimeStats logInit() {
        Logger.d("AmazonPinpoint|SafeDK: Execution> Lcom/amazonaws/services/pinpoint/model/MethodNotAllowedException;-><init>(Ljava/lang/String;)V");
        return StartTimeStats.getInstance();
    }

    // Starts the measurement and picks the message depending on whether the SDK is enabled
    private static String initMessage(String message) {
        Logger.d("AmazonPinpoint|SafeDK: Execution> Lcom/amazonaws/services/pinpoint/model/MethodNotAllowedException;-><init>(Ljava/lang/String;)V");
        // The boolean from startMeasureIfSDKEnabled drives the message choice; e.g. new
        // MethodNotAllowedException("no POST") built with the key disabled stores the notice as
        // its message, and "no POST" is lost.
        if (!DexBridge.startMeasureIfSDKEnabled("com.amazonaws.mobileconnectors.pinpoint|Lcom/amazonaws/services/pinpoint/model/MethodNotAllowedException;-><init>(Ljava/lang/String;)V")) {
            return "SafeDK: SDK com.amazonaws.mobileconnectors.pinpoint has been disabled";
        }
        return message;
    }

    public String getRequestID() 
    {
        Logger.d("AmazonPinpoint|SafeDK: Execution> Lcom/amazonaws/services/pinpoint/model/MethodNotAllowedException;->getRequestID()Ljava/lang/String;");
        // A disabled key returns the object generateEmptyObject builds for String without reading
        // the field.
        if(!DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint"))
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        StartTimeStats.getInstance().startMeasure("com.amazonaws.mobileconnectors.pinpoint",
        "Lcom/amazonaws/services/pinpoint/model/MethodNotAllowedException;->getRequestID()Ljava/lang/String;");
        String mnsvalidate= safedk_MethodNotAllowedException_getRequestID_0c25761949057cd6b2aa2f25a5fbc289();
        StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/services/pinpoint/model/MethodNotAllowedException;->getRequestID()Ljava/lang/String;");
        return mnsvalidate;
    }
    /**
     * Direct field read, free of logging, the key check and timing; getRequestID wraps it between
     * its measures.
     */
    public String safedk_MethodNotAllowedException_getRequestID_0c25761949057cd6b2aa2f25a5fbc289() {
        return requestID;
    }
    
    public void setRequestID(String requestID) 
    {
        Logger.d("AmazonPinpoint|SafeDK: Execution> Lcom/amazonaws/services/pinpoint/model/MethodNotAllowedException;->setRequestID(Ljava/lang/String;)V");
        // If the key is disabled the passed id is ignored and the field keeps its previous value.
        if(!DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint"))
            return;
        StartTimeStats.getInstance().startMeasure("com.amazonaws.mobileconnectors.pinpoint",
        "Lcom/amazonaws/services/pinpoint/model/MethodNotAllowedException;->setRequestID(Ljava/lang/String;)V");
        safedk_MethodNotAllowedException_setRequestID_7c2565d044f227eea76c447435bea449(requestID);
        StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/services/pinpoint/model/MethodNotAllowedException;->setRequestID(Ljava/lang/String;)V");
    }
    public void safedk_MethodNotAllowedException_setRequestID_7c2565d044f227eea76c447435bea449(String requestID) {
        this.requestID = requestID;
    }
    

}

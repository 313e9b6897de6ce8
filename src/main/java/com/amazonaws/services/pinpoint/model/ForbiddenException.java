/*
 * An AmazonServiceException subclass carrying an extra request id. Its public constructor logs
 * first, then initMessage starts a constructor timing measure if the pinpoint SDK key is enabled,
 * and the measure is stopped after the object is built. With the key disabled the stored message
 * becomes a fixed disabled-SDK notice instead of the one supplied. getRequestID and setRequestID
 * log and check the key, and reach the field only through the direct accessors, timed, when it is
 * enabled.
 */
package com.amazonaws.services.pinpoint.model;

import com.amazonaws.AmazonServiceException;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class ForbiddenException extends AmazonServiceException {
    private static final long serialVersionUID = 1L;

    /**
     * Null until a value is stored by setRequestID with the key enabled or by the direct setter.
     */
    private String requestID;

    public ForbiddenException(String message) {
        // Because logInit is the argument expression, its log entry is written before any
        // superclass code runs; the stop call follows the private constructor's return.
        this(message, logInit());
        StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/services/pinpoint/model/ForbiddenException;-><init>(Ljava/lang/String;)V");
    }

    private ForbiddenException(String message, StartTimeStats stats) {
        // The argument is computed before the superclass constructor runs, so the key check
        // decides the message the exception is built with.
        super(initMessage(message));
    }

    // Logs the constructor call before delegating to the measuring constructor
    private static StartTimeStats logInit() {
        Logger.d("AmazonPinpoint|SafeDK: Execution> Lcom/amazonaws/services/pinpoint/model/ForbiddenException;-><init>(Ljava/lang/String;)V");
        return StartTimeStats.getInstance();
    }

    // Starts the measurement and picks the message depending on whether the SDK is enabled
    private static String initMessage(String message) {
        Logger.d("AmazonPinpoint|SafeDK: Execution> Lcom/amazonaws/services/pinpoint/model/ForbiddenException;-><init>(Ljava/lang/String;)V");
        // A false result means the key is disabled and no measure was started; e.g. new
        // ForbiddenException("denied") then reports the fixed notice from getMessage rather than
        // "denied".
        if (!DexBridge.startMeasureIfSDKEnabled("com.amazonaws.mobileconnectors.pinpoint|Lcom/amazonaws/services/pinpoint/model/ForbiddenException;-><init>(Ljava/lang/String;)V")) {
            return "SafeDK: SDK com.amazonaws.mobileconnectors.pinpoint has been disabled";
        }
        return message;
    }

    public String getRequestID() 
    {
        Logger.d("AmazonPinpoint|SafeDK: Execution> Lcom/amazonaws/services/pinpoint/model/ForbiddenException;->getRequestID()Ljava/lang/String;");
        // A disabled key skips the field entirely and returns the object generateEmptyObject
        // builds for String.
        if(!DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint"))
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        StartTimeStats.getInstance().startMeasure("com.amazonaws.mobileconnectors.pinpoint",
        "Lcom/amazonaws/services/pinpoint/model/ForbiddenException;->getRequestID()Ljava/lang/String;");
        String mnsvalidate= safedk_ForbiddenException_getRequestID_ca6fcfc90f94f62e7a7f146dba1358d8();
        StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/services/pinpoint/model/ForbiddenException;->getRequestID()Ljava/lang/String;");
        return mnsvalidate;
    }
    /**
     * Plain field read without logging, key check or measurement; the public getter wraps it in
     * timing.
     */
    public String safedk_ForbiddenException_getRequestID_ca6fcfc90f94f62e7a7f146dba1358d8() {
        return requestID;
    }
    
    public void setRequestID(String requestID) 
    {
        Logger.d("AmazonPinpoint|SafeDK: Execution> Lcom/amazonaws/services/pinpoint/model/ForbiddenException;->setRequestID(Ljava/lang/String;)V");
        // A disabled key makes this a no-op, so whatever id was stored before is kept.
        if(!DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint"))
            return;
        StartTimeStats.getInstance().startMeasure("com.amazonaws.mobileconnectors.pinpoint",
        "Lcom/amazonaws/services/pinpoint/model/ForbiddenException;->setRequestID(Ljava/lang/String;)V");
        safedk_ForbiddenException_setRequestID_e341fd862b6ffa53daea6f782d42cb93(requestID);
        StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/services/pinpoint/model/ForbiddenException;->setRequestID(Ljava/lang/String;)V");
    }
    public void safedk_ForbiddenException_setRequestID_e341fd862b6ffa53daea6f782d42cb93(String requestID) {
        this.requestID = requestID;
    }
    

}

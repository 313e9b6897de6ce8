/*
 * An AmazonServiceException subclass that adds a request id field. Building one logs, starts a
 * timing measure for this constructor when the pinpoint SDK key is enabled, and stops it once
 * construction finishes. When that key is disabled, the superclass receives a fixed notice that
 * the SDK is disabled in place of the caller's message. The request id getter and setter each log
 * and check the key, and only when it is enabled do they delegate to the plain field accessors,
 * wrapped in start and stop measures.
 */
package com.amazonaws.services.pinpoint.model;

import com.amazonaws.AmazonServiceException;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class BadRequestException extends AmazonServiceException {
    private static final long serialVersionUID = 1L;

    /**
     * Starts as null and changes only through setRequestID while the key is enabled, or through
     * the direct setter.
     */
    private String requestID;

    public BadRequestException(String message) {
        // logInit is evaluated as the argument, so its log line precedes the superclass
        // constructor; the measure started inside initMessage is stopped on the next line, after
        // construction.
        this(message, logInit());
        StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/services/pinpoint/model/BadRequestException;-><init>(Ljava/lang/String;)V");
    }

    private BadRequestException(String message, StartTimeStats stats) {
        // initMessage runs before AmazonServiceException's constructor because it is evaluated as
        // the super argument, so getMessage returns either the caller's text or the disabled
        // notice.
        super(initMessage(message));
    }

    // Logs the constructor call before delegating to the measuring constructor
    private static StartTimeStats logInit() {
        Logger.d("AmazonPinpoint|SafeDK: Execution> Lcom/amazonaws/services/pinpoint/model/BadRequestException;-><init>(Ljava/lang/String;)V");
        return StartTimeStats.getInstance();
    }

    // Starts the measurement and picks the message depending on whether the SDK is enabled
    private static String initMessage(String message) {
        Logger.d("AmazonPinpoint|SafeDK: Execution> Lcom/amazonaws/services/pinpoint/model/BadRequestException;-><init>(Ljava/lang/String;)V");
        // startMeasureIfSDKEnabled both starts the measure and reports whether the key is enabled;
        // e.g. new BadRequestException("bad id") with the key disabled ends up with the notice as
        // its message, not "bad id".
        if (!DexBridge.startMeasureIfSDKEnabled("com.amazonaws.mobileconnectors.pinpoint|Lcom/amazonaws/services/pinpoint/model/BadRequestException;-><init>(Ljava/lang/String;)V")) {
            return "SafeDK: SDK com.amazonaws.mobileconnectors.pinpoint has been disabled";
        }
        return message;
    }

    public String getRequestID() 
    {
        Logger.d("AmazonPinpoint|SafeDK: Execution> Lcom/amazonaws/services/pinpoint/model/BadRequestException;->getRequestID()Ljava/lang/String;");
        // With the key disabled the stored id is not read; the result is whatever
        // generateEmptyObject builds for String.
        if(!DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint"))
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        StartTimeStats.getInstance().startMeasure("com.amazonaws.mobileconnectors.pinpoint",
        "Lcom/amazonaws/services/pinpoint/model/BadRequestException;->getRequestID()Ljava/lang/String;");
        String mnsvalidate= safedk_BadRequestException_getRequestID_4a8450e850049e6670a72ac42bb276e4();
        StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/services/pinpoint/model/BadRequestException;->getRequestID()Ljava/lang/String;");
        return mnsvalidate;
    }
    /**
     * Reads the field directly, with no log, key check or timing; getRequestID calls it between
     * its start and stop measures.
     */
    public String safedk_BadRequestException_getRequestID_4a8450e850049e6670a72ac42bb276e4() {
        return requestID;
    }
    
    public void setRequestID(String requestID) 
    {
        Logger.d("AmazonPinpoint|SafeDK: Execution> Lcom/amazonaws/services/pinpoint/model/BadRequestException;->setRequestID(Ljava/lang/String;)V");
        // With the key disabled the new id is dropped, so a later read with the key enabled still
        // sees the earlier value, or null.
        if(!DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint"))
            return;
        StartTimeStats.getInstance().startMeasure("com.amazonaws.mobileconnectors.pinpoint",
        "Lcom/amazonaws/services/pinpoint/model/BadRequestException;->setRequestID(Ljava/lang/String;)V");
        safedk_BadRequestException_setRequestID_b87c13615e825894aa39691c0ea0f1c9(requestID);
        StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/services/pinpoint/model/BadRequestException;->setRequestID(Ljava/lang/String;)V");
    }
    public void safedk_BadRequestException_setRequestID_b87c13615e825894aa39691c0ea0f1c9(String requestID) {
        this.requestID = requestID;
    }
    

}

/*
 * Defines a service exception that carries an optional request ID, with its construction and
 * accessors wrapped in SafeDK logging, enable checks and timing. The public constructor first
 * evaluates logInit, which logs and fetches the shared StartTimeStats, as an argument to the
 * private constructor. The private constructor filters the message through initMessage before the
 * superclass receives it, and stopMeasure runs only after that. getRequestID and setRequestID
 * check whether the pinpoint SDK is enabled and bracket a plain field access with startMeasure and
 * stopMeasure; when it is disabled they return a placeholder string or drop the write.
 */
package com.amazonaws.services.pinpoint.model;

import com.amazonaws.AmazonServiceException;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class NotFoundException extends AmazonServiceException {
    private static final long serialVersionUID = 1L;
    /**
     * Never assigned by the constructors, so it stays null until setRequestID runs while the SDK
     * is enabled.
     */
    private String requestID;

    /**
     * Constructs a new NotFoundException with the specified error
     * message.
     */
    public NotFoundException(String s) {
        // Delegating through this(...) lets logInit run before the superclass constructor, which a
        // plain statement ahead of super could not do in Java; the stats argument is not otherwise
        // used.
        this(s, logInit());
        // Runs after initMessage on both of its branches, whether or not startMeasureIfSDKEnabled
        // returned true.
        StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/services/pinpoint/model/NotFoundException;-><init>(Ljava/lang/String;)V");
    }

    private NotFoundException(String s, StartTimeStats stats) {
        super(initMessage(s));
    }

    private static StartTimeStats logInit() {
        Logger.d("AmazonPinpoint|SafeDK: Execution> Lcom/amazonaws/services/pinpoint/model/NotFoundException;-><init>(Ljava/lang/String;)V");
        return StartTimeStats.getInstance();
    }

    // Replaces the message when the SDK has been disabled
    private static String initMessage(String s) {
        Logger.d("AmazonPinpoint|SafeDK: Execution> Lcom/amazonaws/services/pinpoint/model/NotFoundException;-><init>(Ljava/lang/String;)V");
        // When startMeasureIfSDKEnabled returns true, the caller's message passes through
        // unchanged; otherwise the fixed disabled notice replaces it and the original text is
        // lost.
        return DexBridge.startMeasureIfSDKEnabled("com.amazonaws.mobileconnectors.pinpoint|Lcom/amazonaws/services/pinpoint/model/NotFoundException;-><init>(Ljava/lang/String;)V") ? s : "SafeDK: SDK com.amazonaws.mobileconnectors.pinpoint has been disabled";
    }

    public String getRequestID() {
        Logger.d("AmazonPinpoint|SafeDK: Execution> Lcom/amazonaws/services/pinpoint/model/NotFoundException;->getRequestID()Ljava/lang/String;");
        // With the SDK disabled the stored field is not read, and the caller gets whatever
        // generateEmptyObject yields for String.
        if (!DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint")) {
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.amazonaws.mobileconnectors.pinpoint", "Lcom/amazonaws/services/pinpoint/model/NotFoundException;->getRequestID()Ljava/lang/String;");
        // The public hashed-name accessor does the actual read; called directly, it skips both the
        // enable check and the timing.
        String string = safedk_NotFoundException_getRequestID_e97048de9607a802c4dccbdeffbf31e5();
        instance.stopMeasure("Lcom/amazonaws/services/pinpoint/model/NotFoundException;->getRequestID()Ljava/lang/String;");
        return string;
    }

    public String safedk_NotFoundException_getRequestID_e97048de9607a802c4dccbdeffbf31e5() {
        return requestID;
    }

    public void safedk_NotFoundException_setRequestID_bbd59acb9917952f149bef628d388f18(String requestID) {
        this.requestID = requestID;
    }

    public void setRequestID(String s) {
        Logger.d("AmazonPinpoint|SafeDK: Execution> Lcom/amazonaws/services/pinpoint/model/NotFoundException;->setRequestID(Ljava/lang/String;)V");
        // Disabled means a silent no-op: the field keeps its previous value, or null.
        if (!DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.amazonaws.mobileconnectors.pinpoint", "Lcom/amazonaws/services/pinpoint/model/NotFoundException;->setRequestID(Ljava/lang/String;)V");
        safedk_NotFoundException_setRequestID_bbd59acb9917952f149bef628d388f18(s);
        instance.stopMeasure("Lcom/amazonaws/services/pinpoint/model/NotFoundException;->setRequestID(Ljava/lang/String;)V");
    }
}

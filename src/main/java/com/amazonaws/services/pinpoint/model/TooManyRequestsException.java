/*
 * Defines a rate-limit service exception whose optional request ID field and message are guarded
 * by SafeDK. Construction chains through the private two-argument constructor so that logging
 * happens before super. initMessage can also swap the caller's text for a fixed notice when the
 * pinpoint SDK is off. Reads and writes of the request ID go through checked, timed wrappers that
 * call the hashed-name accessors. Those accessors touch the field directly, with no check.
 */
package com.amazonaws.services.pinpoint.model;

import com.amazonaws.AmazonServiceException;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class TooManyRequestsException extends AmazonServiceException {
    private static final long serialVersionUID = 1L;
    private String requestID;

    /**
     * Constructs a new TooManyRequestsException with the specified error
     * message.
     */
    public TooManyRequestsException(String s) {
        // logInit is evaluated as an argument to this(...) so that its debug log precedes the
        // superclass constructor; the returned StartTimeStats is ignored by the private
        // constructor.
        this(s, logInit());
        // Closes the measure named by the same method signature that initMessage passes to
        // startMeasureIfSDKEnabled.
        StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/services/pinpoint/model/TooManyRequestsException;-><init>(Ljava/lang/String;)V");
    }

    private TooManyRequestsException(String s, StartTimeStats stats) {
        super(initMessage(s));
    }

    private static StartTimeStats logInit() {
        Logger.d("AmazonPinpoint|SafeDK: Execution> Lcom/amazonaws/services/pinpoint/model/TooManyRequestsException;-><init>(Ljava/lang/String;)V");
        return StartTimeStats.getInstance();
    }

    // Replaces the message when the SDK has been disabled
    private static String initMessage(String s) {
        Logger.d("AmazonPinpoint|SafeDK: Execution> Lcom/amazonaws/services/pinpoint/model/TooManyRequestsException;-><init>(Ljava/lang/String;)V");
        // The ternary depends only on what startMeasureIfSDKEnabled returns: true keeps s, and
        // false yields the disabled notice, so getMessage never returns s in that case.
        return DexBridge.startMeasureIfSDKEnabled("com.amazonaws.mobileconnectors.pinpoint|Lcom/amazonaws/services/pinpoint/model/TooManyRequestsException;-><init>(Ljava/lang/String;)V") ? s : "SafeDK: SDK com.amazonaws.mobileconnectors.pinpoint has been disabled";
    }

    public String getRequestID() {
        Logger.d("AmazonPinpoint|SafeDK: Execution> Lcom/amazonaws/services/pinpoint/model/TooManyRequestsException;->getRequestID()Ljava/lang/String;");
        if (!DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint")) {
            // The placeholder comes from generateEmptyObject instead of the stored ID, so a
            // disabled SDK hides any value set earlier.
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.amazonaws.mobileconnectors.pinpoint", "Lcom/amazonaws/services/pinpoint/model/TooManyRequestsException;->getRequestID()Ljava/lang/String;");
        // The measured region holds only this plain field read.
        String string = safedk_TooManyRequestsException_getRequestID_04db47f53cd88ef69fd8da74f1505a7b();
        instance.stopMeasure("Lcom/amazonaws/services/pinpoint/model/TooManyRequestsException;->getRequestID()Ljava/lang/String;");
        return string;
    }

    public String safedk_TooManyRequestsException_getRequestID_04db47f53cd88ef69fd8da74f1505a7b() {
        return requestID;
    }

    /**
     * No enable check or timing here; setRequestID calls this only after its check passes.
     */
    public void safedk_TooManyRequestsException_setRequestID_c0ec4a7478c943bfbf9ffd7d73c4ce49(String requestID) {
        this.requestID = requestID;
    }

    public void setRequestID(String s) {
        Logger.d("AmazonPinpoint|SafeDK: Execution> Lcom/amazonaws/services/pinpoint/model/TooManyRequestsException;->setRequestID(Ljava/lang/String;)V");
        // Returning early leaves requestID untouched, so the write is lost rather than deferred.
        if (!DexBridge.isSDKEnabled("com.amazonaws.mobileconnectors.pinpoint")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.amazonaws.mobileconnectors.pinpoint", "Lcom/amazonaws/services/pinpoint/model/TooManyRequestsException;->setRequestID(Ljava/lang/String;)V");
        safedk_TooManyRequestsException_setRequestID_c0ec4a7478c943bfbf9ffd7d73c4ce49(s);
        instance.stopMeasure("Lcom/amazonaws/services/pinpoint/model/TooManyRequestsException;->setRequestID(Ljava/lang/String;)V");
    }
}

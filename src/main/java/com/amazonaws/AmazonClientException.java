/*
 * Defines the base unchecked client exception, retryable by default, whose constructors and
 * isRetryable pass through SafeDK's enabled check, timing and logging. Public constructors compute
 * the enabled flag inside the this or super call, since that call must come first. They log and
 * stop the timing measure afterwards. When the SDK is disabled, the message becomes a fixed notice
 * and the cause is left unset.
 */
package com.amazonaws;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class AmazonClientException extends RuntimeException {
    private static final long serialVersionUID = 1;

    public AmazonClientException(String str) {
        super(DexBridge.startMeasureIfSDKEnabled("com.amazonaws|Lcom/amazonaws/AmazonClientException;-><init>(Ljava/lang/String;)V") ? str : "SafeDK: SDK com.amazonaws has been disabled");
        Logger.d("AWSMobile|SafeDK: Execution> Lcom/amazonaws/AmazonClientException;-><init>(Ljava/lang/String;)V");
        StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/AmazonClientException;-><init>(Ljava/lang/String;)V");
    }

    public AmazonClientException(String str, Throwable th) {
        this(str, th, DexBridge.startMeasureIfSDKEnabled("com.amazonaws|Lcom/amazonaws/AmazonClientException;-><init>(Ljava/lang/String;Ljava/lang/Throwable;)V"));
        Logger.d("AWSMobile|SafeDK: Execution> Lcom/amazonaws/AmazonClientException;-><init>(Ljava/lang/String;Ljava/lang/Throwable;)V");
        StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/AmazonClientException;-><init>(Ljava/lang/String;Ljava/lang/Throwable;)V");
    }

    public AmazonClientException(Throwable th) {
        this(th, DexBridge.startMeasureIfSDKEnabled("com.amazonaws|Lcom/amazonaws/AmazonClientException;-><init>(Ljava/lang/Throwable;)V"));
        Logger.d("AWSMobile|SafeDK: Execution> Lcom/amazonaws/AmazonClientException;-><init>(Ljava/lang/Throwable;)V");
        StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/AmazonClientException;-><init>(Ljava/lang/Throwable;)V");
    }

    // When SafeDK has disabled the SDK, the message is replaced and no cause is set.
    private AmazonClientException(String str, Throwable th, boolean enabled) {
        super(enabled ? str : "SafeDK: SDK com.amazonaws has been disabled");
        if (enabled) {
            // initCause works here because RuntimeException(String) leaves the cause
            // uninitialized; the cause may be set only once, so a second initCause on this object
            // would throw IllegalStateException.
            initCause(th);
        }
    }

    // Enabled: same message and cause as RuntimeException(Throwable).
    private AmazonClientException(Throwable th, boolean enabled) {
        // A null th yields a null message; for example, th = new IOException("x") gives the
        // message "java.io.IOException: x".
        super(enabled ? (th == null ? null : th.toString()) : "SafeDK: SDK com.amazonaws has been disabled");
        if (enabled) {
            initCause(th);
        }
    }

    public boolean isRetryable() {
        Logger.d("AWSMobile|SafeDK: Execution> Lcom/amazonaws/AmazonClientException;->isRetryable()Z");
        // Disabled returns false without starting a measure, so no stopMeasure is owed. Enabled
        // returns the hook's true, unless a subclass overrides isRetryable, as AbortedException
        // does.
        if (!DexBridge.isSDKEnabled("com.amazonaws")) {
            return false;
        }
        StartTimeStats.getInstance().startMeasure("com.amazonaws", "Lcom/amazonaws/AmazonClientException;->isRetryable()Z");
        boolean retryable = safedk_AmazonClientException_isRetryable_fb4c10ab9b32846e43255423ad87b1dc();
        StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/AmazonClientException;->isRetryable()Z");
        return retryable;
    }

    public boolean safedk_AmazonClientException_isRetryable_fb4c10ab9b32846e43255423ad87b1dc() {
        return true;
    }
}

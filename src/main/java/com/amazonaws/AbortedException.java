/*
 * Defines an unchecked exception that is never retryable, with every constructor and isRetryable
 * wrapped in SafeDK calls. Each public constructor asks DexBridge whether the com.amazonaws SDK is
 * enabled, which also starts a timing measure when it is. It passes the real message (and cause)
 * only when the SDK is enabled, then logs the call and stops the measure. isRetryable reports
 * false in every case, overriding the parent's answer.
 */
package com.amazonaws;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class AbortedException extends AmazonClientException {
    private static final long serialVersionUID = 1L;

    public AbortedException() {
        // The check has to sit inside the super argument because the superclass call must come
        // first; when enabled, the message is the empty string, not null.
        super(DexBridge.startMeasureIfSDKEnabled("com.amazonaws|Lcom/amazonaws/AbortedException;-><init>()V") ? "" : "SafeDK: SDK com.amazonaws has been disabled");
        Logger.d("AWSMobile|SafeDK: Execution> Lcom/amazonaws/AbortedException;-><init>()V");
        StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/AbortedException;-><init>()V");
    }

    public AbortedException(String s) {
        super(DexBridge.startMeasureIfSDKEnabled("com.amazonaws|Lcom/amazonaws/AbortedException;-><init>(Ljava/lang/String;)V") ? s : "SafeDK: SDK com.amazonaws has been disabled");
        Logger.d("AWSMobile|SafeDK: Execution> Lcom/amazonaws/AbortedException;-><init>(Ljava/lang/String;)V");
        StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/AbortedException;-><init>(Ljava/lang/String;)V");
    }

    public AbortedException(String s, Throwable t) {
        // Routes through the private constructor so that a single enabled check decides both the
        // message and the cause.
        this(s, t, DexBridge.startMeasureIfSDKEnabled("com.amazonaws|Lcom/amazonaws/AbortedException;-><init>(Ljava/lang/String;Ljava/lang/Throwable;)V"));
        Logger.d("AWSMobile|SafeDK: Execution> Lcom/amazonaws/AbortedException;-><init>(Ljava/lang/String;Ljava/lang/Throwable;)V");
        StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/AbortedException;-><init>(Ljava/lang/String;Ljava/lang/Throwable;)V");
    }

    public AbortedException(Throwable t) {
        // Uses an empty message rather than the cause's text, unlike
        // AmazonClientException(Throwable), which takes the cause's toString().
        this("", t, DexBridge.startMeasureIfSDKEnabled("com.amazonaws|Lcom/amazonaws/AbortedException;-><init>(Ljava/lang/Throwable;)V"));
        Logger.d("AWSMobile|SafeDK: Execution> Lcom/amazonaws/AbortedException;-><init>(Ljava/lang/Throwable;)V");
        StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/AbortedException;-><init>(Ljava/lang/Throwable;)V");
    }

    // When SafeDK has disabled the SDK, the message is replaced and the cause is dropped.
    private AbortedException(String s, Throwable t, boolean enabled) {
        super(enabled ? s : "SafeDK: SDK com.amazonaws has been disabled", enabled ? t : null);
    }

    @Override
    public boolean isRetryable() {
        Logger.d("AWSMobile|SafeDK: Execution> Lcom/amazonaws/AbortedException;->isRetryable()Z");
        // Both branches yield false: disabled returns here without starting a measure, and enabled
        // returns the hook's constant false.
        if (!DexBridge.isSDKEnabled("com.amazonaws")) {
            return false;
        }
        StartTimeStats.getInstance().startMeasure("com.amazonaws", "Lcom/amazonaws/AbortedException;->isRetryable()Z");
        boolean retryable = safedk_AbortedException_isRetryable_2dbf7f2245ffd9002dc04d6ec76ae1d1();
        StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/AbortedException;->isRetryable()Z");
        return retryable;
    }

    public boolean safedk_AbortedException_isRetryable_2dbf7f2245ffd9002dc04d6ec76ae1d1() {
        return false;
    }
}

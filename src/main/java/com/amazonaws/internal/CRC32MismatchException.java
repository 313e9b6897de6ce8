/*
 * Defines a checked IOException subclass that carries a message and an optional cause. Each public
 * constructor checks through DexBridge whether the com.amazonaws SDK is enabled, which also starts
 * a timing measure when it is. It keeps the real message only when enabled, then logs and stops
 * the measure. Unlike the AmazonClientException family, this exception is checked, so callers must
 * catch or declare it.
 */
package com.amazonaws.internal;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import java.io.IOException;

public class CRC32MismatchException extends IOException {
    private static final long serialVersionUID = 1;

    public CRC32MismatchException(String str) {
        super(DexBridge.startMeasureIfSDKEnabled("com.amazonaws|Lcom/amazonaws/internal/CRC32MismatchException;-><init>(Ljava/lang/String;)V") ? str : "SafeDK: SDK com.amazonaws has been disabled");
        Logger.d("AWSMobile|SafeDK: Execution> Lcom/amazonaws/internal/CRC32MismatchException;-><init>(Ljava/lang/String;)V");
        StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/internal/CRC32MismatchException;-><init>(Ljava/lang/String;)V");
    }

    public CRC32MismatchException(String str, Throwable th) {
        // Delegates to the private constructor so that one enabled check governs both message and
        // cause; the cause is attached with initCause because IOException(String) leaves it unset.
        this(str, th, DexBridge.startMeasureIfSDKEnabled("com.amazonaws|Lcom/amazonaws/internal/CRC32MismatchException;-><init>(Ljava/lang/String;Ljava/lang/Throwable;)V"));
        Logger.d("AWSMobile|SafeDK: Execution> Lcom/amazonaws/internal/CRC32MismatchException;-><init>(Ljava/lang/String;Ljava/lang/Throwable;)V");
        StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/internal/CRC32MismatchException;-><init>(Ljava/lang/String;Ljava/lang/Throwable;)V");
    }

    // When SafeDK has disabled the SDK, the message is replaced and no cause is set.
    private CRC32MismatchException(String str, Throwable th, boolean enabled) {
        super(enabled ? str : "SafeDK: SDK com.amazonaws has been disabled");
        if (enabled) {
            initCause(th);
        }
    }
}

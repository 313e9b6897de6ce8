/*
 * Builds a remote-config fetch exception whose constructors log an execution message twice. If the
 * SDK check fails, the caller's message is swapped for a fixed notice before it reaches
 * FirebaseRemoteConfigException. messageIfEnabled runs as the super(...) argument, so it precedes
 * the superclass constructor. Each constructor then ends with a stopMeasure keyed by its own
 * descriptor.
 */
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

@Deprecated
public class FirebaseRemoteConfigFetchException extends FirebaseRemoteConfigException {

    public FirebaseRemoteConfigFetchException(@NonNull String str) {
        super(messageIfEnabled(str, "FirebaseRemoteConfig|SafeDK: Execution> Lcom/google/firebase/remoteconfig/FirebaseRemoteConfigFetchException;-><init>(Ljava/lang/String;)V", "com.google.firebase.remoteconfig|Lcom/google/firebase/remoteconfig/FirebaseRemoteConfigFetchException;-><init>(Ljava/lang/String;)V"));
        StartTimeStats.getInstance().stopMeasure("Lcom/google/firebase/remoteconfig/FirebaseRemoteConfigFetchException;-><init>(Ljava/lang/String;)V");
    }

    /**
     * The cause is passed through unchanged; only the message goes through messageIfEnabled.
     */
    public FirebaseRemoteConfigFetchException(@NonNull String str, @Nullable Throwable th) {
        super(messageIfEnabled(str, "FirebaseRemoteConfig|SafeDK: Execution> Lcom/google/firebase/remoteconfig/FirebaseRemoteConfigFetchException;-><init>(Ljava/lang/String;Ljava/lang/Throwable;)V", "com.google.firebase.remoteconfig|Lcom/google/firebase/remoteconfig/FirebaseRemoteConfigFetchException;-><init>(Ljava/lang/String;Ljava/lang/Throwable;)V"), th);
        StartTimeStats.getInstance().stopMeasure("Lcom/google/firebase/remoteconfig/FirebaseRemoteConfigFetchException;-><init>(Ljava/lang/String;Ljava/lang/Throwable;)V");
    }

    // Runs before the superclass constructor; a disabled SDK replaces the message with a fixed notice.
    private static String messageIfEnabled(String str, String executionLog, String measureKey) {
        Logger.d(executionLog);
        Logger.d(executionLog);
        // For example, with the SDK check returning false, new
        // FirebaseRemoteConfigFetchException("timeout") carries the disabled notice rather than
        // "timeout". When it returns true, the caller's text is kept as is.
        return DexBridge.startMeasureIfSDKEnabled(measureKey) ? str : "SafeDK: SDK com.google.firebase.remoteconfig has been disabled";
    }
}

/*
 * Stand-in for SafeDK's runtime switchboard (com.safedk.android.internal.DexBridge), which is not
 * served. Called members only. No SDK is switched off here, so every wrapped call goes on to the
 * real call it wraps.
 */
package com.safedk.android.internal;

import android.content.ContentProvider;

import com.safedk.android.SafeDK;
import com.safedk.android.analytics.StartTimeStats;

public class DexBridge {
    public static boolean isSDKEnabled(String sdk) {
        return true;
    }

    /** Takes "sdk|method descriptor"; starts the method's measure when the SDK is enabled. */
    public static boolean startMeasureIfSDKEnabled(String sdkAndMethod) {
        String[] parts = sdkAndMethod.split("\\|", 2);
        boolean enabled = isSDKEnabled(parts[0]);
        if (enabled) {
            StartTimeStats.getInstance().startMeasure(parts[0], parts[1]);
        }
        return enabled;
    }

    /**
     * An object of the type that a JVM descriptor names ("Ljava/lang/String;"), made with its
     * public no-argument constructor; null where the type has none.
     */
    public static Object generateEmptyObject(String descriptor) {
        try {
            String name = descriptor.substring(1, descriptor.length() - 1).replace('/', '.');
            return Class.forName(name).getConstructor().newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** Runs as a wrapped content provider starts: SafeDK learns the application's context. */
    public static void providerOnCreateBefore(ContentProvider provider) {
        SafeDK.getInstance().setApplicationContext(provider.getContext());
    }
}

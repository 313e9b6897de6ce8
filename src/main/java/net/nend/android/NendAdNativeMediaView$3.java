/*
 * Holds a table that maps VideoClickOption ordinals to switch case numbers. The static initializer
 * builds it under SafeDK timing; while the SDK is disabled the array stays null.
 */
package net.nend.android;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

class NendAdNativeMediaView$3 {
    // Switch map for NendAdNativeVideo.VideoClickOption; filled only when the SDK is enabled
    static int[] clickOptionOrdinals = null;

    static {
        Logger.d("nend|SafeDK: Execution> Lnet/nend/android/NendAdNativeMediaView$3;-><clinit>()V");
        if (DexBridge.isSDKEnabled("net.nend.android")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("net.nend.android", "Lnet/nend/android/NendAdNativeMediaView$3;-><clinit>()V");
            initClickOptionOrdinals();
            instance.stopMeasure("Lnet/nend/android/NendAdNativeMediaView$3;-><clinit>()V");
        }
    }

    static void initClickOptionOrdinals() {
        clickOptionOrdinals = new int[NendAdNativeVideo.VideoClickOption.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one constant leaves that slot
        // at 0 without skipping the other; FullScreen gets 1 and LP gets 2.
        try {
            clickOptionOrdinals[NendAdNativeVideo.VideoClickOption.FullScreen.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            clickOptionOrdinals[NendAdNativeVideo.VideoClickOption.LP.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
    }
}

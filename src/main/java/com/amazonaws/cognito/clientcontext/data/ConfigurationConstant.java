/*
 * Holds a shared default charset, which is set to UTF-8 when the class loads, but only if the
 * com.amazonaws SDK is enabled; otherwise DEFAULT_CHARSET stays null, so readers must handle null.
 */
package com.amazonaws.cognito.clientcontext.data;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import java.nio.charset.Charset;

public class ConfigurationConstant {
    public static Charset DEFAULT_CHARSET = null;

    static {
        Logger.d("AWSMobile|SafeDK: Execution> Lcom/amazonaws/cognito/clientcontext/data/ConfigurationConstant;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.amazonaws")) {
            StartTimeStats.getInstance().startMeasure("com.amazonaws", "Lcom/amazonaws/cognito/clientcontext/data/ConfigurationConstant;-><clinit>()V");
            initDefaultCharset();
            StartTimeStats.getInstance().stopMeasure("Lcom/amazonaws/cognito/clientcontext/data/ConfigurationConstant;-><clinit>()V");
        }
    }

    static void initDefaultCharset() {
        // UTF-8 is a charset every Java platform must support, so forName does not throw here.
        DEFAULT_CHARSET = Charset.forName("UTF-8");
    }
}

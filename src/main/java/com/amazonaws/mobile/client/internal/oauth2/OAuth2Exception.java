/*
 * Carries an OAuth2 error as an unchecked exception: a message plus error code, description and
 * URI strings, each stored as given and possibly null. Each public getter logs its call and checks
 * DexBridge for whether the com.amazonaws SDK is enabled. Only when it is enabled does the getter
 * read its field, through a hashed accessor placed between StartTimeStats startMeasure and
 * stopMeasure. All three getters follow this same shape.
 */
package com.amazonaws.mobile.client.internal.oauth2;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class OAuth2Exception extends RuntimeException {

    /**
     * These fields are package-private, so code in the same package can read them directly without
     * the getters' gating and timing.
     */
    String error;
    String errorDescription;
    String errorUri;

    public OAuth2Exception(String message, String error, String errorDescription, String errorUri) {
        // The message goes to RuntimeException alone, so getMessage does not reflect the three
        // error fields.
        super(message);
        this.error = error;
        this.errorDescription = errorDescription;
        this.errorUri = errorUri;
    }

    public String getError() {
        Logger.d("AWSMobile|SafeDK: Execution> Lcom/amazonaws/mobile/client/internal/oauth2/OAuth2Exception;->getError()Ljava/lang/String;");
        // An empty value is returned while the SDK is disabled.
        if (!DexBridge.isSDKEnabled("com.amazonaws")) {
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.amazonaws",
                "Lcom/amazonaws/mobile/client/internal/oauth2/OAuth2Exception;->getError()Ljava/lang/String;");
        String value = safedk_OAuth2Exception_getError_e8cb42ba2bbb1b991211515ab655eb4a();
        instance.stopMeasure("Lcom/amazonaws/mobile/client/internal/oauth2/OAuth2Exception;->getError()Ljava/lang/String;");
        return value;
    }

    public String getErrorDescription() {
        Logger.d("AWSMobile|SafeDK: Execution> Lcom/amazonaws/mobile/client/internal/oauth2/OAuth2Exception;->getErrorDescription()Ljava/lang/String;");
        // This uses the same gate as getError: when the SDK is disabled, the result comes from
        // DexBridge.generateEmptyObject and the field is not read.
        if (!DexBridge.isSDKEnabled("com.amazonaws")) {
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        // The timing is keyed by the same method signature string that is logged above.
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.amazonaws",
                "Lcom/amazonaws/mobile/client/internal/oauth2/OAuth2Exception;->getErrorDescription()Ljava/lang/String;");
        String value = safedk_OAuth2Exception_getErrorDescription_308cddede0db0a7bfd988e3f844badd2();
        instance.stopMeasure("Lcom/amazonaws/mobile/client/internal/oauth2/OAuth2Exception;->getErrorDescription()Ljava/lang/String;");
        return value;
    }

    public String getErrorUri() {
        Logger.d("AWSMobile|SafeDK: Execution> Lcom/amazonaws/mobile/client/internal/oauth2/OAuth2Exception;->getErrorUri()Ljava/lang/String;");
        if (!DexBridge.isSDKEnabled("com.amazonaws")) {
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.amazonaws",
                "Lcom/amazonaws/mobile/client/internal/oauth2/OAuth2Exception;->getErrorUri()Ljava/lang/String;");
        String value = safedk_OAuth2Exception_getErrorUri_4e444e5b6b50ec11dceaeac8e43e4fd6();
        instance.stopMeasure("Lcom/amazonaws/mobile/client/internal/oauth2/OAuth2Exception;->getErrorUri()Ljava/lang/String;");
        return value;
    }

    /**
     * The hashed accessors hold the actual field reads, and calling one directly skips the
     * logging, gating and timing.
     */
    public String safedk_OAuth2Exception_getErrorDescription_308cddede0db0a7bfd988e3f844badd2() {
        return errorDescription;
    }

    public String safedk_OAuth2Exception_getErrorUri_4e444e5b6b50ec11dceaeac8e43e4fd6() {
        return errorUri;
    }

    public String safedk_OAuth2Exception_getError_e8cb42ba2bbb1b991211515ab655eb4a() {
        return  error;
    }

}

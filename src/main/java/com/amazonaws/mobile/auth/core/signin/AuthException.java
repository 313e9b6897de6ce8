/*
 * Wraps a failure from a sign-in step as a checked exception, keeping the original exception as
 * its cause and, optionally, the identity provider involved. getProvider depends on DexBridge and
 * is timed with StartTimeStats.
 */
package com.amazonaws.mobile.auth.core.signin;

import com.amazonaws.mobile.auth.core.IdentityProvider;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class AuthException extends Exception {

    /**
     * May be null, because the single-argument constructor passes null here.
     */
    protected IdentityProvider provider;

    public AuthException(IdentityProvider provider, final Exception e) {
        // Throwable(Throwable) makes e the cause and uses e.toString() as the message, or null
        // when e is null.
        super(e);
        this.provider = provider;
    }

    public AuthException(final Exception e) {
        this(null, e);
    }

    public IdentityProvider getProvider() {
        Logger.d("AWSMobile|SafeDK: Execution> Lcom/amazonaws/mobile/auth/core/signin/AuthException;->getProvider()Lcom/amazonaws/mobile/auth/core/IdentityProvider;");
        // No provider is reported while the SDK is disabled.
        if (!DexBridge.isSDKEnabled("com.amazonaws")) {
            return null;
        }
        // Measurement starts only after the enabled check, so calls made while the SDK is disabled
        // are logged but never timed.
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.amazonaws",
                "Lcom/amazonaws/mobile/auth/core/signin/AuthException;->getProvider()Lcom/amazonaws/mobile/auth/core/IdentityProvider;");
        IdentityProvider provider = safedk_AuthException_getProvider_4052493cba86bef1fe210da393cf9ce6();
        instance.stopMeasure("Lcom/amazonaws/mobile/auth/core/signin/AuthException;->getProvider()Lcom/amazonaws/mobile/auth/core/IdentityProvider;");
        return provider;
    }

    public IdentityProvider safedk_AuthException_getProvider_4052493cba86bef1fe210da393cf9ce6() {
        return this.provider;
    }

}

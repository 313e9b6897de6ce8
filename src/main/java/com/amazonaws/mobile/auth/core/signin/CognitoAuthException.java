/*
 * Marks a provider sign-in failure as coming from Cognito, adding no state or behavior of its own.
 */
package com.amazonaws.mobile.auth.core.signin;

import com.amazonaws.mobile.auth.core.IdentityProvider;

public class CognitoAuthException extends ProviderAuthException {

    public CognitoAuthException(final IdentityProvider provider, final Exception e) {
        super(provider, e);
    }

}

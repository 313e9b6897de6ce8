/*
 * Offers only the constructor that takes a provider with the cause, and passes both to
 * AuthException unchanged.
 */
package com.amazonaws.mobile.auth.core.signin;

import com.amazonaws.mobile.auth.core.IdentityProvider;

public class ProviderAuthException extends AuthException {

    public ProviderAuthException(final IdentityProvider provider, final Exception e) {
        super(provider, e);
    }

}

/*
 * Supplies one shared ORTB requester. The first getClient call builds an OrtbClient over the HTTP
 * client from NetworkClients. Later calls return that same instance, because the lazy holder runs
 * createClient at most once, even under concurrent first calls.
 */
package com.moloco.sdk.internal.ortb;

import com.moloco.sdk.internal.NetworkClients;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class OrtbModule {

    @NotNull
    public static final Lazy clientLazy = LazyKt.lazy(OrtbModule::createClient);

    @NotNull
    public static final OrtbRequester getClient() {
        return resolveClient();
    }

    public static final OrtbClient createClient() {
        return new OrtbClient(NetworkClients.getHttpClient());
    }

    public static final OrtbRequester resolveClient() {
        return (OrtbRequester) clientLazy.getValue();
    }
}

/*
 * Stand-in for the ad-mediation SDK (com.applovin), which is not served: called members only. An
 * adapter type: the SDK (here, the example) hands these to an adapter and hears back through them.
 */
package com.applovin.mediation.adapter.parameters;

import android.os.Bundle;

/** What the SDK tells an adapter with each call; a consent flag is null where the SDK has none. */
public interface MaxAdapterParameters {
    Boolean hasUserConsent();

    Boolean isDoNotSell();

    Bundle getServerParameters();
}

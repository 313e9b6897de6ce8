/*
 * Stand-in for the ad-mediation SDK (com.applovin), which is not served: called members only. An
 * adapter type: the SDK (here, the example) hands these to an adapter and hears back through them.
 */
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterSignalCollectionParameters extends MaxAdapterParameters {
}

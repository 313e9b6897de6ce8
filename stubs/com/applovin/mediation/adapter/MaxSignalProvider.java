/*
 * Stand-in for the ad-mediation SDK (com.applovin), which is not served: called members only. An
 * adapter type: the SDK (here, the example) hands these to an adapter and hears back through them.
 */
package com.applovin.mediation.adapter;

import android.app.Activity;

import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;

public interface MaxSignalProvider extends MaxAdapter {
    void collectSignal(MaxAdapterSignalCollectionParameters parameters, Activity activity, MaxSignalCollectionListener listener);
}

package io.privonor.wave.mediation.adapter

import android.app.Activity
import io.privonor.wave.mediation.AdapterAdLoadFailureException
import io.privonor.wave.mediation.MediationAdLoadConfiguration
import io.privonor.wave.mediation.MediationAdLoadListener

/**
 * An [Adapter] loads ad before the display
 */
sealed class PreloadingAdAdapter : Adapter() {

    /**
     * Load ad from the ad network
     *
     * @param id local identification of the ad (only for Wave)
     *
     * @param config info about the ad
     *
     * @param activity activity to show ad from
     *
     * @param listener callback for listening to load events
     */
    abstract fun loadAd(
        id: String,
        config: MediationAdLoadConfiguration,
        activity: Activity? = null,
        listener: MediationAdLoadListener.Preloading
    )

    /**
     * Destroy the ad
     *
     * @param id local identification of the ad (only for Wave)
     */
    abstract fun release(id: String)

    /**
     * Send [AdapterAdLoadFailureException.InvalidAdapter]
     *
     * @param listener callback for listening to load events
     */
    protected fun invokeInvalidAdapterError(listener: MediationAdLoadListener) {
        // Every load error reported through this helper is the same InvalidAdapter failure, so a
        // listener cannot tell which mismatch caused it.
        listener.onAdLoadFailed(AdapterAdLoadFailureException.InvalidAdapter)
    }
}

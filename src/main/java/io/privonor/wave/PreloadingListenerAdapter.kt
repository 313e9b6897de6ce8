/*
 * Forwards preload results to a mediation load listener, wrapping load errors in adapter failure
 * exceptions.
 */
package io.privonor.wave

import io.privonor.wave.mediation.AdapterAdLoadFailureException
import io.privonor.wave.mediation.MediationAdLoadListener

class PreloadingListenerAdapter(
    private val listener: MediationAdLoadListener.Preloading
) : PreloadingListener {
    /**
     * A null message becomes an empty string, and the original exception is kept as the cause.
     */
    override fun onError(exception: AdLoadException) {
        listener.onAdLoadFailed(
            AdapterAdLoadFailureException(exception.message.orEmpty(), exception)
        )
    }

    override fun onLoaded() {
        listener.onAdLoaded()
    }

}

/*
 * Bridges PrivonorWave impression callbacks to this package's listener type. One adapter object is
 * registered with PrivonorWave and copies each incoming impression into a PrivonorAdImpression for
 * the single stored listener. Removing clears the stored listener whichever listener is passed,
 * then unregisters the adapter.
 */
package io.privonor.programmatic.sdk

import androidx.annotation.Keep
import io.privonor.wave.sdk.PrivonorWave
import io.privonor.wave.sdk.PrivonorAdImpression as PrivonorWaveAdImpression
import io.privonor.wave.sdk.PrivonorImpressionDataListener as PrivonorWaveImpressionDataListener

@Keep
object PrivonorProgrammatic {
    private var _listener: PrivonorImpressionDataListener? = null

    /**
     * One shared adapter is registered with PrivonorWave, and it forwards each impression to
     * whichever listener is current.
     */
    private val waveListener = object : PrivonorWaveImpressionDataListener {
        override fun onImpression(impression: PrivonorWaveAdImpression) {
            // Impressions that arrive while no listener is set are dropped.
            _listener?.onImpression(
                PrivonorAdImpression(
                    userId = impression.userId,
                    placementId = impression.placementId,
                    adUnit = impression.adUnit,
                    adNetwork = impression.adNetwork,
                    revenue = impression.revenue,
                ),
            )
        }
    }

    @JvmStatic
    internal fun addAdImpressionDataListener(listener: PrivonorImpressionDataListener) {
        // Only one listener is held, so a second add replaces the first.
        _listener = listener
        PrivonorWave.addAdImpressionDataListener(waveListener)
    }

    @JvmStatic
    internal fun removeAdImpressionDataListener(listener: PrivonorImpressionDataListener) {
        _listener = null
        PrivonorWave.removeAdImpressionDataListener(waveListener)
    }
}

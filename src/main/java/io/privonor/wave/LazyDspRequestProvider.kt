/*
 * Builds a new TrackingParametersFactory on each invoke from ServiceLocator's log dispatcher,
 * session store and waterfall.
 */
package io.privonor.wave

import io.privonor.wave.dsp.domain.TrackingParametersFactory

internal object LazyDspRequestProvider : Function0<TrackingParametersFactory> {
    override fun invoke(): TrackingParametersFactory {
        val c = ServiceLocator
        return TrackingParametersFactory(
            c.getLogDispatcher(),
            c.sessionStoreOf(),
            c.waterfallOf()
        )
    }
}

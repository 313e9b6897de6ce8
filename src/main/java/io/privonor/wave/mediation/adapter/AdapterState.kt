/*
 * Records, per adapter and ad type, whether ads can be served; only the Available case carries the
 * app id, extra key, adapter and bid info provider.
 */
package io.privonor.wave.mediation.adapter

import io.privonor.wave.mediation.adapter.init.AdapterInitializationException

sealed class AdapterState(val reference: String) {
    data class Available(
        val appId: String?,
        val extraKey: String?,
        val adapter: Adapter,
        private val bidInfoProvider: AdapterBidInfoProvider
    ) : AdapterState("Available") {
        /**
         * Passes the adapter's own ad type to the provider, so the listener gets the result for
         * that type.
         */
        fun bidInfo(listener: AdapterBidInfoListener) {
            bidInfoProvider.provide(adapter.type, listener)
        }
    }

    data object AdTypeAdapterNotAvailable : AdapterState("AdTypeAdapterNotAvailable")

    data class InitializationError(val exception: AdapterInitializationException) : AdapterState("InitializationError")

    data object NotEnabled : AdapterState("NotEnabled")
}

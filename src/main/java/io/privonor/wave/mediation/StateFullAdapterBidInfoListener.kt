/*
 * Guards one adapter bid-info request: the adapter may call onAvailable or onFailure, and the
 * timer block started in init calls onFailure with Timeout. Whichever call first clears active
 * under the listener's monitor is forwarded to success or failure, and the rest are dropped.
 * Subclasses supply only those two hooks.
 */
package io.privonor.wave.mediation

import io.privonor.wave.mediation.adapter.AdapterBidInfoFailureException
import io.privonor.wave.mediation.adapter.AdapterBidInfoListener
import io.privonor.wave.mediation.adapter.BidInfo
import io.privonor.wave.threading.cpuExecutor

// Delivers only the first result; reports a timeout failure if none arrives in time
internal abstract class StateFullAdapterBidInfoListener(timeout: Long) : AdapterBidInfoListener {

    private var active = true

    init {
        cpuExecutor(timeout) {
            onFailure(AdapterBidInfoFailureException.Timeout)
        }
    }

    fun deActive() {
        active = false
    }

    fun isActive(): Boolean {
        return active
    }

    abstract fun success(bidInfo: BidInfo)

    abstract fun failure(exception: AdapterBidInfoFailureException)

    final override fun onAvailable(bidInfo: BidInfo) {
        synchronized(this) {
            if (!isActive()) return
            deActive()
        }
        // Forwarded after the lock is released; success cannot run twice.
        success(bidInfo)
    }

    final override fun onFailure(exception: AdapterBidInfoFailureException) {
        synchronized(this) {
            if (!isActive()) return
            deActive()
        }
        failure(exception)
    }
}

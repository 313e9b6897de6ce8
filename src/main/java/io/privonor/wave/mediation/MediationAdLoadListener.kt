/*
 * Callbacks through which an adapter reports the outcome of a load. Every listener gets
 * onAdLoadFailed. Preloading adds a plain onAdLoaded, while Banner adds onAdLoaded with the loaded
 * view, plus callbacks for shown, clicked and custom events.
 */
package io.privonor.wave.mediation

import android.view.View

interface MediationAdLoadListener {

    interface Preloading : MediationAdLoadListener {
        fun onAdLoaded()
    }

    interface Banner : MediationAdLoadListener {
        fun onAdLoaded(view: View)

        fun onAdShown()

        fun onAdClicked()

        // Optional callback; does nothing by default.
        fun onCustomEvent(label: String, trackingUrls: List<String>, extras: Map<String, String>) {}
    }

    fun onAdLoadFailed(exception: AdapterAdLoadFailureException)

}

/*
 * Callback for adapter initialization: success returns an AdapterRegistry, and failure returns an
 * AdapterInitializationException.
 */
package io.privonor.wave.mediation.adapter.init

interface AdapterInitializationListener {
    fun onSuccess(registry: AdapterRegistry)
    fun onFailure(exception: AdapterInitializationException)
}

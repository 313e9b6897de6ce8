/*
 * Shared mediation values: the adapter load timeout of 60_000, and the string keys under which
 * unit ID and ad response extras are stored.
 */
package io.privonor.wave.mediation

object Constants {
    const val MEDIATION_ADAPTER_LOAD_TIMEOUT = 60_000L

    const val AD_UNIT_ID_EXTRA_KEY = "extra-unit-Id"

    const val AD_RESPONSE_EXTRA_KEY = "extra-ad-response"
    const val AD_RESPONSE_IS_CACHED_EXTRA_KEY = "extra-ad-response-is-cached"
}

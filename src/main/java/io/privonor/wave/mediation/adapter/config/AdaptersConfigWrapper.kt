package io.privonor.wave.mediation.adapter.config

import io.privonor.wave.JsonClass

/**
 * Wraps the list so it can be stored under a single preference key.
 */
@JsonClass(generateAdapter = true)
internal data class AdaptersConfigWrapper(val configs: List<AdapterConfig>)

/*
 * Wraps the adapter config list in one object for JSON conversion.
 */
package io.privonor.wave.mediation.adapter.config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AdaptersConfigWrapper(val configs: List<AdapterConfig>)

package io.privonor.wave.mediation.adapter.config

import com.squareup.moshi.JsonClass
import io.privonor.wave.mediation.AdapterManifest

/**
 * Config for a certain [AdapterManifest]
 *
 * @property manifest adapter manifest
 * @property appId mediation specific app id
 * @property extra extra mediation specific args
 */
@JsonClass(generateAdapter = true)
internal data class AdapterConfig(
    val manifest: AdapterManifest,
    val appId: String? = null,
    val extra: String? = null,
    val timeout: Long = DEFAULT_INIT_TIMEOUT
) {
    companion object {
        /**
         * 60 * 1000 = 60000, so one minute if the value is in milliseconds.
         */
        const val DEFAULT_INIT_TIMEOUT = 60L * 1000L
    }
}

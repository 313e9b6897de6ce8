/*
 * Reads the CMP-disabled flag (false by default), the SDK hash and the publisher id from
 * application meta-data, each once on first access.
 */
package io.privonor.wave

class PrivonorManifest(private val manifestReader: ApplicationMetaData) {

    val cmpDisabled: Boolean by lazy {
        manifestReader.getBoolean("io.privonor.wave.cmp.disabled", false)
    }
    val sdkHash by lazy {
        manifestReader.getString("io.privonor.wave.sdk.hash")
    }
    val publisherId by lazy {
        manifestReader.getString("io.privonor.wave.publisher.id")
    }
}

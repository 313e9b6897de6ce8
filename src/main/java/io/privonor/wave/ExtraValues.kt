package io.privonor.wave

import io.privonor.wave.api.shared.extra.v1.Extra

/** Builds the extra values of the SDK's logs from plain values. */
internal object ExtraValues {
    fun of(value: String) = Extra.ExtraValue(shared_extra_v1_string = value)

    fun of(value: Long) = Extra.ExtraValue(shared_extra_v1_int64 = value)
}

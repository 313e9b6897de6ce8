package io.privonor.wave.mediation

import io.privonor.wave.capitalize

/**
 * By default the initializer class name is derived from the tag, e.g. "Mintegral" gives
 * io.privonor.wave.mediation.adapter.mintegral.MintegralInitializer.
 */
enum class AdapterManifest(
    val tag: String,
    val initializerClass: String =
        "io.privonor.wave.mediation.adapter.${tag.lowercase()}.${tag.capitalize()}Initializer"
) {
    /**
     * Privonor overrides the derived name because its initializer lives in the dsp package.
     */
    PRIVONOR(
        tag = "Privonor",
        initializerClass = "io.privonor.wave.dsp.adapter.PrivonorDSPAdapterInitializer"
    ),
    MINTEGRAL("Mintegral"),
    VUNGLE("Vungle"),
    META("Meta"),
    PANGLE("Pangle"),
    ADMOB("Admob");
}

package io.privonor.wave

/** The MRAID states that the SDK tells a creative, by their names in the MRAID script. */
internal enum class MraidPlacement(private val jsName: String) {
    LOADING("loading"),
    DEFAULT("default"),
    HIDDEN("hidden");

    fun toJsString() = jsName
}

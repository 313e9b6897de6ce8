package io.privonor.wave

/** The kind of ad an OM session measures; its name goes into the session's key. */
enum class OmAdType {
    HtmlDisplay,
    NativeDisplay,
    NativeVideo,
}

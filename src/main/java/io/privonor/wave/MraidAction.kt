package io.privonor.wave

/**
 * This enum represents different actions or commands available within the MRAID (Mobile Rich Media Ad Interface Definitions) specification.
 *
 * @property method A string representing the method or command of the action as it would be used in the MRAID JavaScript API.
 */
internal enum class MraidAction(val method: String) {
    CLOSE("close"),
    EXPAND("expand"),
    OPEN("open"),
    RESIZE("resize"),
    PLAY_VIDEO("playVideo"),
    STORE_PICTURE("storePicture"),
    SET_ORIENTATION_PROPERTIES("setOrientationProperties"),
    /**
     * Represents an unknown or unsupported action.
     */
    UNKNOWN("");

    companion object {
        /**
         * Converts a method string into its corresponding MraidAction enum.
         *
         * @param method The method string of the MRAID action.
         * @return The corresponding MraidAction enum, or UNKNOWN if no match is found.
         */
        fun fromMethod(method: String?): MraidAction {
            return values().find { it.method == method } ?: UNKNOWN
        }
    }
}

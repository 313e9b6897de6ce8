package io.privonor.wave.dsp.ads

open class PrivonorAdsException(
    val codeNumber: Int,
    val code: String,
    val description: String,
    cause: Throwable? = null
) : Exception(description, cause) {
    // Class name without its package
    private val className: String
        get() {
            // Strips the package, e.g. "io.privonor.wave.dsp.ads.PrivonorAdsException" becomes
            // "PrivonorAdsException"; a name with no dot is kept whole.
            var className = javaClass.name
            val lastDot = className.lastIndexOf(".")
            if (lastDot > 0) {
                className = className.substring(lastDot + 1)
            }
            return className
        }

    override fun toString(): String {
        val privonorMessage = " $description"
        // Local copy so the null check smart-casts the inherited cause.
        val cause = cause
        var causeMessage = ""
        if (cause != null) {
            causeMessage = " " + cause.message + "."
        }
        // Example: "NotInitialized { Privonor Ads SDK is not initialized. ... code:
        // PRIVONOR_ADS_NOT_INITIALIZED(1) }".
        return "$className {$privonorMessage$causeMessage code: $code($codeNumber) }"
    }
}

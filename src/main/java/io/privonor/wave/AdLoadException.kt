package io.privonor.wave

/** An ad that FullscreenAdLoader could not prepare, with the failure as its cause. */
class AdLoadException(cause: Throwable) : AdError2(cause.message ?: "Failed to load ad.", cause)

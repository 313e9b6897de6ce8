package io.privonor.wave

/**
 * Lazy supplier for the action of the impression broadcast filter.
 */
internal object ImpressionFilterActionSupplier : () -> String {
    override fun invoke(): String = MaxAdImpressionReceiver.ReflectionNames.IMPRESSION_BROADCAST_FILTER.value()
}

package io.privonor.wave

/**
 * Lazy supplier for the action of the hide broadcast filter.
 */
internal object HideFilterActionSupplier : () -> String {
    override fun invoke(): String = MaxAdImpressionReceiver.ReflectionNames.HIDE_BROADCAST_FILTER.value()
}

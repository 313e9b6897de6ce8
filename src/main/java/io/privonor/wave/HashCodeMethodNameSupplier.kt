package io.privonor.wave

/**
 * Lazy supplier for the hashCode method name checked in onReceive.
 */
internal object HashCodeMethodNameSupplier : () -> String {
    override fun invoke(): String = MaxAdImpressionReceiver.ReflectionNames.HASHCODE_METHOD_NAME.value()
}

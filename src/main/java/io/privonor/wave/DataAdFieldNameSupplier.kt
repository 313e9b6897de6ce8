package io.privonor.wave

/**
 * Lazy supplier for the extras key under which the ad object is stored.
 */
internal object DataAdFieldNameSupplier : () -> String {
    override fun invoke(): String = MaxAdImpressionReceiver.ReflectionNames.RECEIVER_DATA_AD_FIELD_NAME.value()
}

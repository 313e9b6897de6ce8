package io.privonor.wave

import java.lang.reflect.Method

/*
 * Lazy suppliers of MaxAdImpressionReceiver's reflected classes, methods and names, in the form of
 * its other suppliers (DataAdFieldNameSupplier, HideFilterActionSupplier, ...).
 */

/** The receiver type that the broadcast manager registers. */
internal object AdClassSupplier : () -> Class<*> {
    override fun invoke(): Class<*> = Class.forName(MaxAdImpressionReceiver.ReflectionNames.RECEIVER_CLASS_NAME.value())
}

/** The ad class whose getters give revenue, network, placement, format and creative. */
internal object BroadcastManagerClassSupplier : () -> Class<*> {
    override fun invoke(): Class<*> = Class.forName(MaxAdImpressionReceiver.ReflectionNames.MAX_AD_CLASS_NAME.value())
}

/** The label getter of the ad format class. */
internal object FormatLabelMethodSupplier : () -> Method {
    override fun invoke(): Method = Class.forName(MaxAdImpressionReceiver.ReflectionNames.MAX_AD_FORMAT_CLASS_NAME.value())
        .getMethod(MaxAdImpressionReceiver.ReflectionNames.MAX_AD_FORMAT_LABEL_METHOD_NAME.value())
}

internal object OnReceiveMethodNameSupplier : () -> String {
    override fun invoke(): String = MaxAdImpressionReceiver.ReflectionNames.RECEIVER_ON_RECEIVE_METHOD_NAME.value()
}

internal object RewardedFormatNameSupplier : () -> String {
    override fun invoke(): String = MaxAdImpressionReceiver.ReflectionNames.MAX_AD_FORMAT_REWARDED.value()
}

internal object InterstitialFormatNameSupplier : () -> String {
    override fun invoke(): String = MaxAdImpressionReceiver.ReflectionNames.MAX_AD_FORMAT_INTER.value()
}

internal object RewardedInterFormatNameSupplier : () -> String {
    override fun invoke(): String = MaxAdImpressionReceiver.ReflectionNames.MAX_AD_FORMAT_REWARDED_INTER.value()
}

internal object InterFormatNameSupplier : () -> String {
    override fun invoke(): String = MaxAdImpressionReceiver.ReflectionNames.MAX_AD_FORMAT_INTER.value()
}

/** The hide broadcast closes the shown ad. */
internal class HideFilterCallback(private val callback: AdNetworkAdapter.AdCallback) : (Map<String, Any?>?) -> Unit {
    override fun invoke(extras: Map<String, Any?>?) = callback.onClose()
}

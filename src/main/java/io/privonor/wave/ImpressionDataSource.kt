/*
 * Hooks an ad SDK's impression events through reflection and turns each one into an ImpressionData
 * for an AdCallback. Every class and method name comes from EncodedName.value() and is resolved
 * lazily, so nothing is looked up until onShow first runs. onShow builds a dynamic Proxy of the
 * listener interface and registers it through a static add method. When the proxy's matching
 * method is called, the raw impression object goes to cpuExecutor, and sendImpressionData reads
 * five getters from it. shouldReport separately filters impressions older than
 * RECENT_MAX_TIME_DIFF.
 */
package io.privonor.wave

import androidx.annotation.Keep
import io.privonor.wave.api.shared.placement.v1.PlacementType
import io.privonor.wave.threading.cpuExecutor
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.random.Random

/**
 * Impression tracking adapter that registers a reflective listener for impression data
 */
internal class ImpressionDataSource: AdNetworkAdapter(EncodedName.BASE_CLASS_NAME.value()) {

    /**
     * Class.forName runs on first access, so a missing class throws there. onShow catches that and
     * passes it to onError.
     */
    private val listenerClass: Class<*> by lazy {
        Class.forName(
            EncodedName.IMPRESSION_DATA_LISTENER_CLASS_NAME.value()
        )
    }

    /**
     * Looked up with listenerClass as its only parameter type; reading this also forces
     * listenerClass to load. onShow invokes it with a null receiver, which only works if the
     * method is static.
     */
    private val addListenerMethod by lazy {
        Class.forName(EncodedName.BASE_CLASS_NAME.value())
            .getMethod(
                EncodedName
                    .IRON_SOURCE_ADD_IMPRESSION_DATA_LISTENER_METHOD_NAME.value(),
                listenerClass
            )
    }

    /**
     * Compared with Method.name inside the proxy handler; being lazy means value() runs once, not
     * on every proxied call.
     */
    private val listenerNameSupplier by lazy {
        EncodedName
            .LISTENER_ON_IMPRESSION_SUCCESS_METHOD_NAME.value()
    }

    /**
     * Matched in the proxy handler so that hashCode calls on the proxy get an Int back instead of
     * Unit.
     */
    private val hashCodeNameSupplier by lazy {
        EncodedName.HASHCODE_METHOD_NAME.value()
    }

    /**
     * Type whose no-argument getters below are read from each impression object; every getter
     * shares this lazy lookup.
     */
    private val impressionClassSupplier by lazy {
        Class.forName(
            EncodedName.IMPRESSION_DATA_CLASS_NAME.value()
        )
    }

    /**
     * Like the other four getters, it is resolved on the first impression, inside
     * sendImpressionData's try, so a missing method reaches onError.
     */
    private val revenueMethod by lazy {
        impressionClassSupplier.getMethod(
            EncodedName.IMPRESSION_DATA_REVENUE_METHOD_NAME.value()
        )
    }

    private val auctionIdMethod by lazy {
        impressionClassSupplier.getMethod(
            EncodedName.IMPRESSION_DATA_AUCTION_ID_METHOD_NAME.value()
        )
    }

    private val adNetworkMethod by lazy {
        impressionClassSupplier.getMethod(
            EncodedName.IMPRESSION_DATA_AD_NETWORK_METHOD_NAME.value()
        )
    }

    private val placementMethod by lazy {
        impressionClassSupplier.getMethod(
            EncodedName.IMPRESSION_DATA_PLACEMENT_METHOD_NAME.value()
        )
    }

    private val adUnitMethod by lazy {
        impressionClassSupplier.getMethod(
            EncodedName.IMPRESSION_DATA_AD_UNIT_METHOD_NAME.value()
        )
    }

    companion object {
        /**
         * 2 * 60 * 1000 = 120000, compared in shouldReport against the difference from
         * DateUtils2.now().
         */
        private const val RECENT_MAX_TIME_DIFF = 2 * 60 * 1000L
    }

    /**
     * Reads all fields before calling onImpression, so a failure on any getter yields onError and
     * no partial ImpressionData.
     */
    private fun sendImpressionData(impressionData: Any, callback: AdCallback) {
        try {
            // toString accepts any boxed number type, and a null result stays null.
            val revenue = revenueMethod.invoke(impressionData)?.toString()
            // as? turns a non-String return into null instead of throwing; the next three lines
            // work the same way.
            val auctionId = auctionIdMethod.invoke(impressionData) as? String
            val dsp = adNetworkMethod.invoke(impressionData) as? String
            val placementId = placementMethod.invoke(impressionData) as? String
            val adUnit = adUnitMethod.invoke(impressionData) as? String
            callback.onImpression(
                ImpressionData(
                    cpm = revenue,
                    auctionId = auctionId,
                    dsp = dsp,
                    placementId = placementId,
                    placementType = parsePlacementType(adUnit)
                )
            )
        } catch (e: Exception) {
            // Also catches reflective failures from invoke, such as an exception thrown inside a
            // getter.
            callback.onError(e)
        }
    }

    /**
     * Example: time 90000 before now gives 90000 < 120000, true; 150000 before gives false.
     */
    override fun shouldReport(impressionData: ImpressionData): Boolean {
        return DateUtils2.now() - impressionData.time < RECENT_MAX_TIME_DIFF
    }

    override fun onShow(callback: AdCallback) {
        try {
            // The proxy uses the listener class's own loader so that the interface type resolves
            // the same way the SDK sees it.
            val proxy = Proxy.newProxyInstance(
                listenerClass.classLoader,
                arrayOf(listenerClass)
            ) { o, method, objects ->
                if (method.name == listenerNameSupplier) {

                    // The SDK's calling thread only queues the work; reading and reporting run on
                    // cpuExecutor.
                    cpuExecutor {
                        // The first argument is taken as the impression object; a call with no
                        // arguments would throw here, outside sendImpressionData's try.
                        val impressionData = objects[0]
                        sendImpressionData(impressionData, callback)
                    }

                } else if (method.name == hashCodeNameSupplier) {
                    return@newProxyInstance Random.nextInt()
                }
                // Returned for every other method, including the impression method itself.
                Unit
            }
            // Registration happens on each onShow call, each time with a new proxy.
            addListenerMethod.invoke(null, proxy)
        } catch (e: Exception) {
            callback.onError(e)
        }
    }

    /**
     * Matching is case-insensitive and by substring, in the order below.
     */
    private fun parsePlacementType(str: String?): PlacementType? {
        return when {
            str == null -> null
            // Checked first, so a string holding both "rewarded_video" and "banner" maps to
            // VIDEO_REWARDED; "Native" matches nothing and gives null.
            str.contains("rewarded_video", ignoreCase = true) -> PlacementType.VIDEO_REWARDED
            str.contains("interstitial", ignoreCase = true) -> PlacementType.VIDEO_INTERSTITIAL
            str.contains("banner", ignoreCase = true) -> PlacementType.BANNER
            else -> null
        }
    }

    /**
     * Each constant keeps raw bytes; the real name only exists after value() runs.
     */
    private enum class EncodedName(private val bytes: ByteArray) {
        BASE_CLASS_NAME(
            byteArrayOf(
                114, 107, 112, 46, 103, 105, 100, 100, 100, 113, 99,
                122, 99, 97, 46, 113, 116, 122, 108, 118, 114, 122, 100,
                100, 100, 102, 115, 46, 73, 110, 97, 114, 72, 107, 120,
                109, 97, 118
            )
        ),

        IMPRESSION_DATA_LISTENER_CLASS_NAME(
            byteArrayOf(
                114, 107, 112, 46, 103, 105, 100, 100, 100, 113, 99, 122, 99,
                97, 46, 113, 116, 122, 108, 118, 114, 122, 100, 100, 100, 102,
                115, 46, 105, 105, 98, 118, 116, 111, 118, 100, 109, 101,
                83, 113, 101, 99, 46, 81, 109, 108, 100, 105, 104, 111, 108,
                106, 108, 85, 112, 106, 108, 78, 113, 97, 116, 97, 122, 105, 103
            )
        ),

        IRON_SOURCE_ADD_IMPRESSION_DATA_LISTENER_METHOD_NAME(
            byteArrayOf(
                112, 122, 103, 68, 107, 103, 103, 117, 100, 117, 113, 119, 110,
                90, 109, 120, 112, 72, 108, 110, 114, 118, 99, 117, 99
            )
        ),

        LISTENER_ON_IMPRESSION_SUCCESS_METHOD_NAME(
            byteArrayOf(
                100, 106, 76, 104, 110, 105, 116, 105, 100, 107, 119,
                118, 83, 113, 111, 103, 116, 111, 118
            )
        ),

        HASHCODE_METHOD_NAME(
            byteArrayOf(
                119, 119, 118, 99, 65, 102, 115, 117
            )
        ),

        IMPRESSION_DATA_CLASS_NAME(
            byteArrayOf(
                114, 107, 112, 46, 103, 105, 100, 100, 100, 113, 99, 122, 99,
                97, 46, 113, 116, 122, 108, 118, 114, 122, 100, 100, 100, 102,
                115, 46, 105, 105, 98, 118, 116, 111, 118, 100, 109, 101, 83,
                113, 101, 99, 46, 81, 109, 108, 100, 105, 104, 111, 108, 106,
                108, 85, 112, 106, 108
            )
        ),

        IMPRESSION_DATA_REVENUE_METHOD_NAME(
            byteArrayOf(
                118, 97, 119, 77, 99, 109, 116, 100, 102, 103
            )
        ),

        IMPRESSION_DATA_AUCTION_ID_METHOD_NAME(
            byteArrayOf(
                118, 97, 119, 86, 115, 116, 105, 121, 122, 112, 81, 108
            )
        ),

        IMPRESSION_DATA_AD_NETWORK_METHOD_NAME(
            byteArrayOf(
                118, 97, 119, 86, 98, 69, 116, 106, 104, 113, 122, 115
            )
        ),

        IMPRESSION_DATA_PLACEMENT_METHOD_NAME(
            byteArrayOf(
                118, 97, 119, 75, 106, 114, 114, 117, 120, 103, 118, 98
            )
        ),

        IMPRESSION_DATA_AD_UNIT_METHOD_NAME(
            byteArrayOf(
                118, 97, 119, 86, 98, 76, 99, 121, 101
            )
        );

        /**
         * Builds Strings from the constant's bytes and ByteKeys.bytes() and returns
         * StringDecryptor.decrypt's result; it is recomputed on each call, hence the lazy fields
         * above.
         */
        @Keep
        fun value(): String = StringDecryptor.decrypt(
            String(bytes), String(ByteKeys.bytes())
        )
    }
}

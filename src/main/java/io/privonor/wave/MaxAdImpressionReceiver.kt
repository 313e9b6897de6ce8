package io.privonor.wave

import android.content.IntentFilter
import io.privonor.wave.api.shared.placement.v1.PlacementType
import io.privonor.wave.threading.cpuExecutor
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.random.Random

/**
 * Adapter that learns of impressions by registering proxy receivers through reflection; every
 * class, method and filter name is looked up at runtime from ReflectionNames.
 */
internal class MaxAdImpressionReceiver : AdNetworkAdapter(ReflectionNames.BASE_CLASS_NAME.value()) {

    /**
     * All lazy members resolve on first access, so a missing class or method surfaces as an
     * exception inside whichever call touches it first, not at construction.
     */
    private val adClass: Class<*> by lazy(AdClassSupplier)
    /**
     * The register method is static, takes a receiver of adClass and an IntentFilter, and is
     * invoked with a null target in registerReceiver.
     */
    private val registerMethod: Method by lazy {
        Class.forName(ReflectionNames.BROADCAST_MANAGER_CLASS_NAME.value())
            .getMethod(
                ReflectionNames.REGISTER_RECEIVER_METHOD_NAME.value(),
                adClass,
                Class.forName(ReflectionNames.INTENT_FILTER_CLASS_NAME.value())
            )
    }
    private val broadcastManagerClass: Class<*> by lazy(BroadcastManagerClassSupplier)
    /**
     * The getters below take no arguments and are called on the ad object taken from the broadcast
     * extras.
     */
    private val adRevenueMethod: Method by lazy {
        broadcastManagerClass.getMethod(ReflectionNames.MAX_AD_REVENUE_METHOD_NAME.value())
    }
    private val dspNameMethod: Method by lazy {
        broadcastManagerClass.getMethod(ReflectionNames.MAX_AD_DSP_NAME_METHOD_NAME.value())
    }
    private val networkNameMethod: Method by lazy {
        broadcastManagerClass.getMethod(ReflectionNames.MAX_AD_NETWORK_NAME_METHOD_NAME.value())
    }
    private val placementMethod: Method by lazy {
        broadcastManagerClass.getMethod(ReflectionNames.MAX_AD_PLACEMENT_METHOD_NAME.value())
    }
    private val networkPlacementMethod: Method by lazy {
        broadcastManagerClass.getMethod(ReflectionNames.MAX_AD_NETWORK_PLACEMENT_METHOD_NAME.value())
    }
    private val formatMethod: Method by lazy {
        broadcastManagerClass.getMethod(ReflectionNames.MAX_AD_FORMAT_METHOD_NAME.value())
    }
    private val creativeIdMethod: Method by lazy {
        broadcastManagerClass.getMethod(ReflectionNames.MAX_AD_CREATIVE_ID_METHOD_NAME.value())
    }
    /**
     * Called on the format object returned by formatMethod, not on the ad object.
     */
    private val formatLabelMethod: Method by lazy(FormatLabelMethodSupplier)

    private val impressionFilterAction: String by lazy(ImpressionFilterActionSupplier)

    private val hideFilterAction: String by lazy(HideFilterActionSupplier)

    private val dataAdFieldName: String by lazy(DataAdFieldNameSupplier)
    private val onReceiveMethodName: String by lazy(OnReceiveMethodNameSupplier)
    private val hashCodeMethodName: String by lazy(HashCodeMethodNameSupplier)

    /**
     * Format labels compared in mapPlacementType; matching is exact and case-sensitive.
     */
    private val rewardedFormatName: String by lazy(RewardedFormatNameSupplier)
    private val interstitialFormatName: String by lazy(InterstitialFormatNameSupplier)
    private val rewardedInterFormatName: String by lazy(RewardedInterFormatNameSupplier)
    private val interFormatName: String by lazy(InterFormatNameSupplier)

    // Encoded names looked up by reflection; decoded on access.
    internal enum class ReflectionNames(private vararg val bytes: Byte) {
        BASE_CLASS_NAME(
            114,
            107,
            112,
            46,
            121,
            103,
            101,
            98,
            122,
            120,
            113,
            118,
            46,
            111,
            112,
            111,
            46,
            87,
            115,
            107,
            74,
            102,
            107,
            121,
            121,
            85,
            108,
            115
        ),
        RECEIVER_CLASS_NAME(
            114,
            107,
            112,
            46,
            121,
            103,
            101,
            98,
            122,
            120,
            113,
            118,
            46,
            101,
            121,
            116,
            97,
            46,
            118,
            121,
            105,
            46,
            80,
            102,
            97,
            78,
            119,
            100,
            105,
            106,
            78,
            118,
            100,
            119,
            103,
            120,
            121,
            106,
            105,
            67,
            108,
            112,
            105,
            111,
            101,
            110,
            36,
            86,
            116,
            121,
            104,
            100,
            116,
            118,
            103
        ),
        BROADCAST_MANAGER_CLASS_NAME(
            114,
            107,
            112,
            46,
            121,
            103,
            101,
            98,
            122,
            120,
            113,
            118,
            46,
            101,
            121,
            116,
            97,
            46,
            118,
            121,
            105,
            46,
            80,
            102,
            97,
            78,
            119,
            100,
            105,
            106,
            78,
            118,
            100,
            119,
            103,
            120,
            121,
            106,
            105,
            67,
            108,
            112,
            105,
            111,
            101,
            110
        ),
        REGISTER_RECEIVER_METHOD_NAME(
            103,
            97,
            106,
            100,
            113,
            107,
            116,
            104,
            67,
            103,
            107,
            109,
            105,
            114,
            113,
            118
        ),
        INTENT_FILTER_CLASS_NAME(
            112,
            106,
            103,
            109,
            109,
            122,
            115,
            46,
            110,
            113,
            118,
            98,
            101,
            106,
            102,
            46,
            88,
            106,
            119,
            122,
            108,
            107,
            85,
            121,
            119,
            118,
            109,
            122
        ),
        MAX_AD_CLASS_NAME(
            114,
            107,
            112,
            46,
            121,
            103,
            101,
            98,
            122,
            120,
            113,
            118,
            46,
            105,
            113,
            104,
            120,
            119,
            119,
            100,
            109,
            101,
            46,
            67,
            108,
            122,
            73,
            108
        ),
        MAX_AD_REVENUE_METHOD_NAME(
            118,
            97,
            119,
            77,
            99,
            109,
            116,
            100,
            102,
            103
        ),
        MAX_AD_DSP_NAME_METHOD_NAME(
            118,
            97,
            119,
            89,
            113,
            103,
            67,
            113,
            120,
            103
        ),
        MAX_AD_NETWORK_NAME_METHOD_NAME(
            118,
            97,
            119,
            73,
            99,
            107,
            108,
            101,
            99,
            109,
            86,
            105,
            109,
            97
        ),
        MAX_AD_PLACEMENT_METHOD_NAME(
            118,
            97,
            119,
            75,
            106,
            114,
            114,
            117,
            120,
            103,
            118,
            98
        ),
        MAX_AD_NETWORK_PLACEMENT_METHOD_NAME(
            118,
            97,
            119,
            73,
            99,
            107,
            108,
            101,
            99,
            109,
            88,
            116,
            97,
            121,
            113,
            113,
            116,
            106,
            119
        ),
        MAX_AD_FORMAT_METHOD_NAME(
            118,
            97,
            119,
            65,
            109,
            105,
            98,
            113,
            101
        ),
        MAX_AD_CREATIVE_ID_METHOD_NAME(
            118,
            97,
            119,
            88,
            112,
            118,
            112,
            106,
            116,
            120,
            109,
            81,
            100
        ),
        MAX_AD_FORMAT_CLASS_NAME(
            114,
            107,
            112,
            46,
            121,
            103,
            101,
            98,
            122,
            120,
            113,
            118,
            46,
            105,
            113,
            104,
            120,
            119,
            119,
            100,
            109,
            101,
            46,
            67,
            108,
            122,
            73,
            108,
            70,
            107,
            100,
            113,
            112,
            112
        ),
        MAX_AD_FORMAT_LABEL_METHOD_NAME(
            118,
            97,
            119,
            71,
            121,
            115,
            116,
            98
        ),
        RECEIVER_DATA_AD_FIELD_NAME(
            112,
            122
        ),
        RECEIVER_ON_RECEIVE_METHOD_NAME(
            100,
            106,
            85,
            122,
            97,
            118,
            120,
            108,
            112,
        ),
        HASHCODE_METHOD_NAME(119, 119, 118, 99, 65, 102, 115, 117),
        MAX_AD_FORMAT_REWARDED(
            71,
            65,
            90,
            86,
            80,
            85,
            84,
            84
        ),
        MAX_AD_FORMAT_INTER(
            88,
            74,
            87,
            90,
            80
        ),
        MAX_AD_FORMAT_REWARDED_INTER(
            71,
            65,
            90,
            86,
            80,
            85,
            84,
            84,
            95,
            75,
            86,
            66,
            69,
            78
        ),
        MAX_AD_FORMAT_APP_OPEN(
            80,
            76,
            83,
            74,
            78,
            86,
            67
        ),
        IMPRESSION_BROADCAST_FILTER(114, 107, 112, 46, 121, 103, 101, 98, 122, 120, 113, 118, 46, 98, 103, 112, 97, 111, 102, 109, 99, 118, 99, 95, 108, 102, 95, 108, 105, 111, 98, 112, 112, 117, 104, 121),
        HIDE_BROADCAST_FILTER(114, 107, 112, 46, 121, 103, 101, 98, 122, 120, 113, 118, 46, 98, 103, 112, 97, 111, 102, 109, 99, 118, 99, 95, 108, 102, 95, 112, 105, 122, 112, 105, 99);

        // Decodes on every call with the shared key; nothing is cached here, so callers keep the
        // result in lazy fields.
        fun value(): String {
            val charset = Charsets.UTF_8
            return StringDecoder.decode(String(bytes, charset), String(StringDecoderKey.bytes(), charset))
        }
    }

    /**
     * Any reflection failure, including a missing method or a wrong receiver type, is reported
     * through onError, and no impression is sent for that ad.
     */
    private fun sendImpression(adObject: Any, impressionCallback: AdCallback) {
        try {
            // Revenue is passed on as its string form, whatever its runtime type; null stays null.
            val revenue = adRevenueMethod(adObject)?.toString()
            // The DSP name is preferred, and the network name is used only when it is null. A
            // non-String result becomes null rather than throwing.
            val adDspName = (dspNameMethod(adObject) ?: networkNameMethod(adObject)) as? String
            // The same fallback applies here: placement first, network placement when it is null.
            val adPlacement = (placementMethod(adObject) ?: networkPlacementMethod(adObject)) as? String

            val adFormatObj = formatMethod(adObject)
            // With no format object there is no label, and the placement type ends up null.
            val adFormat = if (adFormatObj != null) formatLabelMethod(adFormatObj) as? String else null
            // Unknown or null labels map to a null placement type instead of failing the
            // impression.
            val placementType = adFormat.mapPlacementType()
            val adCreativeID = creativeIdMethod(adObject) as? String
            impressionCallback.onImpression(
                ImpressionData(
                    cpm = revenue,
                    dsp = adDspName,
                    placementId = adPlacement,
                    placementType = placementType,
                    creativeId = adCreativeID
                )
            )
        } catch (e: Exception) {
            // Only exceptions are caught; errors such as NoClassDefFoundError still propagate.
            impressionCallback.onError(e)
        }
    }

    /**
     * Each call creates a fresh proxy, so registering twice yields two independent receivers for
     * the same action.
     */
    private fun registerReceiver(
        registerFun: Method,
        filterActionName: String,
        onReceiveAction: (Map<String, Any?>?) -> Unit,
    ) {
        // The proxy implements only adClass and uses its class loader so the target library
        // accepts the instance.
        registerFun.invoke(
            null,
            Proxy.newProxyInstance(
                adClass.classLoader,
                arrayOf(adClass),
                { _, method, args ->
                    onReceive(onReceiveAction, method, args)
                }
            ),
            IntentFilter(filterActionName)
        )
    }

    // Proxy handler: forwards received extras to the action, answers hashCode with a random value.
    @Suppress("UNCHECKED_CAST")
    private fun onReceive(action: (Map<String, Any?>?) -> Unit, method: Method, args: Array<Any?>): Any? {
        // The second argument is taken as the extras map. The callback runs on the CPU executor,
        // so the proxy call returns at once, and an exception in the action does not reach the
        // caller.
        if (method.name == onReceiveMethodName) {
            // An unchecked cast: a non-Map argument fails inside the executor task, not here.
            cpuExecutor { action(args[1] as Map<String, Any?>) }
            return Unit
        }
        // A random hashCode makes each proxy look distinct to the registry, though equal calls on
        // the same proxy are not stable.
        if (method.name == hashCodeMethodName) {
            return Random.nextInt()
        }
        // Every other method, including equals and toString, returns Unit; callers expecting a
        // typed result would fail on the cast.
        return Unit
    }

    /**
     * Registers both the impression and the hide receivers. If the first registration throws, the
     * second is skipped and the error goes to the callback.
     */
    override fun onShow(callback: AdCallback) {
        try {
            registerReceiver(registerMethod, impressionFilterAction) { extras ->
                if (extras != null) {
                    // Broadcasts without extras or without the ad entry are dropped silently.
                    val ad = extras[dataAdFieldName]
                    if (ad != null) {
                        sendImpression(ad, callback)
                    }
                }
            }
            registerReceiver(registerMethod, hideFilterAction, HideFilterCallback(callback))
        } catch (e: Exception) {
            callback.onError(e)
        }
    }

    /**
     * Rewarded maps to VIDEO_REWARDED. The three interstitial labels share VIDEO_INTERSTITIAL, and
     * MAX_AD_FORMAT_APP_OPEN is not matched, so it yields null.
     */
    private fun String?.mapPlacementType(): PlacementType? =
        when (this) {
            in setOf(rewardedFormatName) -> PlacementType.VIDEO_REWARDED
            in setOf(
                interstitialFormatName,
                rewardedInterFormatName,
                interFormatName
            ) -> PlacementType.VIDEO_INTERSTITIAL

            else -> null
        }
}

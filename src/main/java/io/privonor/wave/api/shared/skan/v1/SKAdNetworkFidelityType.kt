package io.privonor.wave.api.shared.skan.v1

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The SKAdNetwork fidelity type.
 */
enum class SKAdNetworkFidelityType(
  override val value: Int,
) : WireEnum {
  /**
   * The SKAdNetwork attribution is enabled for View-Through Ads.
   */
  VIEW_THROUGH_ADS(0),

  /**
   * The SKAdNetwork attribution is enabled for StoreKit Rendered Ads.
   */
  STOREKIT_RENDERED_ADS(1),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SKAdNetworkFidelityType> = object : EnumAdapter<SKAdNetworkFidelityType>(
      SKAdNetworkFidelityType::class,
      Syntax.PROTO_2,
      VIEW_THROUGH_ADS,
    ) {
      // Delegates to the companion lookup so the adapter and Java callers share one value mapping.
      override fun fromValue(`value`: Int): SKAdNetworkFidelityType? = SKAdNetworkFidelityType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): SKAdNetworkFidelityType? = when (value) {
      // Values 0 and 1 map to constants; anything else returns null, which lets decoders treat it
      // as unknown.
      0 -> VIEW_THROUGH_ADS
      1 -> STOREKIT_RENDERED_ADS
      else -> null
    }
  }
}

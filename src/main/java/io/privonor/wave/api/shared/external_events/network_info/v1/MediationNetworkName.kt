package io.privonor.wave.api.shared.external_events.network_info.v1

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The mediation network of an external event (NetworkInfo.mediation). The SDK names no network
 * here, so no constant is declared: every number decodes to null, and NetworkInfo keeps it as an
 * unknown field that is written back unchanged.
 */
enum class MediationNetworkName(
  override val value: Int
) : WireEnum {
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MediationNetworkName> = object : EnumAdapter<MediationNetworkName>(
      MediationNetworkName::class,
      Syntax.PROTO_2,
      null
    ) {
      override fun fromValue(value: Int): MediationNetworkName? = MediationNetworkName.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): MediationNetworkName? = null
  }
}

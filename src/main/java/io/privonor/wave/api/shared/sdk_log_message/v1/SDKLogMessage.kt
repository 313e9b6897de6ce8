/*
 * Defines a proto2 enum with one constant, which Wire encodes by its integer value;
 * BID_TOKEN_CREATED is the adapter's default.
 */
package io.privonor.wave.api.shared.sdk_log_message.v1

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class SDKLogMessage(
  override val value: Int,
) : WireEnum {
  BID_TOKEN_CREATED(0),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SDKLogMessage> = object : EnumAdapter<SDKLogMessage>(
      SDKLogMessage::class,
      Syntax.PROTO_2,
      BID_TOKEN_CREATED,
    ) {
      // The adapter defers to fromValue, so any number other than 0 maps to null and Wire's
      // EnumAdapter then raises EnumConstantNotFoundException.
      override fun fromValue(`value`: Int): SDKLogMessage? = SDKLogMessage.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): SDKLogMessage? = when (value) {
      0 -> BID_TOKEN_CREATED
      else -> null
    }
  }
}

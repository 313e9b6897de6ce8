/*
 * Holds one optional SKAdNetworkRequest under protobuf tag 1, plus any unrecognized bytes, as an
 * immutable, parcelable Wire message. The companion ADAPTER sizes, encodes, decodes and redacts
 * it, passing the nested field to SKAdNetworkRequest.ADAPTER. CREATOR builds Parcelable support on
 * that same adapter.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * ImpExt is extension of imp object from OpenRTB
 */
class ImpExt(
  @field:WireField(
    tag = 1,
    adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.SKAdNetworkRequest#ADAPTER",
    schemaIndex = 0
  )
  val skadn: SKAdNetworkRequest? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ImpExt, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(skadn: SKAdNetworkRequest? = this.skadn, unknownFields: ByteString = this.unknownFields): ImpExt = ImpExt(skadn, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImpExt) return false
    // Unknown bytes take part in equality, so two messages with equal skadn but different unread
    // fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (skadn != other.skadn) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, and 0 means it has not been computed yet, so a
    // hash that really works out to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (skadn?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (skadn != null) result += """skadn=$skadn"""
    return result.joinToString(prefix = "ImpExt{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ImpExt> = object : ProtoAdapter<ImpExt>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImpExt::class, 
      "type.googleapis.com/third_party.iab.openrtb.v2.ImpExt", 
      Syntax.PROTO_2, 
      null, 
      "third_party/iab/openrtb/v2/ext.proto"
    ) {
      override fun encodedSize(value: ImpExt): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag adds nothing for a null value, so when skadn is absent the size is
        // just the unknown bytes.
        size += SKAdNetworkRequest.ADAPTER.encodedSizeWithTag(1, value.skadn)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ImpExt) {
        SKAdNetworkRequest.ADAPTER.encodeWithTag(writer, 1, value.skadn)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in the opposite order to
      // the forward encode and produce the same bytes.
      override fun encode(writer: ReverseProtoWriter, value: ImpExt) {
        writer.writeBytes(value.unknownFields)
        SKAdNetworkRequest.ADAPTER.encodeWithTag(writer, 1, value.skadn)
      }

      override fun decode(reader: ProtoReader): ImpExt {
        var skadn: SKAdNetworkRequest? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last decoded value replaces earlier ones.
            1 -> skadn = SKAdNetworkRequest.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ImpExt(
          skadn = skadn,
          unknownFields = unknownFields
        )
      }

      // Redaction clears the unknown bytes and redacts the nested request recursively, and a null
      // skadn stays null.
      override fun redact(value: ImpExt): ImpExt = value.copy(
        skadn = value.skadn?.let(SKAdNetworkRequest.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ImpExt> = AndroidMessage.newCreator(ADAPTER)
  }
}

/*
 * A protobuf message, encoded with Wire, that carries one optional DailyOpenEvent under tag 1 and
 * keeps any unrecognised bytes so that they can be written back unchanged. ADAPTER does the size,
 * encode, decode and redact work for it. CREATOR is built from ADAPTER, so parcelling goes through
 * the same proto bytes. equals and hashCode both cover the event and the unknown bytes.
 */
package io.privonor.wave.api.user_statistics.service.v1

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

class Extras(
  @field:WireField(
    tag = 1,
    adapter = "io.privonor.wave.api.user_statistics.service.v1.DailyOpenEvent#ADAPTER",
    schemaIndex = 0
  )
  val daily_open: DailyOpenEvent? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Extras, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are not supported here and this always throws; use copy to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(daily_open: DailyOpenEvent? = this.daily_open, unknownFields: ByteString =
      this.unknownFields): Extras = Extras(daily_open, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Extras) return false
    if (unknownFields != other.unknownFields) return false
    if (daily_open != other.daily_open) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field, and 0 means it has not been computed yet, so a
    // hash that really comes out as 0 is worked out again on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (daily_open?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null event is left out, so an empty message prints as "Extras{}".
    if (daily_open != null) result += """daily_open=$daily_open"""
    return result.joinToString(prefix = "Extras{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<Extras> = object : ProtoAdapter<Extras>(
      FieldEncoding.LENGTH_DELIMITED, 
      Extras::class, 
      "type.googleapis.com/user_statistics.service.v1.Extras", 
      Syntax.PROTO_2, 
      null, 
      "user_statistics/service/v1/service.proto"
    ) {
      override fun encodedSize(`value`: Extras): Int {
        // The count starts from the unknown bytes because both encoders write them back verbatim.
        var size = value.unknownFields.size
        size += DailyOpenEvent.ADAPTER.encodedSizeWithTag(1, value.daily_open)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Extras) {
        DailyOpenEvent.ADAPTER.encodeWithTag(writer, 1, value.daily_open)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: Extras) {
        // ReverseProtoWriter builds the output from back to front, so writing the unknown bytes
        // first puts them after field 1, the same order as the forward encoder.
        writer.writeBytes(value.unknownFields)
        DailyOpenEvent.ADAPTER.encodeWithTag(writer, 1, value.daily_open)
      }

      override fun decode(reader: ProtoReader): Extras {
        var daily_open: DailyOpenEvent? = null
        // forEachTag hands back the bytes of the skipped tags. If tag 1 appears twice, the later
        // value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> daily_open = DailyOpenEvent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Extras(
          daily_open = daily_open,
          unknownFields = unknownFields
        )
      }

      // The unknown bytes are dropped because their contents cannot be checked for sensitive data.
      // The nested event is redacted by its own adapter.
      override fun redact(`value`: Extras): Extras = value.copy(
        daily_open = value.daily_open?.let(DailyOpenEvent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Extras> = AndroidMessage.newCreator(ADAPTER)
  }
}

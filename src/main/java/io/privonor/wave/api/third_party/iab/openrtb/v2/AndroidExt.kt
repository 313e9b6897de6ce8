/*
 * Holds an immutable protobuf message with a required unsigned API level, an optional play service
 * flag and any unrecognised field bytes. ADAPTER converts it to and from bytes, carrying the
 * unknown bytes through a round trip, and CREATOR reuses that adapter for Parcelable transport;
 * copy builds changed instances.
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
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

class AndroidExt(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  val api_level: Int,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 1
  )
  val play_service_available: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AndroidExt, Nothing>(ADAPTER, unknownFields) {

  /**
   * Any argument left out keeps this instance's value, including its unknown field bytes.
   */
  fun copy(
    api_level: Int = this.api_level,
    play_service_available: Boolean? = this.play_service_available,
    unknownFields: ByteString = this.unknownFields
  ): AndroidExt = AndroidExt(api_level, play_service_available, unknownFields)

  @Deprecated(message = "Shouldn't be used in Kotlin")
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AndroidExt) return false
    if (unknownFields != other.unknownFields) return false
    if (api_level != other.api_level) return false
    if (play_service_available != other.play_service_available) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // A zero in the inherited hashCode field means not yet computed; the result is cached there,
    // so a value whose hash works out to 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // With u, a and p as the three parts, the result is (u*37 + a)*37 + p, where p is 0 when
      // play_service_available is null.
      result = result * 37 + api_level.hashCode()
      result = result * 37 + (play_service_available?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """api_level=$api_level"""
    if (play_service_available != null) result += """play_service_available=$play_service_available"""
    return result.joinToString(prefix = "AndroidExt{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AndroidExt> = object : ProtoAdapter<AndroidExt>(
      FieldEncoding.LENGTH_DELIMITED, 
      AndroidExt::class, 
      "type.googleapis.com/third_party.iab.openrtb.v2.AndroidExt", 
      Syntax.PROTO_2, 
      null, 
      "third_party/iab/openrtb/v2/ext.proto"
    ) {
      override fun encodedSize(value: AndroidExt): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.api_level)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.play_service_available)
        return size
      }

      // Writes field 1, then field 2, then the unknown bytes; a null flag writes nothing for tag
      // 2.
      override fun encode(writer: ProtoWriter, value: AndroidExt) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.api_level)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.play_service_available)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: AndroidExt) {
        // The reverse writer fills its buffer from the end, so the calls run opposite to the
        // forward encode to produce the same byte order.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.play_service_available)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.api_level)
      }

      override fun decode(reader: ProtoReader): AndroidExt {
        var api_level: Int? = null
        var play_service_available: Boolean? = null
        // forEachTag reads every tag until the message ends; a repeated tag overwrites the earlier
        // value, and unrecognised tags are kept and returned as the unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> api_level = ProtoAdapter.UINT32.decode(reader)
            2 -> play_service_available = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A message without tag 1 fails here with the exception from missingRequiredFields rather
        // than producing a default level.
        return AndroidExt(
          api_level = api_level ?: throw missingRequiredFields(api_level, "api_level"),
          play_service_available = play_service_available,
          unknownFields = unknownFields
        )
      }

      // Neither declared field is marked for redaction, so only the unknown bytes are dropped.
      override fun redact(value: AndroidExt): AndroidExt = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AndroidExt> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

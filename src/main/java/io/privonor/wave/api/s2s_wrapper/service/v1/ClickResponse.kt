/*
 * Holds a single required url string as a proto2 message and converts it to and from protobuf
 * bytes and Android parcels. The companion ADAPTER does all the byte work: its size, encode and
 * decode methods handle field 1. Fields with any other tag are kept untouched in unknownFields, so
 * a decode followed by an encode keeps them. CREATOR reuses ADAPTER to carry the message through a
 * Parcel.
 */
package io.privonor.wave.api.s2s_wrapper.service.v1

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class ClickResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  public val url: String,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ClickResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so a changed value has to be made through copy instead of a builder.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unspecified arguments default to this object's values, so copy(url = x) keeps the current
   * unknown fields.
   */
  public fun copy(url: String = this.url, unknownFields: ByteString = this.unknownFields): ClickResponse = ClickResponse(url, unknownFields)

  /**
   * Equality needs both url and the preserved unknown field bytes to match; two messages with the
   * same url but different unknown fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClickResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed; a hash that
   * happens to come out as 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + url.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Unknown fields are left out of the text, and sanitize escapes the url before it is shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """url=${sanitize(url)}"""
    return result.joinToString(prefix = "ClickResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<ClickResponse> = object : ProtoAdapter<ClickResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClickResponse::class, 
      "type.googleapis.com/s2s_wrapper.service.v1.ClickResponse", 
      Syntax.PROTO_2, 
      null, 
      "s2s_wrapper/service/v1/service.proto"
    ) {
      // Example: url "ab" costs one key byte, one length byte and two data bytes, 4 in total, plus
      // the size of any unknown bytes.
      public override fun encodedSize(`value`: ClickResponse): Int {
        var size = value.unknownFields.size
        size += STRING.encodedSizeWithTag(1, value.url)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ClickResponse) {
        STRING.encodeWithTag(writer, 1, value.url)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the back, so writing the unknown fields first and
      // url last gives the same byte order as the forward encode above.
      public override fun encode(writer: ReverseProtoWriter, `value`: ClickResponse) {
        writer.writeBytes(value.unknownFields)
        STRING.encodeWithTag(writer, 1, value.url)
      }

      public override fun decode(reader: ProtoReader): ClickResponse {
        var url: String? = null
        // forEachTag walks every field in the input and returns the bytes of those passed to
        // readUnknownField; a repeated tag 1 overwrites url, so the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> url = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // If tag 1 never appeared, url is still null and decoding throws instead of returning a
        // message.
        return ClickResponse(
          url = url ?: throw missingRequiredFields(url, "url"),
          unknownFields = unknownFields
        )
      }

      // Keeps url as it is and only drops the unknown fields.
      public override fun redact(`value`: ClickResponse): ClickResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ClickResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}

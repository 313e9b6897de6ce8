/*
 * Defines an immutable proto2 message with two optional int32 fields, w and h, under tags 1 and 2.
 * Null means the field is absent: encoding writes nothing for it, decoding leaves it null, and
 * toString leaves it out. As with other messages of this kind, the companion ADAPTER does all the
 * byte work and CREATOR parcels through it, and unknown fields are kept so they survive a decode
 * and re-encode.
 */
package io.privonor.wave.api.ssp.service.v1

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

public class Banner(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 0,
  )
  public val w: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 1,
  )
  public val h: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Banner, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    w: Int? = this.w,
    h: Int? = this.h,
    unknownFields: ByteString = this.unknownFields,
  ): Banner = Banner(w, h, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Banner) return false
    if (unknownFields != other.unknownFields) return false
    // Fields are compared as nullable ints, so a null w and a w of 0 make the messages unequal.
    if (w != other.w) return false
    if (h != other.h) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0 here, the same as a field holding 0, so those two cases hash alike
      // even though they are not equal.
      result = result * 37 + (w?.hashCode() ?: 0)
      result = result * 37 + (h?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String = buildList {
    // The numbers are printed directly with no sanitizing, and null fields are skipped entirely.
    if (w != null) add("""w=$w""")
    if (h != null) add("""h=$h""")
  }.joinToString(prefix = "Banner{", separator = ", ", postfix = "}")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Banner> = object : ProtoAdapter<Banner>(
      FieldEncoding.LENGTH_DELIMITED, 
      Banner::class, 
      "type.googleapis.com/ssp.service.v1.Banner", 
      Syntax.PROTO_2, 
      null, 
      "ssp/service/v1/bidding.proto"
    ) {
      public override fun encodedSize(`value`: Banner): Int {
        var size = value.unknownFields.size
        // A null field adds no bytes. Otherwise the size is one tag byte plus a varint: w = 300
        // gives 1 + 2 = 3 bytes, while any negative value takes a 10-byte varint, 11 bytes in all.
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.w)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.h)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Banner): Unit {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.w)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.h)
        writer.writeBytes(value.unknownFields)
      }

      // Fields go in reverse order (unknown, 2, 1) because the reverse writer fills from the end,
      // so the bytes match the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: Banner): Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.h)
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.w)
      }

      public override fun decode(reader: ProtoReader): Banner {
        // The locals width and height hold tags 1 and 2 and become w and h below; a repeated tag
        // keeps the last value read.
        var width: Int? = null
        var height: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> width = ProtoAdapter.INT32.decode(reader)
            2 -> height = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // No field is required, so an empty message decodes to a Banner with both fields null.
        return Banner(
          w = width,
          h = height,
          unknownFields = unknownFields
        )
      }

      // Redaction clears only the unknown fields and keeps w and h.
      public override fun redact(`value`: Banner): Banner = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Banner> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

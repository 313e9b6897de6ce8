/*
 * Defines an immutable proto2 message that holds one optional double. It comes with a protobuf
 * adapter that sizes, writes and reads it, and an Android Parcelable creator built on that
 * adapter. Decoding keeps field 1 and collects every other tag as unknown bytes, which encoding
 * writes back, so fields this class does not model survive a round trip.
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

/**
 * The raw field is null when tag 1 was absent, and unknownFields holds the bytes of any unmodelled
 * tags.
 */
public class Price(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    schemaIndex = 0,
  )
  public val raw: Double? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Price, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws, so Kotlin callers derive changed instances through copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(raw: Double? = this.raw, unknownFields: ByteString = this.unknownFields):
      Price = Price(raw, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Price) return false
    // Preserved unknown bytes count toward equality, so two prices with the same raw but different
    // extra bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (raw != other.raw) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning not yet computed, so a value whose real
    // hash is 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (raw?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null raw is left out, so an empty message prints as Price{}.
    if (raw != null) result += """raw=$raw"""
    return result.joinToString(prefix = "Price{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Price> = object : ProtoAdapter<Price>(
      FieldEncoding.LENGTH_DELIMITED,
      Price::class,
      "type.googleapis.com/ssp.service.v1.Price",
      Syntax.PROTO_2,
      null,
      "ssp/service/v1/price.proto"
    ) {
      public override fun encodedSize(`value`: Price): Int {
        var size = value.unknownFields.size
        // A null raw adds 0, while a set raw adds 9 bytes: one key byte for tag 1 plus the 8-byte
        // fixed64 double.
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.raw)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Price): Unit {
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.raw)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so these steps run in mirror order to produce the
      // same layout as the forward encode, with field 1 first and the unknown bytes last.
      public override fun encode(writer: ReverseProtoWriter, `value`: Price): Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.raw)
      }

      public override fun decode(reader: ProtoReader): Price {
        var raw: Double? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read is kept.
            1 -> raw = ProtoAdapter.DOUBLE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Price(
          raw = raw,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes and keeps raw as it is.
      public override fun redact(`value`: Price): Price = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read by serializing the message through ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<Price> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

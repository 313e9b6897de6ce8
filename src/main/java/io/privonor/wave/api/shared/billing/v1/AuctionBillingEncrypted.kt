/*
 * Holds one proto2 message of four byte-string fields, where burl is optional and price,
 * margin_on_dsp and margin_on_publisher are required, along with any unrecognized fields kept as
 * raw bytes. The companion ADAPTER does all conversion to and from the wire format: encodedSize,
 * two encode paths that must write the same bytes, and decode, which rejects input lacking a
 * required field. CREATOR is built from ADAPTER, so ADAPTER has to be declared before it in the
 * companion. Instances are immutable; copy gives a changed instance, and equals and hashCode cover
 * every field including unknownFields.
 */
package io.privonor.wave.api.shared.billing.v1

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
import java.io.IOException

/**
 * A null burl means the field is absent; the three required fields are non-null, so no instance
 * can exist without them.
 */
class AuctionBillingEncrypted(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    schemaIndex = 0,
  )
  val burl: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  val price: ByteString,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2,
  )
  val margin_on_dsp: ByteString,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED,
    schemaIndex = 3,
  )
  val margin_on_publisher: ByteString,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AuctionBillingEncrypted, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and is hidden from Kotlin callers; build instances with the constructor or
   * copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AuctionBillingEncrypted) return false
    // Unknown bytes take part in equality, so two messages with the same declared fields but
    // different unrecognized data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (burl != other.burl) return false
    if (price != other.price) return false
    if (margin_on_dsp != other.margin_on_dsp) return false
    if (margin_on_publisher != other.margin_on_publisher) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field with 0 meaning not yet computed, so a
    // hash that really comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (burl?.hashCode() ?: 0)
      result = result * 37 + price.hashCode()
      result = result * 37 + margin_on_dsp.hashCode()
      result = result * 37 + margin_on_publisher.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // burl is printed only when set, while the required fields always appear.
    if (burl != null) result += """burl=$burl"""
    result += """price=$price"""
    result += """margin_on_dsp=$margin_on_dsp"""
    result += """margin_on_publisher=$margin_on_publisher"""
    return result.joinToString(prefix = "AuctionBillingEncrypted{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, so copy(price = p) changes only price.
   */
  fun copy(
    burl: ByteString? = this.burl,
    price: ByteString = this.price,
    margin_on_dsp: ByteString = this.margin_on_dsp,
    margin_on_publisher: ByteString = this.margin_on_publisher,
    unknownFields: ByteString = this.unknownFields,
  ): AuctionBillingEncrypted = AuctionBillingEncrypted(burl, price, margin_on_dsp, margin_on_publisher,
      unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AuctionBillingEncrypted> = object :
        ProtoAdapter<AuctionBillingEncrypted>(
      FieldEncoding.LENGTH_DELIMITED, 
      AuctionBillingEncrypted::class, 
      "type.googleapis.com/shared.billing.v1.AuctionBillingEncrypted", 
      Syntax.PROTO_2, 
      null, 
      "shared/billing/v1/billing_encrypted.proto"
    ) {
      // A null burl adds 0 here. For a 3-byte price, the size is 1 key byte + 1 length byte + 3
      // data bytes = 5.
      override fun encodedSize(value: AuctionBillingEncrypted): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.burl)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.price)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.margin_on_dsp)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.margin_on_publisher)
        return size
      }

      // Fields go out in ascending tag order, null burl is skipped, and the unknown bytes are
      // appended last.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: AuctionBillingEncrypted) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.burl)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.price)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.margin_on_dsp)
        ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.margin_on_publisher)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run backwards to give the
      // same bytes as the forward encode.
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: AuctionBillingEncrypted) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.margin_on_publisher)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.margin_on_dsp)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.price)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.burl)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): AuctionBillingEncrypted {
        // The locals start as null, so a required tag that never arrives can be detected after the
        // loop.
        var burl: ByteString? = null
        var price: ByteString? = null
        var margin_on_dsp: ByteString? = null
        var margin_on_publisher: ByteString? = null
        // forEachTag visits each field and returns the bytes gathered by readUnknownField; a
        // repeated tag simply overwrites, so the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> burl = ProtoAdapter.BYTES.decode(reader)
            2 -> price = ProtoAdapter.BYTES.decode(reader)
            3 -> margin_on_dsp = ProtoAdapter.BYTES.decode(reader)
            4 -> margin_on_publisher = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A missing required field makes decode throw the exception built by
        // missingRequiredFields, which names that field.
        return AuctionBillingEncrypted(
          burl = burl,
          price = price ?: throw missingRequiredFields(price, "price"),
          margin_on_dsp = margin_on_dsp ?: throw missingRequiredFields(margin_on_dsp,
              "margin_on_dsp"),
          margin_on_publisher = margin_on_publisher ?:
              throw missingRequiredFields(margin_on_publisher, "margin_on_publisher"),
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; all declared fields are kept.
      override fun redact(value: AuctionBillingEncrypted): AuctionBillingEncrypted = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels go through ADAPTER's encoding, so parcelling and the wire format stay in step.
    @JvmField
    val CREATOR: Parcelable.Creator<AuctionBillingEncrypted> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

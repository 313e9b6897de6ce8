/*
 * Defines an Android-parcelable protobuf message pairing a required bidder name with a required
 * AdvancedBidding message, plus any unrecognised field bytes. The companion ADAPTER sizes and
 * encodes the two fields in tag order, decodes them back, and rejects input that lacks either one.
 * Nested work is handed to AdvancedBidding.ADAPTER. CREATOR gives Android a Parcel creator built
 * on that adapter, and newBuilder always throws, so instances come from the constructor or copy.
 */
package io.privonor.wave.api.shared.bidding.v1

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
import io.privonor.wave.api.shared.advanced_bidding.v1.AdvancedBidding
import okio.ByteString

public class BidderInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  public val name: String,
  @field:WireField(
    tag = 2,
    adapter = "io.privonor.wave.api.shared.advanced_bidding.v1.AdvancedBidding#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  public val advanced_bidding: AdvancedBidding,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BidderInfo, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BidderInfo) return false
    // Unknown bytes take part in equality alongside both fields.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (advanced_bidding != other.advanced_bidding) return false
    return true
  }

  public override fun hashCode(): Int {
    // The superclass field caches the hash, and 0 stands for "not computed", so a real zero hash
    // is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + advanced_bidding.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The name is passed through Wire's sanitize before joining, while the nested message relies
    // on its own toString.
    result += """name=${sanitize(name)}"""
    result += """advanced_bidding=$advanced_bidding"""
    return result.joinToString(prefix = "BidderInfo{", separator = ", ", postfix = "}")
  }

  public fun copy(
    name: String = this.name,
    advanced_bidding: AdvancedBidding = this.advanced_bidding,
    unknownFields: ByteString = this.unknownFields,
  ): BidderInfo = BidderInfo(name, advanced_bidding, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BidderInfo> = object : ProtoAdapter<BidderInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      BidderInfo::class, 
      "type.googleapis.com/shared.bidding.v1.BidderInfo", 
      Syntax.PROTO_2, 
      null, 
      "shared/bidding/v1/bidding.proto"
    ) {
      public override fun encodedSize(`value`: BidderInfo): Int {
        var size = value.unknownFields.size
        // For a name of "ab", this adds 4 bytes: one tag byte, one length byte and two characters.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += AdvancedBidding.ADAPTER.encodedSizeWithTag(2, value.advanced_bidding)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: BidderInfo): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        AdvancedBidding.ADAPTER.encodeWithTag(writer, 2, value.advanced_bidding)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: BidderInfo): Unit {
        // The reverse writer builds output from the end, so fields are written last-to-first to
        // match the forward layout.
        writer.writeBytes(value.unknownFields)
        AdvancedBidding.ADAPTER.encodeWithTag(writer, 2, value.advanced_bidding)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      public override fun decode(reader: ProtoReader): BidderInfo {
        var name: String? = null
        var advanced_bidding: AdvancedBidding? = null
        // Both locals begin as null so that a field missing from the input can be detected after
        // the loop. A repeated tag keeps the last value read.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            // If nested decoding throws EnumConstantNotFoundException, the exception's value is
            // stored as an unknown varint under tag 2. advanced_bidding then stays null unless an
            // earlier occurrence set it.
            2 -> try {
              advanced_bidding = AdvancedBidding.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // Each required field falls back to throwing the exception built by missingRequiredFields,
        // so input without tag 1 or tag 2 fails here instead of producing a message.
        return BidderInfo(
          name = name ?: throw missingRequiredFields(name, "name"),
          advanced_bidding = advanced_bidding ?: throw
              missingRequiredFields(advanced_bidding, "advanced_bidding"),
          unknownFields = unknownFields
        )
      }

      // Only the top-level unknown bytes are cleared. The name and the nested AdvancedBidding are
      // kept as they are, without being redacted in turn.
      public override fun redact(`value`: BidderInfo): BidderInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<BidderInfo> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

/*
 * Holds a proto2 message with three required fields (a timestamp, tracking parameters and
 * encrypted billing data) plus any unrecognised bytes, kept in unknownFields. The companion
 * ADAPTER sizes, encodes, decodes and redacts the message, and it hands each field to that field
 * type's own ADAPTER. Decoding keeps unknown tags, so encoding the message again writes them back
 * out. Instances are immutable: newBuilder always throws, so any change goes through copy. CREATOR
 * is built from ADAPTER, so Parcelable support rests on the same encoding.
 */
package io.privonor.wave.api.billing_tracker.service.v1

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
import io.privonor.wave.api.shared.billing.v1.AuctionBillingEncrypted
import io.privonor.wave.api.shared.timestamp.v1.Timestamp
import io.privonor.wave.api.shared.tracking_parameters.v1.TrackingParameters
import okio.ByteString

/**
 * Tags 1 to 3 are the field numbers on the wire. All three fields are REQUIRED, so the constructor
 * takes non-null values, while decode throws if any of them is absent from the input.
 */
public class NotifyRequest(
  @field:WireField(
    tag = 1,
    adapter = "io.privonor.wave.api.shared.timestamp.v1.Timestamp#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  public val timestamp: Timestamp,
  @field:WireField(
    tag = 2,
    adapter =
        "io.privonor.wave.api.shared.tracking_parameters.v1.TrackingParameters#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  public val tracking: TrackingParameters,
  @field:WireField(
    tag = 3,
    adapter =
        "io.privonor.wave.api.shared.billing.v1.AuctionBillingEncrypted#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2,
  )
  public val billing: AuctionBillingEncrypted,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<NotifyRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws AssertionError and is hidden from Kotlin callers, so make modified
   * instances with copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotifyRequest) return false
    // Equality also compares unknownFields. Two messages with the same three fields but different
    // unrecognised bytes are therefore not equal.
    if (unknownFields != other.unknownFields) return false
    if (timestamp != other.timestamp) return false
    if (tracking != other.tracking) return false
    if (billing != other.billing) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the hash, and 0 means it has not been computed yet. A hash that really
    // is 0 is worked out again on every call, which gives the same answer.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + timestamp.hashCode()
      result = result * 37 + tracking.hashCode()
      result = result * 37 + billing.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """timestamp=$timestamp"""
    result += """tracking=$tracking"""
    result += """billing=$billing"""
    // The output looks like "NotifyRequest{timestamp=…, tracking=…, billing=…}", and unknownFields
    // is left out.
    return result.joinToString(prefix = "NotifyRequest{", separator = ", ", postfix = "}")
  }

  /**
   * By default the copy keeps the current unknownFields, so unrecognised bytes carry over unless
   * they are replaced.
   */
  public fun copy(
    timestamp: Timestamp = this.timestamp,
    tracking: TrackingParameters = this.tracking,
    billing: AuctionBillingEncrypted = this.billing,
    unknownFields: ByteString = this.unknownFields,
  ): NotifyRequest = NotifyRequest(timestamp, tracking, billing, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NotifyRequest> = object :
        ProtoAdapter<NotifyRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      NotifyRequest::class, 
      "type.googleapis.com/billing_tracker.service.v1.NotifyRequest", 
      Syntax.PROTO_2, 
      null, 
      "billing_tracker/service/v1/billing_tracker_service.proto"
    ) {
      // The size is the number of unknown bytes plus each field's tag, length prefix and body. It
      // has to match what encode writes, because writers use it to prefix lengths.
      public override fun encodedSize(`value`: NotifyRequest): Int {
        var size = value.unknownFields.size
        size += Timestamp.ADAPTER.encodedSizeWithTag(1, value.timestamp)
        size += TrackingParameters.ADAPTER.encodedSizeWithTag(2, value.tracking)
        size += AuctionBillingEncrypted.ADAPTER.encodedSizeWithTag(3, value.billing)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: NotifyRequest) {
        Timestamp.ADAPTER.encodeWithTag(writer, 1, value.timestamp)
        TrackingParameters.ADAPTER.encodeWithTag(writer, 2, value.tracking)
        AuctionBillingEncrypted.ADAPTER.encodeWithTag(writer, 3, value.billing)
        // Unknown bytes go after the known fields, so a decode followed by an encode keeps them.
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite order
      // (unknown bytes first, tag 1 last) to produce the same byte layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: NotifyRequest) {
        writer.writeBytes(value.unknownFields)
        AuctionBillingEncrypted.ADAPTER.encodeWithTag(writer, 3, value.billing)
        TrackingParameters.ADAPTER.encodeWithTag(writer, 2, value.tracking)
        Timestamp.ADAPTER.encodeWithTag(writer, 1, value.timestamp)
      }

      public override fun decode(reader: ProtoReader): NotifyRequest {
        var timestamp: Timestamp? = null
        var tracking: TrackingParameters? = null
        var billing: AuctionBillingEncrypted? = null
        // forEachTag visits every field in the message and returns the bytes collected by
        // readUnknownField for tags that are not matched.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, the last decoded value replaces the earlier ones.
            1 -> timestamp = Timestamp.ADAPTER.decode(reader)
            2 -> tracking = TrackingParameters.ADAPTER.decode(reader)
            3 -> billing = AuctionBillingEncrypted.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // missingRequiredFields builds the exception that names whichever required field was never
        // seen.
        return NotifyRequest(
          timestamp = timestamp ?: throw missingRequiredFields(timestamp, "timestamp"),
          tracking = tracking ?: throw missingRequiredFields(tracking, "tracking"),
          billing = billing ?: throw missingRequiredFields(billing, "billing"),
          unknownFields = unknownFields
        )
      }

      // Each nested message goes through its own adapter's redact, and unknown bytes are dropped.
      // The result holds only what those nested adapters keep.
      public override fun redact(`value`: NotifyRequest): NotifyRequest = value.copy(
        timestamp = Timestamp.ADAPTER.redact(value.timestamp),
        tracking = TrackingParameters.ADAPTER.redact(value.tracking),
        billing = AuctionBillingEncrypted.ADAPTER.redact(value.billing),
        unknownFields = ByteString.EMPTY
      )
    }

    // This Parcelable creator is built from ADAPTER, so parcel contents follow this message's
    // encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<NotifyRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

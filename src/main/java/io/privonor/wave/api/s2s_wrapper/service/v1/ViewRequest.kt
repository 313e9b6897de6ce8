/*
 * Carries a required url and a required TrackingParameters value as a proto2 request, with
 * conversion to protobuf bytes and Android parcels. In ADAPTER, field 1 is the url string and
 * field 2 is tracking. The size, encoding, decoding and redaction of tracking are handed to
 * TrackingParameters.ADAPTER. Unrecognised tags are kept in unknownFields and written back after
 * the known fields. CREATOR reuses ADAPTER to carry the request through a Parcel.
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
import io.privonor.wave.api.shared.tracking_parameters.v1.TrackingParameters
import okio.ByteString

public class ViewRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  public val url: String,
  @field:WireField(
    tag = 2,
    adapter = "io.privonor.wave.api.shared.tracking_parameters.v1.TrackingParameters#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  public val tracking: TrackingParameters,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ViewRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so changed values are made through copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    url: String = this.url,
    tracking: TrackingParameters = this.tracking,
    unknownFields: ByteString = this.unknownFields,
  ): ViewRequest = ViewRequest(url, tracking, unknownFields)

  /**
   * Both fields and the unknown field bytes must match, and tracking is compared through its own
   * equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ViewRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    if (tracking != other.tracking) return false
    return true
  }

  /**
   * Combines the parts as (unknownFields * 37 + url) * 37 + tracking and caches the result in the
   * inherited hashCode field, where 0 means not yet computed.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + url.hashCode()
      result = result * 37 + tracking.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only url goes through sanitize; tracking is added through its own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """url=${sanitize(url)}"""
    result += """tracking=$tracking"""
    return result.joinToString(prefix = "ViewRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<ViewRequest> = object : ProtoAdapter<ViewRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ViewRequest::class, 
      "type.googleapis.com/s2s_wrapper.service.v1.ViewRequest", 
      Syntax.PROTO_2, 
      null, 
      "s2s_wrapper/service/v1/service.proto"
    ) {
      // Sum of both tagged fields plus the raw unknown bytes; it has to match exactly what encode
      // writes.
      public override fun encodedSize(`value`: ViewRequest): Int {
        var size = value.unknownFields.size
        size += STRING.encodedSizeWithTag(1, value.url)
        size += TrackingParameters.ADAPTER.encodedSizeWithTag(2, value.tracking)
        return size
      }

      // Writes in ascending tag order, url then tracking, with the unknown bytes last.
      public override fun encode(writer: ProtoWriter, `value`: ViewRequest) {
        STRING.encodeWithTag(writer, 1, value.url)
        TrackingParameters.ADAPTER.encodeWithTag(writer, 2, value.tracking)
        writer.writeBytes(value.unknownFields)
      }

      // Known fields are written in descending tag order because the reverse writer builds output
      // from the back, giving url, tracking, then unknown fields, the same as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: ViewRequest) {
        writer.writeBytes(value.unknownFields)
        TrackingParameters.ADAPTER.encodeWithTag(writer, 2, value.tracking)
        STRING.encodeWithTag(writer, 1, value.url)
      }

      public override fun decode(reader: ProtoReader): ViewRequest {
        var url: String? = null
        var tracking: TrackingParameters? = null
        // Each tag 2 replaces any earlier tracking value, and unknown tags are collected and
        // returned as unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> url = STRING.decode(reader)
            2 -> tracking = TrackingParameters.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A missing required field throws instead of building a partial request; url is checked
        // first, so if both are absent the error names url.
        return ViewRequest(
          url = url ?: throw missingRequiredFields(url, "url"),
          tracking = tracking ?: throw missingRequiredFields(tracking, "tracking"),
          unknownFields = unknownFields
        )
      }

      // Unlike url, tracking passes through its own adapter's redaction, and the unknown fields
      // are dropped.
      public override fun redact(`value`: ViewRequest): ViewRequest = value.copy(
        tracking = TrackingParameters.ADAPTER.redact(value.tracking),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets the request travel in an Android Parcel, encoded and decoded by ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ViewRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}

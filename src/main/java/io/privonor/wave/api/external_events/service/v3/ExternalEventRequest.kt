/*
 * Defines a protobuf message for an external event request, built on Wire. It holds a required
 * device timestamp and tracking parameters, plus additional info as optional raw bytes and as an
 * optional structured message. It also keeps any unknown fields read during decoding. The
 * companion ADAPTER sizes, encodes, decodes and redacts instances, and CREATOR uses that adapter
 * for Parcelable support. equals, hashCode and copy cover every field, including the unknown-field
 * bytes.
 */
package io.privonor.wave.api.external_events.service.v3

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

import io.privonor.wave.api.shared.timestamp.v1.Timestamp
import io.privonor.wave.api.shared.tracking_parameters.v1.TrackingParameters

import okio.ByteString

class ExternalEventRequest(
    @field:WireField(
        tag = 1,
        adapter = "io.privonor.wave.api.shared.timestamp.v1.Timestamp#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0
    )
    val device_timestamp: Timestamp,
    @field:WireField(
        tag = 2,
        adapter = "io.privonor.wave.api.shared.tracking_parameters.v1.TrackingParameters#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1
    )
    val tracking: TrackingParameters,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        schemaIndex = 2
    )
    val additional_info: ByteString? = null,
    @field:WireField(
        tag = 4,
        adapter = "io.privonor.wave.api.external_events.service.v3.ExternalEventAdditionalInfo#ADAPTER",
        schemaIndex = 3
    )
    val additional_info_plain: ExternalEventAdditionalInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ExternalEventRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws an AssertionError, so callers must build changed instances with copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown-field bytes are compared too, so two requests that differ only in unrecognized tags
     * are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ExternalEventRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (device_timestamp != other.device_timestamp) return false
        if (tracking != other.tracking) return false
        if (additional_info != other.additional_info) return false
        if (additional_info_plain != other.additional_info_plain) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class field, where 0 means not computed yet, so a request
        // whose hash really is 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + device_timestamp.hashCode()
            result = result * 37 + tracking.hashCode()
            // A null optional field contributes 0 to the hash.
            result = result * 37 + (additional_info?.hashCode() ?: 0)
            result = result * 37 + (additional_info_plain?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * The required fields are always printed, and the optional ones only when non-null, while
     * unknown fields are never printed; with only the required fields set, the output is
     * "ExternalEventRequest{device_timestamp=..., tracking=...}".
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "device_timestamp=$device_timestamp"
        result += "tracking=$tracking"
        if (additional_info != null) result += """additional_info=$additional_info"""
        if (additional_info_plain != null) result += """additional_info_plain=$additional_info_plain"""
        return result.joinToString(prefix = "ExternalEventRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so passing an explicit null for an optional
     * field clears it in the new instance.
     */
    fun copy(
        device_timestamp: Timestamp = this.device_timestamp,
        tracking: TrackingParameters = this.tracking,
        additional_info: ByteString? = this.additional_info,
        additional_info_plain: ExternalEventAdditionalInfo? = this.additional_info_plain,
        unknownFields: ByteString = this.unknownFields
    ): ExternalEventRequest = ExternalEventRequest(device_timestamp, tracking, additional_info,
        additional_info_plain, unknownFields)

    companion object {
        // A length-delimited, proto2 adapter registered under its type URL and source proto path;
        // the sizing, encoding, decoding and Parcelable paths all go through it.
        @JvmField
        val ADAPTER: ProtoAdapter<ExternalEventRequest> = object : ProtoAdapter<ExternalEventRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            ExternalEventRequest::class, 
            "type.googleapis.com/external_events.service.v3.ExternalEventRequest", 
            Syntax.PROTO_2, 
            null, 
            "external_events/service/v3/service.proto"
        ) {
            override fun encodedSize(value: ExternalEventRequest): Int {
                // Starts from the raw unknown-field bytes and adds each field with its tag; Wire
                // returns 0 for a null optional field, so absent fields add nothing.
                var size = value.unknownFields.size
                size += Timestamp.ADAPTER.encodedSizeWithTag(1, value.device_timestamp)
                size += TrackingParameters.ADAPTER.encodedSizeWithTag(2, value.tracking)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.additional_info)
                size += ExternalEventAdditionalInfo.ADAPTER.encodedSizeWithTag(4, value.additional_info_plain)
                return size
            }

            // Writes the fields in ascending tag order, then appends the unknown-field bytes
            // unchanged.
            override fun encode(writer: ProtoWriter, value: ExternalEventRequest) {
                Timestamp.ADAPTER.encodeWithTag(writer, 1, value.device_timestamp)
                TrackingParameters.ADAPTER.encodeWithTag(writer, 2, value.tracking)
                ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.additional_info)
                ExternalEventAdditionalInfo.ADAPTER.encodeWithTag(writer, 4, value.additional_info_plain)
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer fills its buffer from the end, so the steps here mirror the forward
            // encode, and both produce the same bytes.
            override fun encode(writer: ReverseProtoWriter, value: ExternalEventRequest) {
                writer.writeBytes(value.unknownFields)
                ExternalEventAdditionalInfo.ADAPTER.encodeWithTag(writer, 4, value.additional_info_plain)
                ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.additional_info)
                TrackingParameters.ADAPTER.encodeWithTag(writer, 2, value.tracking)
                Timestamp.ADAPTER.encodeWithTag(writer, 1, value.device_timestamp)
            }

            // Every field starts as null so that the required fields can be checked after the
            // loop; if a tag appears more than once, the later value replaces the earlier one.
            override fun decode(reader: ProtoReader): ExternalEventRequest {
                var device_timestamp: Timestamp? = null
                var tracking: TrackingParameters? = null
                var additional_info: ByteString? = null
                var additional_info_plain: ExternalEventAdditionalInfo? = null
                // forEachTag returns the bytes that readUnknownField collected for unrecognized
                // tags, so they survive a round trip.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> device_timestamp = Timestamp.ADAPTER.decode(reader)
                        2 -> tracking = TrackingParameters.ADAPTER.decode(reader)
                        3 -> additional_info = ProtoAdapter.BYTES.decode(reader)
                        4 -> additional_info_plain = ExternalEventAdditionalInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // A missing tag 1 or 2 makes decoding throw through missingRequiredFields, while
                // the optional fields simply stay null.
                return ExternalEventRequest(
                    device_timestamp = device_timestamp ?: throw missingRequiredFields(device_timestamp, "device_timestamp"),
                    tracking = tracking ?: throw missingRequiredFields(tracking, "tracking"),
                    additional_info = additional_info,
                    additional_info_plain = additional_info_plain,
                    unknownFields = unknownFields
                )
            }

            // Nested messages are redacted through their own adapters and unknown fields are
            // dropped; the additional_info bytes are not passed to copy and carry over unchanged.
            override fun redact(value: ExternalEventRequest): ExternalEventRequest = value.copy(
                device_timestamp = Timestamp.ADAPTER.redact(value.device_timestamp),
                tracking = TrackingParameters.ADAPTER.redact(value.tracking),
                additional_info_plain = value.additional_info_plain?.let(ExternalEventAdditionalInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcel writing and reading go through ADAPTER, so the parcel form is the protobuf
        // encoding.
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalEventRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID = 0L
    }
}

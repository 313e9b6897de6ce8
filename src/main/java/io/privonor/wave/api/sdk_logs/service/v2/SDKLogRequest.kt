/*
 * Models one SDK log request as a proto2 Wire message and converts it to and from the protobuf
 * wire format. The timestamp and message fields are required, while tracking and extra are
 * optional. Tags that decoding does not recognize are kept in unknownFields and written back after
 * the known fields. The companion ADAPTER handles sizing, forward and reverse encoding, decoding
 * and redaction, passing each field to the adapter of that field's type. CREATOR is built from
 * ADAPTER, so Android parceling uses the same encoding.
 */
package io.privonor.wave.api.sdk_logs.service.v2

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

import io.privonor.wave.api.shared.extra.v1.Extra
import io.privonor.wave.api.shared.sdk_log_message.v1.SDKLogMessage
import io.privonor.wave.api.shared.timestamp.v1.Timestamp
import io.privonor.wave.api.shared.tracking_parameters.v1.TrackingParameters

import okio.ByteString

/**
 * Request carrying a single SDK log message.
 */
public class SDKLogRequest(
    @field:WireField(
        tag = 1,
        adapter = "io.privonor.wave.api.shared.timestamp.v1.Timestamp#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    public val timestamp: Timestamp,
    @field:WireField(
        tag = 2,
        adapter = "io.privonor.wave.api.shared.sdk_log_message.v1.SDKLogMessage#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1,
    )
    public val message: SDKLogMessage,
    @field:WireField(
        tag = 3,
        adapter = "io.privonor.wave.api.shared.tracking_parameters.v1.TrackingParameters#ADAPTER",
        schemaIndex = 2,
    )
    public val tracking: TrackingParameters? = null,
    @field:WireField(
        tag = 4,
        adapter = "io.privonor.wave.api.shared.extra.v1.Extra#ADAPTER",
        schemaIndex = 3,
    )
    public val extra: Extra? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SDKLogRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Builders are not supported, so this always throws AssertionError; create instances with the
     * constructor or with copy instead.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields take part in equality, so two requests with the same known fields but
     * different preserved unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SDKLogRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (timestamp != other.timestamp) return false
        if (message != other.message) return false
        if (tracking != other.tracking) return false
        if (extra != other.extra) return false
        return true
    }

    /**
     * The hash is cached in the base class's hashCode slot, where 0 means not yet computed; a hash
     * that really is 0 is therefore recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 before adding the next field, so field order matters; a
            // null optional field adds 0.
            result = result * 37 + timestamp.hashCode()
            result = result * 37 + message.hashCode()
            result = result * 37 + (tracking?.hashCode() ?: 0)
            result = result * 37 + (extra?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """timestamp=$timestamp"""
        result += """message=$message"""
        // Null optional fields are left out, so a request with only the required fields prints as
        // SDKLogRequest{timestamp=..., message=...}.
        if (tracking != null) result += """tracking=$tracking"""
        if (extra != null) result += """extra=$extra"""
        return result.joinToString(
            prefix = "SDKLogRequest{",
            separator = ", ",
            postfix = "}",
        )
    }

    /**
     * Any argument that is not given keeps the current value, including unknownFields, so copies
     * still carry bytes that were not recognized.
     */
    public fun copy(
        timestamp: Timestamp = this.timestamp,
        message: SDKLogMessage = this.message,
        tracking: TrackingParameters? = this.tracking,
        extra: Extra? = this.extra,
        unknownFields: ByteString = this.unknownFields,
    ): SDKLogRequest = SDKLogRequest(timestamp, message, tracking, extra, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<SDKLogRequest> = object : ProtoAdapter<SDKLogRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            SDKLogRequest::class, 
            "type.googleapis.com/sdk_logs.service.v2.SDKLogRequest", 
            Syntax.PROTO_2, 
            null, 
            "sdk_logs/service/v2/service.proto"
        ) {
            // The size matches what encode writes: unknown bytes plus each tagged field, with
            // nothing added for a null optional field.
            override fun encodedSize(value: SDKLogRequest): Int {
                var size = value.unknownFields.size
                size += Timestamp.ADAPTER.encodedSizeWithTag(1, value.timestamp)
                size += SDKLogMessage.ADAPTER.encodedSizeWithTag(2, value.message)
                size += TrackingParameters.ADAPTER.encodedSizeWithTag(3, value.tracking)
                size += Extra.ADAPTER.encodedSizeWithTag(4, value.extra)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SDKLogRequest) {
                Timestamp.ADAPTER.encodeWithTag(writer, 1, value.timestamp)
                SDKLogMessage.ADAPTER.encodeWithTag(writer, 2, value.message)
                TrackingParameters.ADAPTER.encodeWithTag(writer, 3, value.tracking)
                Extra.ADAPTER.encodeWithTag(writer, 4, value.extra)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end, so fields are written in the
            // opposite order. The result is still tags 1 to 4 followed by the unknown bytes, the
            // same as the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: SDKLogRequest) {
                writer.writeBytes(value.unknownFields)
                Extra.ADAPTER.encodeWithTag(writer, 4, value.extra)
                TrackingParameters.ADAPTER.encodeWithTag(writer, 3, value.tracking)
                SDKLogMessage.ADAPTER.encodeWithTag(writer, 2, value.message)
                Timestamp.ADAPTER.encodeWithTag(writer, 1, value.timestamp)
            }

            override fun decode(reader: ProtoReader): SDKLogRequest {
                var timestamp: Timestamp? = null
                var message: SDKLogMessage? = null
                var tracking: TrackingParameters? = null
                var extra: Extra? = null
                // forEachTag calls the block once for each tag in the input and returns the
                // unknown fields that were collected. If a tag appears more than once, the later
                // value replaces the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> timestamp = Timestamp.ADAPTER.decode(reader)
                        2 -> try {
                            message = SDKLogMessage.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // The value from the exception is kept as an unknown varint under tag
                            // 2, so it is not lost when the message is encoded again.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> tracking = TrackingParameters.ADAPTER.decode(reader)
                        4 -> extra = Extra.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // A required field that never arrived makes decoding fail with the exception built
                // by missingRequiredFields for that field name.
                return SDKLogRequest(
                    timestamp = timestamp ?: throw missingRequiredFields(timestamp, "timestamp"),
                    message = message ?: throw missingRequiredFields(message, "message"),
                    tracking = tracking,
                    extra = extra,
                    unknownFields = unknownFields
                )
            }

            // timestamp, tracking and extra go through their own redaction and unknownFields are
            // dropped, while message is kept as it is.
            override fun redact(value: SDKLogRequest): SDKLogRequest = value.copy(
                timestamp = Timestamp.ADAPTER.redact(value.timestamp),
                tracking = value.tracking?.let(TrackingParameters.ADAPTER::redact),
                extra = value.extra?.let(Extra.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<SDKLogRequest> = AndroidMessage.newCreator(ADAPTER)

        // This constant is fixed at 0L.
        private const val serialVersionUID: Long = 0L
    }
}

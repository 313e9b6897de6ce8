/*
 * Holds a protobuf message with one optional install timestamp and converts it to and from wire
 * bytes. The companion ADAPTER does sizing, encoding, decoding and redaction, and hands the
 * timestamp under tag 1 to Timestamp.ADAPTER. CREATOR reuses ADAPTER for Parcelable transport.
 * Bytes under unrecognised tags are kept in unknownFields on decode and written back after tag 1
 * on encode, so a decode and re-encode keeps them.
 */
package io.privonor.wave.api.user_statistics.service.v1

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

import io.privonor.wave.api.shared.timestamp.v1.Timestamp

import okio.ByteString

class DailyOpenEvent(
    @field:WireField(
        tag = 1,
        adapter = "io.privonor.wave.api.shared.timestamp.v1.Timestamp#ADAPTER",
        schemaIndex = 0,
    )
    val install_timestamp: Timestamp? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DailyOpenEvent, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so a changed instance has to be made with copy instead.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
        install_timestamp: Timestamp? = this.install_timestamp,
        unknownFields: ByteString = this.unknownFields,
    ): DailyOpenEvent = DailyOpenEvent(install_timestamp, unknownFields)

    /**
     * Unknown field bytes count toward equality, so two messages with the same timestamp but
     * different preserved unknown bytes are not equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DailyOpenEvent) return false
        if (unknownFields != other.unknownFields) return false
        if (install_timestamp != other.install_timestamp) return false
        return true
    }

    /**
     * The result is cached in the base message's hashCode property, where 0 means not yet
     * computed. A null timestamp adds 0, so with an unknown-bytes hash h the result is h * 37.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (install_timestamp?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // A null timestamp is left out, so an empty message prints as DailyOpenEvent{}.
        if (install_timestamp != null) result += """install_timestamp=$install_timestamp"""
        return result.joinToString(prefix = "DailyOpenEvent{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<DailyOpenEvent> = object : ProtoAdapter<DailyOpenEvent>(
            FieldEncoding.LENGTH_DELIMITED,
            DailyOpenEvent::class,
            "type.googleapis.com/user_statistics.service.v1.DailyOpenEvent",
            Syntax.PROTO_2,
            null,
            "user_statistics/service/v1/service.proto"
        ) {
            // Unknown bytes are counted as they are, and a null timestamp adds no tag, length or
            // payload bytes.
            public override fun encodedSize(value: DailyOpenEvent): Int {
                var size = value.unknownFields.size
                size += Timestamp.ADAPTER.encodedSizeWithTag(1, value.install_timestamp)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: DailyOpenEvent) {
                Timestamp.ADAPTER.encodeWithTag(writer, 1, value.install_timestamp)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so writing unknown bytes first
            // still puts them after tag 1 in the output, the same as the forward encode.
            public override fun encode(writer: ReverseProtoWriter, value: DailyOpenEvent) {
                writer.writeBytes(value.unknownFields)
                Timestamp.ADAPTER.encodeWithTag(writer, 1, value.install_timestamp)
            }

            public override fun decode(reader: ProtoReader): DailyOpenEvent {
                var install_timestamp: Timestamp? = null
                // forEachTag reads each field until the message ends and returns the bytes that
                // readUnknownField set aside. If tag 1 repeats, the later value replaces the
                // earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> install_timestamp = Timestamp.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DailyOpenEvent(
                    install_timestamp = install_timestamp,
                    unknownFields = unknownFields
                )
            }

            // Drops all unknown bytes and runs the timestamp through its own redaction, leaving
            // null as null.
            public override fun redact(value: DailyOpenEvent): DailyOpenEvent = value.copy(
                install_timestamp = value.install_timestamp?.let(Timestamp.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<DailyOpenEvent> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}

/*
 * Holds a point in time as a required count of milliseconds plus an optional offset, and turns it
 * to and from protobuf bytes. ADAPTER does all the byte work: its size, encode and decode methods
 * agree on tag 1 for milliseconds and tag 2 for offset. Decode refuses input that lacks tag 1.
 * Equality and hashing cover both fields and any unknown bytes, so two values with equal fields
 * but different unknown tags differ. CREATOR lets Android parcel the message through the same
 * adapter.
 */
package io.privonor.wave.api.shared.timestamp.v1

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

class Timestamp(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    val milliseconds: Long,
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 1,
    )
    val offset: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Timestamp, Nothing>(ADAPTER, unknownFields) {
    fun copy(
        milliseconds: Long = this.milliseconds,
        offset: Int? = this.offset,
        unknownFields: ByteString = this.unknownFields,
    ): Timestamp = Timestamp(milliseconds, offset, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Timestamp) return false
        if (unknownFields != other.unknownFields) return false
        if (milliseconds != other.milliseconds) return false
        if (offset != other.offset) return false
        return true
    }

    /**
     * Caches the hash in the base class's hashCode field, with 0 meaning not yet computed, so a
     * hash that really comes out as 0 is recomputed on every call. A null offset adds 0 to the
     * mix.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + milliseconds.hashCode()
            result = result * 37 + offset.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // milliseconds always appears and offset only when set, so a null offset gives
        // Timestamp{milliseconds=5} for 5.
        val result = mutableListOf<String>()
        result += """milliseconds=$milliseconds"""
        if (offset != null) result += """offset=$offset"""
        return result.joinToString(prefix = "Timestamp{", separator = ", ", postfix = "}")
    }

    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Timestamp> = object : ProtoAdapter<Timestamp>(
            FieldEncoding.LENGTH_DELIMITED,
            Timestamp::class,
            "type.googleapis.com/shared.timestamp.v1.Timestamp",
            Syntax.PROTO_2,
            null,
            "shared/timestamp/v1/timestamp.proto"
        ) {
            // The size must equal the bytes encode writes, and a null offset adds 0.
            // milliseconds=1 takes two bytes, a one-byte key and a one-byte varint. A negative
            // INT32 offset such as -60 takes the key plus ten varint bytes.
            override fun encodedSize(value: Timestamp): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.milliseconds)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.offset)
                return size
            }

            override fun encode(
                writer: ProtoWriter,
                value: Timestamp,
            ) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.milliseconds)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.offset)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(
                writer: ReverseProtoWriter,
                value: Timestamp,
            ) {
                // The reverse writer fills its buffer from the end, so the steps run opposite to
                // the forward encode to give the same bytes: unknown bytes end up last and
                // milliseconds first.
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.offset)
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.milliseconds)
            }

            override fun decode(reader: ProtoReader): Timestamp {
                var milliseconds: Long? = null
                var offset: Int? = null
                // A repeated tag overwrites the earlier value, so the last one wins. Unrecognized
                // tags are kept and returned as bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> milliseconds = ProtoAdapter.INT64.decode(reader)
                        2 -> offset = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Timestamp(
                    milliseconds = milliseconds ?: throw missingRequiredFields(milliseconds, "milliseconds"),
                    offset = offset,
                    unknownFields = unknownFields
                )
            }

            // Only unknown bytes are dropped; milliseconds and offset pass through unchanged.
            override fun redact(value: Timestamp): Timestamp = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Timestamp> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}

/*
 * Wraps a single required id string as a proto2 message that Wire can encode, decode and carry
 * through Android parcels. The companion ADAPTER does the byte work and is shared by the
 * AndroidMessage base and by CREATOR. Decode collects any tag other than 1 into unknownFields, and
 * encode writes those bytes back after the id. Equality and hashing cover both id and
 * unknownFields.
 */
package io.privonor.wave.api.shared.sdk.v1

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Session(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    val id: String,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Session, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; new values come from the constructor, copy or ADAPTER.decode.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(id: String = this.id, unknownFields: ByteString = this.unknownFields): Session =
            Session(id, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Session) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the cached value in super.hashCode unless it is 0, which marks it as not yet
        // computed, so a real hash of 0 is recomputed each time.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """id=${sanitize(id)}"""
        return result.joinToString(prefix = "Session{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<Session> = object : ProtoAdapter<Session>(
            FieldEncoding.LENGTH_DELIMITED,
            Session::class,
            "type.googleapis.com/shared.sdk.v1.Session",
            PROTO_2,
            null,
            "shared/sdk/v1/sdk.proto"
        ) {
            override fun encodedSize(value: Session): Int {
                var size = value.unknownFields.size
                // For id "abc" this is a one-byte key, a one-byte length and 3 bytes, so 5, plus
                // whatever unknownFields holds.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Session) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes go first because ReverseProtoWriter builds its output back to front;
            // the result matches the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: Session) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            override fun decode(reader: ProtoReader): Session {
                var id: String? = null
                // A second tag 1 replaces the first id; every other tag is stored as unknown bytes
                // rather than rejected.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // An absent id throws the exception from missingRequiredFields, so no decoded
                // Session lacks one.
                return Session(
                    id = id ?: throw missingRequiredFields(id, "id"),
                    unknownFields = unknownFields
                )
            }

            // Redaction keeps id and drops only unknownFields.
            override fun redact(value: Session): Session = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Session> = AndroidMessage.newCreator(ADAPTER)
    }
}

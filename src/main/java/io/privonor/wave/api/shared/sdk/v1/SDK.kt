/*
 * Describes an SDK build by three required values, a hash, a version string and a numeric version
 * code, as a proto2 message that Wire encodes, decodes and parcels. All wire handling sits in the
 * companion ADAPTER, which the constructor passes to AndroidMessage and from which CREATOR is
 * made. Tags and field order must therefore stay in step across encodedSize, both encode methods
 * and decode. Bytes for tags other than 1 to 3 are collected into unknownFields when decoding and
 * appended after the known fields when encoding. Equality and the hash include unknownFields, so
 * two messages with the same three values but different extra bytes are not equal.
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

class SDK(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    val hash: String,
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1,
    )
    val version: String,
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.REQUIRED,
        schemaIndex = 2,
    )
    val version_code: Long,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SDK, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; build with the constructor, copy or ADAPTER.decode.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Any argument left out keeps this message's value, including its unknownFields.
     */
    fun copy(
        hash: String = this.hash,
        version: String = this.version,
        version_code: Long = this.version_code,
        unknownFields: ByteString = this.unknownFields,
    ): SDK = SDK(hash, version, version_code, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SDK) return false
        if (unknownFields != other.unknownFields) return false
        if (hash != other.hash) return false
        if (version != other.version) return false
        if (version_code != other.version_code) return false
        return true
    }

    override fun hashCode(): Int {
        // Computed once and stored in super.hashCode; 0 stands for not yet computed, so a true
        // result of 0 is recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + hash.hashCode()
            result = result * 37 + version.hashCode()
            result = result * 37 + version_code.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """hash=${sanitize(hash)}"""
        result += """version=${sanitize(version)}"""
        result += """version_code=$version_code"""
        return result.joinToString(prefix = "SDK{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * Version id used when the message goes through Java serialization.
         */
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<SDK> = object : ProtoAdapter<SDK>(
            FieldEncoding.LENGTH_DELIMITED,
            SDK::class,
            "type.googleapis.com/shared.sdk.v1.SDK",
            PROTO_2,
            null,
            "shared/sdk/v1/sdk.proto"
        ) {
            override fun encodedSize(value: SDK): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.hash)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.version)
                // INT64 is written as a varint, so the size depends on the value. A version_code
                // of 42 takes a key byte plus one byte, 2 in all, while any negative value uses
                // the full ten varint bytes, 11 in all.
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.version_code)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SDK) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hash)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.version_code)
                writer.writeBytes(value.unknownFields)
            }

            // Written from last field to first because ReverseProtoWriter builds its output back
            // to front, so the bytes match the forward encode exactly.
            override fun encode(writer: ReverseProtoWriter, value: SDK) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.version_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hash)
            }

            override fun decode(reader: ProtoReader): SDK {
                var hash: String? = null
                var version: String? = null
                var version_code: Long? = null
                // Each known tag overwrites its local, so a repeated tag keeps the last value; the
                // returned ByteString holds only what readUnknownField consumed.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> hash = ProtoAdapter.STRING.decode(reader)
                        2 -> version = ProtoAdapter.STRING.decode(reader)
                        3 -> version_code = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // If any of the three is still null at the end of the message, the exception built
                // by missingRequiredFields is raised instead of constructing an SDK.
                return SDK(
                    hash = hash ?: throw missingRequiredFields(hash, "hash"),
                    version = version ?: throw missingRequiredFields(version, "version"),
                    version_code = version_code ?: throw missingRequiredFields(version_code, "version_code"),
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields are cleared; hash, version and version_code are copied as they
            // are.
            override fun redact(value: SDK): SDK = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SDK> = AndroidMessage.newCreator(ADAPTER)
    }
}

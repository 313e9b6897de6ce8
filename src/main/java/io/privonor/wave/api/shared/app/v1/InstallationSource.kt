/*
 * Models the installing, initiating and originating source strings and an integer package_source
 * as an optional-field protobuf message, which App carries as its field 5. The companion ADAPTER
 * sizes, encodes and decodes tags 1 to 4 in the same pattern App uses. Unrecognised tags are kept
 * in unknownFields so that a decode and re-encode passes them through. Instances are immutable.
 * Equality and hashing cover all four fields plus unknownFields, and CREATOR lets the message
 * cross Android Parcel boundaries through the same adapter.
 */
package io.privonor.wave.api.shared.app.v1

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * package_source is a protobuf int32, so a negative value is valid but is written by INT32 as a
 * 10-byte sign-extended varint. A small positive value takes one byte.
 */
class InstallationSource(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
    )
    val installing_source: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
    )
    val initiating_source: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2,
    )
    val originating_source: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 3,
    )
    val package_source: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<InstallationSource, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; build new values with the constructor or with copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Retained unknown bytes are compared too, so a decoded message that carried an extra tag
     * differs from one built in code with the same four values.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InstallationSource) return false
        if (unknownFields != other.unknownFields) return false
        if (installing_source != other.installing_source) return false
        if (initiating_source != other.initiating_source) return false
        if (originating_source != other.originating_source) return false
        if (package_source != other.package_source) return false
        return true
    }

    /**
     * Memoised in the inherited hashCode slot, with 0 meaning not yet computed. A null field
     * contributes 0, and each step multiplies the running total by 37, with Int overflow wrapping
     * around silently.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + installing_source.hashCode()
            result = result * 37 + initiating_source.hashCode()
            result = result * 37 + originating_source.hashCode()
            result = result * 37 + package_source.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Null fields and unknownFields are left out, so a message holding only package_source = 2
     * prints as InstallationSource{package_source=2}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (installing_source != null) result += """installing_source=${sanitize(installing_source)}"""
        if (initiating_source != null) result += """initiating_source=${sanitize(initiating_source)}"""
        if (originating_source != null) result += """originating_source=${sanitize(originating_source)}"""
        if (package_source != null) result += """package_source=$package_source"""
        return result.joinToString(prefix = "InstallationSource{", separator = ", ", postfix = "}")
    }

    /**
     * Defaults mirror the current values, so callers change only the arguments they name.
     */
    fun copy(
        installing_source: String? = this.installing_source,
        initiating_source: String? = this.initiating_source,
        originating_source: String? = this.originating_source,
        package_source: Int? = this.package_source,
        unknownFields: ByteString = this.unknownFields,
    ): InstallationSource = InstallationSource(installing_source, initiating_source, originating_source,
        package_source, unknownFields)

    companion object {
        // Keeps no per-call state, so this single instance serves every size, encode, decode and
        // redact call, including App's adapter for field 5.
        @JvmField
        val ADAPTER: ProtoAdapter<InstallationSource> = object :
                ProtoAdapter<InstallationSource>(
            FieldEncoding.LENGTH_DELIMITED, 
            InstallationSource::class, 
            "type.googleapis.com/shared.app.v1.InstallationSource", 
            Syntax.PROTO_2, 
            null, 
            "shared/app/v1/app.proto"
        ) {
            // The total must match encode byte for byte. For package_source = 1 this adds 2 bytes:
            // one tag byte for field 4 and one varint byte. A null field adds nothing.
            override fun encodedSize(value: InstallationSource): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.installing_source)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.initiating_source)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.originating_source)
                size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.package_source)
                return size
            }

            // Known fields go out in tag order 1 to 4, followed by the retained unknown bytes.
            override fun encode(writer: ProtoWriter, value: InstallationSource) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.installing_source)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.initiating_source)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.originating_source)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.package_source)
                writer.writeBytes(value.unknownFields)
            }

            // Mirrors the forward encode: the reverse writer prepends, so writing unknownFields
            // first and tag 1 last produces the same layout.
            override fun encode(writer: ReverseProtoWriter, value: InstallationSource) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.package_source)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.originating_source)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.initiating_source)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.installing_source)
            }

            // Any tag outside 1 to 4 is kept in unknownFields rather than rejected. A repeated tag
            // keeps its last value.
            override fun decode(reader: ProtoReader): InstallationSource {
                var installing_source: String? = null
                var initiating_source: String? = null
                var originating_source: String? = null
                var package_source: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> installing_source = ProtoAdapter.STRING.decode(reader)
                        2 -> initiating_source = ProtoAdapter.STRING.decode(reader)
                        3 -> originating_source = ProtoAdapter.STRING.decode(reader)
                        4 -> package_source = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return InstallationSource(
                    installing_source = installing_source,
                    initiating_source = initiating_source,
                    originating_source = originating_source,
                    package_source = package_source,
                    unknownFields = unknownFields
                )
            }

            // The three strings and package_source survive redaction; only the unknown bytes are
            // cleared.
            override fun redact(value: InstallationSource): InstallationSource = value.copy(unknownFields = ByteString.EMPTY)
        }

        // Parcel support encodes and decodes through ADAPTER, so a parcelled message matches its
        // wire form.
        @JvmField
        val CREATOR: Parcelable.Creator<InstallationSource> = AndroidMessage.newCreator(ADAPTER)

        // Fixed at 0 for Java serialization of this message type.
        private const val serialVersionUID: Long = 0L
    }
}

/*
 * Carries five optional strings and an optional installed_at Timestamp, and converts them to and
 * from protobuf bytes. Every field may be absent, and ADAPTER writes only the set fields, using
 * tags 1 to 6. It nests installed_at by delegating to Timestamp.ADAPTER, so a nested Timestamp
 * missing milliseconds makes the whole decode fail. Unrecognized tags are kept in unknownFields
 * and written back after the known fields. equals, hashCode and copy cover the same six fields
 * plus those unknown bytes. CREATOR parcels the message through ADAPTER.
 */
package io.privonor.wave.api.shared.ua.v1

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
import io.privonor.wave.api.shared.timestamp.v1.Timestamp
import okio.ByteString

class UA(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
    )
    val channel: String? = null,
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
    )
    val network: String? = null,
    /**
     * UASubPublisherClearText is the user acquisition sub publisher in clear text
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2,
    )
    val ua_sub_publisher_clear_text: String? = null,
    /**
     * UASubPublisherEncrypted is the user acquisition sub publisher in encrypted text
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 3,
    )
    val ua_sub_publisher_encrypted: String? = null,
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 4,
    )
    val sub_id: String? = null,
    @WireField(
        tag = 6,
        adapter = "io.privonor.wave.api.shared.timestamp.v1.Timestamp#ADAPTER",
        schemaIndex = 5,
    )
    val installed_at: Timestamp? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UA, Nothing>(ADAPTER, unknownFields) {
    /**
     * Each argument defaults to the current value, so copy(sub_id = null) clears just that field
     * and keeps everything else, unknownFields included.
     */
    fun copy(
        channel: String? = this.channel,
        network: String? = this.network,
        ua_sub_publisher_clear_text: String? = this.ua_sub_publisher_clear_text,
        ua_sub_publisher_encrypted: String? = this.ua_sub_publisher_encrypted,
        sub_id: String? = this.sub_id,
        installed_at: Timestamp? = this.installed_at,
        unknownFields: ByteString = this.unknownFields,
    ): UA = UA(channel, network, ua_sub_publisher_clear_text, ua_sub_publisher_encrypted, sub_id, installed_at,
                unknownFields)

    /**
     * Fields compare by value, and installed_at uses Timestamp.equals, so separately built UA
     * objects with equal parts are equal. Differing unknown bytes alone make them unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UA) return false
        if (unknownFields != other.unknownFields) return false
        if (channel != other.channel) return false
        if (network != other.network) return false
        if (ua_sub_publisher_clear_text != other.ua_sub_publisher_clear_text) return false
        if (ua_sub_publisher_encrypted != other.ua_sub_publisher_encrypted) return false
        if (sub_id != other.sub_id) return false
        if (installed_at != other.installed_at) return false
        return true
    }

    /**
     * The hash is computed once and stored in the base class's hashCode field, with 0 meaning not
     * yet computed. Each null field adds 0, so UA() hashes to the empty unknownFields hash
     * multiplied by 37 six times, wrapping on overflow.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + channel.hashCode()
            result = result * 37 + network.hashCode()
            result = result * 37 + ua_sub_publisher_clear_text.hashCode()
            result = result * 37 + ua_sub_publisher_encrypted.hashCode()
            result = result * 37 + sub_id.hashCode()
            result = result * 37 + installed_at.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out, so UA() prints UA{}. Strings pass through sanitize, while
     * installed_at prints through Timestamp.toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (channel != null) result += """channel=${sanitize(channel)}"""
        if (network != null) result += """network=${sanitize(network)}"""
        if (ua_sub_publisher_clear_text != null) result +=
                """ua_sub_publisher_clear_text=${sanitize(ua_sub_publisher_clear_text)}"""
        if (ua_sub_publisher_encrypted != null) result +=
                """ua_sub_publisher_encrypted=${sanitize(ua_sub_publisher_encrypted)}"""
        if (sub_id != null) result += """sub_id=${sanitize(sub_id)}"""
        if (installed_at != null) result += """installed_at=$installed_at"""
        return result.joinToString(prefix = "UA{", separator = ", ", postfix = "}")
    }

    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UA> = object : ProtoAdapter<UA>(
            FieldEncoding.LENGTH_DELIMITED,
            UA::class,
            "type.googleapis.com/shared.ua.v1.UA",
            Syntax.PROTO_2,
            null,
            "shared/ua/v1/ua.proto"
        ) {
            // The size must match what encode writes byte for byte, because a message enclosing
            // this one uses it for its length prefix. Each null field adds 0. For example, channel
            // = "ab" adds one key byte, one length byte and two data bytes, 4 in all. installed_at
            // adds its key, a length prefix and Timestamp's own size.
            override fun encodedSize(value: UA): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.channel)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.network)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.ua_sub_publisher_clear_text)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.ua_sub_publisher_encrypted)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.sub_id)
                size += Timestamp.ADAPTER.encodedSizeWithTag(6, value.installed_at)
                return size
            }

            // Fields go out in ascending tag order, with unknown bytes appended at the end; the
            // reverse encode reproduces this same order.
            override fun encode(writer: ProtoWriter, value: UA) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.network)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ua_sub_publisher_clear_text)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ua_sub_publisher_encrypted)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sub_id)
                Timestamp.ADAPTER.encodeWithTag(writer, 6, value.installed_at)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends, so unknown bytes are written first here and tag 1 last.
            // This yields the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: UA) {
                writer.writeBytes(value.unknownFields)
                Timestamp.ADAPTER.encodeWithTag(writer, 6, value.installed_at)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sub_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ua_sub_publisher_encrypted)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ua_sub_publisher_clear_text)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.network)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel)
            }

            override fun decode(reader: ProtoReader): UA {
                var channel: String? = null
                var network: String? = null
                var ua_sub_publisher_clear_text: String? = null
                var ua_sub_publisher_encrypted: String? = null
                var sub_id: String? = null
                var installed_at: Timestamp? = null
                // A tag seen twice keeps its last value. For installed_at, the later Timestamp
                // replaces the earlier one rather than merging with it.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> channel = ProtoAdapter.STRING.decode(reader)
                        2 -> network = ProtoAdapter.STRING.decode(reader)
                        3 -> ua_sub_publisher_clear_text = ProtoAdapter.STRING.decode(reader)
                        4 -> ua_sub_publisher_encrypted = ProtoAdapter.STRING.decode(reader)
                        5 -> sub_id = ProtoAdapter.STRING.decode(reader)
                        6 -> installed_at = Timestamp.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Absent tags stay null and no field is required, so even empty input decodes to a
                // UA with every field null.
                return UA(
                    channel = channel,
                    network = network,
                    ua_sub_publisher_clear_text = ua_sub_publisher_clear_text,
                    ua_sub_publisher_encrypted = ua_sub_publisher_encrypted,
                    sub_id = sub_id,
                    installed_at = installed_at,
                    unknownFields = unknownFields
                )
            }

            // Unknown bytes are dropped here and inside installed_at. The five strings, including
            // both sub publisher forms, are kept as they are.
            override fun redact(value: UA): UA = value.copy(
                installed_at = value.installed_at?.let(Timestamp.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<UA> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}

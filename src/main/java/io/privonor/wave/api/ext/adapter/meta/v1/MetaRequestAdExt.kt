/*
 * Holds a proto2 message with one required string, bid_token, and two optional strings, and turns
 * it into protobuf bytes and back through the ADAPTER in its companion. Instances are immutable,
 * and copy builds changed ones. equals, hashCode and toString all read the same three fields plus
 * the raw unknownFields bytes kept from decoding. ADAPTER's encode methods write tags 1 to 3 and
 * then unknownFields, and its decode rebuilds an instance or throws if tag 1 never appeared.
 * CREATOR reuses ADAPTER, so a Parcel carries the same encoded bytes.
 */
package io.privonor.wave.api.ext.adapter.meta.v1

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
import okio.ByteString

/**
 * unknownFields holds the bytes of tags this schema does not know, so a message decoded from a
 * newer sender keeps them and writes them back out unchanged.
 */
class MetaRequestAdExt(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    val bid_token: String,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
    )
    val app_id: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2,
    )
    val placement_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MetaRequestAdExt, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws, because builders are hidden from Kotlin callers; use the constructor or copy
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MetaRequestAdExt) return false
        // Unknown bytes are compared too, so two messages with equal fields but different unknown
        // tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (bid_token != other.bid_token) return false
        if (app_id != other.app_id) return false
        if (placement_id != other.placement_id) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode is 0 until the hash is first computed; a hash that itself comes out as 0
        // is recomputed on every call with the same result.
        var result = super.hashCode
        // Computed once and cached in the inherited field
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + bid_token.hashCode()
            // An absent optional field adds 0 here, so null mixes in the same way as a string
            // whose hashCode is 0.
            result = result * 37 + (app_id?.hashCode() ?: 0)
            result = result * 37 + (placement_id?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "bid_token=${sanitize(bid_token)}"
        // Null optional fields are left out, so bid_token "t" with placement_id "p" prints as
        // MetaRequestAdExt{bid_token=t, placement_id=p}.
        if (app_id != null) result += "app_id=${sanitize(app_id)}"
        if (placement_id != null) result += "placement_id=${sanitize(placement_id)}"
        return result.joinToString(prefix = "MetaRequestAdExt{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new instance in which unknownFields is carried over unless it is passed, which
     * redact relies on.
     */
    fun copy(
        bid_token: String = this.bid_token,
        app_id: String? = this.app_id,
        placement_id: String? = this.placement_id,
        unknownFields: ByteString = this.unknownFields,
    ): MetaRequestAdExt = MetaRequestAdExt(bid_token, app_id, placement_id, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MetaRequestAdExt> = object : ProtoAdapter<MetaRequestAdExt>(
            FieldEncoding.LENGTH_DELIMITED, 
            MetaRequestAdExt::class, 
            "type.googleapis.com/ext.adapter.meta.v1.MetaRequestAdExt", 
            Syntax.PROTO_2, 
            null, 
            "ext/adapter/meta/v1/ext.proto"
        ) {
            // Must match what encode writes, byte for byte. For bid_token "abc" it counts one key
            // byte (tag 1, length-delimited), one length byte and three data bytes, so 5; null
            // optional fields add 0.
            override fun encodedSize(value: MetaRequestAdExt): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.bid_token)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.app_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.placement_id)
                return size
            }

            // encodeWithTag skips null values, so absent optional fields produce no bytes; unknown
            // fields go last, after the known tags.
            override fun encode(writer: ProtoWriter, value: MetaRequestAdExt) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bid_token)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.placement_id)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the fields are written in
            // reverse to give the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: MetaRequestAdExt) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.placement_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bid_token)
            }

            override fun decode(reader: ProtoReader): MetaRequestAdExt {
                var bid_token: String? = null
                var app_id: String? = null
                var placement_id: String? = null
                // forEachTag loops over every field and returns the bytes of those handed to
                // readUnknownField. A repeated tag overwrites the earlier value, so the last one
                // wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> bid_token = ProtoAdapter.STRING.decode(reader)
                        2 -> app_id = ProtoAdapter.STRING.decode(reader)
                        3 -> placement_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // A missing bid_token makes decode throw instead of building an instance; absent
                // optional fields stay null.
                return MetaRequestAdExt(
                    bid_token = bid_token ?: throw missingRequiredFields(bid_token, "bid_token"),
                    app_id = app_id,
                    placement_id = placement_id,
                    unknownFields = unknownFields
                )
            }

            // No field is marked as redacted, so only unknownFields is cleared and the three
            // strings are kept.
            override fun redact(value: MetaRequestAdExt): MetaRequestAdExt = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Lets the message travel in an Android Parcel by encoding and decoding it with ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<MetaRequestAdExt> = AndroidMessage.newCreator(ADAPTER)

        // Fixes the Java serialization version of the class at 0.
        private const val serialVersionUID: Long = 0L
    }
}

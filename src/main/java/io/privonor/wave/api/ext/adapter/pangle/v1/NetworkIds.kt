/*
 * Defines a two-field protobuf message, a required appid string and an optional placementid
 * string, and the adapter that converts it to and from the proto2 wire format. Every instance is
 * immutable and built either by the constructor, by copy, or by the adapter's decode, which
 * rejects input lacking tag 1. The ADAPTER instance drives encoding, size calculation, decoding
 * and redaction. CREATOR reuses ADAPTER, so Android Parcel transfer goes through the same byte
 * encoding.
 */
package io.privonor.wave.api.ext.adapter.pangle.v1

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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Tag numbers 1 and 2 in the annotations must match the tags used in the adapter below. Bytes for
 * tags this class does not know are kept in unknownFields and written back on encode.
 */
public class NetworkIds(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    public val appid: String,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
    )
    public val placementid: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<NetworkIds, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Calling it always throws AssertionError; use copy to derive changed instances instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equality also compares unknownFields, so two messages with the same appid and placementid
     * but different unrecognised bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NetworkIds) return false
        if (unknownFields != other.unknownFields) return false
        if (appid != other.appid) return false
        if (placementid != other.placementid) return false
        return true
    }

    /**
     * The hash is cached in the base class field, with 0 meaning not yet computed; a combined hash
     * that happens to be 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + appid.hashCode()
            result = result * 37 + (placementid?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """appid=${sanitize(appid)}"""
        // A null placementid is left out of the text entirely rather than printed as null.
        if (placementid != null) result += """placementid=${sanitize(placementid)}"""
        return result.joinToString(prefix = "NetworkIds{", separator = ", ", postfix = "}")
    }

    public fun copy(
        appid: String = this.appid,
        placementid: String? = this.placementid,
        unknownFields: ByteString = this.unknownFields,
    ): NetworkIds = NetworkIds(appid, placementid, unknownFields)

    public companion object {
        public @JvmField val ADAPTER: ProtoAdapter<NetworkIds> = object : ProtoAdapter<NetworkIds>(
            FieldEncoding.LENGTH_DELIMITED, 
            NetworkIds::class, 
            "type.googleapis.com/ext.adapter.pangle.v1.NetworkIds", 
            Syntax.PROTO_2, 
            null, 
            "ext/adapter/pangle/v1/ext.proto"
        ) {
            // For example, appid "ab" with a null placementid and no unknown fields gives 4 bytes:
            // one tag byte, one length byte and two data bytes, while a null value with tag 2 adds
            // nothing.
            override fun encodedSize(value: NetworkIds): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.appid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.placementid)
                return size
            }

            override fun encode(writer: ProtoWriter, value: NetworkIds) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.appid)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.placementid)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so fields are written in the
            // opposite order to the forward encode to produce the same byte layout.
            override fun encode(writer: ReverseProtoWriter, value: NetworkIds) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.placementid)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.appid)
            }

            override fun decode(reader: ProtoReader): NetworkIds {
                var appid: String? = null
                var placementid: String? = null
                // If a tag appears more than once, the later value overwrites the earlier one;
                // unrecognised tags are collected into the returned byte string.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> appid = ProtoAdapter.STRING.decode(reader)
                        2 -> placementid = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NetworkIds(
                    appid = appid ?: throw missingRequiredFields(appid, "appid"),
                    placementid = placementid,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; both strings are kept because neither field is
            // marked as redacted.
            override fun redact(value: NetworkIds): NetworkIds = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<NetworkIds> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}

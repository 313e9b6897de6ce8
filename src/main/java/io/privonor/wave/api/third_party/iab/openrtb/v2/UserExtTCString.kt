/*
 * Holds one optional consent string as a protobuf message and converts it to and from the wire
 * format and Android parcels. ADAPTER does the size calculation, encoding, decoding and redaction,
 * and CREATOR builds parcel instances through that same adapter. Tags other than 1 survive
 * decoding as unknownFields, count in equality and hashing, and are written back after the consent
 * field.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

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
 * User extension for TCStrings.
 */
class UserExtTCString(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
    )
    val consent: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UserExtTCString, Nothing>(ADAPTER, unknownFields) {
    /**
     * Arguments left out keep this instance's values, so copy() with none gives an equal but
     * separate message.
     */
    fun copy(consent: String? = this.consent, unknownFields: ByteString = this.unknownFields): UserExtTCString = UserExtTCString(consent, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserExtTCString) return false
        // Unknown fields count toward equality, so two messages with the same consent but
        // different unrecognised bytes are unequal.
        if (unknownFields != other.unknownFields) return false
        if (consent != other.consent) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero means the hash is not yet cached in the base class; a hash that truly works out to
        // 0 is recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            // With consent null this gives unknownFields.hashCode() * 37 + 0.
            result = result * 37 + (consent?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null consent is left out entirely, so an empty message prints as UserExtTCString{}.
        if (consent != null) result += """consent=${sanitize(consent)}"""
        return result.joinToString(prefix = "UserExtTCString{", separator = ", ", postfix = "}")
    }

    /**
     * No builder is offered; use the constructor or copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UserExtTCString> = object : ProtoAdapter<UserExtTCString>(
            FieldEncoding.LENGTH_DELIMITED,
            UserExtTCString::class,
            "type.googleapis.com/third_party.iab.openrtb.v2.UserExtTCString",
            Syntax.PROTO_2,
            null,
            "third_party/iab/openrtb/v2/ext.proto",
        ) {
            override fun encodedSize(`value`: UserExtTCString): Int {
                var size = value.unknownFields.size
                // Adds nothing when consent is null, which matches encode writing no tag 1 in that
                // case.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.consent)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: UserExtTCString) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.consent)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: UserExtTCString) {
                // The reverse writer fills from the end, so writing unknown fields first places
                // them after tag 1, the same byte order as the forward encode.
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.consent)
            }

            override fun decode(reader: ProtoReader): UserExtTCString {
                var consent: String? = null
                // forEachTag reads to the end of the message and returns the bytes of every tag
                // passed to readUnknownField; a repeated tag 1 keeps only its last value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> consent = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UserExtTCString(
                    consent = consent,
                    unknownFields = unknownFields,
                )
            }

            // Drops unknown fields and keeps consent unchanged.
            override fun redact(`value`: UserExtTCString): UserExtTCString = value.copy(
                unknownFields = ByteString.EMPTY,
            )
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        val CREATOR: Parcelable.Creator<UserExtTCString> = AndroidMessage.newCreator(ADAPTER)
    }
}

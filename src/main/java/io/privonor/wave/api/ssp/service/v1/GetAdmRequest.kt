/*
 * Wraps one required auction_id string as an immutable proto2 message that Wire can encode, decode
 * and parcel. ADAPTER writes the id as tag 1, followed by any unknown bytes kept from decoding.
 * Its decode refuses input that lacks tag 1, so every instance holds a non-null id. CREATOR
 * parcels through the same ADAPTER, so it must stay declared after it.
 */
package io.privonor.wave.api.ssp.service.v1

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
 * GetAdmRequest asks for the ADM of an auction.
 *
 * @property auction_id The id of the auction whose ADM is requested.
 */
public class GetAdmRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    public val auction_id: String,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetAdmRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws. Kotlin callers derive a changed request with copy instead.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields take part in equality, so two requests for the same auction_id that carry
     * different unknown bytes are not equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetAdmRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (auction_id != other.auction_id) return false
        return true
    }

    /**
     * The hash is cached in the inherited slot, with 0 meaning not yet computed. It is computed as
     * EMPTY-or-unknown hash * 37 + auction_id.hashCode().
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + auction_id.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * auction_id is required, so it is always printed, passed through sanitize first.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """auction_id=${sanitize(auction_id)}"""
        return result.joinToString(prefix = "GetAdmRequest{", separator = ", ", postfix = "}")
    }

    public fun copy(auction_id: String = this.auction_id, unknownFields: ByteString =
        this.unknownFields): GetAdmRequest = GetAdmRequest(auction_id, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetAdmRequest> = object : ProtoAdapter<GetAdmRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            GetAdmRequest::class,
            "type.googleapis.com/ssp.service.v1.GetAdmRequest",
            Syntax.PROTO_2,
            null,
            "ssp/service/v1/service.proto"
        ) {
            // The id is never null, so it is always counted, even when empty. For example, "a1b2"
            // takes 1 tag byte, 1 length byte and 4 UTF-8 bytes, which is 6, and "" takes 2.
            public override fun encodedSize(`value`: GetAdmRequest): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.auction_id)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: GetAdmRequest) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.auction_id)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills from the end, so writing unknownFields first leaves them
            // after tag 1 in the output.
            public override fun encode(writer: ReverseProtoWriter, `value`: GetAdmRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.auction_id)
            }

            // If the same tag appears more than once, the last value read wins.
            public override fun decode(reader: ProtoReader): GetAdmRequest {
                var auction_id: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> auction_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // When tag 1 never appears, missingRequiredFields throws instead of building a
                // request with no id.
                return GetAdmRequest(
                    auction_id = auction_id ?: throw missingRequiredFields(auction_id,
                        "auction_id"),
                    unknownFields = unknownFields
                )
            }

            // Keeps auction_id and only drops unknownFields.
            public override fun redact(`value`: GetAdmRequest): GetAdmRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<GetAdmRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}

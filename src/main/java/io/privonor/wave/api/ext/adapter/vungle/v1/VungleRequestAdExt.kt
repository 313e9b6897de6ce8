/*
 * Holds a protocol-buffer message of four string fields, one of them required, and converts it to
 * and from the proto2 wire format through the Wire library. The companion ADAPTER does all sizing,
 * writing, reading and redaction. The constructor hands ADAPTER to AndroidMessage, so encoding and
 * Parcelable support share one path. Bytes read for tags the decoder does not know are kept in
 * unknownFields and written back after the known fields, so a decode followed by a re-encode keeps
 * them. Instances are immutable: copy builds changed instances, and the builder path always
 * throws.
 */
package io.privonor.wave.api.ext.adapter.vungle.v1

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
 * bid_token is the only non-null field. The three optional strings default to null, which means
 * absent on the wire.
 */
class VungleRequestAdExt(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0
    )
    val app_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1
    )
    val placement_reference_id: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 2
    )
    val bid_token: String,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 3
    )
    val publisher_account_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<VungleRequestAdExt, Nothing>(ADAPTER, unknownFields) {

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Every method of this adapter must use the same tag numbers as each other and as the
         * WireField annotations above. A tag changed in only one method would write a field that
         * decode treats as unknown.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<VungleRequestAdExt> = object : ProtoAdapter<VungleRequestAdExt>(
            FieldEncoding.LENGTH_DELIMITED,
            VungleRequestAdExt::class,
            "type.googleapis.com/ext.adapter.vungle.v1.VungleRequestAdExt",
            Syntax.PROTO_2,
            null,
            "ext/adapter/vungle/v1/ext.proto"
        ) {
            override fun encodedSize(value: VungleRequestAdExt): Int {
                // Size starts from the raw unknown-field bytes, which encode appends verbatim.
                // Each string then adds its tag, length prefix and UTF-8 bytes, and a null
                // optional field adds nothing.
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.placement_reference_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.bid_token)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.publisher_account_id)
                return size
            }

            // The forward writer emits fields in ascending tag order and then the kept unknown
            // bytes; encodedSize must agree with what is written here.
            override fun encode(writer: ProtoWriter, value: VungleRequestAdExt) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.placement_reference_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.bid_token)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.publisher_account_id)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end. Writing the unknown bytes first
            // and then tags 4 down to 1 therefore yields the same byte order as the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, value: VungleRequestAdExt) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.publisher_account_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.bid_token)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.placement_reference_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_id)
            }

            override fun decode(reader: ProtoReader): VungleRequestAdExt {
                // The token from beginMessage must be handed back to endMessageAndGetUnknownFields
                // to close this same message and collect the fields it skipped.
                val token = reader.beginMessage()
                var app_id: String? = null
                var placement_reference_id: String? = null
                var bid_token: String? = null
                var publisher_account_id: String? = null
                // Reading continues until nextTag reports -1 at the end of this message. A tag
                // seen twice overwrites the earlier value, so the last occurrence wins.
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> app_id = ProtoAdapter.STRING.decode(reader)
                        2 -> placement_reference_id = ProtoAdapter.STRING.decode(reader)
                        3 -> bid_token = ProtoAdapter.STRING.decode(reader)
                        4 -> publisher_account_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                // Input without tag 3, for example bytes carrying only app_id, reaches the
                // bid_token check and throws instead of returning a message.
                return VungleRequestAdExt(
                    app_id = app_id,
                    placement_reference_id = placement_reference_id,
                    bid_token = bid_token ?: throw missingRequiredFields(bid_token, "bid_token"),
                    publisher_account_id = publisher_account_id,
                    unknownFields = unknownFields
                )
            }

            // Redaction only clears unknownFields; all four strings are kept as they are.
            override fun redact(value: VungleRequestAdExt): VungleRequestAdExt = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
        /**
         * Parcels carry ADAPTER's encoded bytes, so unparcelling follows the same rules as decode,
         * including the required bid_token.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VungleRequestAdExt> = AndroidMessage.newCreator(ADAPTER)
    }

    /**
     * Always throws, because this message type declares Nothing as its builder type.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin"
        )
    }

    /**
     * Equality includes unknownFields. Two messages with the same four strings but different kept
     * unknown bytes are therefore not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VungleRequestAdExt) return false
        if (unknownFields != other.unknownFields) return false
        if (app_id != other.app_id) return false
        if (placement_reference_id != other.placement_reference_id) return false
        if (bid_token != other.bid_token) return false
        if (publisher_account_id != other.publisher_account_id) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is a cached field from the Message base class, and 0 means not yet computed. A
        // combination that really comes out as 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (app_id?.hashCode() ?: 0)
            result = result * 37 + (placement_reference_id?.hashCode() ?: 0)
            result = result * 37 + bid_token.hashCode()
            result = result * 37 + (publisher_account_id?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Null optional fields are left out, while bid_token always appears. A message holding only
     * bid_token prints as VungleRequestAdExt{bid_token=...}, with the value passed through
     * sanitize.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (app_id != null) result += """app_id=${sanitize(app_id)}"""
        if (placement_reference_id != null) result +=
            """placement_reference_id=${sanitize(placement_reference_id)}"""
        result += """bid_token=${sanitize(bid_token)}"""
        if (publisher_account_id != null) result +=
            """publisher_account_id=${sanitize(publisher_account_id)}"""
        return result.joinToString(prefix = "VungleRequestAdExt{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(bid_token = t) changes only the token
     * and keeps the unknown bytes.
     */
    fun copy(
        app_id: String? = this.app_id,
        placement_reference_id: String? = this.placement_reference_id,
        bid_token: String = this.bid_token,
        publisher_account_id: String? = this.publisher_account_id,
        unknownFields: ByteString = this.unknownFields
    ): VungleRequestAdExt = VungleRequestAdExt(
        app_id,
        placement_reference_id,
        bid_token,
        publisher_account_id,
        unknownFields
    )

}

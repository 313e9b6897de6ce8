/*
 * Defines the request extension message that pairs a required NetworkIds with a required buyeruid
 * string, plus the adapter for its proto2 wire format. Encoding nests the NetworkIds bytes under
 * tag 1 by delegating to NetworkIds.ADAPTER, so size, encoding, decoding and redaction of the
 * inner message all follow that adapter's rules. Decoding fails unless both tags are present and
 * the nested message itself carries its own required appid. CREATOR gives Android Parcel support
 * through the same adapter.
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
 * Both fields are required and non-null, so any instance always holds a complete NetworkIds and a
 * buyeruid.
 */
public class PangleRequestAdExt(
    @field:WireField(
        tag = 1,
        adapter = "io.privonor.wave.api.ext.adapter.pangle.v1.NetworkIds#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    public val network_ids: NetworkIds,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1,
    )
    public val buyeruid: String,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PangleRequestAdExt, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PangleRequestAdExt) return false
        if (unknownFields != other.unknownFields) return false
        // This step uses NetworkIds.equals, so differences in the nested unknown bytes also make
        // the outer messages unequal.
        if (network_ids != other.network_ids) return false
        if (buyeruid != other.buyeruid) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // This step uses the nested message's own cached hash, which also folds in its unknown
            // bytes.
            result = result * 37 + network_ids.hashCode()
            result = result * 37 + buyeruid.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The nested message is printed through its own toString, so its fields appear inline in
        // braces.
        result += """network_ids=$network_ids"""
        result += """buyeruid=${sanitize(buyeruid)}"""
        return result.joinToString(prefix = "PangleRequestAdExt{", separator = ", ", postfix = "}")
    }

    public fun copy(
        network_ids: NetworkIds = this.network_ids,
        buyeruid: String = this.buyeruid,
        unknownFields: ByteString = this.unknownFields,
    ): PangleRequestAdExt = PangleRequestAdExt(network_ids, buyeruid, unknownFields)

    public companion object {
        public @JvmField val ADAPTER: ProtoAdapter<PangleRequestAdExt> = object :
            ProtoAdapter<PangleRequestAdExt>(
                FieldEncoding.LENGTH_DELIMITED, 
                PangleRequestAdExt::class, 
                "type.googleapis.com/ext.adapter.pangle.v1.PangleRequestAdExt", 
                Syntax.PROTO_2, 
                null, 
                "ext/adapter/pangle/v1/ext.proto"
            ) {
            override fun encodedSize(value: PangleRequestAdExt): Int {
                var size = value.unknownFields.size
                // The nested size includes its tag and a length prefix in front of the inner
                // bytes; with an inner size of 4, as in the NetworkIds example, this adds 6 bytes.
                size += NetworkIds.ADAPTER.encodedSizeWithTag(1, value.network_ids)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.buyeruid)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PangleRequestAdExt) {
                NetworkIds.ADAPTER.encodeWithTag(writer, 1, value.network_ids)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.buyeruid)
                writer.writeBytes(value.unknownFields)
            }

            // The fields are written in reverse order here because the reverse writer builds the
            // buffer from the end backwards.
            override fun encode(writer: ReverseProtoWriter, value: PangleRequestAdExt) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.buyeruid)
                NetworkIds.ADAPTER.encodeWithTag(writer, 1, value.network_ids)
            }

            override fun decode(reader: ProtoReader): PangleRequestAdExt {
                var network_ids: NetworkIds? = null
                var buyeruid: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // The nested bytes are read with the NetworkIds adapter, which throws
                        // there if the inner appid is missing; a repeated tag 1 replaces the
                        // earlier value.
                        1 -> network_ids = NetworkIds.ADAPTER.decode(reader)
                        2 -> buyeruid = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Each missing required field throws an exception that names the missing field
                // rather than letting a null through.
                return PangleRequestAdExt(
                    network_ids = network_ids ?: throw missingRequiredFields(network_ids, "network_ids"),
                    buyeruid = buyeruid ?: throw missingRequiredFields(buyeruid, "buyeruid"),
                    unknownFields = unknownFields
                )
            }

            // Redaction reaches into the nested message as well, so unknown bytes are cleared at
            // both levels while buyeruid and the inner strings stay unchanged.
            override fun redact(value: PangleRequestAdExt): PangleRequestAdExt = value.copy(
                network_ids = value.network_ids.let(NetworkIds.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcel reads and writes go through ADAPTER, so a parcel containing an incomplete message
        // fails the same way decode does.
        @JvmField
        public val CREATOR: Parcelable.Creator<PangleRequestAdExt> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}

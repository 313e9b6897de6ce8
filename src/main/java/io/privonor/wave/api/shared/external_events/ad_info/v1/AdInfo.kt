/*
 * Holds an immutable protobuf message made of five optional string fields on tags 1 to 5, plus the
 * raw bytes of any unrecognised tags as unknownFields. The companion ADAPTER computes the encoded
 * size, writes the fields in tag order through either a forward or a reverse writer, and decodes a
 * tag stream into local variables before building a single instance. Callers make changed values
 * with copy, because newBuilder always throws. Equality and hashing cover all five strings and
 * unknownFields. toString passes each present value through sanitize. CREATOR lets Android parcels
 * reuse the same encoding.
 */
package io.privonor.wave.api.shared.external_events.ad_info.v1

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
 * Every field, including cpm and cpi, is a nullable string, so no numeric parsing or range check
 * happens here. A null field is simply not written on encode.
 */
class AdInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
    )
    val title: String? = null,

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
    )
    val target: String? = null,

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2,
    )
    val cpm: String? = null,

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 3,
    )
    val cpi: String? = null,

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 4,
    )
    val campaign_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AdInfo, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; copy is the only way shown here to derive a modified instance.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields is compared first, so messages that differ only in unrecognised bytes are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AdInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (target != other.target) return false
        if (cpm != other.cpm) return false
        if (cpi != other.cpi) return false
        if (campaign_id != other.campaign_id) return false
        return true
    }

    /**
     * Caches the result in super.hashCode and uses 0 as "not computed". It starts from the
     * unknownFields hash and, for each field in tag order, multiplies by 37 and adds that field's
     * hash, or 0 when it is null.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (title?.hashCode() ?: 0)
            result = result * 37 + (target?.hashCode() ?: 0)
            result = result * 37 + (cpm?.hashCode() ?: 0)
            result = result * 37 + (cpi?.hashCode() ?: 0)
            result = result * 37 + (campaign_id?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Absent fields are omitted, so a message with only title set prints "AdInfo{title=…}" with
     * the title run through sanitize. With nothing set it prints "AdInfo{}".
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=${sanitize(title)}"""
        if (target != null) result += """target=${sanitize(target)}"""
        if (cpm != null) result += """cpm=${sanitize(cpm)}"""
        if (cpi != null) result += """cpi=${sanitize(cpi)}"""
        if (campaign_id != null) result += """campaign_id=${sanitize(campaign_id)}"""
        return result.joinToString(prefix = "AdInfo{", separator = ", ", postfix = "}")
    }

    fun copy(
        title: String? = this.title,
        target: String? = this.target,
        cpm: String? = this.cpm,
        cpi: String? = this.cpi,
        campaign_id: String? = this.campaign_id,
        unknownFields: ByteString = this.unknownFields
    ): AdInfo = AdInfo(title, target, cpm, cpi, campaign_id, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AdInfo> = object : ProtoAdapter<AdInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            AdInfo::class, 
            "type.googleapis.com/shared.external_events.ad_info.v1.AdInfo", 
            Syntax.PROTO_2, 
            null, 
            "shared/external_events/ad_info/v1/ad_info.proto"
        ) {
            // Null strings contribute zero bytes. The total must match what both encode overloads
            // write, unknownFields included.
            override fun encodedSize(value: AdInfo): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.target)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.cpm)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.cpi)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.campaign_id)
                return size
            }

            // Known tags go first in ascending order and the preserved unknown bytes are appended
            // after them.
            override fun encode(writer: ProtoWriter, value: AdInfo) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.target)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cpm)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cpi)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.campaign_id)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends, so unknownFields is written first and tag 1 last. The
            // output matches the forward encode: tags 1 to 5, then unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: AdInfo) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.campaign_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cpi)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cpm)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.target)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
            }

            // If a tag occurs more than once, the later value overwrites the earlier one. Fields
            // that never appear stay null, and unrecognised tags are read off and returned by
            // forEachTag as unknownFields.
            override fun decode(reader: ProtoReader): AdInfo {
                var title: String? = null
                var target: String? = null
                var cpm: String? = null
                var cpi: String? = null
                var campaign_id: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> title = ProtoAdapter.STRING.decode(reader)
                        2 -> target = ProtoAdapter.STRING.decode(reader)
                        3 -> cpm = ProtoAdapter.STRING.decode(reader)
                        4 -> cpi = ProtoAdapter.STRING.decode(reader)
                        5 -> campaign_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AdInfo(
                    title = title,
                    target = target,
                    cpm = cpm,
                    cpi = cpi,
                    campaign_id = campaign_id,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are cleared; all five string fields are kept as they are.
            override fun redact(value: AdInfo): AdInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcels are serialized through ADAPTER, so they use the same encoding as the wire form.
        @JvmField
        val CREATOR: Parcelable.Creator<AdInfo> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}

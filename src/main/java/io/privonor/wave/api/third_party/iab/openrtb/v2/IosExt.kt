/*
 * Holds one required string, idfv, as a proto2 message and converts it to and from its wire bytes
 * through the companion ADAPTER. Decoding collects idfv and keeps any unrecognized tags as
 * unknownFields. Encoding writes them back out, so unknown data survives a round trip. CREATOR is
 * built from the same ADAPTER, so a parceled instance travels as its encoded bytes. equals,
 * hashCode and copy each cover both idfv and unknownFields.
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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

class IosExt(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    val idfv: String,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<IosExt, Nothing>(ADAPTER, unknownFields) {

    companion object {

        @JvmField
        val ADAPTER: ProtoAdapter<IosExt> = object : ProtoAdapter<IosExt>(
            FieldEncoding.LENGTH_DELIMITED,
            IosExt::class,
            "type.googleapis.com/third_party.iab.openrtb.v2.IosExt",
            Syntax.PROTO_2,
            null,
            "third_party/iab/openrtb/v2/ext.proto",
        ) {
            // Size is the key byte for tag 1, a varint length and the UTF-8 bytes, plus the
            // retained unknown bytes. For example, idfv "abc" with no unknown fields gives 1 + 1 +
            // 3 = 5.
            override fun encodedSize(value: IosExt): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.idfv)
                return size
            }

            override fun encode(writer: ProtoWriter, value: IosExt) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idfv)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so unknown fields are written
            // first here to land after tag 1, giving the same bytes as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: IosExt) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idfv)
            }

            override fun decode(reader: ProtoReader): IosExt {
                var idfv: String? = null
                // A repeated tag 1 overwrites idfv, so the last occurrence wins; every other tag
                // is copied into the returned unknown bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> idfv = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Input with no tag 1 fails here instead of building an instance whose idfv would
                // be null.
                return IosExt(
                    idfv = idfv ?: throw missingRequiredFields(idfv, "idfv"),
                    unknownFields = unknownFields,
                )
            }

            // Only unknown fields are dropped; idfv is kept because its field carries no redaction
            // marker.
            override fun redact(value: IosExt): IosExt = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID = 0L

        @JvmField
        val CREATOR: Parcelable.Creator<IosExt> = AndroidMessage.newCreator(ADAPTER)
    }

    fun copy(
        idfv: String = this.idfv,
        unknownFields: ByteString = this.unknownFields,
    ): IosExt = IosExt(idfv, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IosExt) return false
        if (unknownFields != other.unknownFields) return false
        if (idfv != other.idfv) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class, with 0 meaning not yet computed, so an instance
        // whose hash works out to 0 recomputes it on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + idfv.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """idfv=${sanitize(idfv)}"""
        return result.joinToString(prefix = "IosExt{", separator = ", ", postfix = "}")
    }

    /**
     * Always throws; use copy to derive a changed instance.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
}

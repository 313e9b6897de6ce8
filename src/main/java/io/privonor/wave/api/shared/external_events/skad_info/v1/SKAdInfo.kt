/*
 * Holds six optional SKAdNetwork-related values as an immutable proto2 message, with a Wire
 * ProtoAdapter that sizes, writes and reads it, and a Parcelable creator for Android. Data goes
 * out through encodedSize and one of the two encode methods, and comes back through decode. decode
 * collects any tag it does not recognise into unknownFields, so a decode followed by an encode
 * writes those bytes back out. equals and hashCode cover the six fields plus unknownFields, while
 * toString lists only the six fields that are set.
 */
package io.privonor.wave.api.shared.external_events.skad_info.v1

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
import io.privonor.wave.api.shared.skan.v1.SKAdNetworkFidelityType
import okio.ByteString

/**
 * Every field defaults to null, which means absent on the wire. The tag numbers in the annotations
 * must match the ones the adapter below writes and reads. unknownFields holds the raw bytes of
 * fields outside this schema.
 */
public class SKAdInfo(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
    )
    public val skadnetwork_id: String? = null,
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
    )
    public val source_identifier: String? = null,
    @WireField(
        tag = 3,
        adapter = "io.privonor.wave.api.shared.skan.v1.SKAdNetworkFidelityType#ADAPTER",
        schemaIndex = 2,
    )
    public val fidelity_type: SKAdNetworkFidelityType? = null,
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 3,
    )
    public val skadnetwork_version: String? = null,
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 4,
    )
    public val custom_product_page_id: String? = null,
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 5,
    )
    public val source_app_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SKAdInfo, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * This always throws and is hidden from Kotlin callers, so copy is the way to derive a changed
     * message.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields is compared along with the known fields, so two messages with equal known
     * fields but different unknown bytes are not equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SKAdInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (skadnetwork_id != other.skadnetwork_id) return false
        if (source_identifier != other.source_identifier) return false
        if (fidelity_type != other.fidelity_type) return false
        if (skadnetwork_version != other.skadnetwork_version) return false
        if (custom_product_page_id != other.custom_product_page_id) return false
        if (source_app_id != other.source_app_id) return false
        return true
    }

    /**
     * The hash is cached in the base class, and 0 stands for not yet computed. If the real hash
     * happens to be 0, it is recomputed on every call. Caching relies on the fields being vals
     * that never change after construction.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the field's hash, or 0 for null. If all six
            // fields are null, the result is just unknownFields.hashCode() multiplied by 37 six
            // times.
            result = result * 37 + (skadnetwork_id?.hashCode() ?: 0)
            result = result * 37 + (source_identifier?.hashCode() ?: 0)
            result = result * 37 + (fidelity_type?.hashCode() ?: 0)
            result = result * 37 + (skadnetwork_version?.hashCode() ?: 0)
            result = result * 37 + (custom_product_page_id?.hashCode() ?: 0)
            result = result * 37 + (source_app_id?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Only fields that are set are listed, and strings go through sanitize before
        // they are put in the text.
        if (skadnetwork_id != null) result += """skadnetwork_id=${sanitize(skadnetwork_id)}"""
        if (source_identifier != null) result +=
                """source_identifier=${sanitize(source_identifier)}"""

        // The enum goes through its own toString and is not passed to sanitize.
        if (fidelity_type != null) result += """fidelity_type=$fidelity_type"""
        if (skadnetwork_version != null) result +=
                """skadnetwork_version=${sanitize(skadnetwork_version)}"""

        if (custom_product_page_id != null) result +=
                """custom_product_page_id=${sanitize(custom_product_page_id)}"""

        if (source_app_id != null) result += """source_app_id=${sanitize(source_app_id)}"""
        // If no field is set, this gives "SKAdInfo{}". unknownFields never appears in the text.
        return result.joinToString(prefix = "SKAdInfo{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps the current value, and unknownFields carries over too unless it
     * is replaced.
     */
    public fun copy(
        skadnetwork_id: String? = this.skadnetwork_id,
        source_identifier: String? = this.source_identifier,
        fidelity_type: SKAdNetworkFidelityType? = this.fidelity_type,
        skadnetwork_version: String? = this.skadnetwork_version,
        custom_product_page_id: String? = this.custom_product_page_id,
        source_app_id: String? = this.source_app_id,
        unknownFields: ByteString = this.unknownFields,
    ): SKAdInfo = SKAdInfo(skadnetwork_id, source_identifier, fidelity_type, skadnetwork_version,
            custom_product_page_id, source_app_id, unknownFields)

    public companion object {
        // @JvmField exposes this as a static field to Java. The type URL and proto path name the
        // schema this adapter belongs to.
        @JvmField
        public val ADAPTER: ProtoAdapter<SKAdInfo> = object : ProtoAdapter<SKAdInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            SKAdInfo::class,
            "type.googleapis.com/shared.external_events.skad_info.v1.SKAdInfo",
            Syntax.PROTO_2,
            null,
            "shared/external_events/skad_info/v1/skad_info.proto"
        ) {
            // encodedSizeWithTag returns 0 for a null value, so absent fields add nothing. This
            // sum must stay in step with what both encode methods write.
            public override fun encodedSize(`value`: SKAdInfo): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.skadnetwork_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.source_identifier)
                size += SKAdNetworkFidelityType.ADAPTER.encodedSizeWithTag(3, value.fidelity_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.skadnetwork_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.custom_product_page_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.source_app_id)
                return size
            }

            // Fields are written in ascending tag order, and the preserved unknown bytes are
            // appended after them.
            public override fun encode(writer: ProtoWriter, `value`: SKAdInfo): Unit {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.skadnetwork_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source_identifier)
                SKAdNetworkFidelityType.ADAPTER.encodeWithTag(writer, 3, value.fidelity_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.skadnetwork_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.custom_product_page_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.source_app_id)
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer fills its buffer from the end, so the steps run backwards, starting
            // with unknown fields and then tags 6 down to 1. This produces the same byte order as
            // the forward encoder.
            public override fun encode(writer: ReverseProtoWriter, `value`: SKAdInfo): Unit {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.source_app_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.custom_product_page_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.skadnetwork_version)
                SKAdNetworkFidelityType.ADAPTER.encodeWithTag(writer, 3, value.fidelity_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source_identifier)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.skadnetwork_id)
            }

            // Each local starts as null and stays null if its tag never appears. If a tag repeats,
            // the later value overwrites the earlier one.
            public override fun decode(reader: ProtoReader): SKAdInfo {
                var skadnetwork_id: String? = null
                var source_identifier: String? = null
                var fidelity_type: SKAdNetworkFidelityType? = null
                var skadnetwork_version: String? = null
                var custom_product_page_id: String? = null
                var source_app_id: String? = null
                // forEachTag runs the block once per field and returns the bytes that were set
                // aside as unknown.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> skadnetwork_id = ProtoAdapter.STRING.decode(reader)
                        2 -> source_identifier = ProtoAdapter.STRING.decode(reader)
                        // If the number on the wire is not a constant of SKAdNetworkFidelityType,
                        // decoding does not fail. The raw number is kept as an unknown varint
                        // under tag 3 and fidelity_type is left unchanged, so a later encode still
                        // writes the number back.
                        3 -> try {
                            fidelity_type = SKAdNetworkFidelityType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> skadnetwork_version = ProtoAdapter.STRING.decode(reader)
                        5 -> custom_product_page_id = ProtoAdapter.STRING.decode(reader)
                        6 -> source_app_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SKAdInfo(
                    skadnetwork_id = skadnetwork_id,
                    source_identifier = source_identifier,
                    fidelity_type = fidelity_type,
                    skadnetwork_version = skadnetwork_version,
                    custom_product_page_id = custom_product_page_id,
                    source_app_id = source_app_id,
                    unknownFields = unknownFields
                )
            }

            // All six fields survive redaction, and only the unknown bytes are removed.
            public override fun redact(`value`: SKAdInfo): SKAdInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        // The creator is built from ADAPTER, so parceling uses the same wire encoding as encode
        // and decode.
        @JvmField
        public val CREATOR: Parcelable.Creator<SKAdInfo> = AndroidMessage.newCreator(ADAPTER)
    }
}

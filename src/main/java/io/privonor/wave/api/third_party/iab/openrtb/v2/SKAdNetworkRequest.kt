/*
 * Holds the SKAdNetwork part of an OpenRTB request as an immutable proto2 message and converts it
 * to and from protobuf bytes. The companion ADAPTER does all the wire work: it measures the
 * encoded size, encodes in tag order with a forward or reverse writer, decodes tag by tag, and
 * redacts. CREATOR reuses that adapter, so an Android Parcel carries the same protobuf bytes. The
 * three list fields are copied at construction, and the hash code is cached in the base message
 * after its first computation.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The three repeated fields come in as plain constructor parameters and are turned into copied
 * properties in the class body. Tags 6 and 7 are UINT32 on the wire but held as Int.
 */
class SKAdNetworkRequest(
    /**
     * The SKAdNetwork interface version.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0
    )
    val version: String? = null,
    /**
     * The source app identifier.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1
    )
    val sourceapp: String? = null,
    /**
     * The list of SKAdNetwork identifiers.
     */
    skadnetids: List<String> = emptyList(),
    /**
     * The list of the supported SKAdNetwork versions.
     */
    versions: List<String> = emptyList(),
    /**
     * The list of the supported SKAdNetwork Fidelity Types.
     */
    fidelities: List<SKAdNetworkFidelityType> = emptyList(),
    /**
     * SKOverlay flag.
     */
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        schemaIndex = 5
    )
    val sk_overlay: Int? = null,
    /**
     * Product page flag.
     */
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        schemaIndex = 6
    )
    val productpage: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SKAdNetworkRequest, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 2
    )
    /**
     * Copies the caller's list into an unmodifiable list, so later changes to the passed list
     * never reach this message.
     */
    val skadnetids: List<String> = immutableCopyOf("skadnetids", skadnetids)

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 3
    )
    val versions: List<String> = immutableCopyOf("versions", versions)

    /**
     * PACKED means encoding writes all fidelity values as varints inside one length-delimited
     * field with tag 5, not one tagged entry per value.
     */
    @field:WireField(
        tag = 5,
        adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.SKAdNetworkFidelityType#ADAPTER",
        label = WireField.Label.PACKED,
        schemaIndex = 4
    )
    val fidelities: List<SKAdNetworkFidelityType> = immutableCopyOf("fidelities", fidelities)

    /**
     * Always throws, so a changed message can only be made through copy().
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown fields take part in equality, so two messages with the same known fields but
     * different preserved bytes are not equal. Lists compare element by element, in order.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SKAdNetworkRequest) return false
        if (unknownFields != other.unknownFields) return false
        return version == other.version &&
                sourceapp == other.sourceapp &&
                skadnetids == other.skadnetids &&
                versions == other.versions &&
                fidelities == other.fidelities &&
                sk_overlay == other.sk_overlay &&
                productpage == other.productpage
    }

    /**
     * A stored value of zero means "not computed yet", so the first call computes and stores the
     * hash. If the hash really comes out as 0, it is recomputed on every call. That is harmless
     * because the message is immutable.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (version?.hashCode() ?: 0)
            result = result * 37 + (sourceapp?.hashCode() ?: 0)
            result = result * 37 + skadnetids.hashCode()
            result = result * 37 + versions.hashCode()
            result = result * 37 + fidelities.hashCode()
            result = result * 37 + (sk_overlay?.hashCode() ?: 0)
            result = result * 37 + (productpage?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Null scalars and empty lists are left out. With only version = "4.0" set, the result is
     * SKAdNetworkRequest{version=4.0}. Strings and string lists go through sanitize, and enum
     * lists print as they are.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (version != null) result += """version=${sanitize(version)}"""
        if (sourceapp != null) result += """sourceapp=${sanitize(sourceapp)}"""
        if (skadnetids.isNotEmpty()) result += """skadnetids=${sanitize(skadnetids)}"""
        if (versions.isNotEmpty()) result += """versions=${sanitize(versions)}"""
        if (fidelities.isNotEmpty()) result += """fidelities=$fidelities"""
        if (sk_overlay != null) result += """sk_overlay=$sk_overlay"""
        if (productpage != null) result += """productpage=$productpage"""
        return result.joinToString(prefix = "SKAdNetworkRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Each default keeps the current value. The lists go through the constructor again and are
     * copied again.
     */
    fun copy(
        version: String? = this.version,
        sourceapp: String? = this.sourceapp,
        skadnetids: List<String> = this.skadnetids,
        versions: List<String> = this.versions,
        fidelities: List<SKAdNetworkFidelityType> = this.fidelities,
        sk_overlay: Int? = this.sk_overlay,
        productpage: Int? = this.productpage,
        unknownFields: ByteString = this.unknownFields,
    ): SKAdNetworkRequest = SKAdNetworkRequest(
        version, sourceapp, skadnetids, versions, fidelities, sk_overlay, productpage,
        unknownFields
    )

    companion object {
        // A proto2 adapter with length-delimited encoding, registered under the shown type URL and
        // schema file. Nested use and the Parcel creator both depend on it.
        @JvmField
        val ADAPTER: ProtoAdapter<SKAdNetworkRequest> = object : ProtoAdapter<SKAdNetworkRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            SKAdNetworkRequest::class,
            "type.googleapis.com/third_party.iab.openrtb.v2.SKAdNetworkRequest",
            Syntax.PROTO_2,
            null,
            "third_party/iab/openrtb/v2/ext.proto"
        ) {
            // Adds the tagged size of each field to the raw unknown bytes. A null scalar or an
            // empty list adds nothing, so an empty message with no unknown fields measures 0.
            override fun encodedSize(value: SKAdNetworkRequest): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sourceapp)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.skadnetids)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.versions)
                size += SKAdNetworkFidelityType.ADAPTER.asPacked().encodedSizeWithTag(5, value.fidelities)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.sk_overlay)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.productpage)
                return size
            }

            // Writes fields in ascending tag order and appends the unknown bytes at the end.
            // Decoding an unknown tag that came before a known one and then re-encoding it
            // therefore moves it to the end.
            override fun encode(writer: ProtoWriter, value: SKAdNetworkRequest) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.version)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sourceapp)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.skadnetids)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.versions)
                SKAdNetworkFidelityType.ADAPTER.asPacked()
                    .encodeWithTag(writer, 5, value.fidelities)
                ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.sk_overlay)
                ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.productpage)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer puts each write in front of the earlier ones. Calling in
            // descending order, with unknown bytes first, produces the same byte order as the
            // forward encode.
            override fun encode(writer: ReverseProtoWriter, value: SKAdNetworkRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.productpage)
                ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.sk_overlay)
                SKAdNetworkFidelityType.ADAPTER.asPacked().encodeWithTag(writer, 5, value.fidelities)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.versions)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.skadnetids)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sourceapp)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.version)
            }

            // Scalars start as null and lists as empty, so absent tags keep the constructor
            // defaults.
            override fun decode(reader: ProtoReader): SKAdNetworkRequest {
                var version: String? = null
                var sourceapp: String? = null
                val skadnetids = mutableListOf<String>()
                val versions = mutableListOf<String>()
                val fidelities = mutableListOf<SKAdNetworkFidelityType>()
                var sk_overlay: Int? = null
                var productpage: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tags 1, 2, 6 or 7 appear more than once, the last value read wins.
                        // Tags 3 and 4 instead append every occurrence.
                        1 -> version = ProtoAdapter.STRING.decode(reader)
                        2 -> sourceapp = ProtoAdapter.STRING.decode(reader)
                        3 -> skadnetids.add(ProtoAdapter.STRING.decode(reader))
                        4 -> versions.add(ProtoAdapter.STRING.decode(reader))
                        // A fidelity number with no matching enum constant is not dropped. It is
                        // kept as a VARINT unknown field under tag 5, so re-encoding still emits
                        // it, but after the known fields.
                        5 -> try {
                            SKAdNetworkFidelityType.ADAPTER.tryDecode(reader, fidelities)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(
                                tag,
                                FieldEncoding.VARINT,
                                e.value.toLong()
                            )
                        }
                        6 -> sk_overlay = ProtoAdapter.UINT32.decode(reader)
                        7 -> productpage = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable lists built during decoding go through the constructor and are
                // copied into immutable ones.
                return SKAdNetworkRequest(
                    version = version,
                    sourceapp = sourceapp,
                    skadnetids = skadnetids,
                    versions = versions,
                    fidelities = fidelities,
                    sk_overlay = sk_overlay,
                    productpage = productpage,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown fields are cleared. Every known field, including the identifiers,
            // is returned unchanged.
            override fun redact(value: SKAdNetworkRequest): SKAdNetworkRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
        // Writing to and reading from a Parcel go through ADAPTER's encode and decode.
        @JvmField
        val CREATOR: Parcelable.Creator<SKAdNetworkRequest> =
            AndroidMessage.newCreator(ADAPTER)
    }
}

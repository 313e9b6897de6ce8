/*
 * Holds the bid extension fields as an immutable, parcelable protobuf message and converts it to
 * and from proto2 bytes. The companion's ADAPTER does all sizing, encoding, decoding and
 * redaction, and CREATOR reuses it for Parcel transport. Adding or changing a field therefore
 * means updating the constructor, equals, hashCode, toString, copy and every adapter method
 * together. Tags the adapter does not know are kept as raw bytes in unknownFields and written back
 * after the known fields.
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
 * The OpenRTB extension object for bid.
 */
public class BidExt(
    imptrackers: List<String> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.PrivonorExt#ADAPTER",
        schemaIndex = 1,
    )
    public val privonor_ext: PrivonorExt? = null,
    @field:WireField(
        tag = 3,
        adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.SKAdNetworkResponse#ADAPTER",
        schemaIndex = 2,
    )
    public val skadn: SKAdNetworkResponse? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        schemaIndex = 3,
    )
    public val storekit: Int? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        schemaIndex = 4,
    )
    public val autoclick: Int? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 5,
    )
    public val signaldata: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BidExt, Nothing>(ADAPTER, unknownFields) {
    /**
     * imptrackers is declared in the body so the constructor argument can be passed through
     * immutableCopyOf before it is stored. It is the only repeated field (tag 1), so it is never
     * null and defaults to an empty list.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    public val imptrackers: List<String> = immutableCopyOf("imptrackers", imptrackers)

    /**
     * There is no builder here: this always throws AssertionError, so changed instances have to
     * come from copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown bytes take part in equality, so a decoded value carrying an extra unrecognised tag
     * is unequal to one built from the same known fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BidExt) return false
        if (unknownFields != other.unknownFields) return false
        if (imptrackers != other.imptrackers) return false
        if (privonor_ext != other.privonor_ext) return false
        if (skadn != other.skadn) return false
        if (storekit != other.storekit) return false
        if (autoclick != other.autoclick) return false
        if (signaldata != other.signaldata) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode slot, where 0 means "not computed yet", so a
     * message whose real hash is 0 is recomputed on every call. Fields are folded in with a
     * multiplier of 37, starting from the unknownFields hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + imptrackers.hashCode()
            result = result * 37 + (privonor_ext?.hashCode() ?: 0)
            result = result * 37 + (skadn?.hashCode() ?: 0)
            result = result * 37 + (storekit?.hashCode() ?: 0)
            result = result * 37 + (autoclick?.hashCode() ?: 0)
            result = result * 37 + (signaldata?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Empty lists and null fields are left out, so an instance with only autoclick = 2 prints as
     * BidExt{autoclick=2} and an empty one prints as BidExt{}.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (imptrackers.isNotEmpty()) result += """imptrackers=${sanitize(imptrackers)}"""
        if (privonor_ext != null) result += """privonor_ext=$privonor_ext"""
        if (skadn != null) result += """skadn=$skadn"""
        if (storekit != null) result += """storekit=$storekit"""
        if (autoclick != null) result += """autoclick=$autoclick"""
        if (signaldata != null) result += """signaldata=${sanitize(signaldata)}"""
        return result.joinToString(prefix = "BidExt{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, and the result goes through the constructor
     * again, so imptrackers is wrapped by immutableCopyOf once more.
     */
    public fun copy(
        imptrackers: List<String> = this.imptrackers,
        privonor_ext: PrivonorExt? = this.privonor_ext,
        skadn: SKAdNetworkResponse? = this.skadn,
        storekit: Int? = this.storekit,
        autoclick: Int? = this.autoclick,
        signaldata: String? = this.signaldata,
        unknownFields: ByteString = this.unknownFields,
    ): BidExt = BidExt(imptrackers, privonor_ext, skadn, storekit, autoclick, signaldata,
            unknownFields)

    public companion object {
        private const val serialVersionUID: Long = 0L

        // Declared with length-delimited encoding, proto2 syntax, no identity value, and the
        // schema's type URL and source path; the same object is passed to the AndroidMessage
        // superclass.
        @JvmField
        public val ADAPTER: ProtoAdapter<BidExt> = object : ProtoAdapter<BidExt>(
            FieldEncoding.LENGTH_DELIMITED, 
            BidExt::class, 
            "type.googleapis.com/third_party.iab.openrtb.v2.BidExt", 
            Syntax.PROTO_2, 
            null, 
            "third_party/iab/openrtb/v2/ext.proto"
        ) {
            // A null singular field adds nothing. Each tracker string costs a tag, a length prefix
            // and its bytes, so imptrackers = ["ab"] adds 1 + 1 + 2 = 4. Unknown bytes count at
            // their raw size.
            public override fun encodedSize(`value`: BidExt): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.imptrackers)
                size += PrivonorExt.ADAPTER.encodedSizeWithTag(2, value.privonor_ext)
                size += SKAdNetworkResponse.ADAPTER.encodedSizeWithTag(3, value.skadn)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.storekit)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.autoclick)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.signaldata)
                return size
            }

            // Known fields go out in ascending tag order, and the preserved unknown bytes are
            // appended after them.
            public override fun encode(writer: ProtoWriter, `value`: BidExt) {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.imptrackers)
                PrivonorExt.ADAPTER.encodeWithTag(writer, 2, value.privonor_ext)
                SKAdNetworkResponse.ADAPTER.encodeWithTag(writer, 3, value.skadn)
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.storekit)
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.autoclick)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.signaldata)
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter fills its buffer from the end backwards. Writing unknown bytes
            // first and then tags 6 down to 1 therefore yields the same layout as the forward
            // encoder.
            public override fun encode(writer: ReverseProtoWriter, `value`: BidExt) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.signaldata)
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.autoclick)
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.storekit)
                SKAdNetworkResponse.ADAPTER.encodeWithTag(writer, 3, value.skadn)
                PrivonorExt.ADAPTER.encodeWithTag(writer, 2, value.privonor_ext)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.imptrackers)
            }

            // forEachTag visits every field and returns the bytes that readUnknownField gathered
            // for unrecognised tags. Absent fields stay null or empty. A repeated singular tag
            // overwrites the earlier value, so the last one wins, while each tag-1 occurrence
            // appends another tracker.
            public override fun decode(reader: ProtoReader): BidExt {
                val imptrackers = mutableListOf<String>()
                var privonor_ext: PrivonorExt? = null
                var skadn: SKAdNetworkResponse? = null
                var storekit: Int? = null
                var autoclick: Int? = null
                var signaldata: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> imptrackers.add(ProtoAdapter.STRING.decode(reader))
                        2 -> privonor_ext = PrivonorExt.ADAPTER.decode(reader)
                        3 -> skadn = SKAdNetworkResponse.ADAPTER.decode(reader)
                        // UINT32 lands in a signed Int, so a wire value of 4294967295 reads back
                        // as -1.
                        4 -> storekit = ProtoAdapter.UINT32.decode(reader)
                        5 -> autoclick = ProtoAdapter.UINT32.decode(reader)
                        6 -> signaldata = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BidExt(
                    imptrackers = imptrackers,
                    privonor_ext = privonor_ext,
                    skadn = skadn,
                    storekit = storekit,
                    autoclick = autoclick,
                    signaldata = signaldata,
                    unknownFields = unknownFields
                )
            }

            // Only the two nested messages are redacted, through their own adapters, and unknown
            // bytes are dropped; every other field is returned unchanged.
            public override fun redact(`value`: BidExt): BidExt = value.copy(
                privonor_ext = value.privonor_ext?.let(PrivonorExt.ADAPTER::redact),
                skadn = value.skadn?.let(SKAdNetworkResponse.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Instances are rebuilt from a Parcel by decoding with ADAPTER, so parcelling uses the
        // same protobuf bytes as ordinary encoding.
        @JvmField
        public val CREATOR: Parcelable.Creator<BidExt> = AndroidMessage.newCreator(ADAPTER)
    }
}

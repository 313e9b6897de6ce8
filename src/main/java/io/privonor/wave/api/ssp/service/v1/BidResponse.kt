/*
 * Defines a proto2 bid response message as an immutable, Android-parcelable value, together with
 * the ProtoAdapter that converts it to protobuf bytes and back. Callers build instances through
 * the constructor or copy. The companion ADAPTER writes them out through encodedSize and either
 * encode method, and decode reads tags in any order into locals before calling the constructor,
 * failing when a required field never arrived. Tags the adapter does not know, and enum numbers it
 * cannot map, are kept in unknownFields so a decode followed by an encode carries them along.
 * equals, hashCode, toString, redact and copy all work over the same seventeen declared fields.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import io.privonor.wave.api.shared.bidding.v1.BidderInfo
import io.privonor.wave.api.shared.billing.v1.AuctionBillingEncrypted
import io.privonor.wave.api.third_party.iab.openrtb.v2.APIFramework
import io.privonor.wave.api.third_party.iab.openrtb.v2.BidExt
import io.privonor.wave.api.third_party.iab.openrtb.v2.Protocol
import okio.ByteString

/**
 * The six fields labelled REQUIRED (id, adm, bid_id, imp_id, bidder, billing) have non-null types
 * and no default. The others default to null, and apis defaults to an empty list. Tag numbers skip
 * 8, so a tag 8 on the wire lands in unknownFields. schemaIndex follows declaration order rather
 * than tag value.
 */
class BidResponse(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, schemaIndex = 0)
    val id: String,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, schemaIndex = 1)
    val adm: String,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 2)
    val cid: String? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 3)
    val crid: String? = null,
    @field:WireField(tag = 5, adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.APIFramework#ADAPTER", schemaIndex = 4)
    val api: APIFramework? = null,
    @field:WireField(tag = 6, adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.Protocol#ADAPTER", schemaIndex = 5)
    val protocol: Protocol? = null,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT32", schemaIndex = 6)
    val exp: Int? = null,
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, schemaIndex = 7)
    val bid_id: String,
    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, schemaIndex = 8)
    val imp_id: String,
    @field:WireField(tag = 11, adapter = "io.privonor.wave.api.shared.bidding.v1.BidderInfo#ADAPTER", label = WireField.Label.REQUIRED, schemaIndex = 9)
    val bidder: BidderInfo,
    @field:WireField(tag = 12, adapter = "io.privonor.wave.api.shared.billing.v1.AuctionBillingEncrypted#ADAPTER", label = WireField.Label.REQUIRED, schemaIndex = 10)
    val billing: AuctionBillingEncrypted,
    @field:WireField(tag = 13, adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.BidExt#ADAPTER", schemaIndex = 11)
    val ext: BidExt? = null,
    @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 12)
    val bundle: String? = null,
    @field:WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 13)
    val language: String? = null,
    @field:WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#INT32", schemaIndex = 14)
    val w: Int? = null,
    @field:WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#INT32", schemaIndex = 15)
    val h: Int? = null,
    apis: List<APIFramework> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BidResponse, Nothing>(ADAPTER, unknownFields) {
    // apis is declared in the body rather than as a constructor property, so the constructor
    // argument can be passed through immutableCopyOf before it is stored.
    @field:WireField(
        tag = 18,
        adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.APIFramework#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 16,
    )
    // Holding an immutable copy means later changes to the caller's list do not reach this
    // message.
    val apis: List<APIFramework> = immutableCopyOf("apis", apis)

    companion object {
        // The adapter uses the LENGTH_DELIMITED encoding, since the message is embedded as bytes
        // when it is nested. The type URL, PROTO_2 syntax and source path identify the schema this
        // type was built from.
        @JvmField
        val ADAPTER: ProtoAdapter<BidResponse> = object : ProtoAdapter<BidResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            BidResponse::class,
            "type.googleapis.com/ssp.service.v1.BidResponse",
            Syntax.PROTO_2,
            null,
            "ssp/service/v1/bidding.proto"
        ) {
            // Sums the tagged size of every field plus the raw unknown bytes. Null optionals and
            // an empty apis add nothing. For example, id = "abc" adds 5 bytes: 1 for the tag key
            // (field 1, length-delimited), 1 for the length and 3 for the characters.
            override fun encodedSize(value: BidResponse): Int = 0 +
                ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) +
                ProtoAdapter.STRING.encodedSizeWithTag(2, value.adm) +
                ProtoAdapter.STRING.encodedSizeWithTag(3, value.cid) +
                ProtoAdapter.STRING.encodedSizeWithTag(4, value.crid) +
                APIFramework.ADAPTER.encodedSizeWithTag(5, value.api) +
                Protocol.ADAPTER.encodedSizeWithTag(6, value.protocol) +
                ProtoAdapter.INT32.encodedSizeWithTag(7, value.exp) +
                ProtoAdapter.STRING.encodedSizeWithTag(9, value.bid_id) +
                ProtoAdapter.STRING.encodedSizeWithTag(10, value.imp_id) +
                BidderInfo.ADAPTER.encodedSizeWithTag(11, value.bidder) +
                AuctionBillingEncrypted.ADAPTER.encodedSizeWithTag(12, value.billing) +
                BidExt.ADAPTER.encodedSizeWithTag(13, value.ext) +
                ProtoAdapter.STRING.encodedSizeWithTag(14, value.bundle) +
                ProtoAdapter.STRING.encodedSizeWithTag(15, value.language) +
                ProtoAdapter.INT32.encodedSizeWithTag(16, value.w) +
                ProtoAdapter.INT32.encodedSizeWithTag(17, value.h) +
                APIFramework.ADAPTER.asRepeated().encodedSizeWithTag(18, value.apis) +
                value.unknownFields.size

            // Writes the fields in ascending tag order and appends the retained unknown bytes
            // last. The bytes written must add up to encodedSize, because callers size buffers
            // from that value.
            override fun encode(writer: ProtoWriter, value: BidResponse) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.adm)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cid)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.crid)
                APIFramework.ADAPTER.encodeWithTag(writer, 5, value.api)
                Protocol.ADAPTER.encodeWithTag(writer, 6, value.protocol)
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.exp)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.bid_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.imp_id)
                BidderInfo.ADAPTER.encodeWithTag(writer, 11, value.bidder)
                AuctionBillingEncrypted.ADAPTER.encodeWithTag(writer, 12, value.billing)
                BidExt.ADAPTER.encodeWithTag(writer, 13, value.ext)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.bundle)
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.language)
                ProtoAdapter.INT32.encodeWithTag(writer, 16, value.w)
                ProtoAdapter.INT32.encodeWithTag(writer, 17, value.h)
                APIFramework.ADAPTER.asRepeated().encodeWithTag(writer, 18, value.apis)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the back, so the steps run in the reverse
            // order of the forward encode. The finished bytes then match that method: tags 1
            // through 18 first, unknown bytes last. When adding a field, insert it at the mirrored
            // position in both methods.
            override fun encode(writer: ReverseProtoWriter, value: BidResponse) {
                writer.writeBytes(value.unknownFields)
                APIFramework.ADAPTER.asRepeated().encodeWithTag(writer, 18, value.apis)
                ProtoAdapter.INT32.encodeWithTag(writer, 17, value.h)
                ProtoAdapter.INT32.encodeWithTag(writer, 16, value.w)
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.language)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.bundle)
                BidExt.ADAPTER.encodeWithTag(writer, 13, value.ext)
                AuctionBillingEncrypted.ADAPTER.encodeWithTag(writer, 12, value.billing)
                BidderInfo.ADAPTER.encodeWithTag(writer, 11, value.bidder)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.imp_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.bid_id)
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.exp)
                Protocol.ADAPTER.encodeWithTag(writer, 6, value.protocol)
                APIFramework.ADAPTER.encodeWithTag(writer, 5, value.api)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.crid)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cid)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.adm)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            // Every field starts as null, so decode can tell afterwards which required fields
            // never appeared. If a tag repeats, the last value wins for single fields, while apis
            // collects every occurrence.
            override fun decode(reader: ProtoReader): BidResponse {
                var id: String? = null
                var adm: String? = null
                var cid: String? = null
                var crid: String? = null
                var api: APIFramework? = null
                var protocol: Protocol? = null
                var exp: Int? = null
                var bid_id: String? = null
                var imp_id: String? = null
                var bidder: BidderInfo? = null
                var billing: AuctionBillingEncrypted? = null
                var ext: BidExt? = null
                var bundle: String? = null
                var language: String? = null
                var w: Int? = null
                var h: Int? = null
                val apis = mutableListOf<APIFramework>()
                // forEachTag runs the lambda once per tag and returns the bytes gathered by
                // readUnknownField and addUnknownField. Those bytes become the new message's
                // unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> adm = ProtoAdapter.STRING.decode(reader)
                        3 -> cid = ProtoAdapter.STRING.decode(reader)
                        4 -> crid = ProtoAdapter.STRING.decode(reader)
                        // An enum number with no matching constant is not dropped. It is
                        // re-recorded as a varint under tag 5 in the unknown fields, and api stays
                        // null.
                        5 -> try {
                            api = APIFramework.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Works the same way as tag 5: an unmapped protocol number is kept as an
                        // unknown varint, and protocol stays null.
                        6 -> try {
                            protocol = Protocol.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        7 -> exp = ProtoAdapter.INT32.decode(reader)
                        9 -> bid_id = ProtoAdapter.STRING.decode(reader)
                        10 -> imp_id = ProtoAdapter.STRING.decode(reader)
                        11 -> bidder = BidderInfo.ADAPTER.decode(reader)
                        12 -> billing = AuctionBillingEncrypted.ADAPTER.decode(reader)
                        13 -> ext = BidExt.ADAPTER.decode(reader)
                        14 -> bundle = ProtoAdapter.STRING.decode(reader)
                        15 -> language = ProtoAdapter.STRING.decode(reader)
                        16 -> w = ProtoAdapter.INT32.decode(reader)
                        17 -> h = ProtoAdapter.INT32.decode(reader)
                        18 -> try {
                            // tryDecode appends decoded values to apis in wire order. An unmapped
                            // constant skips the list and is stored as an unknown varint under tag
                            // 18 instead.
                            APIFramework.ADAPTER.tryDecode(reader, apis)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Each required field is checked with the elvis operator, and an absent one throws
                // the exception built by missingRequiredFields with that field's name. Optional
                // fields pass through as null.
                return BidResponse(
                    id = id ?: throw missingRequiredFields(id, "id"),
                    adm = adm ?: throw missingRequiredFields(adm, "adm"),
                    cid = cid,
                    crid = crid,
                    api = api,
                    protocol = protocol,
                    exp = exp,
                    bid_id = bid_id ?: throw missingRequiredFields(bid_id, "bid_id"),
                    imp_id = imp_id ?: throw missingRequiredFields(imp_id, "imp_id"),
                    bidder = bidder ?: throw missingRequiredFields(bidder, "bidder"),
                    billing = billing ?: throw missingRequiredFields(billing, "billing"),
                    ext = ext,
                    bundle = bundle,
                    language = language,
                    w = w,
                    h = h,
                    apis = apis,
                    unknownFields = unknownFields
                )
            }

            // Redaction is delegated to the nested adapters for bidder, billing and a non-null
            // ext, and all unknown bytes are dropped. The plain string and number fields, such as
            // id and adm, keep their values.
            override fun redact(value: BidResponse): BidResponse = value.copy(
                bidder = BidderInfo.ADAPTER.redact(value.bidder),
                billing = AuctionBillingEncrypted.ADAPTER.redact(value.billing),
                ext = value.ext?.let { BidExt.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        // Lets Android parcel and unparcel the message, using ADAPTER to turn it into bytes and
        // back.
        @JvmField
        val CREATOR: Parcelable.Creator<BidResponse> = AndroidMessage.newCreator(ADAPTER)

        // Fixed at 0 for Java serialization, so serialized forms are checked against this value.
        private const val serialVersionUID: Long = 0L
    }

    // Always throws AssertionError. The Nothing return type means no builder exists for this
    // class, so changed instances must come from copy.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // unknownFields takes part in equality. Two messages with the same declared fields but
    // different retained unknown bytes are therefore unequal. api and protocol are compared by
    // reference identity, and the other fields with equals.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BidResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (adm != other.adm) return false
        if (cid != other.cid) return false
        if (crid != other.crid) return false
        if (api !== other.api) return false
        if (protocol !== other.protocol) return false
        if (exp != other.exp) return false
        if (bid_id != other.bid_id) return false
        if (imp_id != other.imp_id) return false
        if (bidder != other.bidder) return false
        if (billing != other.billing) return false
        if (ext != other.ext) return false
        if (bundle != other.bundle) return false
        if (language != other.language) return false
        if (w != other.w) return false
        if (h != other.h) return false
        if (apis != other.apis) return false
        return true
    }

    // The result is cached in the inherited hashCode field, and 0 means not yet computed. A
    // message whose hash really works out to 0 is recomputed on every call. Nulls add 0 through
    // Kotlin's nullable hashCode, so with cid = null that step is just result * 37.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + adm.hashCode()
            result = result * 37 + cid.hashCode()
            result = result * 37 + crid.hashCode()
            result = result * 37 + api.hashCode()
            result = result * 37 + protocol.hashCode()
            result = result * 37 + exp.hashCode()
            result = result * 37 + bid_id.hashCode()
            result = result * 37 + imp_id.hashCode()
            result = result * 37 + bidder.hashCode()
            result = result * 37 + billing.hashCode()
            result = result * 37 + ext.hashCode()
            result = result * 37 + bundle.hashCode()
            result = result * 37 + language.hashCode()
            result = result * 37 + w.hashCode()
            result = result * 37 + h.hashCode()
            result = result * 37 + apis.hashCode()
            hashCode = result
        }
        return result
    }

    // Required fields are always listed. Optional ones appear only when non-null, and apis only
    // when non-empty. Strings go through sanitize before they are added. An instance with only the
    // required fields prints as BidResponse{id=…, adm=…, bid_id=…, imp_id=…, bidder=…, billing=…}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "id=${sanitize(id)}"
        result += "adm=${sanitize(adm)}"
        if (cid != null) result += "cid=${sanitize(cid)}"
        if (crid != null) result += "crid=${sanitize(crid)}"
        if (api != null) result += "api=$api"
        if (protocol != null) result += "protocol=$protocol"
        if (exp != null) result += "exp=$exp"
        result += "bid_id=${sanitize(bid_id)}"
        result += "imp_id=${sanitize(imp_id)}"
        result += "bidder=$bidder"
        result += "billing=$billing"
        if (ext != null) result += "ext=$ext"
        if (bundle != null) result += "bundle=${sanitize(bundle)}"
        if (language != null) result += "language=${sanitize(language)}"
        if (w != null) result += "w=$w"
        if (h != null) result += "h=$h"
        if (apis.isNotEmpty()) result += "apis=$apis"
        return result.joinToString(prefix = "BidResponse{", separator = ", ", postfix = "}")
    }

    // Any argument left out keeps the current value. The new instance goes through the primary
    // constructor, so apis is copied again and unknownFields is carried over unless replaced.
    fun copy(
        id: String = this.id,
        adm: String = this.adm,
        cid: String? = this.cid,
        crid: String? = this.crid,
        api: APIFramework? = this.api,
        protocol: Protocol? = this.protocol,
        exp: Int? = this.exp,
        bid_id: String = this.bid_id,
        imp_id: String = this.imp_id,
        bidder: BidderInfo = this.bidder,
        billing: AuctionBillingEncrypted = this.billing,
        ext: BidExt? = this.ext,
        bundle: String? = this.bundle,
        language: String? = this.language,
        w: Int? = this.w,
        h: Int? = this.h,
        apis: List<APIFramework> = this.apis,
        unknownFields: ByteString = this.unknownFields,
    ): BidResponse = BidResponse(id, adm, cid, crid, api, protocol, exp, bid_id, imp_id, bidder, billing, ext, bundle,
        language, w, h, apis, unknownFields)
}

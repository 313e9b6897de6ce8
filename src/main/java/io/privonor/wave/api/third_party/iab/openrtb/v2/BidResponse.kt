/*
 * Holds a bid response as three nested, immutable protobuf messages for the Wire library: a
 * response, its seat bids, and each seat's bids. Each message keeps its typed fields and also the
 * raw bytes of any fields it does not recognise. Its companion ADAPTER reads and writes the proto2
 * wire format. decode walks the tags and builds the object. encode writes the fields either
 * forward or in mirrored order for a reverse writer, and encodedSize adds up the same fields. Work
 * passes top-down: BidResponse's adapter calls SeatBid.ADAPTER for each seat, which calls
 * Bid.ADAPTER for each bid. Use copy to change a value, because newBuilder always throws.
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
import com.squareup.wire.`internal`.countNonNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Top-level message. Only id is required. seatbid is repeated, and bidid, cur, customdata and nbr
 * may be null. unknownFields carries the bytes of any tags the adapter did not recognise, so they
 * survive a decode and re-encode round trip.
 */
class BidResponse(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label =
      WireField.Label.REQUIRED, schemaIndex = 0)
  public val id: String,
  seatbid: List<SeatBid> = emptyList(),
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 2)
  public val bidid: String? = null,
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 3)
  public val cur: String? = null,
  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 4)
  public val customdata: String? = null,
  @field:WireField(tag = 6, adapter =
      "io.privonor.wave.api.third_party.iab.openrtb.v2.NoBidReason#ADAPTER", schemaIndex = 5)
  public val nbr: NoBidReason? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BidResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter =
        "io.privonor.wave.api.third_party.iab.openrtb.v2.BidResponse${'$'}SeatBid#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * The caller's list is copied into an immutable list here, so later changes to the list passed
   * in do not show through. Because of this, every instance holds its own fixed seatbid list.
   */
  public val seatbid: List<SeatBid> = immutableCopyOf("seatbid", seatbid)

  /**
   * Builds a new instance through the constructor, so the seatbid copy step runs again. Any
   * argument left out keeps the current value, including unknownFields.
   */
  public fun copy(
    id: String = this.id,
    seatbid: List<SeatBid> = this.seatbid,
    bidid: String? = this.bidid,
    cur: String? = this.cur,
    customdata: String? = this.customdata,
    nbr: NoBidReason? = this.nbr,
    unknownFields: ByteString = this.unknownFields,
  ): BidResponse = BidResponse(id, seatbid, bidid, cur, customdata, nbr, unknownFields)

  /**
   * unknownFields is part of equality. Two responses with identical typed fields but different
   * unrecognised bytes are therefore unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BidResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (seatbid != other.seatbid) return false
    if (bidid != other.bidid) return false
    if (cur != other.cur) return false
    if (customdata != other.customdata) return false
    if (nbr != other.nbr) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means "not yet computed". A
   * combined hash that really is 0 is recomputed on every call. Each null field adds 0 before the
   * next multiply by 37. For example, with unknownFields hashing to u and only id set to i, the
   * value becomes ((u*37+i)*37+seatbidHash)*37*37*37*37.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + seatbid.hashCode()
      result = result * 37 + bidid.hashCode()
      result = result * 37 + cur.hashCode()
      result = result * 37 + customdata.hashCode()
      result = result * 37 + nbr.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * id is always printed because it cannot be null. An empty seatbid list and null optional fields
   * are left out, and string values go through sanitize first. A response with only id "r1" prints
   * as BidResponse{id=r1}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    if (seatbid.isNotEmpty()) result += """seatbid=$seatbid"""
    if (bidid != null) result += """bidid=${sanitize(bidid)}"""
    if (cur != null) result += """cur=${sanitize(cur)}"""
    if (customdata != null) result += """customdata=${sanitize(customdata)}"""
    if (nbr != null) result += """nbr=$nbr"""
    return result.joinToString(prefix = "BidResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Always throws. This message offers no builder, so make changes with copy.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    // Adapter for the whole response. It uses length-delimited encoding, proto2 rules, and the
    // type URL used when this message is packed inside an Any. Any message that nests a
    // BidResponse encodes it through this object.
    @JvmField
    public val ADAPTER: ProtoAdapter<BidResponse> = object :
        ProtoAdapter<BidResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      BidResponse::class, 
      "type.googleapis.com/third_party.iab.openrtb.v2.BidResponse",
      Syntax.PROTO_2, 
      null, 
      "third_party/iab/openrtb/v2/core.proto"
    ) {
      // Adds up the encoded size of each field. A null field or an empty repeated field adds 0.
      // For example, id "r1" alone costs 1 key byte, 1 length byte and 2 content bytes, which is
      // 4. The fields counted here must stay the same as the ones encode writes.
      public override fun encodedSize(`value`: BidResponse): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        size += SeatBid.ADAPTER.asRepeated().encodedSizeWithTag(2, value.seatbid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.bidid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.cur)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.customdata)
        size += NoBidReason.ADAPTER.encodedSizeWithTag(6, value.nbr)
        return size
      }

      // Writes fields in ascending tag order, skipping null values and empty lists, and appends
      // the unrecognised bytes last. This matches the order the reverse writer ends up producing.
      public override fun encode(writer: ProtoWriter, `value`: BidResponse): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        SeatBid.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.seatbid)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.bidid)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cur)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.customdata)
        NoBidReason.ADAPTER.encodeWithTag(writer, 6, value.nbr)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end toward the start. Writing unknownFields
      // first and then tags 6 down to 1 therefore gives the same byte order as the forward encode.
      // Keep this sequence an exact mirror of the forward one.
      public override fun encode(writer: ReverseProtoWriter, `value`: BidResponse): Unit {
        writer.writeBytes(value.unknownFields)
        NoBidReason.ADAPTER.encodeWithTag(writer, 6, value.nbr)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.customdata)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cur)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.bidid)
        SeatBid.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.seatbid)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // forEachTag reads each field in the order it arrives and returns the bytes of unhandled
      // tags as unknownFields. A singular field that appears more than once keeps its last value.
      // Every tag-2 entry is appended to seatbid.
      public override fun decode(reader: ProtoReader): BidResponse {
        var id: String? = null
        val seatbid = mutableListOf<SeatBid>()
        var bidid: String? = null
        var cur: String? = null
        var customdata: String? = null
        var nbr: NoBidReason? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> seatbid.add(SeatBid.ADAPTER.decode(reader))
            3 -> bidid = ProtoAdapter.STRING.decode(reader)
            4 -> cur = ProtoAdapter.STRING.decode(reader)
            5 -> customdata = ProtoAdapter.STRING.decode(reader)
            // An nbr number that the enum does not define does not fail the decode. It is stored
            // as an unknown varint under tag 6, so nbr stays null and the number is written back
            // out on re-encode.
            6 -> try {
              nbr = NoBidReason.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // If tag 1 never appeared, missingRequiredFields builds an exception naming "id" and
        // decode throws it. Every optional field stays null when absent.
        return BidResponse(
          id = id ?: throw missingRequiredFields(id, "id"),
          seatbid = seatbid,
          bidid = bidid,
          cur = cur,
          customdata = customdata,
          nbr = nbr,
          unknownFields = unknownFields
        )
      }

      // Used for redacted output. It clears unknownFields and runs SeatBid's redact on each seat.
      // Scalar fields are copied unchanged.
      public override fun redact(`value`: BidResponse): BidResponse = value.copy(
        seatbid = value.seatbid.redactElements(SeatBid.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Lets a BidResponse be sent in an Android Parcel. Writing and reading the parcel go through
    // ADAPTER, so the parcel carries the protobuf bytes.
    @JvmField
    public val CREATOR: Parcelable.Creator<BidResponse> = AndroidMessage.newCreator(ADAPTER)

    // Fixed serialization version id for this class.
    private const val serialVersionUID: Long = 0L
  }

  /**
   * A group of bids under one seat. bid is repeated, while seat and group may be null. group is
   * read as an unsigned 32-bit value but held in an Int, so wire values above Int.MAX_VALUE appear
   * negative. For example, 4294967295 becomes -1.
   */
  public class SeatBid(
    bid: List<Bid> = emptyList(),
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 1)
    public val seat: String? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32", schemaIndex = 2)
    public val group: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<SeatBid, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(tag = 1, adapter =
        "io.privonor.wave.api.third_party.iab.openrtb.v2.BidResponse${'$'}SeatBid${'$'}Bid#ADAPTER",
        label = WireField.Label.REPEATED, schemaIndex = 0)
    /**
     * Immutable copy of the caller's list, so the stored bids cannot change after construction.
     */
    public val bid: List<Bid> = immutableCopyOf("bid", bid)

    /**
     * Rebuilds through the constructor. Any argument left out keeps its current value, including
     * unknownFields.
     */
    public fun copy(
      bid: List<Bid> = this.bid,
      seat: String? = this.seat,
      group: Int? = this.group,
      unknownFields: ByteString = this.unknownFields,
    ): SeatBid = SeatBid(bid, seat, group, unknownFields)

    /**
     * Compares unknownFields first, then bid, seat and group. Differing unrecognised bytes alone
     * are enough to make two seats unequal.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SeatBid) return false
      if (unknownFields != other.unknownFields) return false
      if (bid != other.bid) return false
      if (seat != other.seat) return false
      if (group != other.group) return false
      return true
    }

    /**
     * Cached the same way as in BidResponse: 0 in the hashCode field means uncomputed, and a null
     * seat or group adds 0.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + bid.hashCode()
        result = result * 37 + seat.hashCode()
        result = result * 37 + group.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Empty bid lists and null fields are left out. A SeatBid with nothing set prints as
     * SeatBid{}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (bid.isNotEmpty()) result += """bid=$bid"""
      if (seat != null) result += """seat=${sanitize(seat)}"""
      if (group != null) result += """group=$group"""
      return result.joinToString(prefix = "SeatBid{", separator = ", ", postfix = "}")
    }

    /**
     * Always throws, so changes go through copy.
     */
    public override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
      // Adapter for one seat bid. It is called by BidResponse's adapter for each tag-2 entry, and
      // it calls Bid.ADAPTER for each of its own tag-1 entries.
      @JvmField
      public val ADAPTER: ProtoAdapter<SeatBid> = object :
          ProtoAdapter<SeatBid>(
        FieldEncoding.LENGTH_DELIMITED, 
        SeatBid::class, 
        "type.googleapis.com/third_party.iab.openrtb.v2.BidResponse.SeatBid",
        Syntax.PROTO_2, 
        null, 
        "third_party/iab/openrtb/v2/core.proto"
      ) {
        // Adds the sizes of bid, seat and group plus the raw unknown bytes. Absent values add 0.
        // group is sized as an unsigned varint, so a negative Int counts as a 5-byte value.
        public override fun encodedSize(`value`: SeatBid): Int {
          var size = value.unknownFields.size
          size += Bid.ADAPTER.asRepeated().encodedSizeWithTag(1, value.bid)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.seat)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.group)
          return size
        }

        // Writes tags 1 to 3 in order, then the unrecognised bytes. Each Bid is written as its own
        // length-delimited tag-1 entry.
        public override fun encode(writer: ProtoWriter, `value`: SeatBid): Unit {
          Bid.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.bid)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.seat)
          ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.group)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse writer: the calls run opposite to the forward encode so the final bytes come out
        // in the same order.
        public override fun encode(writer: ReverseProtoWriter, `value`: SeatBid): Unit {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.group)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.seat)
          Bid.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.bid)
        }

        // Collects every tag-1 entry into bid. seat and group keep the last value seen, and other
        // tags are kept as unknown bytes. No field here is required, so decode never throws for a
        // missing field.
        public override fun decode(reader: ProtoReader): SeatBid {
          val bid = mutableListOf<Bid>()
          var seat: String? = null
          var group: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> bid.add(Bid.ADAPTER.decode(reader))
              2 -> seat = ProtoAdapter.STRING.decode(reader)
              3 -> group = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SeatBid(
            bid = bid,
            seat = seat,
            group = group,
            unknownFields = unknownFields
          )
        }

        // Clears unknownFields and redacts each Bid through its adapter. seat and group are kept.
        public override fun redact(`value`: SeatBid): SeatBid = value.copy(
          bid = value.bid.redactElements(Bid.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel support for a single SeatBid, going through its ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<SeatBid> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      // Exposed as a constant only. decode does not apply it, so a seat whose group tag is absent
      // has group null, not 0.
      public const val DEFAULT_GROUP: Int = 0
    }

    /**
     * A single bid. id, impid and price are required. adm and adm_native share the oneof
     * adm_oneof, so at most one of them may be set. Tag numbers do not follow the parameter order;
     * for example, bundle is tag 14 but sits before iurl, which is tag 8. Use the tag values for
     * anything about wire format.
     */
    public class Bid(
      @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label =
          WireField.Label.REQUIRED, schemaIndex = 0)
      public val id: String,
      @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label =
          WireField.Label.REQUIRED, schemaIndex = 1)
      public val impid: String,
      @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", label =
          WireField.Label.REQUIRED, schemaIndex = 2)
      public val price: Double,
      @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 3)
      public val adid: String? = null,
      @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 4)
      public val nurl: String? = null,
      @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        oneofName = "adm_oneof",
        schemaIndex = 5,
      )
      public val adm: String? = null,
      @field:WireField(
        tag = 50,
        adapter =
            "io.privonor.wave.api.third_party.iab.openrtb.v2.NativeResponse#ADAPTER",
        oneofName = "adm_oneof",
        schemaIndex = 6,
      )
      public val adm_native: NativeResponse? = null,
      adomain: List<String> = emptyList(),
      @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 8)
      public val bundle: String? = null,
      @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 9)
      public val iurl: String? = null,
      @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 10)
      public val cid: String? = null,
      @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 11)
      public val crid: String? = null,
      cat: List<String> = emptyList(),
      attr: List<CreativeAttribute> = emptyList(),
      @field:WireField(tag = 18, adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.APIFramework#ADAPTER", schemaIndex = 14)
      public val api: APIFramework? = null,
      @field:WireField(tag = 19, adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.Protocol#ADAPTER", schemaIndex = 15)
      public val protocol: Protocol? = null,
      @field:WireField(tag = 20, adapter =
          "io.privonor.wave.api.third_party.iab.openrtb.v2.QAGMediaRating#ADAPTER", schemaIndex = 16)
      public val qagmediarating: QAGMediaRating? = null,
      @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 17)
      public val dealid: String? = null,
      @field:WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#INT32", schemaIndex = 18)
      public val w: Int? = null,
      @field:WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#INT32", schemaIndex = 19)
      public val h: Int? = null,
      @field:WireField(tag = 21, adapter = "com.squareup.wire.ProtoAdapter#INT32", schemaIndex = 20)
      public val exp: Int? = null,
      @field:WireField(tag = 22, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 21)
      public val burl: String? = null,
      @field:WireField(tag = 23, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 22)
      public val lurl: String? = null,
      @field:WireField(tag = 24, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 23)
      public val tactic: String? = null,
      @field:WireField(tag = 25, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 24)
      public val language: String? = null,
      @field:WireField(tag = 26, adapter = "com.squareup.wire.ProtoAdapter#INT32", schemaIndex = 25)
      public val wratio: Int? = null,
      @field:WireField(tag = 27, adapter = "com.squareup.wire.ProtoAdapter#INT32", schemaIndex = 26)
      public val hratio: Int? = null,
      @field:WireField(tag = 28, adapter =
          "io.privonor.wave.api.third_party.iab.openrtb.v2.BidExt#ADAPTER", schemaIndex = 27)
      public val ext: BidExt? = null,
      apis: List<APIFramework> = emptyList(),
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Bid, Nothing>(ADAPTER, unknownFields) {
      @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 7,
      )
      // Immutable copy of the tag-7 strings. Values repeat in the order they were decoded or
      // passed in.
      public val adomain: List<String> = immutableCopyOf("adomain", adomain)

      @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 12,
      )
      // Immutable copy of the tag-15 strings, kept in the order given.
      public val cat: List<String> = immutableCopyOf("cat", cat)

      @field:WireField(
        tag = 11,
        adapter =
            "io.privonor.wave.api.third_party.iab.openrtb.v2.CreativeAttribute#ADAPTER",
        label = WireField.Label.PACKED,
        schemaIndex = 13,
      )
      // Marked PACKED, so encode writes all attributes as one length-delimited tag-11 block, not
      // as one tag per value.
      public val attr: List<CreativeAttribute> = immutableCopyOf("attr", attr)

      @field:WireField(tag = 29, adapter =
          "io.privonor.wave.api.third_party.iab.openrtb.v2.APIFramework#ADAPTER", label =
          WireField.Label.REPEATED, schemaIndex = 28)
      // Immutable copy of the tag-29 enum values. The field is marked REPEATED, unlike attr, so
      // each value is encoded under its own tag.
      public val apis: List<APIFramework> = immutableCopyOf("apis", apis)

      // Enforces the adm_oneof rule for every construction path, including copy and decode.
      // require throws IllegalArgumentException when both are set. So input carrying both tag 6
      // and tag 50 makes decode throw at the final constructor call.
      init {
        require(countNonNull(adm, adm_native) <= 1) {
          "At most one of adm, adm_native may be non-null"
        }
      }

      // Rebuilds through the constructor, so the oneof check and the list copies run again.
      // Setting adm on a copy of a bid that already has adm_native throws unless adm_native is
      // also passed as null.
      public fun copy(
        id: String = this.id,
        impid: String = this.impid,
        price: Double = this.price,
        adid: String? = this.adid,
        nurl: String? = this.nurl,
        adm: String? = this.adm,
        adm_native: NativeResponse? = this.adm_native,
        adomain: List<String> = this.adomain,
        bundle: String? = this.bundle,
        iurl: String? = this.iurl,
        cid: String? = this.cid,
        crid: String? = this.crid,
        cat: List<String> = this.cat,
        attr: List<CreativeAttribute> = this.attr,
        api: APIFramework? = this.api,
        protocol: Protocol? = this.protocol,
        qagmediarating: QAGMediaRating? = this.qagmediarating,
        dealid: String? = this.dealid,
        w: Int? = this.w,
        h: Int? = this.h,
        exp: Int? = this.exp,
        burl: String? = this.burl,
        lurl: String? = this.lurl,
        tactic: String? = this.tactic,
        language: String? = this.language,
        wratio: Int? = this.wratio,
        hratio: Int? = this.hratio,
        ext: BidExt? = this.ext,
        apis: List<APIFramework> = this.apis,
        unknownFields: ByteString = this.unknownFields,
      ): Bid = Bid(id, impid, price, adid, nurl, adm, adm_native, adomain, bundle, iurl, cid, crid,
          cat, attr, api, protocol, qagmediarating, dealid, w, h, exp, burl, lurl, tactic, language,
          wratio, hratio, ext, apis, unknownFields)

      // Field-by-field comparison, starting with unknownFields and then following the constructor
      // order. The first difference returns false. List fields compare element by element in
      // order.
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Bid) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (impid != other.impid) return false
        if (price != other.price) return false
        if (adid != other.adid) return false
        if (nurl != other.nurl) return false
        if (adm != other.adm) return false
        if (adm_native != other.adm_native) return false
        if (adomain != other.adomain) return false
        if (bundle != other.bundle) return false
        if (iurl != other.iurl) return false
        if (cid != other.cid) return false
        if (crid != other.crid) return false
        if (cat != other.cat) return false
        if (attr != other.attr) return false
        if (api != other.api) return false
        if (protocol != other.protocol) return false
        if (qagmediarating != other.qagmediarating) return false
        if (dealid != other.dealid) return false
        if (w != other.w) return false
        if (h != other.h) return false
        if (exp != other.exp) return false
        if (burl != other.burl) return false
        if (lurl != other.lurl) return false
        if (tactic != other.tactic) return false
        if (language != other.language) return false
        if (wratio != other.wratio) return false
        if (hratio != other.hratio) return false
        if (ext != other.ext) return false
        if (apis != other.apis) return false
        return true
      }

      // Cached in the inherited hashCode field, with 0 meaning uncomputed. Each field is folded in
      // with a multiply by 37 in constructor order, and null fields add 0. Reordering these lines
      // changes the hash but not equality.
      public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + id.hashCode()
          result = result * 37 + impid.hashCode()
          result = result * 37 + price.hashCode()
          result = result * 37 + adid.hashCode()
          result = result * 37 + nurl.hashCode()
          result = result * 37 + adm.hashCode()
          result = result * 37 + adm_native.hashCode()
          result = result * 37 + adomain.hashCode()
          result = result * 37 + bundle.hashCode()
          result = result * 37 + iurl.hashCode()
          result = result * 37 + cid.hashCode()
          result = result * 37 + crid.hashCode()
          result = result * 37 + cat.hashCode()
          result = result * 37 + attr.hashCode()
          result = result * 37 + api.hashCode()
          result = result * 37 + protocol.hashCode()
          result = result * 37 + qagmediarating.hashCode()
          result = result * 37 + dealid.hashCode()
          result = result * 37 + w.hashCode()
          result = result * 37 + h.hashCode()
          result = result * 37 + exp.hashCode()
          result = result * 37 + burl.hashCode()
          result = result * 37 + lurl.hashCode()
          result = result * 37 + tactic.hashCode()
          result = result * 37 + language.hashCode()
          result = result * 37 + wratio.hashCode()
          result = result * 37 + hratio.hashCode()
          result = result * 37 + ext.hashCode()
          result = result * 37 + apis.hashCode()
          hashCode = result
        }
        return result
      }

      // id, impid and price always appear because they are non-null. Other fields appear only when
      // set or non-empty. String values, and the adomain and cat lists, go through sanitize. A bid
      // with id "b", impid "i" and price 1.5 prints Bid{id=b, impid=i, price=1.5}.
      public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """id=${sanitize(id)}"""
        result += """impid=${sanitize(impid)}"""
        result += """price=$price"""
        if (adid != null) result += """adid=${sanitize(adid)}"""
        if (nurl != null) result += """nurl=${sanitize(nurl)}"""
        if (adm != null) result += """adm=${sanitize(adm)}"""
        if (adm_native != null) result += """adm_native=$adm_native"""
        if (adomain.isNotEmpty()) result += """adomain=${sanitize(adomain)}"""
        if (bundle != null) result += """bundle=${sanitize(bundle)}"""
        if (iurl != null) result += """iurl=${sanitize(iurl)}"""
        if (cid != null) result += """cid=${sanitize(cid)}"""
        if (crid != null) result += """crid=${sanitize(crid)}"""
        if (cat.isNotEmpty()) result += """cat=${sanitize(cat)}"""
        if (attr.isNotEmpty()) result += """attr=$attr"""
        if (api != null) result += """api=$api"""
        if (protocol != null) result += """protocol=$protocol"""
        if (qagmediarating != null) result += """qagmediarating=$qagmediarating"""
        if (dealid != null) result += """dealid=${sanitize(dealid)}"""
        if (w != null) result += """w=$w"""
        if (h != null) result += """h=$h"""
        if (exp != null) result += """exp=$exp"""
        if (burl != null) result += """burl=${sanitize(burl)}"""
        if (lurl != null) result += """lurl=${sanitize(lurl)}"""
        if (tactic != null) result += """tactic=${sanitize(tactic)}"""
        if (language != null) result += """language=${sanitize(language)}"""
        if (wratio != null) result += """wratio=$wratio"""
        if (hratio != null) result += """hratio=$hratio"""
        if (ext != null) result += """ext=$ext"""
        if (apis.isNotEmpty()) result += """apis=$apis"""
        return result.joinToString(prefix = "Bid{", separator = ", ", postfix = "}")
      }

      // Always throws, so make changes with copy.
      public override fun newBuilder(): Nothing =
          throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      public companion object {
        // Adapter for a single bid, called by SeatBid's adapter for each tag-1 entry. It delegates
        // to the adapters of the nested message and enum types for those fields.
        @JvmField
        public val ADAPTER: ProtoAdapter<Bid> = object : ProtoAdapter<Bid>(
          FieldEncoding.LENGTH_DELIMITED, 
          Bid::class, 
          "type.googleapis.com/third_party.iab.openrtb.v2.BidResponse.SeatBid.Bid",
          Syntax.PROTO_2, 
          null, 
          "third_party/iab/openrtb/v2/core.proto"
        ) {
          // Adds each field's tagged size plus the unknown bytes. Null fields and empty lists add
          // 0. price is a double, so when present it always costs 1 key byte and 8 value bytes,
          // which is 9. Any field added to encode must be added here too.
          public override fun encodedSize(`value`: Bid): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.impid)
            size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.price)
            size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.adid)
            size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.nurl)
            size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.adm)
            size += NativeResponse.ADAPTER.encodedSizeWithTag(50, value.adm_native)
            size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.adomain)
            size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.bundle)
            size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.iurl)
            size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.cid)
            size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.crid)
            size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(15, value.cat)
            size +=
                CreativeAttribute.ADAPTER.asPacked().encodedSizeWithTag(11, value.attr)
            size += APIFramework.ADAPTER.encodedSizeWithTag(18, value.api)
            size += Protocol.ADAPTER.encodedSizeWithTag(19, value.protocol)
            size += QAGMediaRating.ADAPTER.encodedSizeWithTag(20, value.qagmediarating)
            size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.dealid)
            size += ProtoAdapter.INT32.encodedSizeWithTag(16, value.w)
            size += ProtoAdapter.INT32.encodedSizeWithTag(17, value.h)
            size += ProtoAdapter.INT32.encodedSizeWithTag(21, value.exp)
            size += ProtoAdapter.STRING.encodedSizeWithTag(22, value.burl)
            size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.lurl)
            size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.tactic)
            size += ProtoAdapter.STRING.encodedSizeWithTag(25, value.language)
            size += ProtoAdapter.INT32.encodedSizeWithTag(26, value.wratio)
            size += ProtoAdapter.INT32.encodedSizeWithTag(27, value.hratio)
            size += BidExt.ADAPTER.encodedSizeWithTag(28, value.ext)
            size += APIFramework.ADAPTER.asRepeated().encodedSizeWithTag(29, value.apis)
            return size
          }

          // Writes the fields in the order listed, not strictly by tag, and puts the oneof fields
          // adm (6) and adm_native (50) after all the others, just before the unknown bytes.
          // Protobuf readers accept fields in any order, so this does not affect decoding.
          public override fun encode(writer: ProtoWriter, `value`: Bid): Unit {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.impid)
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.price)
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.adid)
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.nurl)
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.adomain)
            ProtoAdapter.STRING.encodeWithTag(writer, 14, value.bundle)
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.iurl)
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.cid)
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.crid)
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 15, value.cat)
            CreativeAttribute.ADAPTER.asPacked().encodeWithTag(writer, 11, value.attr)
            APIFramework.ADAPTER.encodeWithTag(writer, 18, value.api)
            Protocol.ADAPTER.encodeWithTag(writer, 19, value.protocol)
            QAGMediaRating.ADAPTER.encodeWithTag(writer, 20, value.qagmediarating)
            ProtoAdapter.STRING.encodeWithTag(writer, 13, value.dealid)
            ProtoAdapter.INT32.encodeWithTag(writer, 16, value.w)
            ProtoAdapter.INT32.encodeWithTag(writer, 17, value.h)
            ProtoAdapter.INT32.encodeWithTag(writer, 21, value.exp)
            ProtoAdapter.STRING.encodeWithTag(writer, 22, value.burl)
            ProtoAdapter.STRING.encodeWithTag(writer, 23, value.lurl)
            ProtoAdapter.STRING.encodeWithTag(writer, 24, value.tactic)
            ProtoAdapter.STRING.encodeWithTag(writer, 25, value.language)
            ProtoAdapter.INT32.encodeWithTag(writer, 26, value.wratio)
            ProtoAdapter.INT32.encodeWithTag(writer, 27, value.hratio)
            BidExt.ADAPTER.encodeWithTag(writer, 28, value.ext)
            APIFramework.ADAPTER.asRepeated().encodeWithTag(writer, 29, value.apis)
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.adm)
            NativeResponse.ADAPTER.encodeWithTag(writer, 50, value.adm_native)
            writer.writeBytes(value.unknownFields)
          }

          // Exact mirror of the forward encode for a writer that fills from the end. Unknown
          // bytes, adm_native and adm come first here so that they land last in the output. Keep
          // the two methods in lockstep when fields change.
          public override fun encode(writer: ReverseProtoWriter, `value`: Bid): Unit {
            writer.writeBytes(value.unknownFields)
            NativeResponse.ADAPTER.encodeWithTag(writer, 50, value.adm_native)
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.adm)
            APIFramework.ADAPTER.asRepeated().encodeWithTag(writer, 29, value.apis)
            BidExt.ADAPTER.encodeWithTag(writer, 28, value.ext)
            ProtoAdapter.INT32.encodeWithTag(writer, 27, value.hratio)
            ProtoAdapter.INT32.encodeWithTag(writer, 26, value.wratio)
            ProtoAdapter.STRING.encodeWithTag(writer, 25, value.language)
            ProtoAdapter.STRING.encodeWithTag(writer, 24, value.tactic)
            ProtoAdapter.STRING.encodeWithTag(writer, 23, value.lurl)
            ProtoAdapter.STRING.encodeWithTag(writer, 22, value.burl)
            ProtoAdapter.INT32.encodeWithTag(writer, 21, value.exp)
            ProtoAdapter.INT32.encodeWithTag(writer, 17, value.h)
            ProtoAdapter.INT32.encodeWithTag(writer, 16, value.w)
            ProtoAdapter.STRING.encodeWithTag(writer, 13, value.dealid)
            QAGMediaRating.ADAPTER.encodeWithTag(writer, 20, value.qagmediarating)
            Protocol.ADAPTER.encodeWithTag(writer, 19, value.protocol)
            APIFramework.ADAPTER.encodeWithTag(writer, 18, value.api)
            CreativeAttribute.ADAPTER.asPacked().encodeWithTag(writer, 11, value.attr)
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 15, value.cat)
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.crid)
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.cid)
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.iurl)
            ProtoAdapter.STRING.encodeWithTag(writer, 14, value.bundle)
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.adomain)
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.nurl)
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.adid)
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.price)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.impid)
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
          }

          // The required fields start as null locals so their absence can be detected after the
          // loop. The repeated fields start as empty mutable lists that forEachTag appends to.
          public override fun decode(reader: ProtoReader): Bid {
            val adomain = mutableListOf<String>()
            val cat = mutableListOf<String>()
            val attr = mutableListOf<CreativeAttribute>()
            val apis = mutableListOf<APIFramework>()
            var id: String? = null
            var impid: String? = null
            var price: Double? = null
            var adid: String? = null
            var nurl: String? = null
            var adm: String? = null
            var adm_native: NativeResponse? = null
            var bundle: String? = null
            var iurl: String? = null
            var cid: String? = null
            var crid: String? = null
            var api: APIFramework? = null
            var protocol: Protocol? = null
            var qagmediarating: QAGMediaRating? = null
            var dealid: String? = null
            var w: Int? = null
            var h: Int? = null
            var exp: Int? = null
            var burl: String? = null
            var lurl: String? = null
            var tactic: String? = null
            var language: String? = null
            var wratio: Int? = null
            var hratio: Int? = null
            var ext: BidExt? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> id = ProtoAdapter.STRING.decode(reader)
                2 -> impid = ProtoAdapter.STRING.decode(reader)
                3 -> price = ProtoAdapter.DOUBLE.decode(reader)
                4 -> adid = ProtoAdapter.STRING.decode(reader)
                5 -> nurl = ProtoAdapter.STRING.decode(reader)
                6 -> adm = ProtoAdapter.STRING.decode(reader)
                7 -> adomain.add(ProtoAdapter.STRING.decode(reader))
                8 -> iurl = ProtoAdapter.STRING.decode(reader)
                9 -> cid = ProtoAdapter.STRING.decode(reader)
                10 -> crid = ProtoAdapter.STRING.decode(reader)
                // attr is read through tryDecode, which adds elements to attr. An attribute number
                // the enum does not know is kept as an unknown varint under tag 11, not dropped,
                // so it is written back out later.
                11 -> try {
                  CreativeAttribute.ADAPTER.tryDecode(reader, attr)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                13 -> dealid = ProtoAdapter.STRING.decode(reader)
                14 -> bundle = ProtoAdapter.STRING.decode(reader)
                15 -> cat.add(ProtoAdapter.STRING.decode(reader))
                16 -> w = ProtoAdapter.INT32.decode(reader)
                17 -> h = ProtoAdapter.INT32.decode(reader)
                // For singular enum fields, an unknown number leaves the field null and stores the
                // raw value as an unknown tag-18 varint. The same pattern follows for tags 19 and
                // 20.
                18 -> try {
                  api = APIFramework.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                19 -> try {
                  protocol = Protocol.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                20 -> try {
                  qagmediarating = QAGMediaRating.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                21 -> exp = ProtoAdapter.INT32.decode(reader)
                22 -> burl = ProtoAdapter.STRING.decode(reader)
                23 -> lurl = ProtoAdapter.STRING.decode(reader)
                24 -> tactic = ProtoAdapter.STRING.decode(reader)
                25 -> language = ProtoAdapter.STRING.decode(reader)
                26 -> wratio = ProtoAdapter.INT32.decode(reader)
                27 -> hratio = ProtoAdapter.INT32.decode(reader)
                28 -> ext = BidExt.ADAPTER.decode(reader)
                // Same handling as attr, but for the repeated apis field. Unknown numbers are kept
                // as unknown varints under tag 29.
                29 -> try {
                  APIFramework.ADAPTER.tryDecode(reader, apis)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                // adm_native and adm are filled independently here. If both appear in the input,
                // the constructor's oneof check rejects the result.
                50 -> adm_native = NativeResponse.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // The required fields are checked in order id, impid, then price. The first one
            // missing makes decode throw an exception that names it, so a bid lacking all three
            // reports only id.
            return Bid(
              id = id ?: throw missingRequiredFields(id, "id"),
              impid = impid ?: throw missingRequiredFields(impid, "impid"),
              price = price ?: throw missingRequiredFields(price, "price"),
              adid = adid,
              nurl = nurl,
              adm = adm,
              adm_native = adm_native,
              adomain = adomain,
              bundle = bundle,
              iurl = iurl,
              cid = cid,
              crid = crid,
              cat = cat,
              attr = attr,
              api = api,
              protocol = protocol,
              qagmediarating = qagmediarating,
              dealid = dealid,
              w = w,
              h = h,
              exp = exp,
              burl = burl,
              lurl = lurl,
              tactic = tactic,
              language = language,
              wratio = wratio,
              hratio = hratio,
              ext = ext,
              apis = apis,
              unknownFields = unknownFields
            )
          }

          // Redacts only the nested messages adm_native and ext through their own adapters, and
          // clears unknownFields. Every other field is copied unchanged. Going through copy means
          // the oneof check runs again on the result.
          public override fun redact(`value`: Bid): Bid = value.copy(
            adm_native = value.adm_native?.let(NativeResponse.ADAPTER::redact),
            ext = value.ext?.let(BidExt.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // Parcel support for a single Bid, going through its ADAPTER.
        @JvmField
        public val CREATOR: Parcelable.Creator<Bid> = AndroidMessage.newCreator(ADAPTER)

        // Fixed serialization version id for Bid.
        private const val serialVersionUID: Long = 0L
      }
    }
  }
}

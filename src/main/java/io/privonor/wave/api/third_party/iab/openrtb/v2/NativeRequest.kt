/*
 * Models a native ad request as immutable proto2 messages: NativeRequest holds top-level settings
 * plus repeated Asset and EventTrackers entries, and each Asset carries at most one Title, Image,
 * video or Data object. Each class's companion ProtoAdapter decodes tags in any order into locals,
 * sends unrecognized tags and enum numbers to unknownFields, then calls the constructor, so its
 * checks run last. Both encode methods and encodedSize walk the same fields and must agree.
 * CREATOR derives Parcelable support from that adapter, and hashCode caches its result in the base
 * class. A field change must reach all of these members together.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * OpenRTB native ad request.
 *
 * This object represents the native ad request. The values of the request object are
 * ultimately communicated from the impression.native Object in the bid request.
 */
class NativeRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  val ver: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.LayoutId#ADAPTER",
    schemaIndex = 1
  )
  val layout: LayoutId? = null,
  @field:WireField(
    tag = 3,
    adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.AdUnitId#ADAPTER",
    schemaIndex = 2
  )
  val adunit: AdUnitId? = null,
  @field:WireField(
    tag = 7,
    adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.ContextType#ADAPTER",
    schemaIndex = 3
  )
  val context: ContextType? = null,
  @field:WireField(
    tag = 8,
    adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.ContextSubtype#ADAPTER",
    schemaIndex = 4
  )
  val contextsubtype: ContextSubtype? = null,
  @field:WireField(
    tag = 9,
    adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.PlacementType#ADAPTER",
    schemaIndex = 5
  )
  val plcmttype: PlacementType? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 6
  )
  val plcmtcnt: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 7
  )
  val seq: Int? = null,
  assets: List<NativeRequest.Asset> = emptyList(),
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 9
  )
  val aurlsupport: Int? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 10
  )
  val durlsupport: Int? = null,
  eventtrackers: List<NativeRequest.EventTrackers> = emptyList(),
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 12
  )
  val privacy: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<NativeRequest, Nothing>(ADAPTER, unknownFields) {
  // Declared in the body rather than in the constructor so the property holds the copy made below,
  // not the list the caller passed; the constructor parameter of the same name only feeds it.
  @field:WireField(
    tag = 6,
    adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.NativeRequest${'$'}Asset#ADAPTER",
    label = Label.REPEATED,
    schemaIndex = 8
  )
  // Kept through immutableCopyOf so the list cannot be changed through the message, which keeps
  // the cached hashCode valid; decode appends one Asset per tag 6 occurrence, so wire order and
  // duplicates are kept.
  val assets: List<NativeRequest.Asset> = immutableCopyOf("assets", assets)

  @field:WireField(
    tag = 13,
    adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.NativeRequest${'$'}EventTrackers#ADAPTER",
    label = Label.REPEATED,
    schemaIndex = 11
  )
  // Same pattern as assets, for tag 13; an empty list stands for "absent", since encode writes
  // nothing for it and toString leaves it out.
  val eventtrackers: List<NativeRequest.EventTrackers> = immutableCopyOf("eventtrackers", eventtrackers)

  // Always throws AssertionError, so a changed request must be made with copy() instead of a
  // builder.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Compares unknownFields before the known fields, so two requests with identical known fields
  // still differ if one kept unrecognized tags or enum numbers from decoding; the lists compare
  // element by element, so order matters.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NativeRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (ver != other.ver) return false
    if (layout != other.layout) return false
    if (adunit != other.adunit) return false
    if (context != other.context) return false
    if (contextsubtype != other.contextsubtype) return false
    if (plcmttype != other.plcmttype) return false
    if (plcmtcnt != other.plcmtcnt) return false
    if (seq != other.seq) return false
    if (assets != other.assets) return false
    if (aurlsupport != other.aurlsupport) return false
    if (durlsupport != other.durlsupport) return false
    if (eventtrackers != other.eventtrackers) return false
    if (privacy != other.privacy) return false
    return true
  }

  // Caches the hash in the base class's hashCode field, with 0 meaning "not computed yet"; a hash
  // that happens to be 0 is recomputed on each call, which is slower but still correct. The cache
  // is sound only because every property is immutable.
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, with 0 for
      // null; for example, a running value of 10 and a ver hash of 3 give 373.
      result = result * 37 + (ver?.hashCode() ?: 0)
      result = result * 37 + (layout?.hashCode() ?: 0)
      result = result * 37 + (adunit?.hashCode() ?: 0)
      result = result * 37 + (context?.hashCode() ?: 0)
      result = result * 37 + (contextsubtype?.hashCode() ?: 0)
      result = result * 37 + (plcmttype?.hashCode() ?: 0)
      result = result * 37 + (plcmtcnt?.hashCode() ?: 0)
      result = result * 37 + (seq?.hashCode() ?: 0)
      result = result * 37 + assets.hashCode()
      result = result * 37 + (aurlsupport?.hashCode() ?: 0)
      result = result * 37 + (durlsupport?.hashCode() ?: 0)
      result = result * 37 + eventtrackers.hashCode()
      result = result * 37 + (privacy?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only the fields that are set, in declaration order; for example, a request with only
  // plcmtcnt 1 and seq 0 prints as NativeRequest{plcmtcnt=1, seq=0}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the free-text ver goes through sanitize; enum and numeric fields are printed as they
    // are.
    if (ver != null) result += "ver=${sanitize(ver)}"
    if (layout != null) result += "layout=$layout"
    if (adunit != null) result += "adunit=$adunit"
    if (context != null) result += "context=$context"
    if (contextsubtype != null) result += "contextsubtype=$contextsubtype"
    if (plcmttype != null) result += "plcmttype=$plcmttype"
    if (plcmtcnt != null) result += "plcmtcnt=$plcmtcnt"
    if (seq != null) result += "seq=$seq"
    // Empty lists are left out just like null fields, so a request whose assets were never set
    // prints the same as one built with an empty list.
    if (assets.isNotEmpty()) result += "assets=$assets"
    if (aurlsupport != null) result += "aurlsupport=$aurlsupport"
    if (durlsupport != null) result += "durlsupport=$durlsupport"
    if (eventtrackers.isNotEmpty()) result += "eventtrackers=$eventtrackers"
    if (privacy != null) result += "privacy=$privacy"
    return result.joinToString(prefix = "NativeRequest{", separator = ", ", postfix = "}")
  }

  // Builds a new request through the primary constructor, so list arguments are copied again; any
  // argument not named keeps its current value, so req.copy(seq = 2) keeps every other field and
  // the unknownFields bytes.
  public fun copy(
    ver: String? = this.ver,
    layout: LayoutId? = this.layout,
    adunit: AdUnitId? = this.adunit,
    context: ContextType? = this.context,
    contextsubtype: ContextSubtype? = this.contextsubtype,
    plcmttype: PlacementType? = this.plcmttype,
    plcmtcnt: Int? = this.plcmtcnt,
    seq: Int? = this.seq,
    assets: List<NativeRequest.Asset> = this.assets,
    aurlsupport: Int? = this.aurlsupport,
    durlsupport: Int? = this.durlsupport,
    eventtrackers: List<NativeRequest.EventTrackers> = this.eventtrackers,
    privacy: Int? = this.privacy,
    unknownFields: ByteString = this.unknownFields
  ): NativeRequest = NativeRequest(ver, layout, adunit, context, contextsubtype, plcmttype, plcmtcnt, seq,
      assets, aurlsupport, durlsupport, eventtrackers, privacy, unknownFields)

  public companion object {
    // Created once with the companion and passed to the superclass by every constructor call; the
    // type URL and proto path name the schema message, and PROTO_2 selects proto2 rules for this
    // adapter.
    @JvmField
    public val ADAPTER: ProtoAdapter<NativeRequest> = object : ProtoAdapter<NativeRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      NativeRequest::class, 
      "type.googleapis.com/third_party.iab.openrtb.v2.NativeRequest", 
      PROTO_2, 
      null, 
      "third_party/iab/openrtb/v2/core.proto"
    ) {
      // Adds key, length and value bytes for every present field plus the raw unknownFields bytes;
      // null fields and empty lists add 0. All tags are below 16, so each key takes one byte:
      // plcmtcnt = 1 costs 2 bytes, key 0x20 and value 0x01.
      public override fun encodedSize(`value`: NativeRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ver)
        size += LayoutId.ADAPTER.encodedSizeWithTag(2, value.layout)
        size += AdUnitId.ADAPTER.encodedSizeWithTag(3, value.adunit)
        size += ContextType.ADAPTER.encodedSizeWithTag(7, value.context)
        size += ContextSubtype.ADAPTER.encodedSizeWithTag(8, value.contextsubtype)
        size += PlacementType.ADAPTER.encodedSizeWithTag(9, value.plcmttype)
        // INT32 writes a negative value as a 10-byte sign-extended varint, so seq = -1 costs 11
        // bytes with its key, while the UINT32 fields below never need more than 5 value bytes.
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.plcmtcnt)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.seq)
        // Message lists are written one entry per element, each with its own key, length prefix
        // and body, so the size grows with every Asset.
        size += Asset.ADAPTER.asRepeated().encodedSizeWithTag(6, value.assets)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(11, value.aurlsupport)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(12, value.durlsupport)
        size += EventTrackers.ADAPTER.asRepeated().encodedSizeWithTag(13, value.eventtrackers)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(14, value.privacy)
        return size
      }

      // Writes the fields in declaration order, not tag order, so tags 7, 8 and 9 come before 4, 5
      // and 6 in the output; decoders accept any order, but the output bytes depend on this
      // sequence.
      public override fun encode(writer: ProtoWriter, `value`: NativeRequest): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ver)
        LayoutId.ADAPTER.encodeWithTag(writer, 2, value.layout)
        AdUnitId.ADAPTER.encodeWithTag(writer, 3, value.adunit)
        ContextType.ADAPTER.encodeWithTag(writer, 7, value.context)
        ContextSubtype.ADAPTER.encodeWithTag(writer, 8, value.contextsubtype)
        PlacementType.ADAPTER.encodeWithTag(writer, 9, value.plcmttype)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.plcmtcnt)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.seq)
        Asset.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.assets)
        ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.aurlsupport)
        ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.durlsupport)
        EventTrackers.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.eventtrackers)
        ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.privacy)
        // Appending the kept raw bytes last lets tags this code does not know, and enum numbers
        // that decode moved here, survive a decode and re-encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the start, so this method writes
      // the fields in exactly the reverse order of the forward encode to produce the same bytes;
      // unknownFields come first here so that they still end up last.
      public override fun encode(writer: ReverseProtoWriter, `value`: NativeRequest): Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.privacy)
        EventTrackers.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.eventtrackers)
        ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.durlsupport)
        ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.aurlsupport)
        Asset.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.assets)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.seq)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.plcmtcnt)
        PlacementType.ADAPTER.encodeWithTag(writer, 9, value.plcmttype)
        ContextSubtype.ADAPTER.encodeWithTag(writer, 8, value.contextsubtype)
        ContextType.ADAPTER.encodeWithTag(writer, 7, value.context)
        AdUnitId.ADAPTER.encodeWithTag(writer, 3, value.adunit)
        LayoutId.ADAPTER.encodeWithTag(writer, 2, value.layout)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ver)
      }

      // Each local stays null or empty until its tag appears. A repeated scalar tag overwrites the
      // earlier value, so the last occurrence wins, while tags 6 and 13 append. Nothing at this
      // level is required, so an empty body decodes to a request with every field null and both
      // lists empty.
      public override fun decode(reader: ProtoReader): NativeRequest {
        var ver: String? = null
        var layout: LayoutId? = null
        var adunit: AdUnitId? = null
        var context: ContextType? = null
        var contextsubtype: ContextSubtype? = null
        var plcmttype: PlacementType? = null
        var plcmtcnt: Int? = null
        var seq: Int? = null
        val assets = mutableListOf<Asset>()
        var aurlsupport: Int? = null
        var durlsupport: Int? = null
        val eventtrackers = mutableListOf<EventTrackers>()
        var privacy: Int? = null
        // forEachTag loops until the message ends and returns, as a ByteString, the bytes
        // collected by readUnknownField and addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ver = ProtoAdapter.STRING.decode(reader)
            // A layout number with no LayoutId constant keeps layout at its earlier value (null if
            // none) and is stored as a varint unknown field under tag 2, so re-encoding still
            // carries it; a wire value of 99 with no matching constant ends up in unknownFields,
            // not in layout.
            2 -> try {
              layout = LayoutId.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> try {
              adunit = AdUnitId.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // The same handling applies to context, contextsubtype and plcmttype: unrecognized
            // numbers move to unknownFields under their own tags.
            7 -> try {
              context = ContextType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            8 -> try {
              contextsubtype = ContextSubtype.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            9 -> try {
              plcmttype = PlacementType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> plcmtcnt = ProtoAdapter.INT32.decode(reader)
            5 -> seq = ProtoAdapter.INT32.decode(reader)
            // Each tag 6 entry is decoded as a full Asset, so an asset without an id, or with two
            // oneof members, throws here and aborts decoding of the whole request.
            6 -> assets.add(Asset.ADAPTER.decode(reader))
            11 -> aurlsupport = ProtoAdapter.UINT32.decode(reader)
            12 -> durlsupport = ProtoAdapter.UINT32.decode(reader)
            13 -> eventtrackers.add(EventTrackers.ADAPTER.decode(reader))
            // UINT32 values above Int.MAX_VALUE come back as negative Ints; for example,
            // 4294967295 decodes as -1.
            14 -> privacy = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Passing the mutable local lists is acceptable here because the constructor stores them
        // through immutableCopyOf.
        return NativeRequest(
          ver = ver,
          layout = layout,
          adunit = adunit,
          context = context,
          contextsubtype = contextsubtype,
          plcmttype = plcmttype,
          plcmtcnt = plcmtcnt,
          seq = seq,
          assets = assets,
          aurlsupport = aurlsupport,
          durlsupport = durlsupport,
          eventtrackers = eventtrackers,
          privacy = privacy,
          unknownFields = unknownFields
        )
      }

      // Clears unknownFields and redacts each Asset and EventTrackers entry through their
      // adapters; the scalar and enum fields at this level are kept, since none of them is marked
      // redacted.
      public override fun redact(`value`: NativeRequest): NativeRequest = value.copy(
        assets = value.assets.redactElements(Asset.ADAPTER),
        eventtrackers = value.eventtrackers.redactElements(EventTrackers.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parceling encodes and decodes through ADAPTER, so a parceled request follows the same rules
    // as the wire format and keeps its unknownFields.
    @JvmField
    public val CREATOR: Parcelable.Creator<NativeRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    // A constant only: decode leaves plcmtcnt null when tag 4 is absent, so callers that want 1
    // must apply it themselves, as in plcmtcnt ?: DEFAULT_PLCMTCNT.
    public const val DEFAULT_PLCMTCNT: Int = 1

    // Likewise, seq stays null when tag 5 is absent; this 0 applies only where callers use it.
    public const val DEFAULT_SEQ: Int = 0
  }

  /**
   * An asset of the native request. At most one of title, img, video and data_
   * is set, depending on what asset type is being negotiated in this asset group.
   */
  public class Asset(
    /**
     * Unique asset ID, assigned by exchange. Typically a counter for the array.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = Label.REQUIRED,
      schemaIndex = 0
    )
    val id: Int,
    /**
     * Set to 1 if asset is required (exchange will not accept a bid without it).
     */
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      schemaIndex = 1
    )
    val required: Int? = null,
    /**
     * Title object for title assets.
     */
    @field:WireField(
      tag = 3,
      adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.NativeRequest${'$'}Asset${'$'}Title#ADAPTER",
      oneofName = "asset_oneof",
      schemaIndex = 2
    )
    val title: NativeRequest.Asset.Title? = null,
    /**
     * Image object for image assets.
     */
    @field:WireField(
      tag = 4,
      adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.NativeRequest${'$'}Asset${'$'}Image#ADAPTER",
      oneofName = "asset_oneof",
      schemaIndex = 3
    )
    val img: NativeRequest.Asset.Image? = null,
    /**
     * Video object for video assets.
     */
    @field:WireField(
      tag = 5,
      adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.BidRequest${'$'}Imp${'$'}Video#ADAPTER",
      oneofName = "asset_oneof",
      schemaIndex = 4
    )
    val video: BidRequest.Imp.Video? = null,
    /**
     * Data object for ratings, prices etc.
     */
    @field:WireField(
      tag = 6,
      adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.NativeRequest${'$'}Asset${'$'}Data#ADAPTER",
      declaredName = "data",
      oneofName = "asset_oneof",
      schemaIndex = 5
    )
    val data_: NativeRequest.Asset.Data? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Asset, Nothing>(ADAPTER, unknownFields) {
    /**
     * Runs on every construction, including decode and copy, so an Asset never holds more than one
     * of title, img, video and data_; Asset(id = 1, title = t, img = i) throws
     * IllegalArgumentException, while all four null is allowed.
     */
    init {
      require(countNonNull(title, img, video, data_) <= 1) {
        "At most one of title, img, video, data_ may be non-null"
      }
    }

    /**
     * As in NativeRequest, this always throws; use copy() instead.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * id is a non-null Int and compares directly; the oneof members and unknownFields must also
     * match one by one.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Asset) return false
      if (unknownFields != other.unknownFields) return false
      if (id != other.id) return false
      if (required != other.required) return false
      if (title != other.title) return false
      if (img != other.img) return false
      if (video != other.video) return false
      if (data_ != other.data_) return false
      return true
    }

    /**
     * Uses the same caching scheme as NativeRequest; id is added as its own value because it
     * cannot be null, so a running value of 2 and an id of 5 give 79.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + id
        result = result * 37 + (required?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (img?.hashCode() ?: 0)
        result = result * 37 + (video?.hashCode() ?: 0)
        result = result * 37 + (data_?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * id is always printed because it is required; the optional fields, and whichever oneof member
     * is set, appear only when non-null, as in Asset{id=1, required=1, title=Title{len=25}}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += "id=$id"
      if (required != null) result += "required=$required"
      if (title != null) result += "title=$title"
      if (img != null) result += "img=$img"
      if (video != null) result += "video=$video"
      if (data_ != null) result += "data_=$data_"
      return result.joinToString(prefix = "Asset{", separator = ", ", postfix = "}")
    }

    /**
     * Goes through the constructor, so the oneof check runs again: asset.copy(img = image) on an
     * asset that already has a title throws unless title = null is passed too.
     */
    public fun copy(
      id: Int = this.id,
      required: Int? = this.required,
      title: NativeRequest.Asset.Title? = this.title,
      img: NativeRequest.Asset.Image? = this.img,
      video: BidRequest.Imp.Video? = this.video,
      data_: NativeRequest.Asset.Data? = this.data_,
      unknownFields: ByteString = this.unknownFields
    ): Asset = Asset(id, required, title, img, video, data_, unknownFields)

    /**
     * Image object.
     */
    public class Image(
      /**
       * Type ID of the image element supported by the publisher. The publisher
       * can display this information in an appropriate format.
       */
      @field:WireField(
        tag = 1,
        adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.ImageAssetType#ADAPTER",
        schemaIndex = 0
      )
      val type: ImageAssetType? = null,
      /**
       * Width of the image in pixels. Recommended when arbitrary size is allowed.
       */
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 1
      )
      val w: Int? = null,
      /**
       * Height of the image in pixels. Recommended when arbitrary size is
       * allowed.
       */
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 2
      )
      val h: Int? = null,
      /**
       * Minimum requested width of the image in pixels. May be used with ‘h’ to
       * indicate a requested aspect ratio rather than an absolute size.
       */
      @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 3
      )
      val wmin: Int? = null,
      /**
       * Minimum requested height of the image in pixels. May be used with ‘w’ to
       * indicate a requested aspect ratio rather than an absolute size.
       */
      @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 4
      )
      val hmin: Int? = null,
      mimes: List<String> = emptyList(),
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Image, Nothing>(ADAPTER, unknownFields) {
      /**
       * Whitelist of content MIME types supported.
       */
      @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = Label.REPEATED,
        schemaIndex = 5
      )
      // Each MIME type arrives as its own tag 6 string, so order and duplicates are kept; the list
      // is stored through immutableCopyOf like the other list fields.
      val mimes: List<String> = immutableCopyOf("mimes", mimes)

      public override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      // Image has no required fields, so two Images with nothing set and no unknown bytes are
      // equal.
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Image) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (w != other.w) return false
        if (h != other.h) return false
        if (wmin != other.wmin) return false
        if (hmin != other.hmin) return false
        if (mimes != other.mimes) return false
        return true
      }

      // Uses the same caching scheme; mimes adds its list hash, which depends on element order.
      public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (type?.hashCode() ?: 0)
          result = result * 37 + (w?.hashCode() ?: 0)
          result = result * 37 + (h?.hashCode() ?: 0)
          result = result * 37 + (wmin?.hashCode() ?: 0)
          result = result * 37 + (hmin?.hashCode() ?: 0)
          result = result * 37 + mimes.hashCode()
          super.hashCode = result
        }
        return result
      }

      // Every field is optional, so an Image with nothing set prints as Image{}.
      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (type != null) result += "type=$type"
        if (w != null) result += "w=$w"
        if (h != null) result += "h=$h"
        if (wmin != null) result += "wmin=$wmin"
        if (hmin != null) result += "hmin=$hmin"
        // mimes is the only field passed through sanitize, since it is the only text here.
        if (mimes.isNotEmpty()) result += "mimes=${sanitize(mimes)}"
        return result.joinToString(prefix = "Image{", separator = ", ", postfix = "}")
      }

      // Rebuilds through the constructor, so a new mimes list is copied again.
      public fun copy(
        type: ImageAssetType? = this.type,
        w: Int? = this.w,
        h: Int? = this.h,
        wmin: Int? = this.wmin,
        hmin: Int? = this.hmin,
        mimes: List<String> = this.mimes,
        unknownFields: ByteString = this.unknownFields
      ): Image = Image(type, w, h, wmin, hmin, mimes, unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Image> = object : ProtoAdapter<Image>(
          FieldEncoding.LENGTH_DELIMITED, 
          Image::class, 
          "type.googleapis.com/third_party.iab.openrtb.v2.NativeRequest.Asset.Image", 
          PROTO_2, 
          null, 
          "third_party/iab/openrtb/v2/core.proto"
        ) {
          // Adds the present fields plus the unknown bytes; with nothing set and no unknown bytes
          // the result is 0, and the enclosing Asset then adds only a key and a length byte around
          // it.
          public override fun encodedSize(`value`: Image): Int {
            var size = value.unknownFields.size
            size += ImageAssetType.ADAPTER.encodedSizeWithTag(1, value.type)
            size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.w)
            size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.h)
            size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.wmin)
            size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.hmin)
            // Strings are never packed, so each MIME type adds its own key, length prefix and
            // UTF-8 bytes; "image/png" costs 1 + 1 + 9 = 11 bytes.
            size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.mimes)
            return size
          }

          // Here the write order happens to follow the tag numbers, and unknownFields come last.
          public override fun encode(writer: ProtoWriter, `value`: Image): Unit {
            ImageAssetType.ADAPTER.encodeWithTag(writer, 1, value.type)
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.w)
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.h)
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.wmin)
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.hmin)
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.mimes)
            writer.writeBytes(value.unknownFields)
          }

          // Exact mirror of the forward encode, for the writer that fills from the end.
          public override fun encode(writer: ReverseProtoWriter, `value`: Image): Unit {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.mimes)
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.hmin)
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.wmin)
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.h)
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.w)
            ImageAssetType.ADAPTER.encodeWithTag(writer, 1, value.type)
          }

          // Nothing is required, so an empty body yields an Image with every field null and an
          // empty mimes list; a repeated scalar tag keeps its last value.
          public override fun decode(reader: ProtoReader): Image {
            var type: ImageAssetType? = null
            var w: Int? = null
            var h: Int? = null
            var wmin: Int? = null
            var hmin: Int? = null
            val mimes = mutableListOf<String>()
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // An image type number with no ImageAssetType constant leaves type unset and is
                // kept as a varint unknown field under tag 1.
                1 -> try {
                  type = ImageAssetType.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                2 -> w = ProtoAdapter.INT32.decode(reader)
                3 -> h = ProtoAdapter.INT32.decode(reader)
                4 -> wmin = ProtoAdapter.INT32.decode(reader)
                5 -> hmin = ProtoAdapter.INT32.decode(reader)
                6 -> mimes.add(ProtoAdapter.STRING.decode(reader))
                else -> reader.readUnknownField(tag)
              }
            }
            // Unlike Title and Data, nothing can throw after the loop, since every field is
            // optional.
            return Image(
              type = type,
              w = w,
              h = h,
              wmin = wmin,
              hmin = hmin,
              mimes = mimes,
              unknownFields = unknownFields
            )
          }

          // Only unknownFields are dropped; every known Image field is kept.
          public override fun redact(`value`: Image): Image = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        // Parceling uses the Image adapter, so only non-null fields and the kept unknown bytes are
        // written.
        @JvmField
        public val CREATOR: Parcelable.Creator<Image> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Title object.
     */
    public class Title(
      /**
       * Length of title required. Maximum length is up to the exchange
       */
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = Label.REQUIRED,
        schemaIndex = 0
      )
      val len: Int,
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Title, Nothing>(ADAPTER, unknownFields) {
      /**
       * Always throws; use copy() instead.
       */
      public override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * Only len and the unknown bytes decide equality.
       */
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Title) return false
        if (unknownFields != other.unknownFields) return false
        return len == other.len
      }

      /**
       * len is added directly because it is non-null; for an unknownFields hash u and a len of 25,
       * the result is u * 37 + 25.
       */
      public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + len
          super.hashCode = result
        }
        return result
      }

      /**
       * len is required, so it is always printed, as in Title{len=25}.
       */
      public override fun toString(): String {
        val result = mutableListOf<String>()
        result += "len=$len"
        return result.joinToString(prefix = "Title{", separator = ", ", postfix = "}")
      }

      /**
       * With a single field, copy(len = 90) yields a new Title that keeps the same unknownFields.
       */
      public fun copy(len: Int = this.len, unknownFields: ByteString = this.unknownFields): Title =
          Title(len, unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Title> = object : ProtoAdapter<Title>(
          FieldEncoding.LENGTH_DELIMITED, 
          Title::class, 
          "type.googleapis.com/third_party.iab.openrtb.v2.NativeRequest.Asset.Title", 
          PROTO_2, 
          null, 
          "third_party/iab/openrtb/v2/core.proto"
        ) {
          // len is always counted: a len of 25 adds 2 bytes (key plus one value byte), and 200
          // adds 3, because values of 128 and above need two varint bytes.
          public override fun encodedSize(`value`: Title): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.len)
            return size
          }

          // Always writes len, since the required field cannot be null.
          public override fun encode(writer: ProtoWriter, `value`: Title): Unit {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.len)
            writer.writeBytes(value.unknownFields)
          }

          public override fun encode(writer: ReverseProtoWriter, `value`: Title): Unit {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.len)
          }

          // len is nullable here only so that a missing tag 1 can be detected after the loop; if
          // tag 1 appears twice, the later value wins.
          public override fun decode(reader: ProtoReader): Title {
            var len: Int? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> len = ProtoAdapter.INT32.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // A body without tag 1 makes missingRequiredFields throw, so no Title is ever decoded
            // without a length.
            return Title(
              len = len ?: throw missingRequiredFields(len, "len"),
              unknownFields = unknownFields
            )
          }

          // Only the unknown bytes are cleared; len is kept.
          public override fun redact(`value`: Title): Title = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<Title> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Data object.
     */
    public class Data(
      /**
       * Type ID of the element supported by the publisher. The publisher can
       * display this information in an appropriate format.
       */
      @field:WireField(
        tag = 1,
        adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.DataAssetType#ADAPTER",
        label = Label.REQUIRED,
        schemaIndex = 0
      )
      val type: DataAssetType,
      /**
       * Maximum length of the text in the element’s response.
       */
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 1
      )
      val len: Int? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Data, Nothing>(ADAPTER, unknownFields) {
      /**
       * Always throws; use copy() instead.
       */
      public override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * type, len and the unknown bytes must all match.
       */
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Data) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (len != other.len) return false
        return true
      }

      /**
       * type is non-null, so its hash is added without a null check, while a null len adds 0.
       */
      public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + type.hashCode()
          result = result * 37 + (len?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * type is always printed; len appears only when set.
       */
      public override fun toString(): String {
        val result = mutableListOf<String>()
        result += "type=$type"
        if (len != null) result += "len=$len"
        return result.joinToString(prefix = "Data{", separator = ", ", postfix = "}")
      }

      /**
       * Rebuilds through the constructor; type must remain a non-null DataAssetType.
       */
      public fun copy(
        type: DataAssetType = this.type,
        len: Int? = this.len,
        unknownFields: ByteString = this.unknownFields
      ): Data = Data(type, len, unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Data> = object : ProtoAdapter<Data>(
          FieldEncoding.LENGTH_DELIMITED, 
          Data::class, 
          "type.googleapis.com/third_party.iab.openrtb.v2.NativeRequest.Asset.Data", 
          PROTO_2, 
          null, 
          "third_party/iab/openrtb/v2/core.proto"
        ) {
          // type is always counted because it is non-null; a null len adds 0.
          public override fun encodedSize(`value`: Data): Int {
            var size = value.unknownFields.size
            size += DataAssetType.ADAPTER.encodedSizeWithTag(1, value.type)
            size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.len)
            return size
          }

          // Writes type, then len, then the unknown bytes.
          public override fun encode(writer: ProtoWriter, `value`: Data): Unit {
            DataAssetType.ADAPTER.encodeWithTag(writer, 1, value.type)
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.len)
            writer.writeBytes(value.unknownFields)
          }

          // Mirror of the forward order, for the writer that fills from the end.
          public override fun encode(writer: ReverseProtoWriter, `value`: Data): Unit {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.len)
            DataAssetType.ADAPTER.encodeWithTag(writer, 1, value.type)
          }

          // type is nullable here so that a missing required field can be detected after the loop.
          public override fun decode(reader: ProtoReader): Data {
            var type: DataAssetType? = null
            var len: Int? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // An unrecognized type number moves to unknownFields and leaves type null, unless
                // an earlier tag 1 held a known value; because type is required, the check after
                // the loop then throws, so such a Data cannot be decoded.
                1 -> try {
                  type = DataAssetType.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                2 -> len = ProtoAdapter.INT32.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Throws when tag 1 was missing or held only unrecognized numbers; len may stay null.
            return Data(
              type = type ?: throw missingRequiredFields(type, "type"),
              len = len,
              unknownFields = unknownFields
            )
          }

          // Keeps type and len and clears only the unknown bytes.
          public override fun redact(`value`: Data): Data = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<Data> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Asset> = object : ProtoAdapter<Asset>(
        FieldEncoding.LENGTH_DELIMITED, 
        Asset::class, 
        "type.googleapis.com/third_party.iab.openrtb.v2.NativeRequest.Asset", 
        PROTO_2, 
        null, 
        "third_party/iab/openrtb/v2/core.proto"
      ) {
        // id is always counted; only the one oneof member that is set adds bytes, since the null
        // ones add 0.
        public override fun encodedSize(`value`: Asset): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.required)
          size += Title.ADAPTER.encodedSizeWithTag(3, value.title)
          size += Image.ADAPTER.encodedSizeWithTag(4, value.img)
          // video is sized by the BidRequest.Imp.Video adapter, so its bytes follow whatever that
          // message contains.
          size += BidRequest.Imp.Video.ADAPTER.encodedSizeWithTag(5, value.video)
          size += Data.ADAPTER.encodedSizeWithTag(6, value.data_)
          return size
        }

        // Writes id, then required, then whichever oneof member is set, then the unknown bytes;
        // the constructor's check means at most one of tags 3 to 6 is ever written.
        public override fun encode(writer: ProtoWriter, `value`: Asset): Unit {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.required)
          Title.ADAPTER.encodeWithTag(writer, 3, value.title)
          Image.ADAPTER.encodeWithTag(writer, 4, value.img)
          BidRequest.Imp.Video.ADAPTER.encodeWithTag(writer, 5, value.video)
          Data.ADAPTER.encodeWithTag(writer, 6, value.data_)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward order, for the writer that fills from the end.
        public override fun encode(writer: ReverseProtoWriter, `value`: Asset): Unit {
          writer.writeBytes(value.unknownFields)
          Data.ADAPTER.encodeWithTag(writer, 6, value.data_)
          BidRequest.Imp.Video.ADAPTER.encodeWithTag(writer, 5, value.video)
          Image.ADAPTER.encodeWithTag(writer, 4, value.img)
          Title.ADAPTER.encodeWithTag(writer, 3, value.title)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.required)
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
        }

        // Oneof members go into separate locals and nothing clears the others, so a body carrying
        // both tag 3 and tag 4 reaches the constructor with two non-null members and fails its
        // require check.
        public override fun decode(reader: ProtoReader): Asset {
          var id: Int? = null
          var required: Int? = null
          var title: Title? = null
          var img: Image? = null
          var video: BidRequest.Imp.Video? = null
          var data_: Data? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> id = ProtoAdapter.INT32.decode(reader)
              2 -> required = ProtoAdapter.UINT32.decode(reader)
              // Nested members decode in full here, so a Title without len throws and takes this
              // Asset down with it.
              3 -> title = Title.ADAPTER.decode(reader)
              4 -> img = Image.ADAPTER.decode(reader)
              5 -> video = BidRequest.Imp.Video.ADAPTER.decode(reader)
              6 -> data_ = Data.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // A missing id throws here; otherwise the constructor then runs the oneof check.
          return Asset(
            id = id ?: throw missingRequiredFields(id, "id"),
            required = required,
            title = title,
            img = img,
            video = video,
            data_ = data_,
            unknownFields = unknownFields
          )
        }

        // Redacts whichever oneof member is set through that member's own adapter and clears the
        // unknown bytes; id and required are kept.
        public override fun redact(`value`: Asset): Asset = value.copy(
          title = value.title?.let(Title.ADAPTER::redact),
          img = value.img?.let(Image.ADAPTER::redact),
          video = value.video?.let(BidRequest.Imp.Video.ADAPTER::redact),
          data_ = value.data_?.let(Data.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parceling encodes and decodes through the Asset adapter.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<Asset> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * A constant only: required stays null when tag 2 is absent, so callers apply this 0
       * themselves.
       */
      public const val DEFAULT_REQUIRED: Int = 0
    }
  }

  /**
   * Event trackers object.
   */
  public class EventTrackers(
    /**
     * Type of event available for tracking.
     */
    @field:WireField(
      tag = 1,
      adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.EventType#ADAPTER",
      label = Label.REQUIRED,
      schemaIndex = 0
    )
    val event: EventType,
    methods: List<EventTrackingMethod> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<EventTrackers, Nothing>(ADAPTER, unknownFields) {
    /**
     * Array of supported tracking methods for the event.
     */
    @field:WireField(
      tag = 2,
      adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.EventTrackingMethod#ADAPTER",
      label = Label.REPEATED,
      schemaIndex = 1
    )
    /**
     * Stored through immutableCopyOf; decode fills it through tryDecode and passes it in here.
     */
    val methods: List<EventTrackingMethod> = immutableCopyOf("methods", methods)

    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares event, then methods in order, after the unknown bytes.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is EventTrackers) return false
      if (unknownFields != other.unknownFields) return false
      if (event != other.event) return false
      if (methods != other.methods) return false
      return true
    }

    /**
     * event is non-null and hashed directly, while methods adds its ordered list hash.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + event.hashCode()
        result = result * 37 + methods.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * event is always printed because it is required; methods appears only when the list is
     * non-empty.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += "event=$event"
      if (methods.isNotEmpty()) result += "methods=$methods"
      return result.joinToString(prefix = "EventTrackers{", separator = ", ", postfix = "}")
    }

    /**
     * Rebuilds through the constructor, so methods is copied again and event must stay non-null.
     */
    public fun copy(
      event: EventType = this.event,
      methods: List<EventTrackingMethod> = this.methods,
      unknownFields: ByteString = this.unknownFields
    ): EventTrackers = EventTrackers(event, methods, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<EventTrackers> = object : ProtoAdapter<EventTrackers>(
        FieldEncoding.LENGTH_DELIMITED, 
        EventTrackers::class, 
        "type.googleapis.com/third_party.iab.openrtb.v2.NativeRequest.EventTrackers", 
        PROTO_2, 
        null, 
        "third_party/iab/openrtb/v2/core.proto"
      ) {
        // event is always counted; methods are sized one entry at a time, each with its own key
        // and varint, so two methods with values below 128 add 4 bytes.
        public override fun encodedSize(`value`: EventTrackers): Int {
          var size = value.unknownFields.size
          size += EventType.ADAPTER.encodedSizeWithTag(1, value.event)
          size += EventTrackingMethod.ADAPTER.asRepeated().encodedSizeWithTag(2, value.methods)
          return size
        }

        // Writes event, then each method as its own tag 2 entry, then the unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: EventTrackers): Unit {
          EventType.ADAPTER.encodeWithTag(writer, 1, value.event)
          EventTrackingMethod.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.methods)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward order, for the writer that fills from the end.
        public override fun encode(writer: ReverseProtoWriter, `value`: EventTrackers): Unit {
          writer.writeBytes(value.unknownFields)
          EventTrackingMethod.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.methods)
          EventType.ADAPTER.encodeWithTag(writer, 1, value.event)
        }

        // event is nullable here so that a missing tag 1 can be detected; methods collects entries
        // across every tag 2 occurrence.
        public override fun decode(reader: ProtoReader): EventTrackers {
          var event: EventType? = null
          val methods = mutableListOf<EventTrackingMethod>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // As in Data, an unrecognized event number moves to unknownFields, which leaves
              // event null and makes the required check after the loop throw.
              1 -> try {
                event = EventType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> try {
                // Handles both packed and unpacked encodings of the repeated enum.
                EventTrackingMethod.ADAPTER.tryDecode(reader, methods)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // An unrecognized method number is kept as a varint unknown field under tag 2
                // instead of being added to methods.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          // Throws when event is absent; an empty methods list is accepted.
          return EventTrackers(
            event = event ?: throw missingRequiredFields(event, "event"),
            methods = methods,
            unknownFields = unknownFields
          )
        }

        // Keeps event and methods and clears only the unknown bytes.
        public override fun redact(`value`: EventTrackers): EventTrackers = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Parceling encodes and decodes through the EventTrackers adapter.
      @JvmField
      public val CREATOR: Parcelable.Creator<EventTrackers> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}

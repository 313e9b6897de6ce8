/*
 * Defines an immutable proto2 message that bundles auction, SDK, session, user, device, campaign
 * and app details with optional flags and extras, plus nested Auction and Campaign messages and a
 * ProtoAdapter for each. Every adapter works the same way: encodedSize and the two encode
 * overloads walk the fields by tag, decode gathers tags into locals and then enforces required
 * fields, and redact builds a copy with the retained unknown bytes dropped. The outer adapter
 * delegates each nested field to that field's own adapter, so a failure inside a nested decode
 * propagates out of the outer one. Hash codes are cached on first use, and Parcel support runs
 * through the same adapters.
 */
package io.privonor.wave.api.shared.tracking_parameters.v1

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize

import io.privonor.wave.api.shared.app.v1.App
import io.privonor.wave.api.shared.exchange.v1.Name
import io.privonor.wave.api.shared.experiment.v1.Experiment
import io.privonor.wave.api.shared.experiments.v1.Experiments
import io.privonor.wave.api.shared.extra.v1.Extra
import io.privonor.wave.api.shared.placement.v1.Placement
import io.privonor.wave.api.shared.sdk.v1.SDK
import io.privonor.wave.api.shared.sdk.v1.Session
import io.privonor.wave.api.shared.timestamp.v1.Timestamp
import io.privonor.wave.api.shared.ua.v1.UA
import io.privonor.wave.api.shared.user.v1.User
import io.privonor.wave.api.shared.wrapper.v1.Wrapper
import io.privonor.wave.api.third_party.iab.openrtb.v2.BidRequest.Device

import okio.ByteString

/**
 * Top-level message: the seven required fields (tags 1 to 7) are non-null constructor parameters,
 * and the eight optional ones (tags 8 to 15) default to null, which means absent on the wire.
 * unknownFields holds the raw bytes of tags that decode did not recognise, so they are written
 * back out unchanged when the message is encoded again.
 */
class TrackingParameters(
  @field:WireField(
    tag = 1,
    adapter = "io.privonor.wave.api.shared.tracking_parameters.v1.TrackingParameters${'$'}Auction#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  val auction: Auction,
  @field:WireField(
    tag = 2,
    adapter = "io.privonor.wave.api.shared.sdk.v1.SDK#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  val sdk: SDK,
  @field:WireField(
    tag = 3,
    adapter = "io.privonor.wave.api.shared.sdk.v1.Session#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2,
  )
  val session: Session,
  @field:WireField(
    tag = 4,
    adapter = "io.privonor.wave.api.shared.user.v1.User#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 3,
  )
  val user: User,
  @field:WireField(
    tag = 5,
    adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.BidRequest${'$'}Device#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 4,
  )
  val device: Device,
  @field:WireField(
    tag = 6,
    adapter = "io.privonor.wave.api.shared.tracking_parameters.v1.TrackingParameters${'$'}Campaign#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 5,
  )
  val campaign: Campaign,
  @field:WireField(
    tag = 7,
    adapter = "io.privonor.wave.api.shared.app.v1.App#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 6,
  )
  val app: App,
  @field:WireField(
    tag = 8,
    adapter = "io.privonor.wave.api.shared.placement.v1.Placement#ADAPTER",
    schemaIndex = 7,
  )
  val placement: Placement? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 8,
  )
  val is_test_user: Boolean? = null,
  @field:WireField(
    tag = 10,
    adapter = "io.privonor.wave.api.shared.experiment.v1.Experiment#ADAPTER",
    schemaIndex = 9,
  )
  val experiment: Experiment? = null,
  @field:WireField(
    tag = 11,
    adapter = "io.privonor.wave.api.shared.extra.v1.Extra#ADAPTER",
    schemaIndex = 10,
  )
  val extra: Extra? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 11,
  )
  val realistic_testing: Boolean? = null,
  @field:WireField(
    tag = 13,
    adapter = "io.privonor.wave.api.shared.wrapper.v1.Wrapper#ADAPTER",
    schemaIndex = 12,
  )
  val wrapper: Wrapper? = null,
  @field:WireField(
    tag = 14,
    adapter = "io.privonor.wave.api.shared.ua.v1.UA#ADAPTER",
    schemaIndex = 13,
  )
  val ua: UA? = null,
  @field:WireField(
    tag = 15,
    adapter = "io.privonor.wave.api.shared.experiments.v1.Experiments#ADAPTER",
    schemaIndex = 14,
  )
  val experiments: Experiments? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TrackingParameters, Nothing>(ADAPTER, unknownFields) {
  // Always throws AssertionError. The Nothing return type tells the compiler a call never returns,
  // so new values must come from the constructor or copy instead.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Checks identity first, then type, then the retained unknown bytes, then each field in tag
  // order. Two instances with equal fields but different unknownFields are therefore unequal, and
  // optional fields count as equal when both are null.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackingParameters) return false
    if (unknownFields != other.unknownFields) return false
    if (auction != other.auction) return false
    if (sdk != other.sdk) return false
    if (session != other.session) return false
    if (user != other.user) return false
    if (device != other.device) return false
    if (campaign != other.campaign) return false
    if (app != other.app) return false
    if (placement != other.placement) return false
    if (is_test_user != other.is_test_user) return false
    if (experiment != other.experiment) return false
    if (extra != other.extra) return false
    if (realistic_testing != other.realistic_testing) return false
    if (wrapper != other.wrapper) return false
    if (ua != other.ua) return false
    if (experiments != other.experiments) return false
    return true
  }

  // The result is cached in super.hashCode, where 0 means not yet computed, so a hash that happens
  // to come out as 0 is recomputed on every call. Each step multiplies the running value by 37 and
  // adds the next field's hash, and an absent optional field adds 0. For example, a running value
  // of 2 followed by a field hash of 5 gives 2 * 37 + 5 = 79. The cache stays valid because every
  // field is a val.
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + auction.hashCode()
      result = result * 37 + sdk.hashCode()
      result = result * 37 + session.hashCode()
      result = result * 37 + user.hashCode()
      result = result * 37 + device.hashCode()
      result = result * 37 + campaign.hashCode()
      result = result * 37 + app.hashCode()
      result = result * 37 + (placement?.hashCode() ?: 0)
      result = result * 37 + (is_test_user?.hashCode() ?: 0)
      result = result * 37 + (experiment?.hashCode() ?: 0)
      result = result * 37 + (extra?.hashCode() ?: 0)
      result = result * 37 + (realistic_testing?.hashCode() ?: 0)
      result = result * 37 + (wrapper?.hashCode() ?: 0)
      result = result * 37 + (ua?.hashCode() ?: 0)
      result = result * 37 + (experiments?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Required fields are always listed, while optional ones appear only when non-null, in tag
  // order. Nested messages are printed through their own toString, and unknownFields never appear
  // in the text.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """auction=$auction"""
    result += """sdk=$sdk"""
    result += """session=$session"""
    result += """user=$user"""
    result += """device=$device"""
    result += """campaign=$campaign"""
    result += """app=$app"""
    if (placement != null) result += """placement=$placement"""
    if (is_test_user != null) result += """is_test_user=$is_test_user"""
    if (experiment != null) result += """experiment=$experiment"""
    if (extra != null) result += """extra=$extra"""
    if (realistic_testing != null) result += """realistic_testing=$realistic_testing"""
    if (wrapper != null) result += """wrapper=$wrapper"""
    if (ua != null) result += """ua=$ua"""
    if (experiments != null) result += """experiments=$experiments"""
    return result.joinToString(prefix = "TrackingParameters{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps the current value, and the new instance is built through the
  // primary constructor. redact depends on this, passing only the fields it replaces.
  public fun copy(
    auction: Auction = this.auction,
    sdk: SDK = this.sdk,
    session: Session = this.session,
    user: User = this.user,
    device: Device = this.device,
    campaign: Campaign = this.campaign,
    app: App = this.app,
    placement: Placement? = this.placement,
    is_test_user: Boolean? = this.is_test_user,
    experiment: Experiment? = this.experiment,
    extra: Extra? = this.extra,
    realistic_testing: Boolean? = this.realistic_testing,
    wrapper: Wrapper? = this.wrapper,
    ua: UA? = this.ua,
    experiments: Experiments? = this.experiments,
    unknownFields: ByteString = this.unknownFields,
  ): TrackingParameters = TrackingParameters(auction, sdk, session, user, device, campaign, app,
      placement, is_test_user, experiment, extra, realistic_testing, wrapper, ua, experiments,
      unknownFields)

  // Nested message with four required strings and two optional fields. exchange_name's adapter can
  // reject a number it does not recognise, and decode handles that case separately.
  public class Auction(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0,
    )
    val id: String,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1,
    )
    val bid_id: String,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 2,
    )
    val imp_id: String,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 3,
    )
    val bidder_name: String,
    @field:WireField(
      tag = 5,
      adapter = "io.privonor.wave.api.shared.timestamp.v1.Timestamp#ADAPTER",
      schemaIndex = 4,
    )
    val timestamp: Timestamp? = null,
    @field:WireField(
      tag = 6,
      adapter = "io.privonor.wave.api.shared.exchange.v1.Name#ADAPTER",
      schemaIndex = 5,
    )
    val exchange_name: Name? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Auction, Nothing>(ADAPTER, unknownFields) {
    // Always throws, like the outer newBuilder, so Auction values come only from the constructor
    // or copy.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // unknownFields is compared before the declared fields, so retained unrecognised bytes affect
    // equality.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Auction) return false
      if (unknownFields != other.unknownFields) return false
      if (id != other.id) return false
      if (bid_id != other.bid_id) return false
      if (imp_id != other.imp_id) return false
      if (bidder_name != other.bidder_name) return false
      if (timestamp != other.timestamp) return false
      if (exchange_name != other.exchange_name) return false
      return true
    }

    // Uses the same cached 37-multiplier scheme as the outer hashCode. The four required strings
    // always contribute their hashes, and absent timestamp or exchange_name add 0.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + id.hashCode()
        result = result * 37 + bid_id.hashCode()
        result = result * 37 + imp_id.hashCode()
        result = result * 37 + bidder_name.hashCode()
        result = result * 37 + (timestamp?.hashCode() ?: 0)
        result = result * 37 + (exchange_name?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // The four strings are always printed and go through sanitize, while the optional fields are
    // printed only when present. With just the required fields set to a1, b1, i1 and x, the output
    // is Auction{id=a1, bid_id=b1, imp_id=i1, bidder_name=x}.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """id=${sanitize(id)}"""
      result += """bid_id=${sanitize(bid_id)}"""
      result += """imp_id=${sanitize(imp_id)}"""
      result += """bidder_name=${sanitize(bidder_name)}"""
      if (timestamp != null) result += """timestamp=$timestamp"""
      if (exchange_name != null) result += """exchange_name=$exchange_name"""
      return result.joinToString(prefix = "Auction{", separator = ", ", postfix = "}")
    }

    // Produces a new Auction. Non-null parameter types keep the four required strings present, so
    // this path needs no runtime required-field check.
    public fun copy(
      id: String = this.id,
      bid_id: String = this.bid_id,
      imp_id: String = this.imp_id,
      bidder_name: String = this.bidder_name,
      timestamp: Timestamp? = this.timestamp,
      exchange_name: Name? = this.exchange_name,
      unknownFields: ByteString = this.unknownFields,
    ): Auction = Auction(id, bid_id, imp_id, bidder_name, timestamp, exchange_name, unknownFields)

    // Holds the adapter, the Parcel creator and the serialization id shared by all Auction
    // instances.
    public companion object {
      // The arguments give the length-delimited field encoding used when Auction is embedded, the
      // type URL, proto2 semantics, no identity value and the source .proto path.
      @JvmField
      public val ADAPTER: ProtoAdapter<Auction> = object : ProtoAdapter<Auction>(
        FieldEncoding.LENGTH_DELIMITED, 
        Auction::class, 
        "type.googleapis.com/shared.tracking_parameters.v1.TrackingParameters.Auction", 
        PROTO_2, 
        null, 
        "shared/tracking_parameters/v1/tracking_parameters.proto"
      ) {
        // Starts from the size of the retained unknown bytes and adds each field's tag, length and
        // payload size. A null optional field adds 0. This total must match what encode writes,
        // because it is used for length prefixes.
        public override fun encodedSize(`value`: Auction): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.bid_id)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.imp_id)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.bidder_name)
          size += Timestamp.ADAPTER.encodedSizeWithTag(5, value.timestamp)
          size += Name.ADAPTER.encodedSizeWithTag(6, value.exchange_name)
          return size
        }

        // Writes the fields in ascending tag order, skipping null optionals, and appends the
        // retained unknown bytes last.
        public override fun encode(writer: ProtoWriter, `value`: Auction) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bid_id)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.imp_id)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.bidder_name)
          Timestamp.ADAPTER.encodeWithTag(writer, 5, value.timestamp)
          Name.ADAPTER.encodeWithTag(writer, 6, value.exchange_name)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds its buffer from the end, so these calls run in exactly the
        // reverse order of the forward encode and produce the same byte sequence. Changing the
        // order in one overload without the other would make the two outputs differ.
        public override fun encode(writer: ReverseProtoWriter, `value`: Auction) {
          writer.writeBytes(value.unknownFields)
          Name.ADAPTER.encodeWithTag(writer, 6, value.exchange_name)
          Timestamp.ADAPTER.encodeWithTag(writer, 5, value.timestamp)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.bidder_name)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.imp_id)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bid_id)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        }

        // Each local stays null until its tag is read. If a tag appears more than once, the later
        // value replaces the earlier one.
        public override fun decode(reader: ProtoReader): Auction {
          var id: String? = null
          var bid_id: String? = null
          var imp_id: String? = null
          var bidder_name: String? = null
          var timestamp: Timestamp? = null
          var exchange_name: Name? = null
          // forEachTag runs the block once per field and returns the bytes collected by
          // readUnknownField and addUnknownField as the unknownFields of the result.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> id = ProtoAdapter.STRING.decode(reader)
              2 -> bid_id = ProtoAdapter.STRING.decode(reader)
              3 -> imp_id = ProtoAdapter.STRING.decode(reader)
              4 -> bidder_name = ProtoAdapter.STRING.decode(reader)
              5 -> timestamp = Timestamp.ADAPTER.decode(reader)
              // If the number read is not a known constant, the raw value is kept as an unknown
              // varint field under tag 6, so it survives re-encoding. exchange_name keeps whatever
              // value it already held, which is null if no earlier tag 6 was read.
              6 ->try {
                exchange_name = Name.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          // A missing id, bid_id, imp_id or bidder_name makes decode throw the exception built by
          // missingRequiredFields, which names the field. Missing optional fields are simply
          // passed on as null.
          return Auction(
            id = id ?: throw missingRequiredFields(id, "id"),
            bid_id = bid_id ?: throw missingRequiredFields(bid_id, "bid_id"),
            imp_id = imp_id ?: throw missingRequiredFields(imp_id, "imp_id"),
            bidder_name = bidder_name ?: throw missingRequiredFields(bidder_name, "bidder_name"),
            timestamp = timestamp,
            exchange_name = exchange_name,
            unknownFields = unknownFields
          )
        }

        // Keeps the four strings and exchange_name as they are, replaces timestamp with its
        // adapter's redacted form when present, and clears the retained unknown bytes.
        public override fun redact(`value`: Auction): Auction = value.copy(
          timestamp = value.timestamp?.let(Timestamp.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Rebuilds Auction from a Parcel through ADAPTER, so parcelled values follow the same
      // encoding and required-field checks as decode.
      @JvmField
      public val CREATOR: Parcelable.Creator<Auction> = AndroidMessage.newCreator(ADAPTER)

      // Fixes the Java serialization id at 0 for this class.
      private const val serialVersionUID: Long = 0L
    }
  }

  // Nested message whose four strings are all optional, so an empty Campaign is valid. With no
  // unknown bytes, an empty Campaign encodes to 0 bytes.
  public class Campaign(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0,
    )
    val id: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1,
    )
    val creative_id: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 2,
    )
    val language: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 3,
    )
    val app_bundle: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Campaign, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so Campaign values come only from the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields is compared before the four strings, and a null string equals only another
     * null.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Campaign) return false
      if (unknownFields != other.unknownFields) return false
      if (id != other.id) return false
      if (creative_id != other.creative_id) return false
      if (language != other.language) return false
      if (app_bundle != other.app_bundle) return false
      return true
    }

    /**
     * Uses the same cached scheme as the other messages, with every field nullable and adding 0
     * when absent. An empty Campaign with no unknown bytes hashes to the hash of its empty
     * unknownFields and caches nothing if that comes to 0.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (id?.hashCode() ?: 0)
        result = result * 37 + (creative_id?.hashCode() ?: 0)
        result = result * 37 + (language?.hashCode() ?: 0)
        result = result * 37 + (app_bundle?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Only non-null strings are printed, each through sanitize. A Campaign with only language set
     * to en prints Campaign{language=en}, and an empty one prints Campaign{}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (id != null) result += """id=${sanitize(id)}"""
      if (creative_id != null) result += """creative_id=${sanitize(creative_id)}"""
      if (language != null) result += """language=${sanitize(language)}"""
      if (app_bundle != null) result += """app_bundle=${sanitize(app_bundle)}"""
      return result.joinToString(prefix = "Campaign{", separator = ", ", postfix = "}")
    }

    /**
     * Produces a new Campaign. Passing null for a field makes it absent on the wire.
     */
    public fun copy(
      id: String? = this.id,
      creative_id: String? = this.creative_id,
      language: String? = this.language,
      app_bundle: String? = this.app_bundle,
      unknownFields: ByteString = this.unknownFields,
    ): Campaign = Campaign(id, creative_id, language, app_bundle, unknownFields)

    /**
     * Holds the adapter, the Parcel creator and the serialization id shared by all Campaign
     * instances.
     */
    public companion object {
      // Declared with the same settings as Auction's adapter but with Campaign's own class and
      // type URL.
      @JvmField
      public val ADAPTER: ProtoAdapter<Campaign> = object : ProtoAdapter<Campaign>(
        FieldEncoding.LENGTH_DELIMITED, 
        Campaign::class, 
        "type.googleapis.com/shared.tracking_parameters.v1.TrackingParameters.Campaign", 
        PROTO_2, 
        null, 
        "shared/tracking_parameters/v1/tracking_parameters.proto"
      ) {
        // Each absent string adds 0, so the size of an empty Campaign equals the size of its
        // retained unknown bytes.
        public override fun encodedSize(`value`: Campaign): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.creative_id)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.language)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.app_bundle)
          return size
        }

        // Writes tags 1 to 4 in order, omitting nulls, then the retained unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: Campaign) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.creative_id)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.language)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.app_bundle)
          writer.writeBytes(value.unknownFields)
        }

        // Mirrors the forward encode in reverse order so the reverse writer produces the same
        // bytes. Keep the two overloads in step when fields change.
        public override fun encode(writer: ReverseProtoWriter, `value`: Campaign) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.app_bundle)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.language)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.creative_id)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        }

        // Campaign has no required fields, so decode never throws for a missing field. A repeated
        // tag keeps its last value.
        public override fun decode(reader: ProtoReader): Campaign {
          var id: String? = null
          var creative_id: String? = null
          var language: String? = null
          var app_bundle: String? = null
          // Tags outside 1 to 4 fall to readUnknownField, which keeps their bytes so that encoding
          // writes them back.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> id = ProtoAdapter.STRING.decode(reader)
              2 -> creative_id = ProtoAdapter.STRING.decode(reader)
              3 -> language = ProtoAdapter.STRING.decode(reader)
              4 -> app_bundle = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Every string is passed through as read, and any that never appeared stays null.
          return Campaign(
            id = id,
            creative_id = creative_id,
            language = language,
            app_bundle = app_bundle,
            unknownFields = unknownFields
          )
        }

        // The strings are kept as they are, and only the retained unknown bytes are cleared.
        public override fun redact(`value`: Campaign): Campaign = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Rebuilds Campaign from a Parcel through ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<Campaign> = AndroidMessage.newCreator(ADAPTER)

      // Fixes the Java serialization id at 0 for this class.
      private const val serialVersionUID: Long = 0L
    }
  }

  // Holds the outer adapter, the Parcel creator and the serialization id for TrackingParameters.
  public companion object {
    /**
     * Declared with the same settings as the nested adapters but with the outer class and type
     * URL. Each field is handled by the adapter of its own type.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<TrackingParameters> = object :
        ProtoAdapter<TrackingParameters>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrackingParameters::class, 
      "type.googleapis.com/shared.tracking_parameters.v1.TrackingParameters", 
      PROTO_2, 
      null, 
      "shared/tracking_parameters/v1/tracking_parameters.proto"
    ) {
      // Adds the nested messages' sizes, each of which includes its own tag and length prefix, to
      // the retained unknown bytes. The seven required fields always contribute, while null
      // optionals and the two booleans add 0 when absent.
      public override fun encodedSize(`value`: TrackingParameters): Int {
        var size = value.unknownFields.size
        size += Auction.ADAPTER.encodedSizeWithTag(1, value.auction)
        size += SDK.ADAPTER.encodedSizeWithTag(2, value.sdk)
        size += Session.ADAPTER.encodedSizeWithTag(3, value.session)
        size += User.ADAPTER.encodedSizeWithTag(4, value.user)
        size += Device.ADAPTER.encodedSizeWithTag(5, value.device)
        size += Campaign.ADAPTER.encodedSizeWithTag(6, value.campaign)
        size += App.ADAPTER.encodedSizeWithTag(7, value.app)
        size += Placement.ADAPTER.encodedSizeWithTag(8, value.placement)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.is_test_user)
        size += Experiment.ADAPTER.encodedSizeWithTag(10, value.experiment)
        size += Extra.ADAPTER.encodedSizeWithTag(11, value.extra)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.realistic_testing)
        size += Wrapper.ADAPTER.encodedSizeWithTag(13, value.wrapper)
        size += UA.ADAPTER.encodedSizeWithTag(14, value.ua)
        size += Experiments.ADAPTER.encodedSizeWithTag(15, value.experiments)
        return size
      }

      // Writes tags 1 to 15 in ascending order, with each nested message written by its own
      // adapter, then appends the retained unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: TrackingParameters) {
        Auction.ADAPTER.encodeWithTag(writer, 1, value.auction)
        SDK.ADAPTER.encodeWithTag(writer, 2, value.sdk)
        Session.ADAPTER.encodeWithTag(writer, 3, value.session)
        User.ADAPTER.encodeWithTag(writer, 4, value.user)
        Device.ADAPTER.encodeWithTag(writer, 5, value.device)
        Campaign.ADAPTER.encodeWithTag(writer, 6, value.campaign)
        App.ADAPTER.encodeWithTag(writer, 7, value.app)
        Placement.ADAPTER.encodeWithTag(writer, 8, value.placement)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_test_user)
        Experiment.ADAPTER.encodeWithTag(writer, 10, value.experiment)
        Extra.ADAPTER.encodeWithTag(writer, 11, value.extra)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.realistic_testing)
        Wrapper.ADAPTER.encodeWithTag(writer, 13, value.wrapper)
        UA.ADAPTER.encodeWithTag(writer, 14, value.ua)
        Experiments.ADAPTER.encodeWithTag(writer, 15, value.experiments)
        writer.writeBytes(value.unknownFields)
      }

      // Writes the unknown bytes first and then tags 15 down to 1, because the reverse writer
      // prepends. The result matches the forward encode byte for byte.
      public override fun encode(writer: ReverseProtoWriter, `value`: TrackingParameters) {
        writer.writeBytes(value.unknownFields)
        Experiments.ADAPTER.encodeWithTag(writer, 15, value.experiments)
        UA.ADAPTER.encodeWithTag(writer, 14, value.ua)
        Wrapper.ADAPTER.encodeWithTag(writer, 13, value.wrapper)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.realistic_testing)
        Extra.ADAPTER.encodeWithTag(writer, 11, value.extra)
        Experiment.ADAPTER.encodeWithTag(writer, 10, value.experiment)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_test_user)
        Placement.ADAPTER.encodeWithTag(writer, 8, value.placement)
        App.ADAPTER.encodeWithTag(writer, 7, value.app)
        Campaign.ADAPTER.encodeWithTag(writer, 6, value.campaign)
        Device.ADAPTER.encodeWithTag(writer, 5, value.device)
        User.ADAPTER.encodeWithTag(writer, 4, value.user)
        Session.ADAPTER.encodeWithTag(writer, 3, value.session)
        SDK.ADAPTER.encodeWithTag(writer, 2, value.sdk)
        Auction.ADAPTER.encodeWithTag(writer, 1, value.auction)
      }

      // Each nested message is decoded in full as soon as its tag is read. An error inside one,
      // such as a missing required Auction field, ends this decode too.
      public override fun decode(reader: ProtoReader): TrackingParameters {
        var auction: Auction? = null
        var sdk: SDK? = null
        var session: Session? = null
        var user: User? = null
        var device: Device? = null
        var campaign: Campaign? = null
        var app: App? = null
        var placement: Placement? = null
        var is_test_user: Boolean? = null
        var experiment: Experiment? = null
        var extra: Extra? = null
        var realistic_testing: Boolean? = null
        var wrapper: Wrapper? = null
        var ua: UA? = null
        var experiments: Experiments? = null
        // Tags beyond 15 are skipped but kept in unknownFields. A repeated tag replaces the
        // earlier value rather than being combined with it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> auction = Auction.ADAPTER.decode(reader)
            2 -> sdk = SDK.ADAPTER.decode(reader)
            3 -> session = Session.ADAPTER.decode(reader)
            4 -> user = User.ADAPTER.decode(reader)
            5 -> device = Device.ADAPTER.decode(reader)
            6 -> campaign = Campaign.ADAPTER.decode(reader)
            7 -> app = App.ADAPTER.decode(reader)
            8 -> placement = Placement.ADAPTER.decode(reader)
            9 -> is_test_user = ProtoAdapter.BOOL.decode(reader)
            10 -> experiment = Experiment.ADAPTER.decode(reader)
            11 -> extra = Extra.ADAPTER.decode(reader)
            12 -> realistic_testing = ProtoAdapter.BOOL.decode(reader)
            13 -> wrapper = Wrapper.ADAPTER.decode(reader)
            14 -> ua = UA.ADAPTER.decode(reader)
            15 -> experiments = Experiments.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Throws, naming the field, if any of the seven required fields never appeared. The eight
        // optional fields are passed through as read, with null meaning absent.
        return TrackingParameters(
          auction = auction ?: throw missingRequiredFields(auction, "auction"),
          sdk = sdk ?: throw missingRequiredFields(sdk, "sdk"),
          session = session ?: throw missingRequiredFields(session, "session"),
          user = user ?: throw missingRequiredFields(user, "user"),
          device = device ?: throw missingRequiredFields(device, "device"),
          campaign = campaign ?: throw missingRequiredFields(campaign, "campaign"),
          app = app ?: throw missingRequiredFields(app, "app"),
          placement = placement,
          is_test_user = is_test_user,
          experiment = experiment,
          extra = extra,
          realistic_testing = realistic_testing,
          wrapper = wrapper,
          ua = ua,
          experiments = experiments,
          unknownFields = unknownFields
        )
      }

      // The seven required nested messages are always redacted by their own adapters, while
      // optional nested messages are redacted only when present. is_test_user and
      // realistic_testing are not listed, so copy keeps their values, and the retained unknown
      // bytes are cleared.
      public override fun redact(`value`: TrackingParameters): TrackingParameters = value.copy(
        auction = Auction.ADAPTER.redact(value.auction),
        sdk = SDK.ADAPTER.redact(value.sdk),
        session = Session.ADAPTER.redact(value.session),
        user = User.ADAPTER.redact(value.user),
        device = Device.ADAPTER.redact(value.device),
        campaign = Campaign.ADAPTER.redact(value.campaign),
        app = App.ADAPTER.redact(value.app),
        placement = value.placement?.let(Placement.ADAPTER::redact),
        experiment = value.experiment?.let(Experiment.ADAPTER::redact),
        extra = value.extra?.let(Extra.ADAPTER::redact),
        wrapper = value.wrapper?.let(Wrapper.ADAPTER::redact),
        ua = value.ua?.let(UA.ADAPTER::redact),
        experiments = value.experiments?.let(Experiments.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Rebuilds TrackingParameters from a Parcel through ADAPTER, so a parcel missing a required
     * field fails the same way decode does.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<TrackingParameters> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixes the Java serialization id at 0 for the outer class.
     */
    private const val serialVersionUID: Long = 0L
  }
}

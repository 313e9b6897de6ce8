/*
 * Defines an immutable proto2 message with four nested parameter messages, plus a Wire
 * ProtoAdapter for each that turns instances into protobuf bytes and back. Decoding goes through a
 * companion ADAPTER, which reads tags in any order into local variables, rejects input that lacks
 * a required field, and builds the object through the constructor. The constructor's init block
 * allows at most one of mintegral, meta, vungle and pangle to be set. Encoding asks each field's
 * adapter for its bytes, skips null fields, and appends the preserved unknownFields so
 * unrecognised tags survive a round trip. equals, hashCode and toString cover every field plus
 * unknownFields, copy rebuilds through the constructor, and CREATOR exposes the same adapter as an
 * Android Parcelable.Creator.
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
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import io.privonor.wave.api.shared.autostore.v1.Autostore
import io.privonor.wave.api.shared.exchange.v1.Name
import io.privonor.wave.api.shared.experiment.v1.Experiment
import io.privonor.wave.api.shared.experiments.v1.Experiments
import io.privonor.wave.api.shared.extra.v1.Extra
import io.privonor.wave.api.shared.placement.v1.Placement
import io.privonor.wave.api.shared.skoverlay.v1.SKOverlay
import okio.ByteString

/**
 * Holds three required values as non-null constructor properties and fifteen optional ones as
 * nullable body properties, each assigned from the constructor parameter of the same name.
 * unknownFields carries the raw bytes of any tags that the decoder did not recognise.
 */
class RequestAdResponse(
  @field:WireField(
    tag = 1,
    adapter = "io.privonor.wave.api.ssp.service.v1.BidResponse#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  val bid_response: BidResponse,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  val request_id: String,
  @field:WireField(
    tag = 3,
    adapter = "io.privonor.wave.api.shared.placement.v1.Placement#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2,
  )
  val placement: Placement,
  is_test_user: Boolean? = null,
  experiment: Experiment? = null,
  extra: Extra? = null,
  banner_refresh_rate_seconds: Long? = null,
  realistic_testing: Boolean? = null,
  mintegral: MintegralParams? = null,
  meta: MetaParams? = null,
  vungle: VungleParams? = null,
  pangle: PangleParams? = null,
  experiments: Experiments? = null,
  ui_options: UiOptions? = null,
  price: Price? = null,
  skoverlay: SKOverlay? = null,
  autostore: Autostore? = null,
  exchange_name: Name? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RequestAdResponse, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 3,
  )
  /**
   * Optional tag 4. Null means the tag is absent from the encoding, which is different from an
   * encoded false.
   */
  val is_test_user: Boolean? = is_test_user

  @WireField(
    tag = 5,
    adapter = "io.privonor.wave.api.shared.experiment.v1.Experiment#ADAPTER",
    schemaIndex = 4,
  )
  val experiment: Experiment? = experiment

  @WireField(
    tag = 6,
    adapter = "io.privonor.wave.api.shared.extra.v1.Extra#ADAPTER",
    schemaIndex = 5,
  )
  val extra: Extra? = extra

  @WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 6,
  )
  /**
   * INT64 writes the value as a plain varint after its key. For example, 30 takes one byte, so the
   * tagged field costs two bytes, while any negative number takes ten bytes.
   */
  val banner_refresh_rate_seconds: Long? = banner_refresh_rate_seconds

  @WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 7,
  )
  val realistic_testing: Boolean? = realistic_testing

  /**
   * Tags 9 to 12 share the oneof group adapter_params. All four may be null, but the init block
   * rejects an instance that has more than one of them set.
   */
  @field:WireField(
    tag = 9,
    adapter = "io.privonor.wave.api.ssp.service.v1.RequestAdResponse${'$'}MintegralParams#ADAPTER",
    oneofName = "adapter_params",
    schemaIndex = 8,
  )
  val mintegral: MintegralParams? = mintegral

  @field:WireField(
    tag = 10,
    adapter = "io.privonor.wave.api.ssp.service.v1.RequestAdResponse${'$'}MetaParams#ADAPTER",
    oneofName = "adapter_params",
    schemaIndex = 9,
  )
  val meta: MetaParams? = meta

  @field:WireField(
    tag = 11,
    adapter = "io.privonor.wave.api.ssp.service.v1.RequestAdResponse${'$'}VungleParams#ADAPTER",
    oneofName = "adapter_params",
    schemaIndex = 10,
  )
  val vungle: VungleParams? = vungle

  @field:WireField(
    tag = 12,
    adapter = "io.privonor.wave.api.ssp.service.v1.RequestAdResponse${'$'}PangleParams#ADAPTER",
    oneofName = "adapter_params",
    schemaIndex = 11,
  )
  val pangle: PangleParams? = pangle

  @WireField(
    tag = 13,
    adapter = "io.privonor.wave.api.shared.experiments.v1.Experiments#ADAPTER",
    schemaIndex = 12,
  )
  /**
   * Tag 13 is independent of the singular experiment field at tag 5, and either, both or neither
   * may be present.
   */
  val experiments: Experiments? = experiments

  @WireField(
    tag = 14,
    adapter = "io.privonor.wave.api.ssp.service.v1.UiOptions#ADAPTER",
    schemaIndex = 13,
  )
  val ui_options: UiOptions? = ui_options

  @WireField(
    tag = 15,
    adapter = "io.privonor.wave.api.ssp.service.v1.Price#ADAPTER",
    schemaIndex = 14,
  )
  val price: Price? = price

  @WireField(
    tag = 16,
    adapter = "io.privonor.wave.api.shared.skoverlay.v1.SKOverlay#ADAPTER",
    schemaIndex = 15,
  )
  val skoverlay: SKOverlay? = skoverlay

  @WireField(
    tag = 17,
    adapter = "io.privonor.wave.api.shared.autostore.v1.Autostore#ADAPTER",
    schemaIndex = 16,
  )
  val autostore: Autostore? = autostore

  @WireField(
    tag = 18,
    adapter = "io.privonor.wave.api.shared.exchange.v1.Name#ADAPTER",
    schemaIndex = 17,
  )
  /**
   * Name is decoded with an enum fallback. If the number on the wire has no matching constant,
   * this stays null and the raw number is kept in unknownFields instead.
   */
  val exchange_name: Name? = exchange_name
  /**
   * Runs for every construction path, including direct calls, copy and ADAPTER.decode. For
   * example, with mintegral and meta both non-null, countNonNull returns 2 and require throws
   * IllegalArgumentException with the message below.
   */
  init {
    val adapterParamsCount = countNonNull(mintegral, meta, vungle, pangle)
    require(adapterParamsCount <= 1) {
      "At most one of mintegral, meta, vungle, pangle may be non-null"
    }
  }

  /**
   * Always throws AssertionError. Use copy to derive a changed instance.
   */
  @Suppress("DEPRECATION")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is compared first, so two messages with equal known fields but different
   * unrecognised bytes are unequal. Nested messages are compared with their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RequestAdResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (bid_response != other.bid_response) return false
    if (request_id != other.request_id) return false
    if (placement != other.placement) return false
    if (is_test_user != other.is_test_user) return false
    if (experiment != other.experiment) return false
    if (extra != other.extra) return false
    if (banner_refresh_rate_seconds != other.banner_refresh_rate_seconds) return false
    if (realistic_testing != other.realistic_testing) return false
    if (mintegral != other.mintegral) return false
    if (meta != other.meta) return false
    if (vungle != other.vungle) return false
    if (pangle != other.pangle) return false
    if (experiments != other.experiments) return false
    if (ui_options != other.ui_options) return false
    if (price != other.price) return false
    if (skoverlay != other.skoverlay) return false
    if (autostore != other.autostore) return false
    if (exchange_name != other.exchange_name) return false
    return true
  }

  /**
   * Caches the result in the hashCode field inherited from the Wire message base class, where 0
   * means not yet computed. A hash that happens to equal 0 is therefore recomputed on every call.
   * Every property is a val, so the cached value stays valid.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // Starts from unknownFields and then folds in each field in declaration order as result * 37
      // + fieldHash, with a null field counting as 0.
      result = unknownFields.hashCode()
      result = result * 37 + bid_response.hashCode()
      result = result * 37 + request_id.hashCode()
      result = result * 37 + placement.hashCode()
      result = result * 37 + (is_test_user?.hashCode() ?: 0)
      result = result * 37 + (experiment?.hashCode() ?: 0)
      result = result * 37 + (extra?.hashCode() ?: 0)
      result = result * 37 + (banner_refresh_rate_seconds?.hashCode() ?: 0)
      result = result * 37 + (realistic_testing?.hashCode() ?: 0)
      result = result * 37 + (mintegral?.hashCode() ?: 0)
      result = result * 37 + (meta?.hashCode() ?: 0)
      result = result * 37 + (vungle?.hashCode() ?: 0)
      result = result * 37 + (pangle?.hashCode() ?: 0)
      result = result * 37 + (experiments?.hashCode() ?: 0)
      result = result * 37 + (ui_options?.hashCode() ?: 0)
      result = result * 37 + (price?.hashCode() ?: 0)
      result = result * 37 + (skoverlay?.hashCode() ?: 0)
      result = result * 37 + (autostore?.hashCode() ?: 0)
      result = result * 37 + (exchange_name?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Required fields always appear, while optional ones appear only when non-null. Strings go
   * through sanitize before being joined.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """bid_response=$bid_response"""
    result += """request_id=${sanitize(request_id)}"""
    result += """placement=$placement"""
    if (is_test_user != null) result += """is_test_user=$is_test_user"""
    if (experiment != null) result += """experiment=$experiment"""
    if (extra != null) result += """extra=$extra"""
    if (banner_refresh_rate_seconds != null) result += """banner_refresh_rate_seconds=$banner_refresh_rate_seconds"""
    if (realistic_testing != null) result += """realistic_testing=$realistic_testing"""
    if (mintegral != null) result += """mintegral=$mintegral"""
    if (meta != null) result += """meta=$meta"""
    if (vungle != null) result += """vungle=$vungle"""
    if (pangle != null) result += """pangle=$pangle"""
    if (experiments != null) result += """experiments=$experiments"""
    if (ui_options != null) result += """ui_options=$ui_options"""
    if (price != null) result += """price=$price"""
    if (skoverlay != null) result += """skoverlay=$skoverlay"""
    if (autostore != null) result += """autostore=$autostore"""
    if (exchange_name != null) result += """exchange_name=$exchange_name"""
    // A message holding only the required fields prints as RequestAdResponse{bid_response=…,
    // request_id=…, placement=…}.
    return result.joinToString(prefix = "RequestAdResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value. Because this calls the constructor, the oneof
   * check runs again: copy(meta = m) on an instance whose mintegral is set throws, unless the same
   * call also passes mintegral = null.
   */
  fun copy(
    bid_response: BidResponse = this.bid_response,
    request_id: String = this.request_id,
    placement: Placement = this.placement,
    is_test_user: Boolean? = this.is_test_user,
    experiment: Experiment? = this.experiment,
    extra: Extra? = this.extra,
    banner_refresh_rate_seconds: Long? = this.banner_refresh_rate_seconds,
    realistic_testing: Boolean? = this.realistic_testing,
    mintegral: MintegralParams? = this.mintegral,
    meta: MetaParams? = this.meta,
    vungle: VungleParams? = this.vungle,
    pangle: PangleParams? = this.pangle,
    experiments: Experiments? = this.experiments,
    ui_options: UiOptions? = this.ui_options,
    price: Price? = this.price,
    skoverlay: SKOverlay? = this.skoverlay,
    autostore: Autostore? = this.autostore,
    exchange_name: Name? = this.exchange_name,
    unknownFields: ByteString = this.unknownFields,
  ): RequestAdResponse = RequestAdResponse(bid_response, request_id, placement, is_test_user, experiment, extra, banner_refresh_rate_seconds, realistic_testing, mintegral, meta, vungle, pangle, experiments, ui_options, price, skoverlay, autostore, exchange_name, unknownFields)

  /**
   * Nested message with a single required string, placement_id. Its equals, hashCode, toString and
   * copy follow the outer class's pattern for that one field.
   */
  class MetaParams(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0,
    )
    val placement_id: String,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<MetaParams, Nothing>(ADAPTER, unknownFields) {
    @Suppress("DEPRECATION")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Two instances are equal only if both placement_id and the preserved unknown bytes match.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is MetaParams) return false
      if (unknownFields != other.unknownFields) return false
      if (placement_id != other.placement_id) return false
      return true
    }

    // Uses the same cache-on-first-call scheme as the outer hashCode, combining unknownFields and
    // placement_id.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + placement_id.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """placement_id=${sanitize(placement_id)}"""
      return result.joinToString(prefix = "MetaParams{", separator = ", ", postfix = "}")
    }

    // Rebuilds through the constructor, so an unchanged call yields an equal but separate
    // instance.
    fun copy(placement_id: String = this.placement_id, unknownFields: ByteString =
        this.unknownFields): MetaParams = MetaParams(placement_id, unknownFields)

    // LENGTH_DELIMITED encoding means that, when this message sits inside RequestAdResponse at tag
    // 10, it is written as a key, a byte length and then its body. The type URL and proto path
    // passed here are descriptive metadata for the adapter.
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<MetaParams> = object : ProtoAdapter<MetaParams>(
        FieldEncoding.LENGTH_DELIMITED, 
        MetaParams::class, 
        "type.googleapis.com/ssp.service.v1.RequestAdResponse.MetaParams", 
        Syntax.PROTO_2, 
        null, 
        "ssp/service/v1/service.proto"
      ) {
        // Must match the bytes encode writes. For example, placement_id "abc" costs 1 key byte + 1
        // length byte + 3 data bytes = 5, and the size of unknownFields is added on top.
        override fun encodedSize(`value`: MetaParams): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.placement_id)
          return size
        }

        // Writes the known field before the preserved unknown bytes, so tag 1 comes first in the
        // output.
        override fun encode(writer: ProtoWriter, `value`: MetaParams) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.placement_id)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so the calls run in the opposite order
        // to the forward encode and produce the same byte sequence.
        override fun encode(writer: ReverseProtoWriter, `value`: MetaParams) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.placement_id)
        }

        // forEachTag walks every tag and returns the bytes that readUnknownField collected. If tag
        // 1 appears twice, the last value wins, and if it never appears the missingRequiredFields
        // exception is thrown.
        override fun decode(reader: ProtoReader): MetaParams {
          var placement_id: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> placement_id = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return MetaParams(
            placement_id = placement_id ?: throw missingRequiredFields(placement_id,
                "placement_id"),
            unknownFields = unknownFields
          )
        }

        // Only clears unknownFields, and placement_id is returned unchanged.
        override fun redact(`value`: MetaParams): MetaParams = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Lets the message travel through an Android Parcel. AndroidMessage writes the adapter's
      // encoded bytes, and this creator decodes them with the same ADAPTER.
      @JvmField
      val CREATOR: Parcelable.Creator<MetaParams> = AndroidMessage.newCreator(ADAPTER)

      // Java serialization version for this class, held constant at 0.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Same shape as MetaParams: one required placement_id string at tag 1, plus preserved unknown
   * bytes.
   */
  class VungleParams(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0,
    )
    val placement_id: String,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<VungleParams, Nothing>(ADAPTER, unknownFields) {
    @Suppress("DEPRECATION")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Identity short-circuits the check. Otherwise the unknown bytes and placement_id must both
     * match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is VungleParams) return false
      if (unknownFields != other.unknownFields) return false
      if (placement_id != other.placement_id) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + placement_id.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """placement_id=${sanitize(placement_id)}"""
      return result.joinToString(prefix = "VungleParams{", separator = ", ", postfix = "}")
    }

    fun copy(placement_id: String = this.placement_id, unknownFields: ByteString =
        this.unknownFields): VungleParams = VungleParams(placement_id, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<VungleParams> = object : ProtoAdapter<VungleParams>(
        FieldEncoding.LENGTH_DELIMITED, 
        VungleParams::class, 
        "type.googleapis.com/ssp.service.v1.RequestAdResponse.VungleParams", 
        Syntax.PROTO_2, 
        null, 
        "ssp/service/v1/service.proto"
      ) {
        // Example: an empty placement_id still costs 2 bytes, the key plus a zero length, because
        // the required field is always written.
        override fun encodedSize(`value`: VungleParams): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.placement_id)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: VungleParams) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.placement_id)
          writer.writeBytes(value.unknownFields)
        }

        // The calls mirror the forward encode in reverse, which keeps tag 1 ahead of the unknown
        // bytes in the final output.
        override fun encode(writer: ReverseProtoWriter, `value`: VungleParams) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.placement_id)
        }

        // Any tag other than 1 is kept as an unknown field rather than rejected, so newer senders
        // can add tags without breaking this decoder.
        override fun decode(reader: ProtoReader): VungleParams {
          var placement_id: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> placement_id = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Decoding fails here when tag 1 was absent. An explicitly empty string is accepted as
          // present.
          return VungleParams(
            placement_id = placement_id ?: throw missingRequiredFields(placement_id,
                "placement_id"),
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are dropped, and placement_id is kept as it is.
        override fun redact(`value`: VungleParams): VungleParams = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable bridge built on ADAPTER, as for the other nested messages.
      @JvmField
      val CREATOR: Parcelable.Creator<VungleParams> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Same shape as MetaParams and VungleParams, with one required placement_id at tag 1.
   */
  class PangleParams(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0,
    )
    val placement_id: String,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<PangleParams, Nothing>(ADAPTER, unknownFields) {
    @Suppress("DEPRECATION")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Because the class is checked with `is PangleParams`, an instance of MetaParams or
     * VungleParams with the same placement_id is never equal to this one.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PangleParams) return false
      if (unknownFields != other.unknownFields) return false
      if (placement_id != other.placement_id) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + placement_id.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * placement_id is passed through sanitize before it is joined into the printed form.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """placement_id=${sanitize(placement_id)}"""
      return result.joinToString(prefix = "PangleParams{", separator = ", ", postfix = "}")
    }

    fun copy(placement_id: String = this.placement_id, unknownFields: ByteString =
        this.unknownFields): PangleParams = PangleParams(placement_id, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<PangleParams> = object : ProtoAdapter<PangleParams>(
        FieldEncoding.LENGTH_DELIMITED, 
        PangleParams::class, 
        "type.googleapis.com/ssp.service.v1.RequestAdResponse.PangleParams", 
        Syntax.PROTO_2, 
        null, 
        "ssp/service/v1/service.proto"
      ) {
        override fun encodedSize(`value`: PangleParams): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.placement_id)
          return size
        }

        // The known tag is written first and the unknown bytes are appended after it.
        override fun encode(writer: ProtoWriter, `value`: PangleParams) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.placement_id)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: PangleParams) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.placement_id)
        }

        // Reads tag 1 as a string, and every other tag goes to readUnknownField and ends up in the
        // returned unknownFields.
        override fun decode(reader: ProtoReader): PangleParams {
          var placement_id: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> placement_id = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PangleParams(
            placement_id = placement_id ?: throw missingRequiredFields(placement_id,
                "placement_id"),
            unknownFields = unknownFields
          )
        }

        // Clears unknownFields while leaving placement_id untouched.
        override fun redact(`value`: PangleParams): PangleParams = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<PangleParams> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Nested message with two required strings, placement_id at tag 1 and unit_id at tag 2. Both
   * must be present for decoding to succeed.
   */
  class MintegralParams(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0,
    )
    val placement_id: String,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1,
    )
    val unit_id: String,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<MintegralParams, Nothing>(ADAPTER, unknownFields) {
    @Suppress("DEPRECATION")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Both string fields and the unknown bytes must all match for two instances to be equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is MintegralParams) return false
      if (unknownFields != other.unknownFields) return false
      if (placement_id != other.placement_id) return false
      if (unit_id != other.unit_id) return false
      return true
    }

    /**
     * Folds unknownFields, placement_id and unit_id into the hash in that order, with multiplier
     * 37, and caches the result.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + placement_id.hashCode()
        result = result * 37 + unit_id.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """placement_id=${sanitize(placement_id)}"""
      result += """unit_id=${sanitize(unit_id)}"""
      return result.joinToString(prefix = "MintegralParams{", separator = ", ", postfix = "}")
    }

    /**
     * Any subset of the two strings can be replaced, and the rest keep their current values.
     */
    fun copy(
      placement_id: String = this.placement_id,
      unit_id: String = this.unit_id,
      unknownFields: ByteString = this.unknownFields,
    ): MintegralParams = MintegralParams(placement_id, unit_id, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<MintegralParams> = object : ProtoAdapter<MintegralParams>(
        FieldEncoding.LENGTH_DELIMITED, 
        MintegralParams::class, 
        "type.googleapis.com/ssp.service.v1.RequestAdResponse.MintegralParams", 
        Syntax.PROTO_2, 
        null, 
        "ssp/service/v1/service.proto"
      ) {
        // Example: placement_id "ab" and unit_id "xyz" give (1+1+2) + (1+1+3) = 9 bytes, plus the
        // size of unknownFields.
        override fun encodedSize(`value`: MintegralParams): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.placement_id)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.unit_id)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: MintegralParams) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.placement_id)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.unit_id)
          writer.writeBytes(value.unknownFields)
        }

        // The unknown bytes, then unit_id, then placement_id are written into the reverse buffer,
        // so the final order reads tag 1, tag 2, then the unknown bytes.
        override fun encode(writer: ReverseProtoWriter, `value`: MintegralParams) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.unit_id)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.placement_id)
        }

        // The tags may arrive in either order. A repeated tag overwrites the earlier value.
        override fun decode(reader: ProtoReader): MintegralParams {
          var placement_id: String? = null
          var unit_id: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> placement_id = ProtoAdapter.STRING.decode(reader)
              2 -> unit_id = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The named arguments are evaluated in order, so if both strings are missing only
          // placement_id is reported in the exception.
          return MintegralParams(
            placement_id = placement_id ?: throw missingRequiredFields(placement_id,
                "placement_id"),
            unit_id = unit_id ?: throw missingRequiredFields(unit_id, "unit_id"),
            unknownFields = unknownFields
          )
        }

        // Both strings are kept and only the unknown bytes are dropped.
        override fun redact(`value`: MintegralParams): MintegralParams = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable bridge for this nested message, backed by its ADAPTER.
      @JvmField
      val CREATOR: Parcelable.Creator<MintegralParams> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds the adapter for the outer message. Decode, encode, the Parcelable creator and redact all
   * route through it.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RequestAdResponse> = object : ProtoAdapter<RequestAdResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      RequestAdResponse::class, 
      "type.googleapis.com/ssp.service.v1.RequestAdResponse", 
      Syntax.PROTO_2, 
      null, 
      "ssp/service/v1/service.proto"
    ) {
      // Sums each field's tagged size. Null optional fields add 0, which keeps this total equal to
      // the bytes encode writes. Example: request_id "r1" contributes 1 + 1 + 2 = 4 bytes. Any
      // field added to encode must also be counted here.
      override fun encodedSize(`value`: RequestAdResponse): Int {
        var size = value.unknownFields.size
        size += BidResponse.ADAPTER.encodedSizeWithTag(1, value.bid_response)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.request_id)
        size += Placement.ADAPTER.encodedSizeWithTag(3, value.placement)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_test_user)
        size += Experiment.ADAPTER.encodedSizeWithTag(5, value.experiment)
        size += Extra.ADAPTER.encodedSizeWithTag(6, value.extra)
        size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.banner_refresh_rate_seconds)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.realistic_testing)
        size += MintegralParams.ADAPTER.encodedSizeWithTag(9, value.mintegral)
        size += MetaParams.ADAPTER.encodedSizeWithTag(10, value.meta)
        size += VungleParams.ADAPTER.encodedSizeWithTag(11, value.vungle)
        size += PangleParams.ADAPTER.encodedSizeWithTag(12, value.pangle)
        size += Experiments.ADAPTER.encodedSizeWithTag(13, value.experiments)
        size += UiOptions.ADAPTER.encodedSizeWithTag(14, value.ui_options)
        size += Price.ADAPTER.encodedSizeWithTag(15, value.price)
        size += SKOverlay.ADAPTER.encodedSizeWithTag(16, value.skoverlay)
        size += Autostore.ADAPTER.encodedSizeWithTag(17, value.autostore)
        size += Name.ADAPTER.encodedSizeWithTag(18, value.exchange_name)
        return size
      }

      // Writes tags 1 to 8, then 13 to 18, then the oneof tags 9 to 12, then unknownFields. At
      // most one of 9 to 12 is non-null, so at most one of those calls produces bytes, and decode
      // accepts fields in any order.
      override fun encode(writer: ProtoWriter, `value`: RequestAdResponse) {
        BidResponse.ADAPTER.encodeWithTag(writer, 1, value.bid_response)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.request_id)
        Placement.ADAPTER.encodeWithTag(writer, 3, value.placement)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_test_user)
        Experiment.ADAPTER.encodeWithTag(writer, 5, value.experiment)
        Extra.ADAPTER.encodeWithTag(writer, 6, value.extra)
        ProtoAdapter.INT64.encodeWithTag(writer, 7, value.banner_refresh_rate_seconds)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.realistic_testing)
        Experiments.ADAPTER.encodeWithTag(writer, 13, value.experiments)
        UiOptions.ADAPTER.encodeWithTag(writer, 14, value.ui_options)
        Price.ADAPTER.encodeWithTag(writer, 15, value.price)
        SKOverlay.ADAPTER.encodeWithTag(writer, 16, value.skoverlay)
        Autostore.ADAPTER.encodeWithTag(writer, 17, value.autostore)
        Name.ADAPTER.encodeWithTag(writer, 18, value.exchange_name)
        // Only the one oneof member that is set writes anything, because a null value makes
        // encodeWithTag write nothing.
        MintegralParams.ADAPTER.encodeWithTag(writer, 9, value.mintegral)
        MetaParams.ADAPTER.encodeWithTag(writer, 10, value.meta)
        VungleParams.ADAPTER.encodeWithTag(writer, 11, value.vungle)
        PangleParams.ADAPTER.encodeWithTag(writer, 12, value.pangle)
        writer.writeBytes(value.unknownFields)
      }

      // This is the exact reverse of the forward encode, so both writers produce identical byte
      // sequences for the same message.
      override fun encode(writer: ReverseProtoWriter, `value`: RequestAdResponse) {
        writer.writeBytes(value.unknownFields)
        PangleParams.ADAPTER.encodeWithTag(writer, 12, value.pangle)
        VungleParams.ADAPTER.encodeWithTag(writer, 11, value.vungle)
        MetaParams.ADAPTER.encodeWithTag(writer, 10, value.meta)
        MintegralParams.ADAPTER.encodeWithTag(writer, 9, value.mintegral)
        Name.ADAPTER.encodeWithTag(writer, 18, value.exchange_name)
        Autostore.ADAPTER.encodeWithTag(writer, 17, value.autostore)
        SKOverlay.ADAPTER.encodeWithTag(writer, 16, value.skoverlay)
        Price.ADAPTER.encodeWithTag(writer, 15, value.price)
        UiOptions.ADAPTER.encodeWithTag(writer, 14, value.ui_options)
        Experiments.ADAPTER.encodeWithTag(writer, 13, value.experiments)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.realistic_testing)
        ProtoAdapter.INT64.encodeWithTag(writer, 7, value.banner_refresh_rate_seconds)
        Extra.ADAPTER.encodeWithTag(writer, 6, value.extra)
        Experiment.ADAPTER.encodeWithTag(writer, 5, value.experiment)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_test_user)
        Placement.ADAPTER.encodeWithTag(writer, 3, value.placement)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.request_id)
        BidResponse.ADAPTER.encodeWithTag(writer, 1, value.bid_response)
      }

      // Every local starts as null and each tag assignment overwrites it. A repeated tag therefore
      // keeps only its last occurrence, and nested messages are not merged.
      override fun decode(reader: ProtoReader): RequestAdResponse {
        var bid_response: BidResponse? = null
        var request_id: String? = null
        var placement: Placement? = null
        var is_test_user: Boolean? = null
        var experiment: Experiment? = null
        var extra: Extra? = null
        var banner_refresh_rate_seconds: Long? = null
        var realistic_testing: Boolean? = null
        var mintegral: MintegralParams? = null
        var meta: MetaParams? = null
        var vungle: VungleParams? = null
        var pangle: PangleParams? = null
        var experiments: Experiments? = null
        var ui_options: UiOptions? = null
        var price: Price? = null
        var skoverlay: SKOverlay? = null
        var autostore: Autostore? = null
        var exchange_name: Name? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> bid_response = BidResponse.ADAPTER.decode(reader)
            2 -> request_id = ProtoAdapter.STRING.decode(reader)
            3 -> placement = Placement.ADAPTER.decode(reader)
            4 -> is_test_user = ProtoAdapter.BOOL.decode(reader)
            5 -> experiment = Experiment.ADAPTER.decode(reader)
            6 -> extra = Extra.ADAPTER.decode(reader)
            7 -> banner_refresh_rate_seconds = ProtoAdapter.INT64.decode(reader)
            8 -> realistic_testing = ProtoAdapter.BOOL.decode(reader)
            9 -> mintegral = MintegralParams.ADAPTER.decode(reader)
            10 -> meta = MetaParams.ADAPTER.decode(reader)
            11 -> vungle = VungleParams.ADAPTER.decode(reader)
            12 -> pangle = PangleParams.ADAPTER.decode(reader)
            13 -> experiments = Experiments.ADAPTER.decode(reader)
            14 -> ui_options = UiOptions.ADAPTER.decode(reader)
            15 -> price = Price.ADAPTER.decode(reader)
            16 -> skoverlay = SKOverlay.ADAPTER.decode(reader)
            17 -> autostore = Autostore.ADAPTER.decode(reader)
            // If the number on the wire has no Name constant, the exception carries it. Example:
            // an unmatched number under tag 18 is stored via addUnknownField as a varint,
            // exchange_name stays null, and encode later writes the same number back out from
            // unknownFields.
            18 -> try {
              exchange_name = Name.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // The required fields are checked in the order bid_response, request_id, placement, and
        // the first missing one is reported. The constructor's init then throws
        // IllegalArgumentException if the input carried more than one of tags 9 to 12.
        return RequestAdResponse(
          bid_response = bid_response ?: throw missingRequiredFields(bid_response,
              "bid_response"),
          request_id = request_id ?: throw missingRequiredFields(request_id, "request_id"),
          placement = placement ?: throw missingRequiredFields(placement, "placement"),
          is_test_user = is_test_user,
          experiment = experiment,
          extra = extra,
          banner_refresh_rate_seconds = banner_refresh_rate_seconds,
          realistic_testing = realistic_testing,
          mintegral = mintegral,
          meta = meta,
          vungle = vungle,
          pangle = pangle,
          experiments = experiments,
          ui_options = ui_options,
          price = price,
          skoverlay = skoverlay,
          autostore = autostore,
          exchange_name = exchange_name,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted by their own adapters and unknownFields is dropped.
      // request_id, is_test_user, banner_refresh_rate_seconds, realistic_testing and exchange_name
      // are copied unchanged. A null oneof member stays null, so the oneof count cannot change and
      // the constructor check still passes.
      override fun redact(`value`: RequestAdResponse): RequestAdResponse = value.copy(
        bid_response = BidResponse.ADAPTER.redact(value.bid_response),
        placement = Placement.ADAPTER.redact(value.placement),
        experiment = value.experiment?.let(Experiment.ADAPTER::redact),
        extra = value.extra?.let(Extra.ADAPTER::redact),
        mintegral = value.mintegral?.let(MintegralParams.ADAPTER::redact),
        meta = value.meta?.let(MetaParams.ADAPTER::redact),
        vungle = value.vungle?.let(VungleParams.ADAPTER::redact),
        pangle = value.pangle?.let(PangleParams.ADAPTER::redact),
        experiments = value.experiments?.let(Experiments.ADAPTER::redact),
        ui_options = value.ui_options?.let(UiOptions.ADAPTER::redact),
        price = value.price?.let(Price.ADAPTER::redact),
        skoverlay = value.skoverlay?.let(SKOverlay.ADAPTER::redact),
        autostore = value.autostore?.let(Autostore.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets the message be placed in a Parcel. The bytes written are this ADAPTER's encoding, so a
     * missing required field or a doubled oneof also fails when the message is read back from the
     * Parcel.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<RequestAdResponse> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Java serialization version for the outer message, held constant at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}

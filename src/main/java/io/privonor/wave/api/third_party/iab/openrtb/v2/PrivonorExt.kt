/*
 * Defines an immutable protobuf (proto2) extension message and its three nested messages for the
 * Wire library, with encoding, decoding, equality, hashing, printing, redaction and Android Parcel
 * support. Bytes come in through a companion ADAPTER's decode, which walks the tags, fills local
 * variables, keeps unrecognised tags as unknownFields and then checks required fields. Bytes go
 * out through encodedSize plus one of two encode paths, a forward one and a reverse one, which
 * must produce the same byte order. The outer ADAPTER hands nested fields to each nested ADAPTER,
 * and every CREATOR reuses its ADAPTER so that a Parcel carries the protobuf encoding.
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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Top-level extension message. view_url and click_url are required: they are non-null in the
 * constructor, and decode fails if either tag is absent. The other four fields are optional and
 * stay null when their tag is missing. unknownFields holds tags this schema does not declare, so
 * re-encoding passes them on unchanged.
 */
public class PrivonorExt(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    public val view_url: String,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1,
    )
    public val click_url: String,
    @field:WireField(
        tag = 3,
        adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.PrivonorExt${'$'}InstallPrompt#ADAPTER",
        schemaIndex = 2,
    )
    public val install_prompt: InstallPrompt? = null,
    @field:WireField(
        tag = 4,
        adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.PrivonorExt${'$'}CampaignMetadata#ADAPTER",
        schemaIndex = 3,
    )
    public val campaign_metadata: CampaignMetadata? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 4,
    )
    public val direct_click_url: Boolean? = null,
    @field:WireField(
        tag = 6,
        adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.PrivonorExt${'$'}UIParameters#ADAPTER",
        schemaIndex = 5,
    )
    public val ui_params: UIParameters? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PrivonorExt, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, so there is no builder. New instances come only from the
   * constructor or from copy.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  /**
   * Two messages are equal only when every declared field and the unknown-field bytes all match.
   * Nested messages are compared through their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrivonorExt) return false
    // Comparing unknownFields first means two messages that differ only in undeclared tags are not
    // equal, even if every named field matches.
    if (unknownFields != other.unknownFields) return false
    if (view_url != other.view_url) return false
    if (click_url != other.click_url) return false
    if (install_prompt != other.install_prompt) return false
    if (campaign_metadata != other.campaign_metadata) return false
    if (direct_click_url != other.direct_click_url) return false
    if (ui_params != other.ui_params) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode slot, where 0 means not yet computed. A message
   * whose real hash works out to 0 is therefore recomputed on every call, but the result is the
   * same.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step folds one more field in as result*37 + fieldHash, and Int overflow simply wraps.
      // A null optional field adds 0, so a null field and a field whose own hash is 0 weigh the
      // same here.
      result = result * 37 + view_url.hashCode()
      result = result * 37 + click_url.hashCode()
      result = result * 37 + (install_prompt?.hashCode() ?: 0)
      result = result * 37 + (campaign_metadata?.hashCode() ?: 0)
      result = result * 37 + (direct_click_url?.hashCode() ?: 0)
      result = result * 37 + (ui_params?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Required fields are always printed and optional ones only when non-null, for example
   * PrivonorExt{view_url=…, click_url=…} when all four optionals are null.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    // String values go through Wire's sanitize before being placed into the braces-and-commas
    // layout. Nested messages print through their own toString.
    result += """view_url=${sanitize(view_url)}"""
    result += """click_url=${sanitize(click_url)}"""
    if (install_prompt != null) result += """install_prompt=$install_prompt"""
    if (campaign_metadata != null) result += """campaign_metadata=$campaign_metadata"""
    if (direct_click_url != null) result += """direct_click_url=$direct_click_url"""
    if (ui_params != null) result += """ui_params=$ui_params"""
    return result.joinToString(prefix = "PrivonorExt{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new instance, and any argument left out keeps this instance's value. Passing
   * unknownFields = ByteString.EMPTY is how redact drops undeclared tags.
   */
  public fun copy(
    view_url: String = this.view_url,
    click_url: String = this.click_url,
    install_prompt: InstallPrompt? = this.install_prompt,
    campaign_metadata: CampaignMetadata? = this.campaign_metadata,
    direct_click_url: Boolean? = this.direct_click_url,
    ui_params: UIParameters? = this.ui_params,
    unknownFields: ByteString = this.unknownFields,
  ): PrivonorExt = PrivonorExt(view_url, click_url, install_prompt, campaign_metadata, direct_click_url,
      ui_params, unknownFields)

  /**
   * Nested message carrying per-campaign counters and flags. Only user_impressions is required.
   * Declared tags are 1–6, 8, 11 and 12, so tags 7, 9 and 10 from the wire are kept in
   * unknownFields rather than dropped. schemaIndex runs 0–8 without gaps and is unrelated to the
   * tag numbers.
   */
  public class CampaignMetadata(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0,
    )
    public val user_impressions: Long,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 1,
    )
    public val device_cluster: Long? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 2,
    )
    public val days_since_last_uai: Long? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 3,
    )
    public val is_test_market: Boolean? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 4,
    )
    public val privonor_impressions: Long? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 5,
    )
    public val wave_impressions: Long? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 6,
    )
    public val model_version: String? = null,
    @field:WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 7,
    )
    public val video_impressions: Long? = null,
    @field:WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 8,
    )
    public val cluster_for_mapped_app_id: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<CampaignMetadata, Nothing>(ADAPTER, unknownFields) {
    // Always throws AssertionError, so instances are built through the constructor or copy.
    override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    // Field-by-field equality, with unknownFields included in the comparison.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CampaignMetadata) return false
      if (unknownFields != other.unknownFields) return false
      if (user_impressions != other.user_impressions) return false
      if (device_cluster != other.device_cluster) return false
      if (days_since_last_uai != other.days_since_last_uai) return false
      if (is_test_market != other.is_test_market) return false
      if (privonor_impressions != other.privonor_impressions) return false
      if (wave_impressions != other.wave_impressions) return false
      if (model_version != other.model_version) return false
      if (video_impressions != other.video_impressions) return false
      if (cluster_for_mapped_app_id != other.cluster_for_mapped_app_id) return false
      return true
    }

    // Same cached 37-multiplier fold as the outer message. user_impressions is a non-null Long and
    // is hashed directly; each nullable field contributes 0 when absent.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + user_impressions.hashCode()
        result = result * 37 + (device_cluster?.hashCode() ?: 0)
        result = result * 37 + (days_since_last_uai?.hashCode() ?: 0)
        result = result * 37 + (is_test_market?.hashCode() ?: 0)
        result = result * 37 + (privonor_impressions?.hashCode() ?: 0)
        result = result * 37 + (wave_impressions?.hashCode() ?: 0)
        result = result * 37 + (model_version?.hashCode() ?: 0)
        result = result * 37 + (video_impressions?.hashCode() ?: 0)
        result = result * 37 + (cluster_for_mapped_app_id?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // user_impressions is always printed. The eight optional fields appear in declaration order
    // and only when non-null, and model_version, the one string, goes through sanitize.
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """user_impressions=$user_impressions"""
      if (device_cluster != null) result += """device_cluster=$device_cluster"""
      if (days_since_last_uai != null) result += """days_since_last_uai=$days_since_last_uai"""
      if (is_test_market != null) result += """is_test_market=$is_test_market"""
      if (privonor_impressions != null) result += """privonor_impressions=$privonor_impressions"""
      if (wave_impressions != null) result += """wave_impressions=$wave_impressions"""
      if (model_version != null) result += """model_version=${sanitize(model_version)}"""
      if (video_impressions != null) result += """video_impressions=$video_impressions"""
      // The guard and the append are split over two lines only for length; they behave like the
      // other single-line checks.
      if (cluster_for_mapped_app_id != null) result +=
          """cluster_for_mapped_app_id=$cluster_for_mapped_app_id"""
      return result.joinToString(prefix = "CampaignMetadata{", separator = ", ", postfix = "}")
    }

    // Non-destructive update. Omitted arguments keep the current values, and unknownFields is
    // carried over unless it is passed explicitly.
    public fun copy(
      user_impressions: Long = this.user_impressions,
      device_cluster: Long? = this.device_cluster,
      days_since_last_uai: Long? = this.days_since_last_uai,
      is_test_market: Boolean? = this.is_test_market,
      privonor_impressions: Long? = this.privonor_impressions,
      wave_impressions: Long? = this.wave_impressions,
      model_version: String? = this.model_version,
      video_impressions: Long? = this.video_impressions,
      cluster_for_mapped_app_id: Boolean? = this.cluster_for_mapped_app_id,
      unknownFields: ByteString = this.unknownFields,
    ): CampaignMetadata = CampaignMetadata(user_impressions, device_cluster, days_since_last_uai,
        is_test_market, privonor_impressions, wave_impressions, model_version, video_impressions,
        cluster_for_mapped_app_id, unknownFields)

    // Holds the serialization constant, the protobuf adapter and the Parcel creator. ADAPTER must
    // exist before any instance is built, because the constructor passes it to AndroidMessage.
    public companion object {
      private const val serialVersionUID: Long = 0L

      // Length-delimited proto2 adapter. The type URL and the .proto path label the type for
      // Wire's reflection and Any support.
      @JvmField
      public val ADAPTER: ProtoAdapter<CampaignMetadata> = object :
          ProtoAdapter<CampaignMetadata>(
        FieldEncoding.LENGTH_DELIMITED,
        CampaignMetadata::class,
        "type.googleapis.com/third_party.iab.openrtb.v2.PrivonorExt.CampaignMetadata",
        PROTO_2,
        null,
        "third_party/iab/openrtb/v2/ext.proto"
      ) {
        // Adds up the unknown bytes plus each field's tagged size, and a null optional field adds
        // 0. For example, user_impressions = 300 at tag 1 costs 1 tag byte plus 2 varint bytes, so
        // 3 bytes. A negative INT64 always takes 10 varint bytes. A BOOL field costs 2 bytes,
        // since every tag here, up to 12, fits in one byte.
        override fun encodedSize(`value`: CampaignMetadata): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.user_impressions)
          size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.device_cluster)
          size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.days_since_last_uai)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_test_market)
          size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.privonor_impressions)
          size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.wave_impressions)
          size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.model_version)
          size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.video_impressions)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.cluster_for_mapped_app_id)
          return size
        }

        // Forward encoding writes the fields in ascending tag order and skips null optionals. The
        // order matches the reverse path below so that both produce identical bytes.
        override fun encode(writer: ProtoWriter, `value`: CampaignMetadata) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.user_impressions)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.device_cluster)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.days_since_last_uai)
          ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_test_market)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.privonor_impressions)
          ProtoAdapter.INT64.encodeWithTag(writer, 6, value.wave_impressions)
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.model_version)
          ProtoAdapter.INT64.encodeWithTag(writer, 11, value.video_impressions)
          ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.cluster_for_mapped_app_id)
          // Unknown bytes are appended after all declared fields, so undeclared tags follow the
          // known ones on the wire.
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds the output from the end backwards. Writing the unknown bytes
        // first and the tags in descending order therefore yields the same final layout as the
        // forward encode. Reordering any line here changes the wire order.
        override fun encode(writer: ReverseProtoWriter, `value`: CampaignMetadata) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.cluster_for_mapped_app_id)
          ProtoAdapter.INT64.encodeWithTag(writer, 11, value.video_impressions)
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.model_version)
          ProtoAdapter.INT64.encodeWithTag(writer, 6, value.wave_impressions)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.privonor_impressions)
          ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_test_market)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.days_since_last_uai)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.device_cluster)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.user_impressions)
        }

        // Each field starts as null so that decode can tell afterwards whether its tag was seen.
        override fun decode(reader: ProtoReader): CampaignMetadata {
          var user_impressions: Long? = null
          var device_cluster: Long? = null
          var days_since_last_uai: Long? = null
          var is_test_market: Boolean? = null
          var privonor_impressions: Long? = null
          var wave_impressions: Long? = null
          var model_version: String? = null
          var video_impressions: Long? = null
          var cluster_for_mapped_app_id: Boolean? = null
          // forEachTag loops over every tag in this length-delimited message and returns the
          // unknown fields it collected. If a tag repeats, the later value overwrites the earlier
          // one, and any tag not listed, such as 7, goes to readUnknownField.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> user_impressions = ProtoAdapter.INT64.decode(reader)
              2 -> device_cluster = ProtoAdapter.INT64.decode(reader)
              3 -> days_since_last_uai = ProtoAdapter.INT64.decode(reader)
              4 -> is_test_market = ProtoAdapter.BOOL.decode(reader)
              5 -> privonor_impressions = ProtoAdapter.INT64.decode(reader)
              6 -> wave_impressions = ProtoAdapter.INT64.decode(reader)
              8 -> model_version = ProtoAdapter.STRING.decode(reader)
              11 -> video_impressions = ProtoAdapter.INT64.decode(reader)
              12 -> cluster_for_mapped_app_id = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Construction aborts with the exception built by missingRequiredFields when tag 1 never
          // appeared. An empty message therefore fails to decode, while the optional fields stay
          // null.
          return CampaignMetadata(
            user_impressions = user_impressions ?: throw missingRequiredFields(user_impressions, "user_impressions"),
            device_cluster = device_cluster,
            days_since_last_uai = days_since_last_uai,
            is_test_market = is_test_market,
            privonor_impressions = privonor_impressions,
            wave_impressions = wave_impressions,
            model_version = model_version,
            video_impressions = video_impressions,
            cluster_for_mapped_app_id = cluster_for_mapped_app_id,
            unknownFields = unknownFields
          )
        }

        // Only the unknown fields are cleared. No declared field is marked redacted, so every
        // counter and model_version stays as it is.
        override fun redact(`value`: CampaignMetadata): CampaignMetadata = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Lets the message travel through Android Parcels by encoding it with ADAPTER. It is
      // declared after ADAPTER so that ADAPTER is already initialised when newCreator receives it.
      @JvmField
      public val CREATOR: Parcelable.Creator<CampaignMetadata> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Nested message with a required template_url and an optional params string. Decode rejects
   * input that has no tag 1.
   */
  public class InstallPrompt(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0,
    )
    public val template_url: String,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1,
    )
    public val params: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<InstallPrompt, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so use the constructor or copy instead.
     */
    override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * Equal only when the unknown bytes, template_url and params all match. A null params and an
     * empty params count as different values.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is InstallPrompt) return false
      if (unknownFields != other.unknownFields) return false
      if (template_url != other.template_url) return false
      if (params != other.params) return false
      return true
    }

    /**
     * Example fold: with unknown-field hash u, template hash t and params hash p, the result is
     * (u*37 + t)*37 + p, and p becomes 0 when params is null.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + template_url.hashCode()
        result = result * 37 + (params?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * template_url is always printed and params only when present. Both go through sanitize.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """template_url=${sanitize(template_url)}"""
      if (params != null) result += """params=${sanitize(params)}"""
      return result.joinToString(prefix = "InstallPrompt{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a modified copy, and omitted arguments keep this instance's values.
     */
    public fun copy(
      template_url: String = this.template_url,
      params: String? = this.params,
      unknownFields: ByteString = this.unknownFields,
    ): InstallPrompt = InstallPrompt(template_url, params, unknownFields)

    public companion object {
      private const val serialVersionUID: Long = 0L

      // Proto2 adapter for the nested message, which is written length-delimited inside its
      // parent.
      @JvmField
      public val ADAPTER: ProtoAdapter<InstallPrompt> = object : ProtoAdapter<InstallPrompt>(
        FieldEncoding.LENGTH_DELIMITED,
        InstallPrompt::class,
        "type.googleapis.com/third_party.iab.openrtb.v2.PrivonorExt.InstallPrompt",
        PROTO_2,
        null,
        "third_party/iab/openrtb/v2/ext.proto"
      ) {
        // Example: template_url "abc" costs 1 tag byte, 1 length byte and 3 UTF-8 bytes, so 5
        // bytes. A null params adds nothing, and the unknown bytes are counted as they are.
        override fun encodedSize(`value`: InstallPrompt): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.template_url)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.params)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: InstallPrompt) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.template_url)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.params)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encode: unknown bytes first, then tag 2, then tag 1, so that the
        // bytes read back out in forward order.
        override fun encode(writer: ReverseProtoWriter, `value`: InstallPrompt) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.params)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.template_url)
        }

        // Reads tags until this message ends. A repeated tag keeps its last value, and any other
        // tag is kept as unknown bytes.
        override fun decode(reader: ProtoReader): InstallPrompt {
          var template_url: String? = null
          var params: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> template_url = ProtoAdapter.STRING.decode(reader)
              2 -> params = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // A missing template_url makes decode throw instead of building an instance. params may
          // stay null.
          return InstallPrompt(
            template_url = template_url ?: throw missingRequiredFields(template_url, "template_url"),
            params = params,
            unknownFields = unknownFields
          )
        }

        // Drops the unknown fields and keeps both strings unchanged.
        override fun redact(`value`: InstallPrompt): InstallPrompt = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<InstallPrompt> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Nested message whose fields are all optional. An empty byte sequence therefore decodes to an
   * instance with both fields null, and decode has no required-field check that can throw.
   */
  public class UIParameters(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0,
    )
    public val icon_url: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 1,
    )
    public val playable_end_card: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<UIParameters, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so build instances through the constructor or copy.
     */
    override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * Equality covers the unknown bytes and both optional fields, so null and false for
     * playable_end_card count as different.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is UIParameters) return false
      if (unknownFields != other.unknownFields) return false
      if (icon_url != other.icon_url) return false
      if (playable_end_card != other.playable_end_card) return false
      return true
    }

    /**
     * Both fields are nullable, so when both are absent the hash depends only on unknownFields:
     * u*37*37.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (icon_url?.hashCode() ?: 0)
        result = result * 37 + (playable_end_card?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * With both fields null this prints UIParameters{}. Each field appears only when set, and
     * icon_url goes through sanitize.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (icon_url != null) result += """icon_url=${sanitize(icon_url)}"""
      if (playable_end_card != null) result += """playable_end_card=$playable_end_card"""
      return result.joinToString(prefix = "UIParameters{", separator = ", ", postfix = "}")
    }

    /**
     * Copy with overrides. Passing null for a field removes it from the encoding.
     */
    public fun copy(
      icon_url: String? = this.icon_url,
      playable_end_card: Boolean? = this.playable_end_card,
      unknownFields: ByteString = this.unknownFields,
    ): UIParameters = UIParameters(icon_url, playable_end_card, unknownFields)

    public companion object {
      private const val serialVersionUID: Long = 0L

      // Length-delimited proto2 adapter used both on its own and by the parent's tag-6 handling.
      @JvmField
      public val ADAPTER: ProtoAdapter<UIParameters> = object : ProtoAdapter<UIParameters>(
        FieldEncoding.LENGTH_DELIMITED,
        UIParameters::class,
        "type.googleapis.com/third_party.iab.openrtb.v2.PrivonorExt.UIParameters",
        PROTO_2,
        null,
        "third_party/iab/openrtb/v2/ext.proto"
      ) {
        // A set playable_end_card adds 2 bytes. icon_url adds its tag, a length varint and its
        // UTF-8 bytes, and a null field adds 0.
        override fun encodedSize(`value`: UIParameters): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.icon_url)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.playable_end_card)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: UIParameters) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.icon_url)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.playable_end_card)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse path: unknown bytes, then tag 2, then tag 1, so the final order matches the
        // forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: UIParameters) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.playable_end_card)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.icon_url)
        }

        // Both locals start as null and stay null if their tags never appear.
        override fun decode(reader: ProtoReader): UIParameters {
          var icon_url: String? = null
          var playable_end_card: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> icon_url = ProtoAdapter.STRING.decode(reader)
              2 -> playable_end_card = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // No required-field checks are needed here, so an instance is always built from whatever
          // tags were read.
          return UIParameters(
            icon_url = icon_url,
            playable_end_card = playable_end_card,
            unknownFields = unknownFields
          )
        }

        // Clears only the unknown bytes. icon_url and playable_end_card are kept.
        override fun redact(`value`: UIParameters): UIParameters = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel support built on ADAPTER, which must be initialised before this field.
      @JvmField
      public val CREATOR: Parcelable.Creator<UIParameters> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Companion for the top-level message. It must finish initialising ADAPTER before any instance
   * is created or any CREATOR is used.
   */
  public companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Outer adapter, which hands tags 3, 4 and 6 to the nested adapters.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<PrivonorExt> = object : ProtoAdapter<PrivonorExt>(
      FieldEncoding.LENGTH_DELIMITED,
      PrivonorExt::class,
      "type.googleapis.com/third_party.iab.openrtb.v2.PrivonorExt",
      PROTO_2,
      null,
      "third_party/iab/openrtb/v2/ext.proto"
    ) {
      // Each nested message's size includes its tag, a length varint and the nested encodedSize. A
      // nested body of 5 bytes at tag 3 therefore adds 1 + 1 + 5 = 7 bytes. The required strings
      // are always counted.
      override fun encodedSize(`value`: PrivonorExt): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.view_url)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.click_url)
        size += InstallPrompt.ADAPTER.encodedSizeWithTag(3, value.install_prompt)
        size += CampaignMetadata.ADAPTER.encodedSizeWithTag(4, value.campaign_metadata)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.direct_click_url)
        size += UIParameters.ADAPTER.encodedSizeWithTag(6, value.ui_params)
        return size
      }

      // Writes the required strings first, then the optional fields in tag order, and finally the
      // unknown bytes, matching the layout that encodedSize measured.
      override fun encode(writer: ProtoWriter, `value`: PrivonorExt) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.view_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.click_url)
        InstallPrompt.ADAPTER.encodeWithTag(writer, 3, value.install_prompt)
        CampaignMetadata.ADAPTER.encodeWithTag(writer, 4, value.campaign_metadata)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.direct_click_url)
        UIParameters.ADAPTER.encodeWithTag(writer, 6, value.ui_params)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse-writer mirror: unknown bytes, then tags 6 down to 1, so that the finished buffer
      // reads in ascending tag order.
      override fun encode(writer: ReverseProtoWriter, `value`: PrivonorExt) {
        writer.writeBytes(value.unknownFields)
        UIParameters.ADAPTER.encodeWithTag(writer, 6, value.ui_params)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.direct_click_url)
        CampaignMetadata.ADAPTER.encodeWithTag(writer, 4, value.campaign_metadata)
        InstallPrompt.ADAPTER.encodeWithTag(writer, 3, value.install_prompt)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.click_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.view_url)
      }

      // Nested messages are decoded recursively by their adapters, so a missing required field
      // inside install_prompt or campaign_metadata makes this whole decode fail as well.
      override fun decode(reader: ProtoReader): PrivonorExt {
        var view_url: String? = null
        var click_url: String? = null
        var install_prompt: InstallPrompt? = null
        var campaign_metadata: CampaignMetadata? = null
        var direct_click_url: Boolean? = null
        var ui_params: UIParameters? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag replaces the earlier value. For tags 3, 4 and 6 the later nested
            // message replaces the earlier one outright; the two are not merged.
            1 -> view_url = ProtoAdapter.STRING.decode(reader)
            2 -> click_url = ProtoAdapter.STRING.decode(reader)
            3 -> install_prompt = InstallPrompt.ADAPTER.decode(reader)
            4 -> campaign_metadata = CampaignMetadata.ADAPTER.decode(reader)
            5 -> direct_click_url = ProtoAdapter.BOOL.decode(reader)
            6 -> ui_params = UIParameters.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // view_url is checked before click_url, so when both are missing the exception comes from
        // the view_url check.
        return PrivonorExt(
          view_url = view_url ?: throw missingRequiredFields(view_url, "view_url"),
          click_url = click_url ?: throw missingRequiredFields(click_url, "click_url"),
          install_prompt = install_prompt,
          campaign_metadata = campaign_metadata,
          direct_click_url = direct_click_url,
          ui_params = ui_params,
          unknownFields = unknownFields
        )
      }

      // Unlike the nested redacts, this one recurses: each present nested message is redacted by
      // its own adapter. The two URL strings and direct_click_url are left as they are.
      override fun redact(`value`: PrivonorExt): PrivonorExt = value.copy(
        install_prompt = value.install_prompt?.let(InstallPrompt.ADAPTER::redact),
        campaign_metadata = value.campaign_metadata?.let(CampaignMetadata.ADAPTER::redact),
        ui_params = value.ui_params?.let(UIParameters.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel creator for the top-level message. Its Parcel form is the protobuf encoding produced
     * by ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<PrivonorExt> = AndroidMessage.newCreator(ADAPTER)
  }
}

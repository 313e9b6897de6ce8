/*
 * Defines an immutable proto2 message that carries an optional TCF setting, a repeated list of
 * adapter configs, three optional boolean flags and an optional log configuration, plus any wire
 * bytes it does not recognize. The companion ADAPTER does all wire work. encodedSize and the two
 * encode methods write fields by tag number, decode rebuilds an instance from a ProtoReader, and
 * redact clears nested data and unknown bytes. equals, hashCode and toString work on field values.
 * CREATOR lets Android parcel instances through the same adapter. Nested TCF, AdapterConfig and
 * LogsConfig values are always handled by their own ADAPTER objects.
 */
package io.privonor.wave.api.config.service.v1

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class Config(
  tcf: TCF? = null,
  adapter_configs: List<AdapterConfig> = emptyList(),
  log_enabled: Boolean? = null,
  cmp_available: Boolean? = null,
  ad_prefs_button_visible: Boolean? = null,
  logs_config: LogsConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Config, Nothing>(ADAPTER, unknownFields) {
  /**
   * Returns the TCF configuration.
   */
  @field:WireField(
    tag = 1,
    adapter = "io.privonor.wave.api.config.service.v1.TCF#ADAPTER",
    schemaIndex = 0,
  )
  val tcf: TCF? = tcf

  /**
   * A list of possible adapters and their configs.
   */
  @field:WireField(
    tag = 2,
    adapter = "io.privonor.wave.api.config.service.v1.AdapterConfig#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * This is a repeated field, so an absent value is an empty list rather than null. decode appends
   * one element for each tag-2 record, keeping the order they arrived in.
   */
  val adapter_configs: List<AdapterConfig> = immutableCopyOf("adapter_configs", adapter_configs)

  /**
   * Returns if logs are enabled.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 2,
  )
  val log_enabled: Boolean? = log_enabled

  /**
   * Returns the flag if the CMP is available.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 3,
  )
  val cmp_available: Boolean? = cmp_available

  /**
   * Returns the flag if the button for opening the adPrefs should be visible.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 4,
  )
  val ad_prefs_button_visible: Boolean? = ad_prefs_button_visible

  /**
   * Returns the log configuration
   */
  @field:WireField(
    tag = 6,
    adapter = "io.privonor.wave.api.config.service.v1.LogsConfig#ADAPTER",
    schemaIndex = 5,
  )
  val logs_config: LogsConfig? = logs_config

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * This throws AssertionError on every call and is hidden from Kotlin callers. To change a field,
   * use copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is compared before any known field. Two messages with the same known fields but
   * different retained unknown bytes are therefore unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Config) return false
    if (unknownFields != other.unknownFields) return false
    return tcf == other.tcf &&
        adapter_configs == other.adapter_configs &&
        log_enabled == other.log_enabled &&
        cmp_available == other.cmp_available &&
        ad_prefs_button_visible == other.ad_prefs_button_visible &&
        logs_config == other.logs_config
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means "not yet computed". Each
   * field folds in as result * 37 + field hash, and a null field contributes 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + tcf.hashCode()
      result = result * 37 + adapter_configs.hashCode()
      result = result * 37 + log_enabled.hashCode()
      result = result * 37 + cmp_available.hashCode()
      result = result * 37 + ad_prefs_button_visible.hashCode()
      result = result * 37 + logs_config.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only set fields are listed, and unknownFields is never printed. For example,
   * Config(log_enabled = true) prints "Config{log_enabled=true}", and a Config with nothing set
   * prints "Config{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (tcf != null) result += """tcf=$tcf"""
    if (adapter_configs.isNotEmpty()) result += """adapter_configs=$adapter_configs"""
    if (log_enabled != null) result += """log_enabled=$log_enabled"""
    if (cmp_available != null) result += """cmp_available=$cmp_available"""
    if (ad_prefs_button_visible != null) result +=
        """ad_prefs_button_visible=$ad_prefs_button_visible"""
    if (logs_config != null) result += """logs_config=$logs_config"""
    return result.joinToString(prefix = "Config{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so naming one argument changes only that field.
   * For example, copy(cmp_available = false) keeps tcf, the lists, the other flags and
   * unknownFields.
   */
  fun copy(
    tcf: TCF? = this.tcf,
    adapter_configs: List<AdapterConfig> = this.adapter_configs,
    log_enabled: Boolean? = this.log_enabled,
    cmp_available: Boolean? = this.cmp_available,
    ad_prefs_button_visible: Boolean? = this.ad_prefs_button_visible,
    logs_config: LogsConfig? = this.logs_config,
    unknownFields: ByteString = this.unknownFields,
  ): Config = Config(tcf, adapter_configs, log_enabled, cmp_available, ad_prefs_button_visible,
      logs_config, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Config> = object : ProtoAdapter<Config>(
      FieldEncoding.LENGTH_DELIMITED, 
      Config::class, 
      "type.googleapis.com/config.service.v1.Config", 
      PROTO_2, 
      null, 
      "config/service/v1/service.proto"
    ) {
      // This must equal the number of bytes encode writes. A null field or an empty list adds
      // nothing, matching what encode skips. Retained unknown bytes are counted as well.
      override fun encodedSize(value: Config): Int {
        var size = value.unknownFields.size
        size += TCF.ADAPTER.encodedSizeWithTag(1, value.tcf)
        size += AdapterConfig.ADAPTER.asRepeated().encodedSizeWithTag(2, value.adapter_configs)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.log_enabled)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.cmp_available)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.ad_prefs_button_visible)
        size += LogsConfig.ADAPTER.encodedSizeWithTag(6, value.logs_config)
        return size
      }

      // Known fields are written in ascending tag order, from 1 to 6. The retained unknown bytes
      // are appended last.
      override fun encode(writer: ProtoWriter, value: Config) {
        TCF.ADAPTER.encodeWithTag(writer, 1, value.tcf)
        AdapterConfig.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.adapter_configs)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.log_enabled)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.cmp_available)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.ad_prefs_button_visible)
        LogsConfig.ADAPTER.encodeWithTag(writer, 6, value.logs_config)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its output from the end. Steps therefore run in the opposite order
      // (unknown bytes first, then tags 6 down to 1), so the final byte layout matches the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: Config) {
        writer.writeBytes(value.unknownFields)
        LogsConfig.ADAPTER.encodeWithTag(writer, 6, value.logs_config)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.ad_prefs_button_visible)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.cmp_available)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.log_enabled)
        AdapterConfig.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.adapter_configs)
        TCF.ADAPTER.encodeWithTag(writer, 1, value.tcf)
      }

      // Locals start as null or empty, so a field missing from the input stays unset. If a
      // singular tag appears more than once, the later value replaces the earlier one. Tags other
      // than 1–6 are kept by readUnknownField and returned by forEachTag as unknownFields.
      override fun decode(reader: ProtoReader): Config {
        var tcf: TCF? = null
        val adapter_configs = mutableListOf<AdapterConfig>()
        var log_enabled: Boolean? = null
        var cmp_available: Boolean? = null
        var ad_prefs_button_visible: Boolean? = null
        var logs_config: LogsConfig? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> tcf = TCF.ADAPTER.decode(reader)
            2 -> adapter_configs.add(AdapterConfig.ADAPTER.decode(reader))
            3 -> log_enabled = ProtoAdapter.BOOL.decode(reader)
            4 -> cmp_available = ProtoAdapter.BOOL.decode(reader)
            5 -> ad_prefs_button_visible = ProtoAdapter.BOOL.decode(reader)
            6 -> logs_config = LogsConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Config(
          tcf = tcf,
          adapter_configs = adapter_configs,
          log_enabled = log_enabled,
          cmp_available = cmp_available,
          ad_prefs_button_visible = ad_prefs_button_visible,
          logs_config = logs_config,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted by their own adapters, and each list element is redacted the
      // same way. Unknown bytes are dropped. The three boolean flags are copied unchanged.
      override fun redact(value: Config): Config = value.copy(
        tcf = value.tcf?.let(TCF.ADAPTER::redact),
        adapter_configs = value.adapter_configs.redactElements(AdapterConfig.ADAPTER),
        logs_config = value.logs_config?.let(LogsConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcels are written and read by encoding through ADAPTER, so a parceled Config carries the
    // same fields as its wire form.
    @JvmField
    val CREATOR: Parcelable.Creator<Config> = AndroidMessage.newCreator(ADAPTER)
  }
}

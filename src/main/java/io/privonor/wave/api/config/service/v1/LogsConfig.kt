/*
 * Holds a required on/off flag and a list of SDKLogMessage values that are switched off, and
 * converts it to and from the protobuf wire format and Android parcels. The companion ADAPTER does
 * all byte work: encodedSize and both encode methods emit field 1, the repeated field 2 and any
 * preserved unknown bytes, while decode rebuilds an instance from a reader. CREATOR builds on that
 * adapter. equals and hashCode cover unknownFields, enabled and disabled_logs.
 */
package io.privonor.wave.api.config.service.v1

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
import io.privonor.wave.api.shared.sdk_log_message.v1.SDKLogMessage
import okio.ByteString

class LogsConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  val enabled: Boolean,
  disabled_logs: List<SDKLogMessage> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LogsConfig, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "io.privonor.wave.api.shared.sdk_log_message.v1.SDKLogMessage#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Passed through immutableCopyOf so the message keeps a read-only list rather than the caller's
   * list object.
   */
  val disabled_logs: List<SDKLogMessage> = immutableCopyOf("disabled_logs", disabled_logs)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LogsConfig> = object : ProtoAdapter<LogsConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      LogsConfig::class, 
      "type.googleapis.com/config.service.v1.LogsConfig", 
      Syntax.PROTO_2, 
      null, 
      "config/service/v1/service.proto"
    ) {
      override fun encodedSize(`value`: LogsConfig): Int {
        // Starts from the unknown bytes so fields not known here are counted and survive a
        // decode-encode round trip.
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled)
        // The repeated field writes one tagged entry per element, so an empty list adds zero
        // bytes.
        size += SDKLogMessage.ADAPTER.asRepeated().encodedSizeWithTag(2, value.disabled_logs)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LogsConfig) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
        SDKLogMessage.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.disabled_logs)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run backwards: unknown
      // bytes, field 2, field 1, giving the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: LogsConfig) {
        writer.writeBytes(value.unknownFields)
        SDKLogMessage.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.disabled_logs)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
      }

      override fun decode(reader: ProtoReader): LogsConfig {
        // Nullable so a missing tag 1 can be told apart from false; decode then throws
        // missingRequiredFields instead of defaulting.
        var enabled: Boolean? = null
        val disabled_logs = mutableListOf<SDKLogMessage>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> enabled = ProtoAdapter.BOOL.decode(reader)
            2 -> try {
              SDKLogMessage.ADAPTER.tryDecode(reader, disabled_logs)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return LogsConfig(
          enabled = enabled ?: throw missingRequiredFields(enabled, "enabled"),
          disabled_logs = disabled_logs,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown bytes; enabled and the list pass through unchanged.
      override fun redact(`value`: LogsConfig): LogsConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<LogsConfig> = AndroidMessage.newCreator(ADAPTER)
  }

  fun copy(
    enabled: Boolean = this.enabled,
    disabled_logs: List<SDKLogMessage> = this.disabled_logs,
    unknownFields: ByteString = this.unknownFields
  ): LogsConfig = LogsConfig(enabled, disabled_logs, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogsConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (enabled != other.enabled) return false
    if (disabled_logs != other.disabled_logs) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the superclass field with 0 meaning not yet computed, so a message
    // whose real hash is 0 recomputes on every call. Each field folds in as result * 37 +
    // fieldHash.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + enabled.hashCode()
      result = result * 37 + disabled_logs.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """enabled=$enabled"""
    // An empty list is left out of the text; enabled is always shown.
    if (disabled_logs.isNotEmpty()) result += """disabled_logs=$disabled_logs"""
    return result.joinToString(prefix = "LogsConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Always throws; use copy to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
}

/*
 * Defines an immutable proto2 request message carrying a repeated list of preferred language
 * strings, an optional int32 TCF config version and an optional user id, plus any unrecognized
 * wire bytes. The companion ADAPTER sizes, encodes in forward or reverse order, decodes and
 * redacts the message. CREATOR reuses that adapter for Android parceling. equals, hashCode and
 * copy all work on the three fields together with unknownFields.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The config request.
 */
class ConfigRequest(
  preferred_languages: List<String> = emptyList(),
  tcf_config_version: Int? = null,
  user_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ConfigRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * The list of preferred languages.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Absent values become an empty list, not null. decode adds one string for each tag-1 record in
   * arrival order, so the order on the wire is the order kept here.
   */
  val preferred_languages: List<String> = immutableCopyOf("preferred_languages",
      preferred_languages)

  /**
   * Returns the tcf config version.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 1,
  )
  val tcf_config_version: Int? = tcf_config_version

  /**
   * Returns the user id.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  val user_id: String? = user_id

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * This throws AssertionError on every call and is hidden from Kotlin. Use copy to derive a
   * changed request.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Retained unknown bytes take part in equality, so two requests with the same languages, version
   * and user id still differ if their unknownFields differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConfigRequest) return false
    if (unknownFields != other.unknownFields) return false
    return preferred_languages == other.preferred_languages &&
        tcf_config_version == other.tcf_config_version &&
        user_id == other.user_id
  }

  /**
   * The hash is computed once and stored in the inherited hashCode field. A stored 0 is treated as
   * "not computed", and a null tcf_config_version or user_id adds 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + preferred_languages.hashCode()
      result = result * 37 + tcf_config_version.hashCode()
      result = result * 37 + user_id.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Empty or null fields are left out. The language list and the user id are passed through
   * sanitize before they are printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (preferred_languages.isNotEmpty()) result += """preferred_languages=${sanitize(preferred_languages)}"""
    if (tcf_config_version != null) result += """tcf_config_version=$tcf_config_version"""
    if (user_id != null) result += """user_id=${sanitize(user_id)}"""
    return result.joinToString(prefix = "ConfigRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Unnamed arguments keep their current values. For example, copy(user_id = null) clears only the
   * user id and leaves the languages, the version and unknownFields unchanged.
   */
  fun copy(
    preferred_languages: List<String> = this.preferred_languages,
    tcf_config_version: Int? = this.tcf_config_version,
    user_id: String? = this.user_id,
    unknownFields: ByteString = this.unknownFields,
  ): ConfigRequest = ConfigRequest(preferred_languages, tcf_config_version, user_id, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ConfigRequest> = object : ProtoAdapter<ConfigRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ConfigRequest::class, 
      "type.googleapis.com/config.service.v1.ConfigRequest", 
      PROTO_2, 
      null, 
      "config/service/v1/service.proto"
    ) {
      // This must match what encode writes. Each language adds its own tagged record, while a null
      // version or user id adds nothing.
      override fun encodedSize(value: ConfigRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.preferred_languages)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.tcf_config_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id)
        return size
      }

      // Fields are written in tag order 1, 2, 3, with the unknown bytes last.
      override fun encode(writer: ProtoWriter, value: ConfigRequest) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.preferred_languages)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.tcf_config_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id)
        writer.writeBytes(value.unknownFields)
      }

      // The order is the reverse of the forward encode because the writer builds from the end. The
      // finished bytes come out in the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ConfigRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.tcf_config_version)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.preferred_languages)
      }

      // Tag 1 appends one string per record. For tags 2 and 3, the last occurrence wins. Any other
      // tag is saved into unknownFields rather than rejected.
      override fun decode(reader: ProtoReader): ConfigRequest {
        val preferred_languages = mutableListOf<String>()
        var tcf_config_version: Int? = null
        var user_id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> preferred_languages.add(ProtoAdapter.STRING.decode(reader))
            2 -> tcf_config_version = ProtoAdapter.INT32.decode(reader)
            3 -> user_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ConfigRequest(
          preferred_languages = preferred_languages,
          tcf_config_version = tcf_config_version,
          user_id = user_id,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared. preferred_languages, tcf_config_version and user_id are
      // copied as they are.
      override fun redact(value: ConfigRequest): ConfigRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Android parceling goes through ADAPTER, so a parceled request keeps the same fields and
    // unknown bytes as its encoded form.
    @JvmField
    val CREATOR: Parcelable.Creator<ConfigRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}

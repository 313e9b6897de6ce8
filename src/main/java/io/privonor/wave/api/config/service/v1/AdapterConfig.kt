/*
 * Holds a protobuf message with four optional fields (an AdvancedBidding value, two strings and a
 * 64-bit number) and the adapter that converts it to and from bytes. All serialization goes
 * through ADAPTER: encodedSize sizes the output, either encode overload writes it, and decode
 * rebuilds an instance through the constructor. Tags the adapter does not know are kept in
 * unknownFields, so decoding and re-encoding passes them through unchanged. CREATOR reuses the
 * same ADAPTER, so Parcelable transport carries the same protobuf bytes.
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
import com.squareup.wire.internal.sanitize
import io.privonor.wave.api.shared.advanced_bidding.v1.AdvancedBidding
import okio.ByteString

/**
 * Every field is nullable and defaults to null; a null field is left out of the encoding entirely
 * instead of being written as a default value.
 */
class AdapterConfig(
  @field:WireField(
    tag = 1,
    adapter = "io.privonor.wave.api.shared.advanced_bidding.v1.AdvancedBidding#ADAPTER",
    schemaIndex = 0,
  )
  val name: AdvancedBidding? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  val app_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  val extra: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 3,
  )
  val init_timeout: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AdapterConfig, Nothing>(ADAPTER, unknownFields) {
  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AdapterConfig> = object :
        ProtoAdapter<AdapterConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      AdapterConfig::class, 
      "type.googleapis.com/config.service.v1.AdapterConfig", 
      Syntax.PROTO_2, 
      null, 
      "config/service/v1/service.proto"
    ) {
      // A null field adds 0 to the size. For example, app_id "ab" adds 4 bytes: one key byte for
      // tag 2 as a length-delimited field, one length byte, and two data bytes.
      override fun encodedSize(`value`: AdapterConfig): Int {
        var size = value.unknownFields.size
        size += AdvancedBidding.ADAPTER.encodedSizeWithTag(1, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.app_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.extra)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.init_timeout)
        return size
      }

      // Writes fields in ascending tag order and appends unknown fields last, so the byte count
      // matches encodedSize.
      override fun encode(writer: ProtoWriter, `value`: AdapterConfig) {
        AdvancedBidding.ADAPTER.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.extra)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.init_timeout)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from back to front, so writing unknown fields first
      // and tags in descending order produces the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: AdapterConfig) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.init_timeout)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.extra)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_id)
        AdvancedBidding.ADAPTER.encodeWithTag(writer, 1, value.name)
      }

      override fun decode(reader: ProtoReader): AdapterConfig {
        var name: AdvancedBidding? = null
        var app_id: String? = null
        var extra: String? = null
        var init_timeout: Long? = null
        // Fields may arrive in any order. If a tag repeats, the later value overwrites the earlier
        // one. The ByteString returned here holds every tag passed to readUnknownField or
        // addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              name = AdvancedBidding.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              // A number with no matching AdvancedBidding constant is stored as an unknown varint
              // on tag 1 instead of being lost, so name stays null but re-encoding still emits the
              // original number.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> app_id = ProtoAdapter.STRING.decode(reader)
            3 -> extra = ProtoAdapter.STRING.decode(reader)
            4 -> init_timeout = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AdapterConfig(
          name = name,
          app_id = app_id,
          extra = extra,
          init_timeout = init_timeout,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared; the four declared fields are copied as they are.
      override fun redact(`value`: AdapterConfig): AdapterConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<AdapterConfig> = AndroidMessage.newCreator(ADAPTER)
  }

  /**
   * Always throws, so instances can only be changed through copy.
   */
  public override fun newBuilder(): Nothing  {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AdapterConfig) return false
    return unknownFields == other.unknownFields
        && name == other.name
        && app_id == other.app_id
        && extra == other.extra
        && init_timeout == other.init_timeout
  }

  public override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really equals 0 is recomputed on every call. A null field contributes 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + app_id.hashCode()
      result = result * 37 + extra.hashCode()
      result = result * 37 + init_timeout.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (name != null) result += """name=$name"""
    // String values are passed through sanitize before being printed; null fields are
    // left out of the output.
    if (app_id != null) result += """app_id=${sanitize(app_id)}"""
    if (extra != null) result += """extra=${sanitize(extra)}"""
    if (init_timeout != null) result += """init_timeout=$init_timeout"""
    return result.joinToString(prefix = "AdapterConfig{", separator = ", ", postfix = "}")
  }

  public fun copy(
    name: AdvancedBidding? = this.name,
    app_id: String? = this.app_id,
    extra: String? = this.extra,
    init_timeout: Long? = this.init_timeout,
    unknownFields: ByteString = this.unknownFields,
  ): AdapterConfig = AdapterConfig(name, app_id, extra, init_timeout, unknownFields)
}

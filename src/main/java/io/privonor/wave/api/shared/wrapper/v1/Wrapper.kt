/*
 * Defines an immutable proto2 message with two required strings, type and version, that is turned
 * into protobuf bytes, read back from them, and passed through Android Parcels. The companion
 * ADAPTER does all the byte work: encodedSize sizes a message, the two encode methods write tag 1
 * then tag 2 followed by unknown fields, and decode rebuilds an instance. CREATOR is built on
 * ADAPTER, so parceling uses the same encoding. Each instance keeps the unknown fields it was
 * decoded with, so fields it does not know survive a decode and re-encode.
 */
package io.privonor.wave.api.shared.wrapper.v1

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class Wrapper(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  public val type: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  public val version: String,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Wrapper, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin callers; use copy to derive a changed
   * message.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    type: String = this.type,
    version: String = this.version,
    unknownFields: ByteString = this.unknownFields,
  ): Wrapper = Wrapper(type, version, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Wrapper) return false
    // Unknown fields count toward equality, so two messages with the same type and version but
    // different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (version != other.version) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class field, where 0 means not yet computed; a hash that
    // really comes out as 0 is recomputed on every call but is still correct.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + version.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Unknown fields are left out of the text, and both strings are passed through sanitize
   * before being shown.
   */
  public override fun toString(): String = buildList {
    add("type=${sanitize(type)}")
    add("version=${sanitize(version)}")
  }.joinToString(prefix = "Wrapper{", separator = ", ", postfix = "}")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Wrapper> = object : ProtoAdapter<Wrapper>(
      FieldEncoding.LENGTH_DELIMITED, 
      Wrapper::class, 
      "type.googleapis.com/shared.wrapper.v1.Wrapper", 
      Syntax.PROTO_2, 
      null, 
      "shared/wrapper/v1/wrapper.proto"
    ) {
      public override fun encodedSize(`value`: Wrapper): Int {
        // This total must match exactly the bytes encode writes, because enclosing messages use it
        // as this message's length prefix.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.version)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Wrapper): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in the opposite order
      // (unknown, 2, 1) to produce the same bytes as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: Wrapper): Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
      }

      public override fun decode(reader: ProtoReader): Wrapper {
        var type: String? = null
        var version: String? = null
        // forEachTag reads tags until the message ends and returns the bytes passed to
        // readUnknownField; if a tag appears twice, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> type = ProtoAdapter.STRING.decode(reader)
            2 -> version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A missing type or version makes decode throw, but an empty string is accepted as
        // present.
        return Wrapper(
          type = type ?: throw missingRequiredFields(type, "type"),
          version = version ?: throw missingRequiredFields(version, "version"),
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields; type and version are kept because neither is marked
      // as redacted.
      public override fun redact(`value`: Wrapper): Wrapper = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Wrapper> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

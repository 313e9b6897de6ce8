/*
 * Defines an Android-parcelable protobuf message holding two optional flags, present and
 * autoclick, together with the bytes of any fields it does not recognise. Instances are built
 * through the constructor or copy, because newBuilder always throws. The companion ADAPTER owns
 * all wire conversion: sizing, encoding in either writer direction, decoding and redaction.
 * CREATOR hands that same adapter to Android so Parcel round trips use the protobuf bytes.
 */
package io.privonor.wave.api.shared.autostore.v1

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class Autostore(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 0,
  )
  public val present: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 1,
  )
  public val autoclick: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Autostore, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so any caller expecting a builder fails at runtime.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Autostore) return false
    // Unknown fields count toward equality, so two messages with the same flags but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (present != other.present) return false
    if (autoclick != other.autoclick) return false
    return true
  }

  public override fun hashCode(): Int {
    // The superclass field caches the hash, and zero means "not yet computed", so a hash that
    // works out to 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (present?.hashCode() ?: 0)
      result = result * 37 + (autoclick?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null flag is left out of the text entirely, so present=true with autoclick=null prints as
    // Autostore{present=true}.
    if (present != null) result += """present=$present"""
    if (autoclick != null) result += """autoclick=$autoclick"""
    return result.joinToString(prefix = "Autostore{", separator = ", ", postfix = "}")
  }

  public fun copy(
    present: Boolean? = this.present,
    autoclick: Boolean? = this.autoclick,
    unknownFields: ByteString = this.unknownFields,
  ): Autostore = Autostore(present, autoclick, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Autostore> = object : ProtoAdapter<Autostore>(
      FieldEncoding.LENGTH_DELIMITED, 
      Autostore::class, 
      "type.googleapis.com/shared.autostore.v1.Autostore", 
      Syntax.PROTO_2, 
      null, 
      "shared/autostore/v1/autostore.proto"
    ) {
      public override fun encodedSize(`value`: Autostore): Int {
        // A null flag adds nothing here, so present=true with autoclick unset and no unknown bytes
        // sizes to 2: one tag byte plus one value byte.
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.present)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.autoclick)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Autostore): Unit {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.present)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.autoclick)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: Autostore): Unit {
        // The reverse writer fills its buffer from the end, so calling these in the opposite order
        // yields the same layout as the forward encode: field 1, field 2, then unknown bytes.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.autoclick)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.present)
      }

      public override fun decode(reader: ProtoReader): Autostore {
        var present: Boolean? = null
        var autoclick: Boolean? = null
        // The block runs once per tag read, so a repeated tag overwrites the earlier value. The
        // returned bytes are whatever readUnknownField collected for other tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> present = ProtoAdapter.BOOL.decode(reader)
            2 -> autoclick = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Autostore(
          present = present,
          autoclick = autoclick,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped. Both flags are kept unchanged.
      public override fun redact(`value`: Autostore): Autostore = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Autostore> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

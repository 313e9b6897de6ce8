/*
 * Wraps one optional unsigned 32-bit consent value as a Wire proto2 message that is also an
 * Android Parcelable. Its companion ADAPTER sizes, encodes, decodes and redacts it, and the same
 * adapter backs both the AndroidMessage base and CREATOR. Bytes of any tag other than 1 survive a
 * decode and re-encode as unknownFields.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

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

public class UserExtFlag(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 0,
  )
  public val consent: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UserExtFlag, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(consent: Int? = this.consent, unknownFields: ByteString = this.unknownFields):
      UserExtFlag = UserExtFlag(consent, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserExtFlag) return false
    // Because unknownFields count, UserExtFlag(consent = 1) differs from a decoded message with
    // consent 1 that carried extra tags.
    if (unknownFields != other.unknownFields) return false
    if (consent != other.consent) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in the base message's hashCode field, with 0 meaning not computed; consent = 5 with
    // unknownFields hash h gives h*37 + 5.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (consent?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (consent != null) result += """consent=$consent"""
    return result.joinToString(prefix = "UserExtFlag{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * The class never applies this default: an unset consent stays null rather than 0, and encode
     * writes nothing for it.
     */
    public const val DEFAULT_CONSENT: Int = 0

    @JvmField
    public val ADAPTER: ProtoAdapter<UserExtFlag> = object : ProtoAdapter<UserExtFlag>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserExtFlag::class, 
      "type.googleapis.com/third_party.iab.openrtb.v2.UserExtFlag", 
      Syntax.PROTO_2, 
      null, 
      "third_party/iab/openrtb/v2/ext.proto"
    ) {
      public override fun encodedSize(`value`: UserExtFlag): Int = 
        ProtoAdapter.UINT32.encodedSizeWithTag(1, value.consent) +
        value.unknownFields.size

      // Writes tag 1 only when consent is non-null, then the preserved unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: UserExtFlag): Unit {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.consent)
        writer.writeBytes(value.unknownFields)
      }

      // Same parts as the forward encode in opposite order, since the reverse writer fills from
      // the end.
      public override fun encode(writer: ReverseProtoWriter, `value`: UserExtFlag): Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.consent)
      }

      public override fun decode(reader: ProtoReader): UserExtFlag {
        var consent: Int? = null
        // Any tag other than 1 is kept byte for byte, and a repeated tag 1 leaves the last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> consent = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UserExtFlag(
          consent = consent,
          unknownFields = unknownFields
        )
      }

      // Keeps consent and clears only unknownFields.
      public override fun redact(`value`: UserExtFlag): UserExtFlag = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<UserExtFlag> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

/*
 * Holds five optional unsigned 32-bit settings as an immutable Wire proto2 message that is also an
 * Android Parcelable. The companion ADAPTER does all sizing, encoding, decoding and redaction, and
 * the same adapter is passed to the AndroidMessage base and used to build CREATOR. Decoding
 * gathers each known tag into a local and keeps the bytes of any other tag as unknownFields before
 * building one instance. Encoding writes tags 1 to 5 and then those preserved bytes, and equals
 * and hashCode both include unknownFields.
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

/**
 * Wire message for the SKOverlay settings of a bid response extension.
 */
public class SKOverlayResponseExt(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 0,
  )
  public val show: Int? = null,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 1,
  )
  public val position: Int? = null,
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 2,
  )
  public val dismissible: Int? = null,
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 3,
  )
  public val video_delay: Int? = null,
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 4,
  )
  public val autoclick: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SKOverlayResponseExt, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances must come from the constructor or copy.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Returns a new instance and leaves this one unchanged; copy(show = 1) changes only show and
   * carries over the other fields and unknownFields.
   */
  public fun copy(
    show: Int? = this.show,
    position: Int? = this.position,
    dismissible: Int? = this.dismissible,
    video_delay: Int? = this.video_delay,
    autoclick: Int? = this.autoclick,
    unknownFields: ByteString = this.unknownFields,
  ): SKOverlayResponseExt = SKOverlayResponseExt(show, position, dismissible, video_delay, autoclick, unknownFields)

  /**
   * A null field matches only null, so show = 0 and an unset show are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SKOverlayResponseExt) return false
    if (unknownFields != other.unknownFields) return false
    if (show != other.show) return false
    if (position != other.position) return false
    if (dismissible != other.dismissible) return false
    if (video_delay != other.video_delay) return false
    if (autoclick != other.autoclick) return false
    return true
  }

  public override fun hashCode(): Int {
    // The base message caches the hash in hashCode, where 0 means not yet computed; a real hash of
    // 0 is just recomputed each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field's hash, or 0 for null; from h, show = 2
      // gives h*37 + 2, wrapping on overflow.
      result = result * 37 + (show?.hashCode() ?: 0)
      result = result * 37 + (position?.hashCode() ?: 0)
      result = result * 37 + (dismissible?.hashCode() ?: 0)
      result = result * 37 + (video_delay?.hashCode() ?: 0)
      result = result * 37 + (autoclick?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so show = 1 with autoclick = 0 prints
   * SKOverlayResponseExt{show=1, autoclick=0}; unknownFields never appear.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (show != null) result += """show=$show"""
    if (position != null) result += """position=$position"""
    if (dismissible != null) result += """dismissible=$dismissible"""
    if (video_delay != null) result += """video_delay=$video_delay"""
    if (autoclick != null) result += """autoclick=$autoclick"""
    return result.joinToString(prefix = "SKOverlayResponseExt{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SKOverlayResponseExt> = object :
        ProtoAdapter<SKOverlayResponseExt>(
      FieldEncoding.LENGTH_DELIMITED, 
      SKOverlayResponseExt::class, 
      "type.googleapis.com/third_party.iab.openrtb.v2.SKOverlayResponseExt", 
      Syntax.PROTO_2, 
      null, 
      "third_party/iab/openrtb/v2/ext.proto"
    ) {
      // A null field adds 0, matching encode, which writes nothing for null; each present field
      // adds its tag and varint bytes.
      public override fun encodedSize(`value`: SKOverlayResponseExt): Int = 
        ProtoAdapter.UINT32.encodedSizeWithTag(1, value.show) +
        ProtoAdapter.UINT32.encodedSizeWithTag(2, value.position) +
        ProtoAdapter.UINT32.encodedSizeWithTag(3, value.dismissible) +
        ProtoAdapter.UINT32.encodedSizeWithTag(4, value.video_delay) +
        ProtoAdapter.UINT32.encodedSizeWithTag(5, value.autoclick) +
        value.unknownFields.size

      public override fun encode(writer: ProtoWriter, `value`: SKOverlayResponseExt): Unit {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.show)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.position)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.dismissible)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.video_delay)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.autoclick)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so writing in opposite order yields the same bytes
      // as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: SKOverlayResponseExt): Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.autoclick)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.video_delay)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.dismissible)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.position)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.show)
      }

      public override fun decode(reader: ProtoReader): SKOverlayResponseExt {
        var show: Int? = null
        var position: Int? = null
        var dismissible: Int? = null
        var video_delay: Int? = null
        var autoclick: Int? = null
        // forEachTag reads to the end of the message and returns the bytes kept by
        // readUnknownField; a repeated tag overwrites, so the last one wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> show = ProtoAdapter.UINT32.decode(reader)
            2 -> position = ProtoAdapter.UINT32.decode(reader)
            3 -> dismissible = ProtoAdapter.UINT32.decode(reader)
            4 -> video_delay = ProtoAdapter.UINT32.decode(reader)
            5 -> autoclick = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SKOverlayResponseExt(
          show = show,
          position = position,
          dismissible = dismissible,
          video_delay = video_delay,
          autoclick = autoclick,
          unknownFields = unknownFields
        )
      }

      // Clears only unknownFields and keeps all five settings.
      public override fun redact(`value`: SKOverlayResponseExt): SKOverlayResponseExt = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels go through ADAPTER's bytes, so they follow the same encode and decode rules.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SKOverlayResponseExt> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

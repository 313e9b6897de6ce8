/*
 * Carries two optional unsigned 32-bit flags, rewarded at tag 1 and storekit at tag 2, plus
 * unrecognized bytes, as an immutable, parcelable Wire message. New values come from copy, since
 * newBuilder throws. The companion ADAPTER computes sizes, writes fields in forward or reverse
 * order, reads them back while keeping unknown tags, and strips the unknown bytes on redaction.
 * CREATOR reuses the same adapter for Parcel transfer.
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

class ImpVideoExt(
  /**
   * Rewarded flag of the video placement.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 0
  )
  val rewarded: Int? = null,
  /**
   * Storekit flag of the video placement.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 1
  )
  val storekit: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ImpVideoExt, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    rewarded: Int? = this.rewarded,
    storekit: Int? = this.storekit,
    unknownFields: ByteString = this.unknownFields
  ): ImpVideoExt = ImpVideoExt(rewarded, storekit, unknownFields)

  /**
   * Compares the unknown bytes first, then each flag, and a null flag equals only another null.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImpVideoExt) return false
    if (unknownFields != other.unknownFields) return false
    if (rewarded != other.rewarded) return false
    if (storekit != other.storekit) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Combines the unknown bytes' hash with each flag as result * 37 + flag hash, using 0 for a
    // null flag, and caches the outcome when it is nonzero.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (rewarded?.hashCode() ?: 0)
      result = result * 37 + (storekit?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null flags are omitted, so ImpVideoExt(rewarded = 1) prints as ImpVideoExt{rewarded=1}.
    if (rewarded != null) result += """rewarded=$rewarded"""
    if (storekit != null) result += """storekit=$storekit"""
    return result.joinToString(prefix = "ImpVideoExt{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ImpVideoExt> = object : ProtoAdapter<ImpVideoExt>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImpVideoExt::class, 
      "type.googleapis.com/third_party.iab.openrtb.v2.ImpVideoExt", 
      Syntax.PROTO_2, 
      null, 
      "third_party/iab/openrtb/v2/ext.proto"
    ) {
      override fun encodedSize(value: ImpVideoExt): Int {
        var size = value.unknownFields.size
        // A null flag adds nothing, and rewarded = 1 costs two bytes, one for the tag and one for
        // the value. UINT32 treats the Int as unsigned, so -1 takes five value bytes plus the tag
        // byte.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rewarded)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.storekit)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ImpVideoExt) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rewarded)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.storekit)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the unknown bytes are written first and storekit
      // before rewarded. This yields the same order as the forward encode: tag 1, tag 2, then the
      // unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: ImpVideoExt) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.storekit)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rewarded)
      }

      override fun decode(reader: ProtoReader): ImpVideoExt {
        var rewarded: Int? = null
        var storekit: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag keeps the last value read.
            1 -> rewarded = ProtoAdapter.UINT32.decode(reader)
            2 -> storekit = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ImpVideoExt(
          rewarded = rewarded,
          storekit = storekit,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, and both flags are kept as they are.
      override fun redact(value: ImpVideoExt): ImpVideoExt = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ImpVideoExt> = AndroidMessage.newCreator(ADAPTER)
  }
}

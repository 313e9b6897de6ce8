/*
 * Holds SKOverlay display settings as an immutable proto2 message whose ten fields are all
 * nullable, with null meaning the field is left off the wire. The companion ADAPTER does every
 * byte conversion: encodedSize, both encode variants and decode walk the same tags 1 to 10, and
 * the position field is handed to SKOverlayPosition.ADAPTER. Tags the decoder does not know, and
 * position numbers that enum cannot map, are kept in unknownFields so they are written back out on
 * re-encode. The constructor and copy are the only ways to build instances, and CREATOR passes
 * them through an Android Parcel using the same adapter.
 */
package io.privonor.wave.api.shared.skoverlay.v1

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
 * Configuration for the native SKOverlay options.
 */
class SKOverlay(
  /**
   * If the native SKOverlay is enabled
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 0,
  )
  val present: Boolean? = null,
  /**
   * The position of the SKOverlay
   */
  @field:WireField(
    tag = 2,
    adapter = "io.privonor.wave.api.shared.skoverlay.v1.SKOverlayPosition#ADAPTER",
    schemaIndex = 1,
  )
  val position: SKOverlayPosition? = null,
  /**
   * Indicates if the user is able to dismiss the SKOverlay
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 2,
  )
  val user_dismissable: Boolean? = null,
  /**
   * The delay before the user shall see the SKOverlay
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 3,
  )
  val delay: Int? = null,
  /**
   * The time after which the SKOverlay shall be automatically closed
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 4,
  )
  val autoclose: Int? = null,
  /**
   * If the SKOverlay shall be automatically tapped after loading
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 5,
  )
  val autoclick: Boolean? = null,
  /**
   * If we configure the delay for the endcard
   */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 6,
  )
  val endcard: Boolean? = null,
  /**
   * The delay to when the done endcard shall be loaded
   */
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 7,
  )
  val endcard_delay: Int? = null,
  /**
   * If the native SKOverlay shall be prompted after the endcard showed up
   */
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 8,
  )
  val install_prompt: Boolean? = null,
  /**
   * The delay before the install prompt shall be called after the endcard is shown
   */
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 9,
  )
  val install_prompt_delay: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SKOverlay, Nothing>(ADAPTER, unknownFields) {
  // Always throws, so callers must build instances with the constructor or change them with copy;
  // the Nothing return type tells Kotlin the call never returns.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Compares unknownFields first and then each of the ten fields with ==, so two messages are
  // equal only if they also carry the same unknown bytes.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SKOverlay) return false
    if (unknownFields != other.unknownFields) return false
    if (present != other.present) return false
    if (position != other.position) return false
    if (user_dismissable != other.user_dismissable) return false
    if (delay != other.delay) return false
    if (autoclose != other.autoclose) return false
    if (autoclick != other.autoclick) return false
    if (endcard != other.endcard) return false
    if (endcard_delay != other.endcard_delay) return false
    if (install_prompt != other.install_prompt) return false
    if (install_prompt_delay != other.install_prompt_delay) return false
    return true
  }

  // Computes the hash once and caches it in the inherited hashCode field; each step multiplies by
  // 37 and adds the field's hash, using 0 for a null field, and Int overflow simply wraps.
  override fun hashCode(): Int {
    var result = hashCode
    // A stored 0 means not yet computed, so a message whose real hash happens to be 0 is
    // recomputed on every call, with the same result each time.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (present?.hashCode() ?: 0)
      result = result * 37 + (position?.hashCode() ?: 0)
      result = result * 37 + (user_dismissable?.hashCode() ?: 0)
      result = result * 37 + (delay?.hashCode() ?: 0)
      result = result * 37 + (autoclose?.hashCode() ?: 0)
      result = result * 37 + (autoclick?.hashCode() ?: 0)
      result = result * 37 + (endcard?.hashCode() ?: 0)
      result = result * 37 + (endcard_delay?.hashCode() ?: 0)
      result = result * 37 + (install_prompt?.hashCode() ?: 0)
      result = result * 37 + (install_prompt_delay?.hashCode() ?: 0)
      // Caching is sound because every field is a val and ByteString is immutable, so the hash
      // cannot go stale.
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields in tag order and leaves out unknownFields; for example, present =
  // true and delay = 500 print SKOverlay{present=true, delay=500}, and a message with every field
  // null prints SKOverlay{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (present != null) result += """present=$present"""
    if (position != null) result += """position=$position"""
    if (user_dismissable != null) result += """user_dismissable=$user_dismissable"""
    if (delay != null) result += """delay=$delay"""
    if (autoclose != null) result += """autoclose=$autoclose"""
    if (autoclick != null) result += """autoclick=$autoclick"""
    if (endcard != null) result += """endcard=$endcard"""
    if (endcard_delay != null) result += """endcard_delay=$endcard_delay"""
    if (install_prompt != null) result += """install_prompt=$install_prompt"""
    if (install_prompt_delay != null) result += """install_prompt_delay=$install_prompt_delay"""
    return result.joinToString(prefix = "SKOverlay{", separator = ", ", postfix = "}")
  }

  // Returns a new message with the named arguments replaced and the rest taken from this one;
  // passing null clears a field, and unknownFields carry over unless given.
  fun copy(
    present: Boolean? = this.present,
    position: SKOverlayPosition? = this.position,
    user_dismissable: Boolean? = this.user_dismissable,
    delay: Int? = this.delay,
    autoclose: Int? = this.autoclose,
    autoclick: Boolean? = this.autoclick,
    endcard: Boolean? = this.endcard,
    endcard_delay: Int? = this.endcard_delay,
    install_prompt: Boolean? = this.install_prompt,
    install_prompt_delay: Int? = this.install_prompt_delay,
    unknownFields: ByteString = this.unknownFields,
  ): SKOverlay = SKOverlay(present, position, user_dismissable, delay, autoclose, autoclick, endcard,
      endcard_delay, install_prompt, install_prompt_delay, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SKOverlay> = object : ProtoAdapter<SKOverlay>(
      FieldEncoding.LENGTH_DELIMITED, 
      SKOverlay::class, 
      "type.googleapis.com/shared.skoverlay.v1.SKOverlay", 
      Syntax.PROTO_2, 
      null, 
      "shared/skoverlay/v1/skoverlay.proto"
    ) {
      // Sums the bytes encode will write, and it must stay in step with encode because it supplies
      // the length prefix when this message is nested. A null field adds 0. For example, present =
      // true alone adds 2 bytes: one tag byte for field 1 and one varint byte for the value. A
      // delay of 300 adds 3 bytes: one tag byte and a two-byte varint. A negative INT32 takes 10
      // value bytes because it is sign-extended to 64 bits.
      override fun encodedSize(`value`: SKOverlay): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.present)
        size += SKOverlayPosition.ADAPTER.encodedSizeWithTag(2, value.position)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.user_dismissable)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.delay)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.autoclose)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.autoclick)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.endcard)
        size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.endcard_delay)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.install_prompt)
        size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.install_prompt_delay)
        return size
      }

      // Writes fields in ascending tag order and appends unknownFields last, so a decoded and
      // re-encoded message keeps its unknown bytes after the known ones.
      override fun encode(writer: ProtoWriter, `value`: SKOverlay) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.present)
        SKOverlayPosition.ADAPTER.encodeWithTag(writer, 2, value.position)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.user_dismissable)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.delay)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.autoclose)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.autoclick)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.endcard)
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.endcard_delay)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.install_prompt)
        ProtoAdapter.INT32.encodeWithTag(writer, 10, value.install_prompt_delay)
        writer.writeBytes(value.unknownFields)
      }

      // Fills the buffer from the end backwards, so the calls run in reverse (unknownFields first,
      // tag 1 last) and produce the same byte order as the forward encode. A new field must be
      // added at the mirrored position in both methods.
      override fun encode(writer: ReverseProtoWriter, `value`: SKOverlay) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT32.encodeWithTag(writer, 10, value.install_prompt_delay)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.install_prompt)
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.endcard_delay)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.endcard)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.autoclick)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.autoclose)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.delay)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.user_dismissable)
        SKOverlayPosition.ADAPTER.encodeWithTag(writer, 2, value.position)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.present)
      }

      // Every field starts at null, so a tag missing from the input stays null; if a tag repeats,
      // the later value overwrites the earlier one.
      override fun decode(reader: ProtoReader): SKOverlay {
        var present: Boolean? = null
        var position: SKOverlayPosition? = null
        var user_dismissable: Boolean? = null
        var delay: Int? = null
        var autoclose: Int? = null
        var autoclick: Boolean? = null
        var endcard: Boolean? = null
        var endcard_delay: Int? = null
        var install_prompt: Boolean? = null
        var install_prompt_delay: Int? = null
        // forEachTag reads tags until the message ends, sends any unlisted tag to
        // readUnknownField, and returns the collected unknown bytes, which become the new
        // message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> present = ProtoAdapter.BOOL.decode(reader)
            // When SKOverlayPosition cannot map the number, its adapter throws. Catching that
            // keeps the raw number as an unknown varint under tag 2, so position stays null but
            // the value survives a re-encode.
            2 -> try {
              position = SKOverlayPosition.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> user_dismissable = ProtoAdapter.BOOL.decode(reader)
            4 -> delay = ProtoAdapter.INT32.decode(reader)
            5 -> autoclose = ProtoAdapter.INT32.decode(reader)
            6 -> autoclick = ProtoAdapter.BOOL.decode(reader)
            7 -> endcard = ProtoAdapter.BOOL.decode(reader)
            8 -> endcard_delay = ProtoAdapter.INT32.decode(reader)
            9 -> install_prompt = ProtoAdapter.BOOL.decode(reader)
            10 -> install_prompt_delay = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SKOverlay(
          present = present,
          position = position,
          user_dismissable = user_dismissable,
          delay = delay,
          autoclose = autoclose,
          autoclick = autoclick,
          endcard = endcard,
          endcard_delay = endcard_delay,
          install_prompt = install_prompt,
          install_prompt_delay = install_prompt_delay,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknownFields; none of the field annotations marks a field as
      // redacted, so all ten values pass through unchanged.
      override fun redact(`value`: SKOverlay): SKOverlay = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels carry the message as ADAPTER's byte encoding, so parceled data follows the same tag
    // layout as the wire format.
    @JvmField
    val CREATOR: Parcelable.Creator<SKOverlay> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

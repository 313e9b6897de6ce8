/*
 * Holds one ad placement as an immutable proto2 message with required id and type, optional name
 * and reward, and any bytes decoding did not recognise. The companion ADAPTER does all binary
 * work: it sizes and writes fields by tag, rebuilds instances while rejecting input that lacks id
 * or type, and redacts nested reward data. Equality, hashing and printing cover the same values,
 * and CREATOR moves the message through Android parcels via that adapter.
 */
package io.privonor.wave.api.shared.placement.v1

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
import io.privonor.wave.api.shared.reward.v1.Reward
import okio.ByteString

/**
 * Represents an ad placement.
 * @param id
 *   A unique identifier for the Placement item object.
 * @param type
 *   Defines the type of placement, such as VIDEO_INTERSTITIAL or VIDEO_REWARDED.
 * @param name
 *   Human-readable name for the placement.
 * @param reward
 *   Configuration related to the reward attributed for the placement.
 */
class Placement(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  val id: String,
  @field:WireField(
    tag = 2,
    adapter = "io.privonor.wave.api.shared.placement.v1.PlacementType#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1
  )
  val type: PlacementType,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2
  )
  val name: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "io.privonor.wave.api.shared.reward.v1.Reward#ADAPTER",
    schemaIndex = 3
  )
  val reward: Reward? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Placement, Nothing>(ADAPTER, unknownFields) {
  /**
   * Calling this always throws, so Kotlin callers must use copy to derive changed messages.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin")
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Returns a new message and leaves this one unchanged; omitted arguments keep their current
   * values, so copy(name = null) drops only the name.
   */
  fun copy(
    id: String = this.id,
    type: PlacementType = this.type,
    name: String? = this.name,
    reward: Reward? = this.reward,
    unknownFields: ByteString = this.unknownFields
  ): Placement = Placement(id, type, name, reward, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Placement) return false
    // Preserved unknown bytes take part in equality, so two placements with the same known fields
    // but different unknown data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (type != other.type) return false
    if (name != other.name) return false
    if (reward != other.reward) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class after the first call; zero means not yet computed, so a
    // real hash of zero is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (reward?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // id and name pass through sanitize before printing, while type and reward use their own
    // toString.
    result += """id=${sanitize(id)}"""
    result += """type=$type"""
    if (name != null) result += """name=${sanitize(name)}"""
    if (reward != null) result += """reward=$reward"""
    return result.joinToString(prefix = "Placement{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Placement> = object : ProtoAdapter<Placement>(
      FieldEncoding.LENGTH_DELIMITED,
      Placement::class,
      "type.googleapis.com/shared.placement.v1.Placement",
      Syntax.PROTO_2,
      null,
      "shared/placement/v1/placement.proto"
    ) {
      override fun encodedSize(value: Placement): Int {
        // Begins with the raw unknown bytes that encode appends unchanged; a null optional field
        // adds nothing to the size.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        size += PlacementType.ADAPTER.encodedSizeWithTag(2, value.type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        size += Reward.ADAPTER.encodedSizeWithTag(4, value.reward)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Placement) {
        // Writes fields in ascending tag order and the unknown bytes last, so data this schema
        // does not know survives a decode and re-encode.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        PlacementType.ADAPTER.encodeWithTag(writer, 2, value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        Reward.ADAPTER.encodeWithTag(writer, 4, value.reward)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: Placement) {
        // The reverse writer fills its buffer from the end, so the steps run in opposite order and
        // yield the same bytes as the forward encode.
        writer.writeBytes(value.unknownFields)
        Reward.ADAPTER.encodeWithTag(writer, 4, value.reward)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        PlacementType.ADAPTER.encodeWithTag(writer, 2, value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): Placement {
        // Each field stays null until its tag appears; a repeated tag overwrites the earlier
        // value, so the last occurrence wins.
        var id: String? = null
        var type: PlacementType? = null
        var name: String? = null
        var reward: Reward? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            // An unrecognised number such as 7 is kept as an unknown varint field instead of
            // failing, but type stays null, so the required check below throws unless another
            // valid tag 2 arrives.
            2 -> try {
              type = PlacementType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> name = ProtoAdapter.STRING.decode(reader)
            4 -> reward = Reward.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Placement(
          id = id ?: throw missingRequiredFields(id, "id"),
          type = type ?: throw missingRequiredFields(type, "type"),
          name = name,
          reward = reward,
          unknownFields = unknownFields
        )
      }

      // Reward is redacted through its own adapter and unknown bytes are dropped; id, type and
      // name are kept.
      override fun redact(value: Placement): Placement = value.copy(
        reward = value.reward?.let(Reward.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Rebuilds messages from parcels through ADAPTER, so the required id and type checks in decode
     * apply there too.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Placement> = AndroidMessage.newCreator(ADAPTER)
  }
}

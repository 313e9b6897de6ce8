/*
 * Holds one immutable protobuf message of five optional fields that describe a mediation network,
 * a DSP, a placement and a mediation id, plus any unrecognized wire bytes. The companion ADAPTER
 * turns instances into proto2 wire bytes and back, and every other path goes through it: the
 * superclass is handed ADAPTER, and CREATOR packs a message into an Android Parcel using ADAPTER's
 * encoding. Equality and hashing cover the unknown bytes as well as the known fields, and the hash
 * is computed once and then cached.
 */
package io.privonor.wave.api.shared.external_events.network_info.v1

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
import io.privonor.wave.api.shared.placement.v1.PlacementType
import okio.ByteString

/**
 * A null field means the tag is absent from the wire, and each field defaults to null.
 * unknownFields keeps tags this class does not recognize so that re-encoding a decoded message
 * does not lose them.
 */
class NetworkInfo(
  @WireField(
    tag = 1,
    adapter = "io.privonor.wave.api.shared.external_events.network_info.v1.MediationNetworkName#ADAPTER",
    schemaIndex = 0,
  )
  val mediation: MediationNetworkName? = null,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  val dsp: String? = null,
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  val placement_id: String? = null,
  @WireField(
    tag = 4,
    adapter = "io.privonor.wave.api.shared.placement.v1.PlacementType#ADAPTER",
    schemaIndex = 3,
  )
  val placement_type: PlacementType? = null,
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 4,
  )
  val mediation_id: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<NetworkInfo, Nothing>(ADAPTER, unknownFields) {
  /**
   * Calling this always throws, so new values are made with copy or the constructor instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NetworkInfo) return false
    // Two messages with the same known fields but different unrecognized bytes compare as unequal.
    if (unknownFields != other.unknownFields) return false
    if (mediation != other.mediation) return false
    if (dsp != other.dsp) return false
    if (placement_id != other.placement_id) return false
    if (placement_type != other.placement_type) return false
    if (mediation_id != other.mediation_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field stays 0 until the first call. If the folded result happens to
    // be 0, it is recomputed on every call. Each field is folded in as result * 37 + its hash, and
    // a null field adds 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (mediation?.hashCode() ?: 0)
      result = result * 37 + (dsp?.hashCode() ?: 0)
      result = result * 37 + (placement_id?.hashCode() ?: 0)
      result = result * 37 + (placement_type?.hashCode() ?: 0)
      result = result * 37 + (mediation_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (mediation != null) result += """mediation=$mediation"""
    // The string fields go through sanitize while enum and int fields are printed as they
    // are; fields that are null are left out of the text entirely.
    if (dsp != null) result += """dsp=${sanitize(dsp)}"""
    if (placement_id != null) result += """placement_id=${sanitize(placement_id)}"""
    if (placement_type != null) result += """placement_type=$placement_type"""
    if (mediation_id != null) result += """mediation_id=$mediation_id"""
    // With only mediation_id = 7 set, the text is "NetworkInfo{mediation_id=7}". With every field
    // null, it is "NetworkInfo{}".
    return result.joinToString(prefix = "NetworkInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Parameters that are not passed keep this message's values, unknownFields included.
   */
  fun copy(
    mediation: MediationNetworkName? = this.mediation,
    dsp: String? = this.dsp,
    placement_id: String? = this.placement_id,
    placement_type: PlacementType? = this.placement_type,
    mediation_id: Int? = this.mediation_id,
    unknownFields: ByteString = this.unknownFields,
  ): NetworkInfo = NetworkInfo(mediation, dsp, placement_id, placement_type, mediation_id,
      unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NetworkInfo> = object : ProtoAdapter<NetworkInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      NetworkInfo::class, 
      "type.googleapis.com/shared.external_events.network_info.v1.NetworkInfo", 
      Syntax.PROTO_2, 
      null, 
      "shared/external_events/network_info/v1/network_info.proto"
    ) {
      // encodedSizeWithTag adds 0 for a null value, so absent fields cost nothing. This sum has to
      // match the bytes that encode writes.
      override fun encodedSize(value: NetworkInfo): Int {
        var size = value.unknownFields.size
        size += MediationNetworkName.ADAPTER.encodedSizeWithTag(1, value.mediation)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.dsp)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.placement_id)
        size += PlacementType.ADAPTER.encodedSizeWithTag(4, value.placement_type)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.mediation_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: NetworkInfo) {
        MediationNetworkName.ADAPTER.encodeWithTag(writer, 1, value.mediation)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.dsp)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.placement_id)
        PlacementType.ADAPTER.encodeWithTag(writer, 4, value.placement_type)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.mediation_id)
        // Unknown bytes are written after the known fields, so they come out last.
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end backwards, so the steps run in the
      // opposite order. That gives the same layout as the forward encode: tag 1 first and the
      // unknown bytes last.
      override fun encode(writer: ReverseProtoWriter, value: NetworkInfo) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.mediation_id)
        PlacementType.ADAPTER.encodeWithTag(writer, 4, value.placement_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.placement_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.dsp)
        MediationNetworkName.ADAPTER.encodeWithTag(writer, 1, value.mediation)
      }

      override fun decode(reader: ProtoReader): NetworkInfo {
        var mediation: MediationNetworkName? = null
        var dsp: String? = null
        var placement_id: String? = null
        var placement_type: PlacementType? = null
        var mediation_id: Int? = null
        // forEachTag visits each tag until the message ends and returns the bytes gathered by
        // readUnknownField and addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no matching constant is not dropped. It is kept as a varint
            // unknown field under tag 1 and written out again on encode, while mediation stays
            // null. For example, a value of 99 that has no constant leaves mediation null and
            // stores 99 under tag 1.
            1 -> try {
              mediation = MediationNetworkName.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If a tag repeats, the later value overwrites the earlier one.
            2 -> dsp = ProtoAdapter.STRING.decode(reader)
            3 -> placement_id = ProtoAdapter.STRING.decode(reader)
            4 -> try {
              placement_type = PlacementType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> mediation_id = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NetworkInfo(
          mediation = mediation,
          dsp = dsp,
          placement_id = placement_id,
          placement_type = placement_type,
          mediation_id = mediation_id,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared. Every known field, strings included, comes through
      // unchanged.
      override fun redact(value: NetworkInfo): NetworkInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // The Parcel round trip writes the message's ADAPTER encoding and reads it back with
    // ADAPTER.decode.
    @JvmField
    val CREATOR: Parcelable.Creator<NetworkInfo> = AndroidMessage.newCreator(ADAPTER)
  }
}

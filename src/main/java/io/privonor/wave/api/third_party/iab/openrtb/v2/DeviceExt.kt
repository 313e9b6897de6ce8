/*
 * Models a proto2 message of six optional fields, each null when absent, that the companion
 * ADAPTER converts to and from protobuf bytes and that CREATOR makes Parcelable. Decoding reads
 * tags into locals and builds one instance. The two encode paths write the fields in mirrored
 * order, so both produce identical bytes. Bytes under tags the decoder does not know are kept in
 * unknownFields, so a decode-then-encode round trip preserves them.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field defaults to null, which encode skips. unknownFields defaults to empty and holds the
 * raw bytes of unrecognized tags, including atts numbers that have no constant.
 */
public class DeviceExt(
  @field:WireField(
    tag = 1,
    adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.AndroidExt#ADAPTER",
    schemaIndex = 0,
  )
  public val android: AndroidExt? = null,
  @field:WireField(
    tag = 2,
    adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.IosExt#ADAPTER",
    schemaIndex = 1,
  )
  public val ios: IosExt? = null,
  @field:WireField(
    tag = 3,
    adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.DeviceExt${'$'}Atts#ADAPTER",
    schemaIndex = 2,
  )
  public val atts: Atts? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
  )
  public val ifv: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
  )
  public val sanitized_carrier: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.DeviceInfo#ADAPTER",
    schemaIndex = 5,
  )
  public val device_info: DeviceInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DeviceExt, Nothing>(ADAPTER, unknownFields) {
  /**
   * Wire numbers 0 to 3 map to the four constants; any other number has no constant.
   */
  public enum class Atts(
    override val `value`: Int,
  ) : WireEnum {
    NOT_DETERMINED(0),
    RESTRICTED(1),
    DENIED(2),
    AUTHORIZED(3),
    ;

    public companion object {
      /**
       * Passes NOT_DETERMINED as the identity value. A null from fromValue surfaces as
       * EnumConstantNotFoundException, which decode catches.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Atts> = object : EnumAdapter<Atts>(
        Atts::class,
        Syntax.PROTO_2,
        NOT_DETERMINED
      ) {
        protected override fun fromValue(`value`: Int): Atts? = Atts.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): Atts? = when (value) {
        0 -> NOT_DETERMINED
        1 -> RESTRICTED
        2 -> DENIED
        3 -> AUTHORIZED
        else -> null
      }
    }
  }

  /**
   * Each parameter defaults to the current value, so only named arguments change; copy(ifv = null)
   * drops just ifv and keeps unknownFields.
   */
  public fun copy(
    android: AndroidExt? = this.android,
    ios: IosExt? = this.ios,
    atts: Atts? = this.atts,
    ifv: String? = this.ifv,
    sanitized_carrier: String? = this.sanitized_carrier,
    device_info: DeviceInfo? = this.device_info,
    unknownFields: ByteString = this.unknownFields
  ): DeviceExt = DeviceExt(android, ios, atts, ifv, sanitized_carrier, device_info,
      unknownFields)

  /**
   * unknownFields take part in equality, so messages with the same known fields but different
   * preserved bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceExt) return false
    if (unknownFields != other.unknownFields) return false
    if (android != other.android) return false
    if (ios != other.ios) return false
    if (atts != other.atts) return false
    if (ifv != other.ifv) return false
    if (sanitized_carrier != other.sanitized_carrier) return false
    if (device_info != other.device_info) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, with 0 meaning not yet computed, so a hash
   * that really is 0 is recomputed on every call. Null fields hash as 0, and each step multiplies
   * by 37 before adding the next field.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + android.hashCode()
      result = result * 37 + ios.hashCode()
      result = result * 37 + atts.hashCode()
      result = result * 37 + ifv.hashCode()
      result = result * 37 + sanitized_carrier.hashCode()
      result = result * 37 + device_info.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields and passes strings through sanitize; a message with every field
   * null prints as DeviceExt{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (android != null) result += """android=$android"""
    if (ios != null) result += """ios=$ios"""
    if (atts != null) result += """atts=$atts"""
    if (ifv != null) result += """ifv=${sanitize(ifv)}"""
    if (sanitized_carrier != null) result += """sanitized_carrier=${sanitize(sanitized_carrier)}"""
    if (device_info != null) result += """device_info=$device_info"""
    return result.joinToString(prefix = "DeviceExt{", separator = ", ", postfix = "}")
  }

  /**
   * Always throws; make changed instances with copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<DeviceExt> = object : ProtoAdapter<DeviceExt>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeviceExt::class, 
      "type.googleapis.com/third_party.iab.openrtb.v2.DeviceExt", 
      Syntax.PROTO_2, 
      null, 
      "third_party/iab/openrtb/v2/ext.proto"
    ) {
      // Must equal the byte count that encode writes: the unknown bytes plus each field's tag and
      // payload, where a null field adds nothing.
      override fun encodedSize(`value`: DeviceExt): Int {
        var size = value.unknownFields.size
        size += AndroidExt.ADAPTER.encodedSizeWithTag(1, value.android)
        size += IosExt.ADAPTER.encodedSizeWithTag(2, value.ios)
        size += Atts.ADAPTER.encodedSizeWithTag(3, value.atts)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.ifv)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.sanitized_carrier)
        size += DeviceInfo.ADAPTER.encodedSizeWithTag(6, value.device_info)
        return size
      }

      // Writes fields in ascending tag order and appends the preserved unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: DeviceExt) {
        AndroidExt.ADAPTER.encodeWithTag(writer, 1, value.android)
        IosExt.ADAPTER.encodeWithTag(writer, 2, value.ios)
        Atts.ADAPTER.encodeWithTag(writer, 3, value.atts)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ifv)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sanitized_carrier)
        DeviceInfo.ADAPTER.encodeWithTag(writer, 6, value.device_info)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output back to front, so these calls run in the opposite
      // order to give the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: DeviceExt) {
        writer.writeBytes(value.unknownFields)
        DeviceInfo.ADAPTER.encodeWithTag(writer, 6, value.device_info)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sanitized_carrier)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ifv)
        Atts.ADAPTER.encodeWithTag(writer, 3, value.atts)
        IosExt.ADAPTER.encodeWithTag(writer, 2, value.ios)
        AndroidExt.ADAPTER.encodeWithTag(writer, 1, value.android)
      }

      // A field stays null if its tag never appears; if a tag repeats, the later value overwrites
      // the earlier one. forEachTag returns the bytes collected by readUnknownField and
      // addUnknownField.
      override fun decode(reader: ProtoReader): DeviceExt {
        var android: AndroidExt? = null
        var ios: IosExt? = null
        var atts: Atts? = null
        var ifv: String? = null
        var sanitized_carrier: String? = null
        var device_info: DeviceInfo? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> android = AndroidExt.ADAPTER.decode(reader)
            2 -> ios = IosExt.ADAPTER.decode(reader)
            // An atts number with no constant does not fail the decode. It is kept as a varint
            // unknown field under tag 3 so that re-encoding writes it back, and atts keeps its
            // earlier value or null.
            3 -> try {
              atts = Atts.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> ifv = ProtoAdapter.STRING.decode(reader)
            5 -> sanitized_carrier = ProtoAdapter.STRING.decode(reader)
            6 -> device_info = DeviceInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DeviceExt(
          android = android,
          ios = ios,
          atts = atts,
          ifv = ifv,
          sanitized_carrier = sanitized_carrier,
          device_info = device_info,
          unknownFields = unknownFields
        )
      }

      // Recurses into the three nested messages through their own adapters and clears
      // unknownFields; atts, ifv and sanitized_carrier are copied unchanged.
      override fun redact(`value`: DeviceExt): DeviceExt = value.copy(
        android = value.android?.let(AndroidExt.ADAPTER::redact),
        ios = value.ios?.let(IosExt.ADAPTER::redact),
        device_info = value.device_info?.let(DeviceInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel creator built on ADAPTER, so parcelling uses the same protobuf encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<DeviceExt> = AndroidMessage.newCreator(ADAPTER)
  }
}

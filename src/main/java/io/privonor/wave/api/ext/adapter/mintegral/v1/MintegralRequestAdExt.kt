/*
 * Holds a proto2 message with three required fields (buyeruid, an Orientation enum and
 * displaymanagerver) plus the optional adunitid and appid, and moves it to and from protobuf bytes
 * through ADAPTER. equals, hashCode, toString and copy each cover all five fields and the
 * unknownFields bytes. Decoding collects fields by tag and keeps unrecognised tags and enum
 * numbers as unknown bytes, then throws if any required field is still missing. Encoding writes
 * tags 1 to 5 in order and then appends unknownFields, and CREATOR wraps ADAPTER so a Parcel
 * carries the encoded form.
 */
package io.privonor.wave.api.ext.adapter.mintegral.v1

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * The three required fields have non-null Kotlin types, so no instance can exist without them;
 * unknownFields keeps the bytes of tags outside this schema so they can be written out again.
 */
class MintegralRequestAdExt(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    val buyeruid: String,
    @field:WireField(
        tag = 2,
        adapter = "io.privonor.wave.api.ext.adapter.mintegral.v1.Orientation#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1,
    )
    val orientation: Orientation,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 2,
    )
    val displaymanagerver: String,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 3,
    )
    val adunitid: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 4,
    )
    val appid: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MintegralRequestAdExt, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws AssertionError; create instances with the constructor or with copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MintegralRequestAdExt) return false
        // Compared first, so messages with identical fields but different unknown bytes are still
        // unequal.
        if (unknownFields != other.unknownFields) return false
        if (buyeruid != other.buyeruid) return false
        if (orientation != other.orientation) return false
        if (displaymanagerver != other.displaymanagerver) return false
        if (adunitid != other.adunitid) return false
        if (appid != other.appid) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the inherited field after the first call; only a hash of exactly 0 is
        // recomputed each time.
        var result = super.hashCode
        // Computed once and cached in the inherited field
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + buyeruid.hashCode()
            // Enum hashCode is identity-based, so this hash stays the same within one process but
            // can differ between runs.
            result = result * 37 + orientation.hashCode()
            result = result * 37 + displaymanagerver.hashCode()
            result = result * 37 + (adunitid?.hashCode() ?: 0)
            result = result * 37 + (appid?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "buyeruid=${sanitize(buyeruid)}"
        // Enum values print by name, for example orientation=LANDSCAPE, and skip sanitize because
        // they are fixed constants.
        result += "orientation=$orientation"
        result += "displaymanagerver=${sanitize(displaymanagerver)}"
        // Optional fields appear only when they are non-null.
        if (adunitid != null) result += "adunitid=${sanitize(adunitid)}"
        if (appid != null) result += "appid=${sanitize(appid)}"
        return result.joinToString(prefix = "MintegralRequestAdExt{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps its value from the current instance, including unknownFields.
     */
    fun copy(
        buyeruid: String = this.buyeruid,
        orientation: Orientation = this.orientation,
        displaymanagerver: String = this.displaymanagerver,
        adunitid: String? = this.adunitid,
        appid: String? = this.appid,
        unknownFields: ByteString = this.unknownFields,
    ): MintegralRequestAdExt = MintegralRequestAdExt(buyeruid, orientation, displaymanagerver, adunitid, appid,
        unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MintegralRequestAdExt> = object :
            ProtoAdapter<MintegralRequestAdExt>(
            FieldEncoding.LENGTH_DELIMITED, 
            MintegralRequestAdExt::class, 
            "type.googleapis.com/ext.adapter.mintegral.v1.MintegralRequestAdExt", 
            Syntax.PROTO_2, 
            null, 
            "ext/adapter/mintegral/v1/ext.proto"
        ) {
            override fun encodedSize(value: MintegralRequestAdExt): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.buyeruid)
                // Orientation is written as a varint of its value, so LANDSCAPE (2) adds one key
                // byte and one value byte, 2 bytes in all.
                size += Orientation.ADAPTER.encodedSizeWithTag(2, value.orientation)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.displaymanagerver)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.adunitid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.appid)
                return size
            }

            // Required fields are non-null, so they are always written; encodeWithTag skips null
            // optional fields.
            override fun encode(writer: ProtoWriter, value: MintegralRequestAdExt) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.buyeruid)
                Orientation.ADAPTER.encodeWithTag(writer, 2, value.orientation)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.displaymanagerver)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.adunitid)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.appid)
                writer.writeBytes(value.unknownFields)
            }

            // Gives the same bytes as the forward encode: ReverseProtoWriter prepends, so writing
            // unknownFields first and then tags 5 down to 1 leaves tags 1 to 5 followed by
            // unknownFields.
            override fun encode(writer: ReverseProtoWriter, value: MintegralRequestAdExt) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.appid)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.adunitid)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.displaymanagerver)
                Orientation.ADAPTER.encodeWithTag(writer, 2, value.orientation)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.buyeruid)
            }

            override fun decode(reader: ProtoReader): MintegralRequestAdExt {
                var buyeruid: String? = null
                var orientation: Orientation? = null
                var displaymanagerver: String? = null
                var adunitid: String? = null
                var appid: String? = null
                // Each tag that is read overwrites its variable, so a repeated field keeps its
                // last value; other tags are saved through readUnknownField into the bytes that
                // forEachTag returns.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> buyeruid = ProtoAdapter.STRING.decode(reader)
                        // An enum number outside Orientation, such as 7, throws
                        // EnumConstantNotFoundException, and its value is then saved as an unknown
                        // varint on tag 2 so decoding does not fail here.
                        2 -> try {
                            orientation = Orientation.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> displaymanagerver = ProtoAdapter.STRING.decode(reader)
                        4 -> adunitid = ProtoAdapter.STRING.decode(reader)
                        5 -> appid = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // If tag 2 held only an unrecognised number, orientation is still null at this
                // point and decode throws even though that value was kept as unknown bytes. The
                // same happens for any absent required field.
                return MintegralRequestAdExt(
                    buyeruid = buyeruid ?: throw missingRequiredFields(buyeruid, "buyeruid"),
                    orientation = orientation ?: throw missingRequiredFields(orientation, "orientation"),
                    displaymanagerver = displaymanagerver ?: throw missingRequiredFields(displaymanagerver, "displaymanagerver"),
                    adunitid = adunitid,
                    appid = appid,
                    unknownFields = unknownFields
                )
            }

            // Keeps all five fields and drops only unknownFields, since no field is marked as
            // redacted.
            override fun redact(value: MintegralRequestAdExt): MintegralRequestAdExt = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcel support goes through ADAPTER, so a parcelled message must still hold every
        // required field to be read back.
        @JvmField
        val CREATOR: Parcelable.Creator<MintegralRequestAdExt> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}

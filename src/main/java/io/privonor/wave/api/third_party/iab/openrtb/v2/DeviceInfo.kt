/*
 * Holds an immutable proto2 message of optional device readings (battery, memory, on/off toggles,
 * screen brightness, uptime, app counts and a nearby-device count) together with the adapter that
 * turns it into wire bytes and back. Every known property is nullable: null means the field is
 * absent, so the encoders skip it and the decoder leaves it null. The companion ADAPTER handles
 * size calculation, forward and reverse encoding, decoding and redaction, and the Parcelable
 * CREATOR reuses that same adapter. Bytes for tags outside 1–16 survive decoding in unknownFields,
 * are written back out on encode, and count in equality and hashing.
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
 * Each constructor property maps to one wire tag, from 1 to 16, with schemaIndex following
 * declaration order. Passing ADAPTER to the base class ties encoding, parceling and serialization
 * to the companion adapter below, so any new property must also be added to copy, equals,
 * hashCode, toString and every adapter method.
 */
public class DeviceInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        schemaIndex = 0,
    )
    public val battery_level: Float? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 1,
    )
    public val battery_status: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        schemaIndex = 2,
    )
    public val memory_total: Long? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        schemaIndex = 3,
    )
    public val memory_used: Long? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        schemaIndex = 4,
    )
    public val memory_free: Long? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 5,
    )
    public val bluetooth_enabled: Boolean? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 6,
    )
    public val power_save: Boolean? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 7,
    )
    public val airplane_mode: Boolean? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        schemaIndex = 8,
    )
    public val screen_brightness: Float? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        schemaIndex = 9,
    )
    public val device_uptime: Long? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 10,
    )
    public val total_apps: Int? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 11,
    )
    public val user_apps: Int? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 12,
    )
    public val system_apps: Int? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 13,
    )
    public val installed_by_play_store: Int? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 14,
    )
    public val active_apps: Int? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 15,
    )
    public val nearby_bl_devices: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DeviceInfo, Nothing>(ADAPTER, unknownFields) {
    // Every argument defaults to the current value, so copy(power_save = true) changes only tag 7
    // and keeps the other fifteen fields and the unknown bytes as they are. redact relies on this
    // and overrides only unknownFields.
    public fun copy(
        battery_level: Float? = this.battery_level,
        battery_status: Int? = this.battery_status,
        memory_total: Long? = this.memory_total,
        memory_used: Long? = this.memory_used,
        memory_free: Long? = this.memory_free,
        bluetooth_enabled: Boolean? = this.bluetooth_enabled,
        power_save: Boolean? = this.power_save,
        airplane_mode: Boolean? = this.airplane_mode,
        screen_brightness: Float? = this.screen_brightness,
        device_uptime: Long? = this.device_uptime,
        total_apps: Int? = this.total_apps,
        user_apps: Int? = this.user_apps,
        system_apps: Int? = this.system_apps,
        installed_by_play_store: Int? = this.installed_by_play_store,
        active_apps: Int? = this.active_apps,
        nearby_bl_devices: Int? = this.nearby_bl_devices,
        unknownFields: ByteString = this.unknownFields,
    ): DeviceInfo = DeviceInfo(battery_level, battery_status, memory_total, memory_used, memory_free,
        bluetooth_enabled, power_save, airplane_mode, screen_brightness, device_uptime, total_apps,
        user_apps, system_apps, installed_by_play_store, active_apps, nearby_bl_devices, unknownFields)

    // The identity check short-circuits the common self-comparison. After it, each nullable field
    // is compared by value, so two instances that both leave a field null agree on it.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeviceInfo) return false
        // Unknown bytes are compared first, so two messages with identical known fields still
        // differ if one carried extra tags from the wire.
        if (unknownFields != other.unknownFields) return false
        if (battery_level != other.battery_level) return false
        if (battery_status != other.battery_status) return false
        if (memory_total != other.memory_total) return false
        if (memory_used != other.memory_used) return false
        if (memory_free != other.memory_free) return false
        if (bluetooth_enabled != other.bluetooth_enabled) return false
        if (power_save != other.power_save) return false
        if (airplane_mode != other.airplane_mode) return false
        if (screen_brightness != other.screen_brightness) return false
        if (device_uptime != other.device_uptime) return false
        if (total_apps != other.total_apps) return false
        if (user_apps != other.user_apps) return false
        if (system_apps != other.system_apps) return false
        if (installed_by_play_store != other.installed_by_play_store) return false
        if (active_apps != other.active_apps) return false
        if (nearby_bl_devices != other.nearby_bl_devices) return false
        return true
    }

    // The result is cached in the base message's hashCode field, with 0 meaning "not yet
    // computed". If the mixed value really is 0, it is recomputed on every call, but it stays
    // correct. Each step multiplies by 37 and adds the next field's hash, or 0 for null, in the
    // same field order equals uses, so equal messages hash alike.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Example: with the running result at r and battery_level null, this step yields r *
            // 37 + 0, so an absent field still shifts the later fields' contributions.
            result = result * 37 + (battery_level?.hashCode() ?: 0)
            result = result * 37 + (battery_status?.hashCode() ?: 0)
            result = result * 37 + (memory_total?.hashCode() ?: 0)
            result = result * 37 + (memory_used?.hashCode() ?: 0)
            result = result * 37 + (memory_free?.hashCode() ?: 0)
            result = result * 37 + (bluetooth_enabled?.hashCode() ?: 0)
            result = result * 37 + (power_save?.hashCode() ?: 0)
            result = result * 37 + (airplane_mode?.hashCode() ?: 0)
            result = result * 37 + (screen_brightness?.hashCode() ?: 0)
            result = result * 37 + (device_uptime?.hashCode() ?: 0)
            result = result * 37 + (total_apps?.hashCode() ?: 0)
            result = result * 37 + (user_apps?.hashCode() ?: 0)
            result = result * 37 + (system_apps?.hashCode() ?: 0)
            result = result * 37 + (installed_by_play_store?.hashCode() ?: 0)
            result = result * 37 + (active_apps?.hashCode() ?: 0)
            result = result * 37 + (nearby_bl_devices?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Only non-null fields appear, in tag order, and unknownFields are never shown. For example,
    // battery_level = 0.5 and airplane_mode = false give "DeviceInfo{battery_level=0.5,
    // airplane_mode=false}", and an all-null message gives "DeviceInfo{}".
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (battery_level != null) result += """battery_level=$battery_level"""
        if (battery_status != null) result += """battery_status=$battery_status"""
        if (memory_total != null) result += """memory_total=$memory_total"""
        if (memory_used != null) result += """memory_used=$memory_used"""
        if (memory_free != null) result += """memory_free=$memory_free"""
        if (bluetooth_enabled != null) result += """bluetooth_enabled=$bluetooth_enabled"""
        if (power_save != null) result += """power_save=$power_save"""
        if (airplane_mode != null) result += """airplane_mode=$airplane_mode"""
        if (screen_brightness != null) result += """screen_brightness=$screen_brightness"""
        if (device_uptime != null) result += """device_uptime=$device_uptime"""
        if (total_apps != null) result += """total_apps=$total_apps"""
        if (user_apps != null) result += """user_apps=$user_apps"""
        if (system_apps != null) result += """system_apps=$system_apps"""
        if (installed_by_play_store != null) result +=
                """installed_by_play_store=$installed_by_play_store"""
        if (active_apps != null) result += """active_apps=$active_apps"""
        if (nearby_bl_devices != null) result += """nearby_bl_devices=$nearby_bl_devices"""
        return result.joinToString(prefix = "DeviceInfo{", separator = ", ", postfix = "}")
    }

    // Always throws, so callers must build changed instances with copy or the constructor instead
    // of a builder.
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Holds the shared adapter, the Parcelable creator and the serialization id, all created once
    // per class load.
    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<DeviceInfo> = object : ProtoAdapter<DeviceInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            DeviceInfo::class, 
            "type.googleapis.com/third_party.iab.openrtb.v2.DeviceInfo", 
            Syntax.PROTO_2, 
            null, 
            "third_party/iab/openrtb/v2/ext.proto"
        ) {
            // Sums the tag-plus-value size of each field; encodedSizeWithTag returns 0 for a null
            // value, so absent fields cost nothing. This total must match what encode writes.
            // Example: battery_status = 3 costs 2 bytes (one key byte and one varint byte),
            // battery_level costs 5 (key plus a fixed 4-byte float), and any set value at tag 16
            // needs a 2-byte key, because (16 << 3) = 128 does not fit in one varint byte.
            override fun encodedSize(`value`: DeviceInfo): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.battery_level)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.battery_status)
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.memory_total)
                size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.memory_used)
                size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.memory_free)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.bluetooth_enabled)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.power_save)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.airplane_mode)
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(9, value.screen_brightness)
                size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.device_uptime)
                size += ProtoAdapter.INT32.encodedSizeWithTag(11, value.total_apps)
                size += ProtoAdapter.INT32.encodedSizeWithTag(12, value.user_apps)
                size += ProtoAdapter.INT32.encodedSizeWithTag(13, value.system_apps)
                size += ProtoAdapter.INT32.encodedSizeWithTag(14, value.installed_by_play_store)
                size += ProtoAdapter.INT32.encodedSizeWithTag(15, value.active_apps)
                // A negative Int in an INT32 field is sign-extended to ten varint bytes, so small
                // negative counts are the most expensive values to send.
                size += ProtoAdapter.INT32.encodedSizeWithTag(16, value.nearby_bl_devices)
                return size
            }

            // Writes the fields in ascending tag order and the preserved unknown bytes last. Null
            // values write nothing, while false and 0 are still written, because presence rather
            // than value decides inclusion.
            override fun encode(writer: ProtoWriter, `value`: DeviceInfo) {
                ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.battery_level)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.battery_status)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.memory_total)
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.memory_used)
                ProtoAdapter.INT64.encodeWithTag(writer, 5, value.memory_free)
                // false is a real value here and is sent on the wire. A reader can therefore tell
                // "Bluetooth off" apart from "not reported" (null).
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.bluetooth_enabled)
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.power_save)
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.airplane_mode)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 9, value.screen_brightness)
                ProtoAdapter.INT64.encodeWithTag(writer, 10, value.device_uptime)
                ProtoAdapter.INT32.encodeWithTag(writer, 11, value.total_apps)
                ProtoAdapter.INT32.encodeWithTag(writer, 12, value.user_apps)
                ProtoAdapter.INT32.encodeWithTag(writer, 13, value.system_apps)
                ProtoAdapter.INT32.encodeWithTag(writer, 14, value.installed_by_play_store)
                ProtoAdapter.INT32.encodeWithTag(writer, 15, value.active_apps)
                ProtoAdapter.INT32.encodeWithTag(writer, 16, value.nearby_bl_devices)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backwards, so these steps run in
            // exactly the reverse order of the forward encode. Writing unknownFields first places
            // them last in the output, and the final byte sequence matches the forward writer.
            // Reordering any line here would make the two writers emit different bytes.
            override fun encode(writer: ReverseProtoWriter, `value`: DeviceInfo) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.INT32.encodeWithTag(writer, 16, value.nearby_bl_devices)
                ProtoAdapter.INT32.encodeWithTag(writer, 15, value.active_apps)
                ProtoAdapter.INT32.encodeWithTag(writer, 14, value.installed_by_play_store)
                ProtoAdapter.INT32.encodeWithTag(writer, 13, value.system_apps)
                ProtoAdapter.INT32.encodeWithTag(writer, 12, value.user_apps)
                ProtoAdapter.INT32.encodeWithTag(writer, 11, value.total_apps)
                ProtoAdapter.INT64.encodeWithTag(writer, 10, value.device_uptime)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 9, value.screen_brightness)
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.airplane_mode)
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.power_save)
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.bluetooth_enabled)
                ProtoAdapter.INT64.encodeWithTag(writer, 5, value.memory_free)
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.memory_used)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.memory_total)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.battery_status)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.battery_level)
            }

            // Every local starts as null, and only tags that actually occur in the input are
            // assigned. A tag seen twice is decoded twice and the later value overwrites the
            // earlier one.
            override fun decode(reader: ProtoReader): DeviceInfo {
                var battery_level: Float? = null
                var battery_status: Int? = null
                var memory_total: Long? = null
                var memory_used: Long? = null
                var memory_free: Long? = null
                var bluetooth_enabled: Boolean? = null
                var power_save: Boolean? = null
                var airplane_mode: Boolean? = null
                var screen_brightness: Float? = null
                var device_uptime: Long? = null
                var total_apps: Int? = null
                var user_apps: Int? = null
                var system_apps: Int? = null
                var installed_by_play_store: Int? = null
                var active_apps: Int? = null
                var nearby_bl_devices: Int? = null
                // forEachTag reads tags until the message ends and returns the bytes that
                // readUnknownField recorded, which become the new message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each branch decodes with the same scalar adapter that the encoders use
                        // for that tag, so a changed field type must be changed in both places.
                        1 -> battery_level = ProtoAdapter.FLOAT.decode(reader)
                        2 -> battery_status = ProtoAdapter.INT32.decode(reader)
                        3 -> memory_total = ProtoAdapter.INT64.decode(reader)
                        4 -> memory_used = ProtoAdapter.INT64.decode(reader)
                        5 -> memory_free = ProtoAdapter.INT64.decode(reader)
                        6 -> bluetooth_enabled = ProtoAdapter.BOOL.decode(reader)
                        7 -> power_save = ProtoAdapter.BOOL.decode(reader)
                        8 -> airplane_mode = ProtoAdapter.BOOL.decode(reader)
                        9 -> screen_brightness = ProtoAdapter.FLOAT.decode(reader)
                        10 -> device_uptime = ProtoAdapter.INT64.decode(reader)
                        11 -> total_apps = ProtoAdapter.INT32.decode(reader)
                        12 -> user_apps = ProtoAdapter.INT32.decode(reader)
                        13 -> system_apps = ProtoAdapter.INT32.decode(reader)
                        14 -> installed_by_play_store = ProtoAdapter.INT32.decode(reader)
                        15 -> active_apps = ProtoAdapter.INT32.decode(reader)
                        16 -> nearby_bl_devices = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Fields never seen in the input stay null here, so decoding an empty input yields
                // a message that equals DeviceInfo() with no arguments.
                return DeviceInfo(
                  battery_level = battery_level,
                  battery_status = battery_status,
                  memory_total = memory_total,
                  memory_used = memory_used,
                  memory_free = memory_free,
                  bluetooth_enabled = bluetooth_enabled,
                  power_save = power_save,
                  airplane_mode = airplane_mode,
                  screen_brightness = screen_brightness,
                  device_uptime = device_uptime,
                  total_apps = total_apps,
                  user_apps = user_apps,
                  system_apps = system_apps,
                  installed_by_play_store = installed_by_play_store,
                  active_apps = active_apps,
                  nearby_bl_devices = nearby_bl_devices,
                  unknownFields = unknownFields
                )
            }

            // None of the known fields is marked as redacted, so every reading is kept and only
            // the unrecognised tag bytes are removed.
            override fun redact(`value`: DeviceInfo): DeviceInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Parceling goes through ADAPTER, so a parcel carries the same encoded bytes that encode
        // produces, unknown fields included.
        @JvmField
        public val CREATOR: Parcelable.Creator<DeviceInfo> = AndroidMessage.newCreator(ADAPTER)

        // A fixed serialization id lets Java serialization read back instances written earlier,
        // because the class itself encodes its state through the adapter.
        private const val serialVersionUID: Long = 0L
    }
}

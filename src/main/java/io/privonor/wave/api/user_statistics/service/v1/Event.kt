/*
 * Represents a tracking event with four required parts: a device timestamp, tracking parameters,
 * an EventType and extras. It converts the event to and from protobuf wire bytes. Each part has
 * its own adapter, which the companion ADAPTER calls in tag order 1 to 4 when sizing and encoding,
 * and by tag number when decoding. Decoding collects fields in nullable locals and builds the
 * Event only at the end, throwing if any required field never arrived. Unrecognised tags survive
 * in unknownFields, and CREATOR carries the same encoded form through Parcelable.
 */
package io.privonor.wave.api.user_statistics.service.v1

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

import io.privonor.wave.api.shared.timestamp.v1.Timestamp
import io.privonor.wave.api.shared.tracking_parameters.v1.TrackingParameters

import okio.ByteString

class Event(
    @field:WireField(
        tag = 1,
        adapter = "io.privonor.wave.api.shared.timestamp.v1.Timestamp#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    val device_timestamp: Timestamp,
    @field:WireField(
        tag = 2,
        adapter = "io.privonor.wave.api.shared.tracking_parameters.v1.TrackingParameters#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1,
    )
    val tracking: TrackingParameters,
    @field:WireField(
        tag = 3,
        adapter = "io.privonor.wave.api.user_statistics.service.v1.EventType#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 2,
    )
    val type: EventType,
    @field:WireField(
        tag = 4,
        adapter = "io.privonor.wave.api.user_statistics.service.v1.Extras#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 3,
    )
    val extras: Extras,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Event, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; use copy to derive a modified Event.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Builds a new Event with any subset of fields replaced, and the fields not named keep this
     * instance's values.
     */
    public fun copy(
        device_timestamp: Timestamp = this.device_timestamp,
        tracking: TrackingParameters = this.tracking,
        type: EventType = this.type,
        extras: Extras = this.extras,
        unknownFields: ByteString = this.unknownFields,
    ): Event = Event(device_timestamp, tracking, type, extras, unknownFields)

    /**
     * Two events are equal only if all four fields and the preserved unknown bytes match.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Event) return false
        if (unknownFields != other.unknownFields) return false
        if (device_timestamp != other.device_timestamp) return false
        if (tracking != other.tracking) return false
        if (type != other.type) return false
        if (extras != other.extras) return false
        return true
    }

    /**
     * Computed once and stored in the base message's hashCode property. Starting from the
     * unknown-bytes hash, each field is folded in as result * 37 + its hash. A computed value of
     * exactly 0 is recalculated on every call.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + device_timestamp.hashCode()
            result = result * 37 + tracking.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + extras.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * All four fields are non-null, so each one always appears in the output.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """device_timestamp=$device_timestamp"""
        result += """tracking=$tracking"""
        result += """type=$type"""
        result += """extras=$extras"""
        return result.joinToString(prefix = "Event{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Event> = object : ProtoAdapter<Event>(
            FieldEncoding.LENGTH_DELIMITED,
            Event::class,
            "type.googleapis.com/user_statistics.service.v1.Event",
            Syntax.PROTO_2,
            null,
            "user_statistics/service/v1/service.proto"
        ) {
            // The total is the unknown bytes plus, for each field, its tag, any length prefix and
            // its payload, in the same order that encode writes them.
            public override fun encodedSize(value: Event): Int {
                var size = value.unknownFields.size
                size += Timestamp.ADAPTER.encodedSizeWithTag(1, value.device_timestamp)
                size += TrackingParameters.ADAPTER.encodedSizeWithTag(2, value.tracking)
                size += EventType.ADAPTER.encodedSizeWithTag(3, value.type)
                size += Extras.ADAPTER.encodedSizeWithTag(4, value.extras)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: Event) {
                Timestamp.ADAPTER.encodeWithTag(writer, 1, value.device_timestamp)
                TrackingParameters.ADAPTER.encodeWithTag(writer, 2, value.tracking)
                EventType.ADAPTER.encodeWithTag(writer, 3, value.type)
                Extras.ADAPTER.encodeWithTag(writer, 4, value.extras)
                writer.writeBytes(value.unknownFields)
            }

            // Fields are written highest tag first because this writer prepends. The finished
            // bytes still read tags 1 to 4 and then the unknown bytes, the same as the forward
            // encode.
            public override fun encode(writer: ReverseProtoWriter, value: Event) {
                writer.writeBytes(value.unknownFields)
                Extras.ADAPTER.encodeWithTag(writer, 4, value.extras)
                EventType.ADAPTER.encodeWithTag(writer, 3, value.type)
                TrackingParameters.ADAPTER.encodeWithTag(writer, 2, value.tracking)
                Timestamp.ADAPTER.encodeWithTag(writer, 1, value.device_timestamp)
            }

            // Each required field starts as null, so its absence can be detected once the input
            // runs out.
            public override fun decode(reader: ProtoReader): Event {
                var device_timestamp: Timestamp? = null
                var tracking: TrackingParameters? = null
                var type: EventType? = null
                var extras: Extras? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> device_timestamp = Timestamp.ADAPTER.decode(reader)
                        2 -> tracking = TrackingParameters.ADAPTER.decode(reader)
                        // An enum number outside EventType, such as 7, makes EventType.ADAPTER
                        // throw. The number is saved as a varint unknown field and type stays
                        // null, so the required-field check below then fails the whole decode.
                        3 -> try {
                            type = EventType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Unknown enum values are kept as unknown fields
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> extras = Extras.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // missingRequiredFields builds the exception that is thrown when any of the four
                // fields was absent from the input.
                return Event(
                    device_timestamp = device_timestamp ?:
                            throw missingRequiredFields(device_timestamp, "device_timestamp"),
                    tracking = tracking ?: throw missingRequiredFields(tracking, "tracking"),
                    type = type ?: throw missingRequiredFields(type, "type"),
                    extras = extras ?: throw missingRequiredFields(extras, "extras"),
                    unknownFields = unknownFields
                )
            }

            // Unknown bytes are dropped and the three message fields are redacted through their
            // own adapters, while copy carries type over unchanged.
            public override fun redact(value: Event): Event = value.copy(
                device_timestamp = Timestamp.ADAPTER.redact(value.device_timestamp),
                tracking = TrackingParameters.ADAPTER.redact(value.tracking),
                extras = Extras.ADAPTER.redact(value.extras),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcels are written and read through ADAPTER, so they hold the same protobuf encoding.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<Event> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}

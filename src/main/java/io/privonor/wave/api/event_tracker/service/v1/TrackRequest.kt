/*
 * Defines the TrackRequest proto2 message, which carries one tracking event, and the nested
 * EventName, Extras, Click, Show and Location types it is built from. Each message type pairs an
 * immutable value class with a companion ADAPTER that sizes, encodes, decodes and redacts it.
 * TrackRequest.ADAPTER calls Extras.ADAPTER, which calls the Click and Show adapters, so encoding
 * runs from the top down and decoding builds from the bottom up. Bytes under tags an adapter
 * doesn't know are kept in unknownFields and written back after the known fields, so a decode and
 * re-encode keeps them. Enum numbers that the Kotlin enums don't list become unknown fields
 * instead of failing, unless that leaves a required field empty.
 */
package io.privonor.wave.api.event_tracker.service.v1

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import io.privonor.wave.api.shared.coordinate.v1.Coordinate
import io.privonor.wave.api.shared.orientation.v1.Orientation
import io.privonor.wave.api.shared.timestamp.v1.Timestamp
import io.privonor.wave.api.shared.tracking_parameters.v1.TrackingParameters
import okio.ByteString

/**
 * Immutable message value. event_name, timestamp and tracking are non-null parameters, so a
 * request can't be built without them, and decode enforces the same rule on the wire by throwing
 * when any of the three is absent. The dsp_urls parameter is not itself a property; it feeds the
 * property declared in the body. unknownFields defaults to empty and is passed to AndroidMessage
 * together with ADAPTER.
 */
public class TrackRequest(
    @WireField(
        tag = 1,
        adapter = "io.privonor.wave.api.event_tracker.service.v1.TrackRequest${'$'}EventName#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    public val event_name: TrackRequest.EventName,
    dsp_urls: List<String> = emptyList(),
    @WireField(
        tag = 3,
        adapter = "io.privonor.wave.api.shared.timestamp.v1.Timestamp#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 2,
    )
    public val timestamp: Timestamp,
    @WireField(
        tag = 4,
        adapter = "io.privonor.wave.api.shared.tracking_parameters.v1.TrackingParameters#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 3,
    )
    public val tracking: TrackingParameters,
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 4,
    )
    public val event_value: String? = null,
    @WireField(
        tag = 6,
        adapter = "io.privonor.wave.api.event_tracker.service.v1.TrackRequest${'$'}Extras#ADAPTER",
        schemaIndex = 5,
    )
    public val extras: TrackRequest.Extras? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TrackRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 2 is REPEATED: each list entry is written as its own tag-2 string field in list order,
     * and an empty list writes nothing.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    /**
     * The stored list comes from immutableCopyOf rather than from the argument itself, so later
     * changes to the caller's list don't reach the message; the constructor calls from copy() and
     * from decode pass through here too.
     */
    public val dsp_urls: List<String> = immutableCopyOf("dsp_urls", dsp_urls)

    /**
     * Always throws, because this type has no builder; make new values with the constructor or
     * with copy().
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two requests are equal only when every field and the raw unknownFields bytes match, so a
     * request that carries an extra unknown field is not equal to one decoded without it.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrackRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (event_name != other.event_name) return false
        if (dsp_urls != other.dsp_urls) return false
        if (timestamp != other.timestamp) return false
        if (tracking != other.tracking) return false
        if (event_value != other.event_value) return false
        if (extras != other.extras) return false
        return true
    }

    /**
     * Computes the hash once and caches it in the base-class field super.hashCode. The fields are
     * folded in declaration order with multiplier 37, and null optional fields count as 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        // 0 also serves as the "not computed yet" marker, so a message whose hash really works out
        // to 0 is recomputed on every call; the result is the same each time, it just never gets
        // cached.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + event_name.hashCode()
            result = result * 37 + dsp_urls.hashCode()
            result = result * 37 + timestamp.hashCode()
            result = result * 37 + tracking.hashCode()
            result = result * 37 + (event_value?.hashCode() ?: 0)
            result = result * 37 + (extras?.hashCode() ?: 0)
            // The cached value can't go stale, because every field is a val.
            super.hashCode = result
        }
        return result
    }

    /**
     * Builds a readable form such as TrackRequest{event_name=START, timestamp=..., tracking=...}.
     * The three required fields always appear; dsp_urls is left out when empty, and event_value
     * and extras are left out when null.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "event_name=$event_name"
        // String content goes through sanitize before joining, so the text of a URL or value is
        // escaped and not printed raw.
        if (dsp_urls.isNotEmpty()) result += "dsp_urls=${sanitize(dsp_urls)}"
        result += "timestamp=$timestamp"
        result += "tracking=$tracking"
        if (event_value != null) result += "event_value=${sanitize(event_value)}"
        if (extras != null) result += "extras=$extras"
        return result.joinToString(
            separator = ", ",
            prefix = "TrackRequest{",
            postfix = "}",
        )
    }

    /**
     * Returns a new request with the given fields replaced and all others taken from this one,
     * unknownFields included; pass ByteString.EMPTY to drop them, as redact does.
     */
    public fun copy(
        event_name: TrackRequest.EventName = this.event_name,
        dsp_urls: List<String> = this.dsp_urls,
        timestamp: Timestamp = this.timestamp,
        tracking: TrackingParameters = this.tracking,
        event_value: String? = this.event_value,
        extras: TrackRequest.Extras? = this.extras,
        unknownFields: ByteString = this.unknownFields,
    ): TrackRequest = TrackRequest(event_name, dsp_urls, timestamp, tracking, event_value, extras,
        unknownFields)

    /**
     * Event kinds sent in tag 1 as proto2 enum numbers. The numbers run from 0 to 15 and then from
     * 200 to 206, and the numbers in between are unmapped. Only value goes on the wire, never
     * ordinal, so reordering entries changes nothing, but changing a number changes the encoding.
     */
    public enum class EventName(
        override val `value`: Int,
    ) : WireEnum {
        CREATE_VIEW(0),
        START(1),
        MIDPOINT(2),
        FIRST_QUARTILE(3),
        THIRD_QUARTILE(4),
        COMPLETE(5),
        MUTE(6),
        UNMUTE(7),
        PAUSE(8),
        REWIND(9),
        RESUME(10),
        FULLSCREEN(11),
        EXPAND(12),
        COLLAPSE(13),
        ACCEPT_INVITATION(14),
        CLOSE(15),
        IMPRESSION(200),
        CLICK(201),
        SKIP(202),
        REWARD_DELIVERED(203),
        SHOW(204),
        LOOP(205),
        HIDE_BANNER(206),
        ;

        public companion object {
            /**
             * CREATE_VIEW (0) is passed to EnumAdapter as this enum's identity value. When a
             * decoded number maps to null in fromValue, decoding raises
             * EnumConstantNotFoundException, which TrackRequest's decoder catches.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<TrackRequest.EventName> = object :
                EnumAdapter<TrackRequest.EventName>(
                    EventName::class,
                    Syntax.PROTO_2,
                    CREATE_VIEW,
                ) {
                // Delegates to the companion's fromValue, so the adapter and Java callers share
                // one mapping.
                public override fun fromValue(`value`: Int): TrackRequest.EventName? =
                    TrackRequest.EventName.fromValue(value)
            }

            /**
             * Maps a wire number to its constant with explicit cases and not by ordinal, because
             * ordinal and number differ from IMPRESSION onward: IMPRESSION has ordinal 16 but
             * value 200. Any unlisted number, such as 16 or 199, gives null.
             */
            @JvmStatic
            public fun fromValue(`value`: Int): TrackRequest.EventName? = when (value) {
                0 -> CREATE_VIEW
                1 -> START
                2 -> MIDPOINT
                3 -> FIRST_QUARTILE
                4 -> THIRD_QUARTILE
                5 -> COMPLETE
                6 -> MUTE
                7 -> UNMUTE
                8 -> PAUSE
                9 -> REWIND
                10 -> RESUME
                11 -> FULLSCREEN
                12 -> EXPAND
                13 -> COLLAPSE
                14 -> ACCEPT_INVITATION
                15 -> CLOSE
                200 -> IMPRESSION
                201 -> CLICK
                202 -> SKIP
                203 -> REWARD_DELIVERED
                204 -> SHOW
                205 -> LOOP
                206 -> HIDE_BANNER
                else -> null
            }
        }
    }

    /**
     * Optional details for an event: click in tag 1 and show in tag 2. Nothing in this class stops
     * both from being set, or neither; with both null, an Extras encodes only its unknown bytes.
     */
    public class Extras(
        @WireField(
            tag = 1,
            adapter = "io.privonor.wave.api.event_tracker.service.v1.TrackRequest${'$'}Extras${'$'}Click#ADAPTER",
            schemaIndex = 0,
        )
        public val click: TrackRequest.Extras.Click? = null,
        @WireField(
            tag = 2,
            adapter = "io.privonor.wave.api.event_tracker.service.v1.TrackRequest${'$'}Extras${'$'}Show#ADAPTER",
            schemaIndex = 1,
        )
        public val show: TrackRequest.Extras.Show? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Extras, Nothing>(ADAPTER, unknownFields) {
        override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Equality covers click, show and the unknown bytes; the nested messages compare with
         * their own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Extras) return false
            if (unknownFields != other.unknownFields) return false
            if (click != other.click) return false
            if (show != other.show) return false
            return true
        }

        /**
         * Same cached-hash scheme as TrackRequest: start from unknownFields, then fold in click
         * and then show with 37, counting null as 0.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (click?.hashCode() ?: 0)
                result = result * 37 + (show?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Only the parts that are set are listed, so an empty Extras prints as Extras{}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (click != null) result += "click=$click"
            if (show != null) result += "show=$show"
            return result.joinToString(
                separator = ", ",
                prefix = "Extras{",
                postfix = "}",
            )
        }

        public fun copy(
            click: TrackRequest.Extras.Click? = this.click,
            show: TrackRequest.Extras.Show? = this.show,
            unknownFields: ByteString = this.unknownFields,
        ): TrackRequest.Extras = Extras(click, show, unknownFields)

        public companion object {
            // Reads and writes Extras as a length-delimited message, which TrackRequest embeds
            // under tag 6.
            @JvmField
            public val ADAPTER: ProtoAdapter<TrackRequest.Extras> = object :
                ProtoAdapter<TrackRequest.Extras>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Extras::class,
                    "type.googleapis.com/event_tracker.service.v1.TrackRequest.Extras",
                    PROTO_2,
                    null,
                    "event_tracker/service/v1/service.proto"
                ) {
                // The size is the sum, for each present field, of its tag key, length prefix and
                // body, plus the raw unknown bytes. A null field adds 0, which matches encode
                // writing nothing for it.
                public override fun encodedSize(`value`: TrackRequest.Extras): Int {
                    var size = value.unknownFields.size
                    size += TrackRequest.Extras.Click.ADAPTER.encodedSizeWithTag(1, value.click)
                    size += TrackRequest.Extras.Show.ADAPTER.encodedSizeWithTag(2, value.show)
                    return size
                }

                // Writes fields in ascending tag order and then the unknown bytes, so fields that
                // were decoded as unknown end up after the known ones, not where they first
                // appeared.
                public override fun encode(writer: ProtoWriter, `value`: TrackRequest.Extras): Unit {
                    TrackRequest.Extras.Click.ADAPTER.encodeWithTag(writer, 1, value.click)
                    TrackRequest.Extras.Show.ADAPTER.encodeWithTag(writer, 2, value.show)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end, so the calls run in the
                // opposite order (unknown bytes, then tag 2, then tag 1) to give the same byte
                // order as the forward encode.
                public override fun encode(writer: ReverseProtoWriter, `value`: TrackRequest.Extras): Unit {
                    writer.writeBytes(value.unknownFields)
                    TrackRequest.Extras.Show.ADAPTER.encodeWithTag(writer, 2, value.show)
                    TrackRequest.Extras.Click.ADAPTER.encodeWithTag(writer, 1, value.click)
                }

                // Fields are filled as their tags arrive. A repeated tag replaces the earlier
                // value, and an absent tag leaves null, which is allowed because both fields are
                // optional.
                public override fun decode(reader: ProtoReader): TrackRequest.Extras {
                    var click: TrackRequest.Extras.Click? = null
                    var show: TrackRequest.Extras.Show? = null
                    // forEachTag walks every tag of this message and returns the bytes collected
                    // by readUnknownField; those bytes become unknownFields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> click = TrackRequest.Extras.Click.ADAPTER.decode(reader)
                            2 -> show = TrackRequest.Extras.Show.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return TrackRequest.Extras(
                        click = click,
                        show = show,
                        unknownFields = unknownFields
                    )
                }

                // Redaction recurses into click and show and clears unknownFields, so no unparsed
                // bytes survive in a redacted copy.
                public override fun redact(`value`: TrackRequest.Extras): TrackRequest.Extras = value.copy(
                    click = value.click?.let(TrackRequest.Extras.Click.ADAPTER::redact),
                    show = value.show?.let(TrackRequest.Extras.Show.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Android uses this to rebuild an Extras from a Parcel by way of ADAPTER.
            @JvmField
            public val CREATOR: Parcelable.Creator<Extras> = AndroidMessage.newCreator(ADAPTER)

            // Fixed Java serialization version id for this class.
            private const val serialVersionUID: Long = 0L
        }

        /**
         * Details of a click: two optional coordinates, an optional location, a required
         * orientation, and an autoclick flag that stays null, not false, when the sender leaves it
         * out.
         */
        public class Click(
            @WireField(
                tag = 1,
                adapter = "io.privonor.wave.api.shared.coordinate.v1.Coordinate#ADAPTER",
                schemaIndex = 0,
            )
            public val touch: Coordinate? = null,
            @WireField(
                tag = 2,
                adapter = "io.privonor.wave.api.shared.coordinate.v1.Coordinate#ADAPTER",
                schemaIndex = 1,
            )
            public val close: Coordinate? = null,
            @WireField(
                tag = 3,
                adapter = "io.privonor.wave.api.event_tracker.service.v1.TrackRequest${'$'}Extras${'$'}Click${'$'}Location#ADAPTER",
                schemaIndex = 2,
            )
            public val location: TrackRequest.Extras.Click.Location? = null,
            @WireField(
                tag = 4,
                adapter = "io.privonor.wave.api.shared.orientation.v1.Orientation#ADAPTER",
                label = WireField.Label.REQUIRED,
                schemaIndex = 3,
            )
            public val orientation: Orientation,
            @WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL",
                schemaIndex = 4,
            )
            public val autoclick: Boolean? = null,
            unknownFields: ByteString = ByteString.EMPTY,
        ) : AndroidMessage<Click, Nothing>(ADAPTER, unknownFields) {
            override fun newBuilder(): Nothing = throw
                AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            /**
             * autoclick is compared with its null state included, so null and false make two
             * different clicks.
             */
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is Click) return false
                if (unknownFields != other.unknownFields) return false
                if (touch != other.touch) return false
                if (close != other.close) return false
                if (location != other.location) return false
                if (orientation != other.orientation) return false
                if (autoclick != other.autoclick) return false
                return true
            }

            /**
             * Cached hash as in the other types; orientation is non-null and hashed directly, and
             * the four optional fields add 0 when null.
             */
            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (touch?.hashCode() ?: 0)
                    result = result * 37 + (close?.hashCode() ?: 0)
                    result = result * 37 + (location?.hashCode() ?: 0)
                    result = result * 37 + orientation.hashCode()
                    result = result * 37 + (autoclick?.hashCode() ?: 0)
                    super.hashCode = result
                }
                return result
            }

            /**
             * Only optional fields that are present get printed, and orientation always appears,
             * for example Click{orientation=..., autoclick=true}.
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                if (touch != null) result += "touch=$touch"
                if (close != null) result += "close=$close"
                if (location != null) result += "location=$location"
                result += "orientation=$orientation"
                if (autoclick != null) result += "autoclick=$autoclick"
                return result.joinToString(
                    separator = ", ",
                    prefix = "Click{",
                    postfix = "}",
                )
            }

            public fun copy(
                touch: Coordinate? = this.touch,
                close: Coordinate? = this.close,
                location: TrackRequest.Extras.Click.Location? = this.location,
                orientation: Orientation = this.orientation,
                autoclick: Boolean? = this.autoclick,
                unknownFields: ByteString = this.unknownFields,
            ): TrackRequest.Extras.Click = Click(touch, close, location, orientation, autoclick,
                unknownFields)

            public companion object {
                // Adapter for Click, which Extras embeds under tag 1.
                @JvmField
                public val ADAPTER: ProtoAdapter<TrackRequest.Extras.Click> = object :
                    ProtoAdapter<TrackRequest.Extras.Click>(
                        FieldEncoding.LENGTH_DELIMITED,
                        Click::class,
                        "type.googleapis.com/event_tracker.service.v1.TrackRequest.Extras.Click",
                        PROTO_2,
                        null,
                        "event_tracker/service/v1/service.proto"
                    ) {
                    // A null autoclick adds nothing, but false still costs 2 bytes: a one-byte key
                    // for tag 5 and a one-byte varint.
                    public override fun encodedSize(`value`: TrackRequest.Extras.Click): Int {
                        var size = value.unknownFields.size
                        size += Coordinate.ADAPTER.encodedSizeWithTag(1, value.touch)
                        size += Coordinate.ADAPTER.encodedSizeWithTag(2, value.close)
                        size += TrackRequest.Extras.Click.Location.ADAPTER.encodedSizeWithTag(3,
                                value.location)
                        size += Orientation.ADAPTER.encodedSizeWithTag(4, value.orientation)
                        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.autoclick)
                        return size
                    }

                    // Forward encode in tag order from 1 to 5, followed by the unknown bytes.
                    public override fun encode(writer: ProtoWriter, `value`: TrackRequest.Extras.Click):
                            Unit {
                        Coordinate.ADAPTER.encodeWithTag(writer, 1, value.touch)
                        Coordinate.ADAPTER.encodeWithTag(writer, 2, value.close)
                        TrackRequest.Extras.Click.Location.ADAPTER.encodeWithTag(writer, 3, value.location)
                        Orientation.ADAPTER.encodeWithTag(writer, 4, value.orientation)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.autoclick)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Mirrors the forward order, for ReverseProtoWriter, which writes back to
                    // front.
                    public override fun encode(writer: ReverseProtoWriter, `value`:
                            TrackRequest.Extras.Click): Unit {
                        writer.writeBytes(value.unknownFields)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.autoclick)
                        Orientation.ADAPTER.encodeWithTag(writer, 4, value.orientation)
                        TrackRequest.Extras.Click.Location.ADAPTER.encodeWithTag(writer, 3, value.location)
                        Coordinate.ADAPTER.encodeWithTag(writer, 2, value.close)
                        Coordinate.ADAPTER.encodeWithTag(writer, 1, value.touch)
                    }

                    // orientation starts as null so that a missing tag 4 can be detected after the
                    // loop; every other field is allowed to stay null.
                    public override fun decode(reader: ProtoReader): TrackRequest.Extras.Click {
                        var touch: Coordinate? = null
                        var close: Coordinate? = null
                        var location: TrackRequest.Extras.Click.Location? = null
                        var orientation: Orientation? = null
                        var autoclick: Boolean? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> touch = Coordinate.ADAPTER.decode(reader)
                                2 -> close = Coordinate.ADAPTER.decode(reader)
                                // An unlisted Location number such as 0 or 6 throws inside the
                                // enum adapter. Catching it stores the raw number as an unknown
                                // varint under tag 3, so location stays null and the number is
                                // written back on re-encode.
                                3 -> try {
                                    location = TrackRequest.Extras.Click.Location.ADAPTER.decode(reader)
                                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                                }
                                // Same handling for an unrecognised orientation number, but
                                // because orientation is required, it stays null unless a valid
                                // tag 4 follows, and decode then fails below.
                                4 -> try {
                                    orientation = Orientation.ADAPTER.decode(reader)
                                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                                }
                                5 -> autoclick = ProtoAdapter.BOOL.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        // missingRequiredFields produces the exception thrown when orientation
                        // never received a value; the optional fields pass through as null.
                        return TrackRequest.Extras.Click(
                            touch = touch,
                            close = close,
                            location = location,
                            orientation = orientation ?: throw
                                    missingRequiredFields(orientation, "orientation"),
                            autoclick = autoclick,
                            unknownFields = unknownFields
                        )
                    }

                    // Only the two coordinates go through Coordinate's redact, and unknownFields
                    // is cleared; location, orientation and autoclick are kept as they are.
                    public override fun redact(`value`: TrackRequest.Extras.Click):
                            TrackRequest.Extras.Click = value.copy(
                        touch = value.touch?.let(Coordinate.ADAPTER::redact),
                        close = value.close?.let(Coordinate.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                    )
                }

                // Android uses this to rebuild a Click from a Parcel by way of ADAPTER.
                @JvmField
                public val CREATOR: Parcelable.Creator<Click> = AndroidMessage.newCreator(ADAPTER)

                private const val serialVersionUID: Long = 0L
            }

            /**
             * Where a click or a show took place; Show uses this enum too. Numbering starts at 1,
             * so there is no constant for 0, and a 0 read from the wire is handled like any other
             * unlisted number.
             */
            public enum class Location(
                override val `value`: Int,
            ) : WireEnum {
                VIDEO(1),
                ENDCARD(2),
                INSTALL_PROMPT(3),
                BANNER(4),
                INSTALL_BUTTON(5),
                ;

                public companion object {
                    /**
                     * Unlike EventName's adapter, no identity value is passed here, which fits the
                     * lack of a 0 entry.
                     */
                    @JvmField
                    public val ADAPTER: ProtoAdapter<TrackRequest.Extras.Click.Location> = object :
                        EnumAdapter<TrackRequest.Extras.Click.Location>(
                            Location::class,
                            Syntax.PROTO_2,
                        ) {
                        public override fun fromValue(`value`: Int): TrackRequest.Extras.Click.Location? =
                            TrackRequest.Extras.Click.Location.fromValue(value)
                    }

                    /**
                     * Explicit mapping from the wire number. Here number and ordinal differ by one
                     * (VIDEO has ordinal 0 and value 1), so ordinal can never stand in for value.
                     */
                    @JvmStatic
                    public fun fromValue(`value`: Int): TrackRequest.Extras.Click.Location? = when (value) {
                        1 -> VIDEO
                        2 -> ENDCARD
                        3 -> INSTALL_PROMPT
                        4 -> BANNER
                        5 -> INSTALL_BUTTON
                        else -> null
                    }
                }
            }
        }

        /**
         * Records where something was shown, using Click.Location. location is required, so every
         * Show names one.
         */
        public class Show(
            @WireField(
                tag = 1,
                adapter = "io.privonor.wave.api.event_tracker.service.v1.TrackRequest${'$'}Extras${'$'}Click${'$'}Location#ADAPTER",
                label = WireField.Label.REQUIRED,
                schemaIndex = 0,
            )
            public val location: TrackRequest.Extras.Click.Location,
            unknownFields: ByteString = ByteString.EMPTY,
        ) : AndroidMessage<Show, Nothing>(ADAPTER, unknownFields) {
            override fun newBuilder(): Nothing = throw
                AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is Show) return false
                if (unknownFields != other.unknownFields) return false
                if (location != other.location) return false
                return true
            }

            /**
             * The hash covers unknownFields and location only.
             */
            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + location.hashCode()
                    super.hashCode = result
                }
                return result
            }

            /**
             * The output always has exactly one entry, for example Show{location=BANNER}.
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                result += "location=$location"
                return result.joinToString(
                    separator = ", ",
                    prefix = "Show{",
                    postfix = "}",
                )
            }

            public fun copy(
                location: TrackRequest.Extras.Click.Location = this.location,
                unknownFields: ByteString = this.unknownFields,
            ): TrackRequest.Extras.Show = Show(location, unknownFields)

            public companion object {
                // Adapter for Show, which Extras embeds under tag 2.
                @JvmField
                public val ADAPTER: ProtoAdapter<TrackRequest.Extras.Show> = object :
                    ProtoAdapter<TrackRequest.Extras.Show>(
                        FieldEncoding.LENGTH_DELIMITED,
                        Show::class,
                        "type.googleapis.com/event_tracker.service.v1.TrackRequest.Extras.Show",
                        PROTO_2,
                        null,
                        "event_tracker/service/v1/service.proto"
                    ) {
                    // For VIDEO through INSTALL_BUTTON the field is a one-byte key followed by a
                    // one-byte varint, so the size is 2 plus any unknown bytes.
                    public override fun encodedSize(`value`: TrackRequest.Extras.Show): Int {
                        var size = value.unknownFields.size
                        size +=
                                TrackRequest.Extras.Click.Location.ADAPTER.encodedSizeWithTag(1, value.location)
                        return size
                    }

                    public override fun encode(writer: ProtoWriter, `value`: TrackRequest.Extras.Show):
                            Unit {
                        TrackRequest.Extras.Click.Location.ADAPTER.encodeWithTag(writer, 1, value.location)
                        writer.writeBytes(value.unknownFields)
                    }

                    public override fun encode(writer: ReverseProtoWriter, `value`:
                            TrackRequest.Extras.Show): Unit {
                        writer.writeBytes(value.unknownFields)
                        TrackRequest.Extras.Click.Location.ADAPTER.encodeWithTag(writer, 1, value.location)
                    }

                    // location starts as null so that its absence can be caught once every tag has
                    // been read.
                    public override fun decode(reader: ProtoReader): TrackRequest.Extras.Show {
                        var location: TrackRequest.Extras.Click.Location? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                // An unlisted location is kept as an unknown varint under tag 1.
                                // Because location is required, decode then throws below unless a
                                // valid tag 1 follows.
                                1 -> try {
                                    location = TrackRequest.Extras.Click.Location.ADAPTER.decode(reader)
                                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                                }
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        // Throws when no tag 1 with a listed location was read.
                        return TrackRequest.Extras.Show(
                            location = location ?: throw
                                    missingRequiredFields(location, "location"),
                            unknownFields = unknownFields
                        )
                    }

                    // Only the unknown bytes are dropped; location is kept.
                    public override fun redact(`value`: TrackRequest.Extras.Show):
                            TrackRequest.Extras.Show = value.copy(
                        unknownFields = ByteString.EMPTY
                    )
                }

                // Android uses this to rebuild a Show from a Parcel by way of ADAPTER.
                @JvmField
                public val CREATOR: Parcelable.Creator<Show> = AndroidMessage.newCreator(ADAPTER)

                private const val serialVersionUID: Long = 0L
            }
        }
    }

    public companion object {
        /**
         * Top-level adapter that handles a whole request as a length-delimited message.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<TrackRequest> = object : ProtoAdapter<TrackRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            TrackRequest::class,
            "type.googleapis.com/event_tracker.service.v1.TrackRequest",
            PROTO_2,
            null,
            "event_tracker/service/v1/service.proto"
        ) {
            // Worked sizes: event_name START is a one-byte key plus a one-byte value, 2 bytes in
            // all, while IMPRESSION (200) needs a two-byte varint, 3 bytes in all. Each dsp_urls
            // entry adds its own key, length and UTF-8 bytes. An empty list and a null event_value
            // or extras add 0.
            public override fun encodedSize(`value`: TrackRequest): Int {
                var size = value.unknownFields.size
                size += TrackRequest.EventName.ADAPTER.encodedSizeWithTag(1, value.event_name)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.dsp_urls)
                size += Timestamp.ADAPTER.encodedSizeWithTag(3, value.timestamp)
                size += TrackingParameters.ADAPTER.encodedSizeWithTag(4, value.tracking)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.event_value)
                size += TrackRequest.Extras.ADAPTER.encodedSizeWithTag(6, value.extras)
                return size
            }

            // Forward encode: tags 1 to 6 in order, with each dsp_urls entry as its own tag-2
            // field, followed by the unknown bytes.
            public override fun encode(writer: ProtoWriter, `value`: TrackRequest): Unit {
                TrackRequest.EventName.ADAPTER.encodeWithTag(writer, 1, value.event_name)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.dsp_urls)
                Timestamp.ADAPTER.encodeWithTag(writer, 3, value.timestamp)
                TrackingParameters.ADAPTER.encodeWithTag(writer, 4, value.tracking)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.event_value)
                TrackRequest.Extras.ADAPTER.encodeWithTag(writer, 6, value.extras)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse encode in the opposite order, which produces the same bytes as the forward
            // encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: TrackRequest): Unit {
                writer.writeBytes(value.unknownFields)
                TrackRequest.Extras.ADAPTER.encodeWithTag(writer, 6, value.extras)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.event_value)
                TrackingParameters.ADAPTER.encodeWithTag(writer, 4, value.tracking)
                Timestamp.ADAPTER.encodeWithTag(writer, 3, value.timestamp)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.dsp_urls)
                TrackRequest.EventName.ADAPTER.encodeWithTag(writer, 1, value.event_name)
            }

            // The required fields start as null and are checked after the loop; dsp_urls starts
            // empty and grows.
            public override fun decode(reader: ProtoReader): TrackRequest {
                var event_name: TrackRequest.EventName? = null
                val dsp_urls = mutableListOf<String>()
                var timestamp: Timestamp? = null
                var tracking: TrackingParameters? = null
                var event_value: String? = null
                var extras: TrackRequest.Extras? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An unlisted event number such as 16 is kept as an unknown tag-1 varint.
                        // event_name then stays null unless a later tag 1 holds a listed value,
                        // and the check below throws.
                        1 -> try {
                            event_name = TrackRequest.EventName.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Each tag-2 occurrence is appended, so the list keeps the order of the
                        // wire.
                        2 -> dsp_urls.add(ProtoAdapter.STRING.decode(reader))
                        // A repeated tag 3, 4, 5 or 6 replaces the earlier value, so the last one
                        // read wins.
                        3 -> timestamp = Timestamp.ADAPTER.decode(reader)
                        4 -> tracking = TrackingParameters.ADAPTER.decode(reader)
                        5 -> event_value = ProtoAdapter.STRING.decode(reader)
                        6 -> extras = TrackRequest.Extras.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The checks run in parameter order, so when several required fields are missing,
                // the exception names event_name before timestamp and tracking.
                return TrackRequest(
                    event_name = event_name ?: throw
                            missingRequiredFields(event_name, "event_name"),
                    dsp_urls = dsp_urls,
                    timestamp = timestamp ?: throw
                            missingRequiredFields(timestamp, "timestamp"),
                    tracking = tracking ?: throw
                            missingRequiredFields(tracking, "tracking"),
                    event_value = event_value,
                    extras = extras,
                    unknownFields = unknownFields
                )
            }

            // Redacts timestamp, tracking and extras through their own adapters and drops the
            // unknown bytes; event_name, dsp_urls and event_value are copied unchanged.
            public override fun redact(`value`: TrackRequest): TrackRequest = value.copy(
                timestamp = Timestamp.ADAPTER.redact(value.timestamp),
                tracking = TrackingParameters.ADAPTER.redact(value.tracking),
                extras = value.extras?.let(TrackRequest.Extras.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Rebuilding a request from a Parcel goes through ADAPTER, so it applies the same
         * required-field checks as decode.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<TrackRequest> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed Java serialization version id for this class.
         */
        private const val serialVersionUID: Long = 0L
    }
}

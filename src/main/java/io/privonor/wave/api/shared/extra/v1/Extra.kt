/*
 * Defines a proto2 message, read and written with the Wire runtime, that holds a string-keyed map
 * whose values each carry at most one of an Any message, a string, a 64-bit integer, a 32-bit
 * integer or a float. Each class pairs an immutable value type with a companion ProtoAdapter that
 * sizes, encodes, decodes and redacts it, and a Parcelable CREATOR built from that same adapter.
 * Extra's adapter hands every map entry to ExtraValue.ADAPTER through a map adapter that is built
 * lazily. Fields not recognised on decode are kept as raw bytes, written back on encode, and
 * counted in equality and hashing.
 */
package io.privonor.wave.api.shared.extra.v1

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.AnyMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Extra(
    extra: Map<String, ExtraValue> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Extra, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "io.privonor.wave.api.shared.extra.v1.Extra${'$'}ExtraValue#ADAPTER",
        schemaIndex = 0,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    /**
     * Field 1 on the wire, with string keys; the companion's map adapter encodes and decodes this
     * map as a series of key/value entries.
     */
    val extra: Map<String, ExtraValue> = immutableCopyOf("extra", extra)

    /**
     * Always throws AssertionError, so callers must use copy to derive changed instances.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Goes through the constructor again, so the new instance gets the same map handling; any
     * argument left out keeps the current value.
     */
    fun copy(
        extra: Map<String, ExtraValue> = this.extra,
        unknownFields: ByteString = this.unknownFields,
    ): Extra = Extra(extra, unknownFields)

    /**
     * Unknown fields are compared as well as the map, so two messages with equal maps but
     * different unread bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Extra) return false
        if (unknownFields != other.unknownFields) return false
        if (extra != other.extra) return false
        return true
    }

    /**
     * The hash is cached in super.hashCode with 0 meaning "not yet computed", so a hash that
     * really comes out as 0 is recomputed on every call. Example: an unknown-fields hash h and a
     * map hash m give h * 37 + m.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + extra.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty map is left out, so an empty message prints as "Extra{}".
        if (extra.isNotEmpty()) result += """extra=$extra"""
        return result.joinToString(prefix = "Extra{", separator = ", ", postfix = "}")
    }

    /**
     * The five members form the oneof "val" on tags 1 to 5. Leaving all five null is allowed.
     */
    class ExtraValue(
        @field:WireField(
            tag = 1,
            oneofName = "val",
            adapter = "com.squareup.wire.AnyMessage#ADAPTER",
            schemaIndex = 0,
        )
        val any: AnyMessage? = null,
        @field:WireField(
            tag = 2,
            oneofName = "val",
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 1,
            declaredName = "string",
        )
        val shared_extra_v1_string: String? = null,
        @field:WireField(
            tag = 3,
            oneofName = "val",
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            schemaIndex = 2,
            declaredName = "int64",
        )
        val shared_extra_v1_int64: Long? = null,
        @field:WireField(
            tag = 4,
            oneofName = "val",
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            schemaIndex = 3,
            declaredName = "int32",
        )
        val shared_extra_v1_int32: Int? = null,
        @field:WireField(
            tag = 5,
            oneofName = "val",
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
            schemaIndex = 4,
            declaredName = "float",
        )
        val shared_extra_v1_float: Float? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<ExtraValue, Nothing>(ADAPTER, unknownFields) {
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        init {
            // Throws IllegalArgumentException when two or more members are set. Decode also builds
            // through this constructor, so a stream carrying, say, tag 2 and tag 3 fails here
            // rather than returning a value.
            require(countNonNull(any, shared_extra_v1_string, shared_extra_v1_int64, shared_extra_v1_int32, shared_extra_v1_float) <= 1) {
                "At most one of any, shared_extra_v1_string, shared_extra_v1_int64, shared_extra_v1_int32, shared_extra_v1_float may be non-null"
            }
        }

        /**
         * Setting one member does not clear the one already set. For a value holding a string,
         * copy(shared_extra_v1_int32 = 5) throws in init unless shared_extra_v1_string = null is
         * passed too.
         */
        fun copy(
            any: AnyMessage? = this.any,
            shared_extra_v1_string: String? = this.shared_extra_v1_string,
            shared_extra_v1_int64: Long? = this.shared_extra_v1_int64,
            shared_extra_v1_int32: Int? = this.shared_extra_v1_int32,
            shared_extra_v1_float: Float? = this.shared_extra_v1_float,
            unknownFields: ByteString = this.unknownFields,
        ): ExtraValue = ExtraValue(any, shared_extra_v1_string, shared_extra_v1_int64,
                shared_extra_v1_int32, shared_extra_v1_float, unknownFields)

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ExtraValue) return false
            if (unknownFields != other.unknownFields) return false
            if (any != other.any) return false
            if (shared_extra_v1_string != other.shared_extra_v1_string) return false
            if (shared_extra_v1_int64 != other.shared_extra_v1_int64) return false
            if (shared_extra_v1_int32 != other.shared_extra_v1_int32) return false
            if (shared_extra_v1_float != other.shared_extra_v1_float) return false
            return true
        }

        /**
         * Null members add 0, through Kotlin's Any?.hashCode extension, so the same mix of set and
         * unset members always hashes the same way. The result is cached under the same zero rule
         * as Extra.hashCode.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + any.hashCode()
                result = result * 37 + shared_extra_v1_string.hashCode()
                result = result * 37 + shared_extra_v1_int64.hashCode()
                result = result * 37 + shared_extra_v1_int32.hashCode()
                result = result * 37 + shared_extra_v1_float.hashCode()
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            if (any != null) result += """any=$any"""
            // The string member is passed through sanitize before printing, while the numeric
            // members are printed as they are.
            if (shared_extra_v1_string != null) result += """shared_extra_v1_string=${sanitize(shared_extra_v1_string)}"""
            if (shared_extra_v1_int64 != null) result += """shared_extra_v1_int64=$shared_extra_v1_int64"""
            if (shared_extra_v1_int32 != null) result += """shared_extra_v1_int32=$shared_extra_v1_int32"""
            if (shared_extra_v1_float != null) result += """shared_extra_v1_float=$shared_extra_v1_float"""
            return result.joinToString(prefix = "ExtraValue{", separator = ", ", postfix = "}")
        }

        companion object {
            /**
             * The type URL given here identifies this message when it is packed into an Any.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<ExtraValue> = object : ProtoAdapter<ExtraValue>(
                FieldEncoding.LENGTH_DELIMITED,
                ExtraValue::class,
                "type.googleapis.com/shared.extra.v1.Extra.ExtraValue",
                PROTO_2,
                null,
                "shared/extra/v1/extra.proto"
            ) {
                // Each encodedSizeWithTag call adds the tag and the value's length. Null members
                // add nothing, so only the member that is set counts, plus any unknown bytes.
                override fun encodedSize(value: ExtraValue): Int {
                    var size = value.unknownFields.size
                    size += AnyMessage.ADAPTER.encodedSizeWithTag(1, value.any)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.shared_extra_v1_string)
                    size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.shared_extra_v1_int64)
                    size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.shared_extra_v1_int32)
                    size += ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.shared_extra_v1_float)
                    return size
                }

                // Writes the tags in ascending order and appends the unknown bytes last, matching
                // the order that decode reads back.
                override fun encode(writer: ProtoWriter, value: ExtraValue) {
                    AnyMessage.ADAPTER.encodeWithTag(writer, 1, value.any)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.shared_extra_v1_string)
                    ProtoAdapter.INT64.encodeWithTag(writer, 3, value.shared_extra_v1_int64)
                    ProtoAdapter.INT32.encodeWithTag(writer, 4, value.shared_extra_v1_int32)
                    ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.shared_extra_v1_float)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its output from back to front, so the calls run in
                // reverse order to give the same bytes as the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: ExtraValue) {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.shared_extra_v1_float)
                    ProtoAdapter.INT32.encodeWithTag(writer, 4, value.shared_extra_v1_int32)
                    ProtoAdapter.INT64.encodeWithTag(writer, 3, value.shared_extra_v1_int64)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.shared_extra_v1_string)
                    AnyMessage.ADAPTER.encodeWithTag(writer, 1, value.any)
                }

                // Each tag overwrites its own local variable, so if the same tag repeats, its last
                // value wins. Tags outside 1 to 5 are kept by readUnknownField and come back from
                // endMessageAndGetUnknownFields.
                override fun decode(reader: ProtoReader): ExtraValue {
                    var any: AnyMessage? = null
                    var shared_extra_v1_string: String? = null
                    var shared_extra_v1_int64: Long? = null
                    var shared_extra_v1_int32: Int? = null
                    var shared_extra_v1_float: Float? = null
                    val token = reader.beginMessage()
                    while (true) {
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            1 -> any = AnyMessage.ADAPTER.decode(reader)
                            2 -> shared_extra_v1_string = ProtoAdapter.STRING.decode(reader)
                            3 -> shared_extra_v1_int64 = ProtoAdapter.INT64.decode(reader)
                            4 -> shared_extra_v1_int32 = ProtoAdapter.INT32.decode(reader)
                            5 -> shared_extra_v1_float = ProtoAdapter.FLOAT.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ExtraValue(
                        any = any,
                        shared_extra_v1_string = shared_extra_v1_string,
                        shared_extra_v1_int64 = shared_extra_v1_int64,
                        shared_extra_v1_int32 = shared_extra_v1_int32,
                        shared_extra_v1_float = shared_extra_v1_float,
                        unknownFields = reader.endMessageAndGetUnknownFields(token),
                    )
                }

                // Only the Any member is redacted in depth. String and number members are kept,
                // and unknown bytes are dropped.
                override fun redact(value: ExtraValue): ExtraValue = value.copy(
                    any = value.any?.let(AnyMessage.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY,
                )
            }

            /**
             * Parcels go through ADAPTER, so a value sent through a parcel round-trips exactly
             * like one sent on the wire.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<ExtraValue> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Extra> = object : ProtoAdapter<Extra>(
            FieldEncoding.LENGTH_DELIMITED,
            Extra::class,
            "type.googleapis.com/shared.extra.v1.Extra",
            PROTO_2,
            null,
            "shared/extra/v1/extra.proto"
        ) {
            // Adapter for the map field, created on first use.
            private val mapAdapter: ProtoAdapter<Map<String, ExtraValue>> by lazy {
                // Encodes each map entry under tag 1 as a nested message, with a string key and an
                // ExtraValue value.
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ExtraValue.ADAPTER)
            }

            // Null members add nothing, so the size is the encoded size of all map entries plus
            // the length of the unknown bytes.
            override fun encodedSize(value: Extra): Int {
                var size = value.unknownFields.size
                size += mapAdapter.encodedSizeWithTag(1, value.extra)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Extra) {
                mapAdapter.encodeWithTag(writer, 1, value.extra)
                writer.writeBytes(value.unknownFields)
            }

            // The unknown bytes are written first because the reverse writer places them last in
            // the output, just as the forward encode does.
            override fun encode(writer: ReverseProtoWriter, value: Extra) {
                writer.writeBytes(value.unknownFields)
                mapAdapter.encodeWithTag(writer, 1, value.extra)
            }

            // The map starts empty and is mutable, so a message without tag 1 decodes to an empty
            // map.
            override fun decode(reader: ProtoReader): Extra {
                val extra = mutableMapOf<String, Extra.ExtraValue>()
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // Each tag-1 occurrence may hold one or more entries, and putAll merges
                        // them in. A repeated key keeps its later value, so entries ("a", x) then
                        // ("a", y) leave "a" mapped to y.
                        1 -> extra.putAll(mapAdapter.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Extra(
                    extra = extra,
                    unknownFields = reader.endMessageAndGetUnknownFields(token),
                )
            }

            // Each map value is redacted through ExtraValue.ADAPTER, and the keys stay as they
            // are. Unknown bytes are dropped here, as they are in ExtraValue's redact.
            override fun redact(value: Extra): Extra = value.copy(
                extra = value.extra.redactElements(ExtraValue.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Built from ADAPTER, so an Extra crossing a parcel keeps its map and its unknown bytes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Extra> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}

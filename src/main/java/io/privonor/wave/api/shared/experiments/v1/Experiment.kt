/*
 * Holds an experiment as three required strings, name, group and type, in an immutable protobuf
 * message that can also pass through Android parcels. Unlike the experiment.v1 class of the same
 * name, group here is free text, so decode accepts any group value and never diverts it to unknown
 * fields. ADAPTER does all byte conversion: encodedSize and both encode overloads write tags 1 to
 * 3 as length-delimited strings plus the preserved unknown bytes, and decode rebuilds the message.
 * equals, hashCode and copy include unknownFields as well.
 */
package io.privonor.wave.api.shared.experiments.v1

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
import okio.ByteString

/**
 * An experiment with its group and type.
 */
class Experiment(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0
    )
    val name: String,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1
    )
    val group: String,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 2
    )
    val type: String,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Experiment, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so instances come only from the constructor, copy or ADAPTER.decode.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Experiment) return false
        // Messages whose three strings match but whose preserved unknown bytes differ compare as
        // unequal.
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (group != other.group) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the value, and 0 marks it as not yet computed, so a real hash of 0
        // is recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each string hash is folded in with multiplier 37; for example 5 * 37 + 2 = 187, then
            // 187 * 37 plus the group hash, and so on for type.
            result = result * 37 + name.hashCode()
            result = result * 37 + group.hashCode()
            result = result * 37 + type.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // All three strings pass through sanitize before being joined into the Experiment{...}
        // text.
        result += """name=${sanitize(name)}"""
        result += """group=${sanitize(group)}"""
        result += """type=${sanitize(type)}"""
        return result.joinToString(prefix = "Experiment{", separator = ", ", postfix = "}")
    }

    /**
     * Builds a new message with only the given fields replaced; redact uses it to drop
     * unknownFields.
     */
    fun copy(
        name: String = this.name,
        group: String = this.group,
        type: String = this.type,
        unknownFields: ByteString = this.unknownFields
    ): Experiment = Experiment(name, group, type, unknownFields)

    companion object {
        // The type URL and proto path differ from the experiment.v1 adapter, so the two same-named
        // classes map to distinct protobuf types.
        @JvmField
        val ADAPTER: ProtoAdapter<Experiment> = object : ProtoAdapter<Experiment>(
            FieldEncoding.LENGTH_DELIMITED,
            Experiment::class,
            "type.googleapis.com/shared.experiments.v1.Experiment",
            Syntax.PROTO_2,
            null,
            "shared/experiments/v1/experiments.proto"
        ) {
            // For example, a name of "ab" costs 1 tag byte, 1 length byte and 2 data bytes, 4 in
            // total. The sum must match exactly what encode writes.
            override fun encodedSize(`value`: Experiment): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.group)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.type)
                return size
            }

            // Fields go out in ascending tag order, with the preserved unknown bytes appended
            // last.
            override fun encode(writer: ProtoWriter, `value`: Experiment) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds the buffer from the end, so this order is the exact
            // opposite of the forward encode and yields identical bytes.
            override fun encode(writer: ReverseProtoWriter, `value`: Experiment) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
            }

            override fun decode(reader: ProtoReader): Experiment {
                var name: String? = null
                var group: String? = null
                var type: String? = null
                // forEachTag visits every field and returns the bytes gathered by readUnknownField
                // for tags other than 1 to 3.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        1 -> name = ProtoAdapter.STRING.decode(reader)
                        2 -> group = ProtoAdapter.STRING.decode(reader)
                        3 -> type = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Any of the three strings still null after the loop throws the exception from
                // missingRequiredFields, so a partial message is never returned.
                return Experiment(
                    name = name ?: throw missingRequiredFields(name, "name"),
                    group = group ?: throw missingRequiredFields(group, "group"),
                    type = type ?: throw missingRequiredFields(type, "type"),
                    unknownFields = unknownFields
                )
            }

            // Keeps name, group and type and clears only the preserved unknown bytes.
            override fun redact(`value`: Experiment): Experiment = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        // Parcels carry the message in the byte form that ADAPTER encodes and decodes.
        @JvmField
        val CREATOR: Parcelable.Creator<Experiment> = AndroidMessage.newCreator(ADAPTER)
    }
}

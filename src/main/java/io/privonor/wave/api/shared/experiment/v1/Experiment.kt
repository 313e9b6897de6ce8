/*
 * Holds one experiment assignment as an immutable protobuf message with a required name string and
 * a required ExperimentGroup, and the message can also pass through Android parcels. The companion
 * ADAPTER does all byte conversion: encodedSize and both encode overloads write tag 1 as a string
 * and tag 2 as the group's enum code, and decode rebuilds the message. Fields it does not
 * recognize are kept as raw bytes in unknownFields. equals, hashCode and copy all take
 * unknownFields into account. CREATOR is built from ADAPTER, so ADAPTER has to be declared first
 * in the companion.
 */
package io.privonor.wave.api.shared.experiment.v1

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
        adapter = "io.privonor.wave.api.shared.experiment.v1.ExperimentGroup#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1
    )
    val group: ExperimentGroup,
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
        // Two messages with the same name and group but different preserved unknown bytes compare
        // as unequal.
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (group != other.group) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, and 0 means not yet computed, so a message whose hash
        // really is 0 recomputes it on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next hash; for example a start of 5 and a
            // name hash of 2 give 5 * 37 + 2 = 187.
            result = result * 37 + name.hashCode()
            result = result * 37 + group.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // sanitize escapes name before joining, and group prints as its constant name, such as
        // CONTROL.
        result += """name=${sanitize(name)}"""
        result += """group=$group"""
        return result.joinToString(prefix = "Experiment{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new message with only the given fields replaced; redact relies on this to drop
     * unknownFields.
     */
    fun copy(
        name: String = this.name,
        group: ExperimentGroup = this.group,
        unknownFields: ByteString = this.unknownFields
    ): Experiment = Experiment(name, group, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Experiment> = object : ProtoAdapter<Experiment>(
            FieldEncoding.LENGTH_DELIMITED,
            Experiment::class,
            "type.googleapis.com/shared.experiment.v1.Experiment",
            Syntax.PROTO_2,
            null,
            "shared/experiment/v1/experiment.proto"
        ) {
            // The total must equal the bytes that encode writes, so each field added here must
            // match one written there under the same tag.
            override fun encodedSize(`value`: Experiment): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                size += ExperimentGroup.ADAPTER.encodedSizeWithTag(2, value.group)
                return size
            }

            // Writes fields in ascending tag order and appends the preserved unknown bytes last.
            override fun encode(writer: ProtoWriter, `value`: Experiment) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                ExperimentGroup.ADAPTER.encodeWithTag(writer, 2, value.group)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the steps run opposite to the
            // forward encode and produce the same byte layout.
            override fun encode(writer: ReverseProtoWriter, `value`: Experiment) {
                writer.writeBytes(value.unknownFields)
                ExperimentGroup.ADAPTER.encodeWithTag(writer, 2, value.group)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
            }

            override fun decode(reader: ProtoReader): Experiment {
                var name: String? = null
                var group: ExperimentGroup? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, the last value wins.
                        1 -> name = ProtoAdapter.STRING.decode(reader)
                        // A group code with no constant, such as 3, is stored as a varint unknown
                        // field instead of aborting the loop. group then stays null unless another
                        // tag 2 sets it, so the message still fails below as missing group.
                        2 -> try {
                            group = ExperimentGroup.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT,
                                    e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // If either required field is absent after the loop, the exception from
                // missingRequiredFields is thrown instead of a partial message being returned.
                return Experiment(
                    name = name ?: throw missingRequiredFields(name, "name"),
                    group = group ?: throw missingRequiredFields(group, "group"),
                    unknownFields = unknownFields
                )
            }

            // Keeps name and group and clears only the unknown bytes.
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

/*
 * Holds an immutable protobuf message with an optional int32 partition (tag 1), a repeated list of
 * Experiment messages (tag 2), and the raw bytes of any tags it did not recognise, kept as
 * unknownFields. The companion ADAPTER does all the wire work. It sizes and encodes the fields by
 * tag, parses a stream back into a fresh instance, and redacts each list element. CREATOR sends
 * Android Parcelable traffic through the same ADAPTER. equals and hashCode both include
 * unknownFields, so two messages with the same known fields but different unknown bytes are not
 * equal.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * A null partition means tag 1 is absent, and encoding then writes nothing for it, not a zero.
 */
class Experiments(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 0,
    )
    val partition: Int? = null,
    list: List<Experiment> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Experiments, Nothing>(ADAPTER, unknownFields) {
    /**
     * list is declared in the body rather than as a constructor property so that the stored value
     * always goes through immutableCopyOf, not the raw argument.
     */
    @field:WireField(
        tag = 2,
        adapter = "io.privonor.wave.api.shared.experiments.v1.Experiment#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    val list: List<Experiment> = immutableCopyOf("list", list)

    /**
     * Always throws; derive changed instances with copy instead.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Experiments) return false
        if (unknownFields != other.unknownFields) return false
        if (partition != other.partition) return false
        if (list != other.list) return false
        return true
    }

    /**
     * The result is cached in super.hashCode, with 0 meaning "not yet computed", so a message
     * whose hash really is 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (partition?.hashCode() ?: 0)
            result = result * 37 + list.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Null partition and an empty list are left out, so partition 3 with no experiments prints
     * "Experiments{partition=3}".
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (partition != null) result += """partition=$partition"""
        if (list.isNotEmpty()) result += """list=$list"""
        return result.joinToString(prefix = "Experiments{", separator = ", ", postfix = "}")
    }

    fun copy(
        partition: Int? = this.partition,
        list: List<Experiment> = this.list,
        unknownFields: ByteString = this.unknownFields
    ): Experiments = Experiments(partition, list, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Experiments> = object : ProtoAdapter<Experiments>(
            FieldEncoding.LENGTH_DELIMITED, 
            Experiments::class, 
            "type.googleapis.com/shared.experiments.v1.Experiments", 
            Syntax.PROTO_2, 
            null, 
            "shared/experiments/v1/experiments.proto"
        ) {
            // This must equal the byte count that encode produces. A null partition and an empty
            // list each add nothing, and unknownFields are counted at their stored length.
            override fun encodedSize(value: Experiments): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.partition)
                size += Experiment.ADAPTER.asRepeated().encodedSizeWithTag(2, value.list)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Experiments) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.partition)
                Experiment.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.list)
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer fills its output back to front, so the steps run in the opposite
            // order to the forward encode. The bytes still end in tag order with unknownFields
            // last.
            override fun encode(writer: ReverseProtoWriter, value: Experiments) {
                writer.writeBytes(value.unknownFields)
                Experiment.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.list)
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.partition)
            }

            // Each tag 2 occurrence appends one element, while a repeated tag 1 keeps only its
            // last value. Unrecognised tags are skipped here and come back from forEachTag as the
            // unknownFields bytes.
            override fun decode(reader: ProtoReader): Experiments {
                var partition: Int? = null
                val list = mutableListOf<Experiment>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> partition = ProtoAdapter.INT32.decode(reader)
                        2 -> list.add(Experiment.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Experiments(
                    partition = partition,
                    list = list,
                    unknownFields = unknownFields
                )
            }

            // Clears the unknown bytes and redacts each element through Experiment.ADAPTER,
            // leaving partition unchanged.
            override fun redact(value: Experiments): Experiments = value.copy(
                list = value.list.redactElements(Experiment.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcels are written and read through ADAPTER, so they carry the same encoding as the
        // wire form.
        @JvmField
        val CREATOR: Parcelable.Creator<Experiments> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}

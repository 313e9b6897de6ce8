/*
 * Models a required amount and currency pair as a proto2 message that Wire can encode to protobuf
 * bytes, decode from them and carry through Android parcels. All byte handling sits in the
 * companion ADAPTER: the constructor hands it to AndroidMessage, and CREATOR is built from it, so
 * parceling and redaction go through the same overrides as encoding. On decode, bytes for any tag
 * other than 1 and 2 are kept in unknownFields. On encode, they are written back after the known
 * fields, so they survive a decode and encode round trip.
 */
package io.privonor.wave.api.shared.reward.v1

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Reward(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    val amount: Float,
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1,
    )
    val currency: String,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Reward, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; instances come from the constructor, copy or ADAPTER.decode instead.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        amount: Float = this.amount,
        currency: String = this.currency,
        unknownFields: ByteString = this.unknownFields,
    ): Reward = Reward(amount, currency, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Reward) return false
        if (unknownFields != other.unknownFields) return false
        if (amount != other.amount) return false
        if (currency != other.currency) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode holds a cached value, with 0 meaning not yet computed, so a result that
        // itself comes out as 0 is recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + amount.hashCode()
            result = result * 37 + currency.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """amount=$amount"""
        result += """currency=${sanitize(currency)}"""
        return result.joinToString(prefix = "Reward{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<Reward> = object : ProtoAdapter<Reward>(
            FieldEncoding.LENGTH_DELIMITED,
            Reward::class,
            "type.googleapis.com/shared.reward.v1.Reward",
            PROTO_2,
            null,
            "shared/reward/v1/reward.proto"
        ) {
            override fun encodedSize(value: Reward): Int {
                var size = value.unknownFields.size
                // Worked example: amount takes a one-byte key plus four fixed bytes, 5 in all.
                // Currency "USD" takes a key byte, a length byte and 3 bytes, also 5. With no
                // unknown fields the size is 10, and this sum must match what both encode methods
                // write.
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.amount)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.currency)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Reward) {
                ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.amount)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end, so fields are written last to
            // first here to give the same byte order as the forward encode above.
            override fun encode(writer: ReverseProtoWriter, value: Reward) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.amount)
            }

            override fun decode(reader: ProtoReader): Reward {
                var amount: Float? = null
                var currency: String? = null
                // forEachTag reads until the message ends and returns the bytes of every tag
                // passed to readUnknownField; if a tag repeats, the later value overwrites the
                // earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> amount = ProtoAdapter.FLOAT.decode(reader)
                        2 -> currency = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // If either field is absent, the exception from missingRequiredFields is thrown,
                // so a decoded Reward always has both values.
                return Reward(
                    amount = amount ?: throw missingRequiredFields(amount, "amount"),
                    currency = currency ?: throw missingRequiredFields(currency, "currency"),
                    unknownFields = unknownFields
                )
            }

            // Redaction here only drops unknownFields; amount and currency are kept unchanged.
            override fun redact(value: Reward): Reward = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcel support reuses ADAPTER, so a parcel carries the same protobuf encoding as encode.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Reward> = AndroidMessage.newCreator(ADAPTER)
    }
}

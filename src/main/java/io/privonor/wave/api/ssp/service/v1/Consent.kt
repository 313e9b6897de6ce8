/*
 * Holds a user's consent settings as an immutable proto2 message that Wire can turn into protobuf
 * bytes and back, and that Android can pass around as a Parcelable. The constructor stores each
 * field and keeps any unrecognized wire bytes in unknownFields, so they survive a
 * decode-then-encode round trip. The companion ADAPTER does all byte work: encodedSize and the two
 * encode overloads write tags 1 to 6, decode reads tags in any order into locals and then calls
 * the constructor, and redact drops unknownFields. CREATOR is built from ADAPTER, so ADAPTER must
 * stay declared before it in the companion.
 */
package io.privonor.wave.api.ssp.service.v1

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Consent defines the user's consent settings.
 *
 * @property tc_string The TCF consent string.
 * @property gdpr_applies Flag indicating if GDPR applies to the user.
 * @property additional_vendors Consent per additional vendor id.
 * @property coppa Flag indicating if the request is subject to COPPA.
 * @property do_not_sell Indicate if the user denied the sale of their data.
 * @property has_user_consent Indicate if the user consent has been given.
 */
public class Consent(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
    )
    public val tc_string: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 1,
    )
    public val gdpr_applies: Boolean? = null,
    additional_vendors: Map<Int, Boolean> = emptyMap(),
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 3,
    )
    public val coppa: Boolean? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 4,
    )
    public val do_not_sell: Boolean? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 5,
    )
    public val has_user_consent: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Consent, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 3 map with int32 keys and bool values. Unlike the other fields, it is declared in the
     * body so that the constructor argument passes through immutableCopyOf before it is stored. An
     * absent map is empty, never null.
     */
    @field:WireField(
        tag = 3,
        keyAdapter = "com.squareup.wire.ProtoAdapter#INT32",
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 2,
    )
    public val additional_vendors: Map<Int, Boolean> = immutableCopyOf("additional_vendors",
        additional_vendors)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws. HIDDEN deprecation keeps Kotlin source from calling it, so Kotlin callers
     * change a message with copy instead.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields are compared first and then every declared field, so two messages with equal
     * known values but different unknown bytes are not equal. Map equality ignores entry order.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Consent) return false
        if (unknownFields != other.unknownFields) return false
        if (tc_string != other.tc_string) return false
        if (gdpr_applies != other.gdpr_applies) return false
        if (additional_vendors != other.additional_vendors) return false
        if (coppa != other.coppa) return false
        if (do_not_sell != other.do_not_sell) return false
        if (has_user_consent != other.has_user_consent) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode slot, and 0 means not yet computed, so a
     * message whose real hash is 0 recomputes it on every call. Each step multiplies by 37 and
     * adds the field's hash, or 0 when null. For example, with only coppa set, the result is
     * ((((EMPTY hash*37+0)*37+0)*37+emptyMapHash)*37+true.hashCode())*37*37.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (tc_string?.hashCode() ?: 0)
            result = result * 37 + (gdpr_applies?.hashCode() ?: 0)
            result = result * 37 + additional_vendors.hashCode()
            result = result * 37 + (coppa?.hashCode() ?: 0)
            result = result * 37 + (do_not_sell?.hashCode() ?: 0)
            result = result * 37 + (has_user_consent?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Only set fields appear (non-null, or a non-empty map), so a message with just coppa prints
     * Consent{coppa=true} and an empty one prints Consent{}. tc_string goes through sanitize, and
     * unknownFields are never printed.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (tc_string != null) result += """tc_string=${sanitize(tc_string)}"""
        if (gdpr_applies != null) result += """gdpr_applies=$gdpr_applies"""
        if (additional_vendors.isNotEmpty()) result += """additional_vendors=$additional_vendors"""
        if (coppa != null) result += """coppa=$coppa"""
        if (do_not_sell != null) result += """do_not_sell=$do_not_sell"""
        if (has_user_consent != null) result += """has_user_consent=$has_user_consent"""
        return result.joinToString(prefix = "Consent{", separator = ", ", postfix = "}")
    }

    /**
     * Arguments left out keep this message's values. The result goes back through the constructor,
     * so the map passes through immutableCopyOf again.
     */
    public fun copy(
        tc_string: String? = this.tc_string,
        gdpr_applies: Boolean? = this.gdpr_applies,
        additional_vendors: Map<Int, Boolean> = this.additional_vendors,
        coppa: Boolean? = this.coppa,
        do_not_sell: Boolean? = this.do_not_sell,
        has_user_consent: Boolean? = this.has_user_consent,
        unknownFields: ByteString = this.unknownFields,
    ): Consent = Consent(tc_string, gdpr_applies, additional_vendors, coppa, do_not_sell,
        has_user_consent, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Consent> = object : ProtoAdapter<Consent>(
            FieldEncoding.LENGTH_DELIMITED,
            Consent::class,
            "type.googleapis.com/ssp.service.v1.Consent",
            Syntax.PROTO_2,
            null,
            "ssp/service/v1/consent.proto"
        ) {
            // Created on first use. Each map entry is written as its own tag-3 record holding a
            // key and a value, as protobuf map encoding requires.
            private val additional_vendorsAdapter: ProtoAdapter<Map<Int, Boolean>> by lazy {
            ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, ProtoAdapter.BOOL) }

            // Adds the unknown bytes to each field's tagged size. A null value contributes 0, so
            // unset fields cost nothing. For example, coppa=true alone gives 2 bytes: one tag byte
            // (4<<3 = 32) and one value byte.
            public override fun encodedSize(`value`: Consent): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.tc_string)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.gdpr_applies)
                size += additional_vendorsAdapter.encodedSizeWithTag(3, value.additional_vendors)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.coppa)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.do_not_sell)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.has_user_consent)
                return size
            }

            // Writes in ascending tag order, skipping null fields, and appends unknownFields last.
            public override fun encode(writer: ProtoWriter, `value`: Consent) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tc_string)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.gdpr_applies)
                additional_vendorsAdapter.encodeWithTag(writer, 3, value.additional_vendors)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.coppa)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.do_not_sell)
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.has_user_consent)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run backwards.
            // Writing unknownFields first and tc_string last gives the same byte order as the
            // forward encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: Consent) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.has_user_consent)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.do_not_sell)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.coppa)
                additional_vendorsAdapter.encodeWithTag(writer, 3, value.additional_vendors)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.gdpr_applies)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tc_string)
            }

            // Locals start null, so any tag absent from the input stays null in the result.
            // forEachTag returns the bytes that readUnknownField collected for unrecognized tags.
            public override fun decode(reader: ProtoReader): Consent {
                var tc_string: String? = null
                var gdpr_applies: Boolean? = null
                val additional_vendors = mutableMapOf<Int, Boolean>()
                var coppa: Boolean? = null
                var do_not_sell: Boolean? = null
                var has_user_consent: Boolean? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a scalar tag appears more than once, the last value read wins.
                        1 -> tc_string = ProtoAdapter.STRING.decode(reader)
                        2 -> gdpr_applies = ProtoAdapter.BOOL.decode(reader)
                        // Each tag-3 record carries one entry, and putAll merges the entries into
                        // one map, so a repeated key keeps its later value.
                        3 -> additional_vendors.putAll(additional_vendorsAdapter.decode(reader))
                        4 -> coppa = ProtoAdapter.BOOL.decode(reader)
                        5 -> do_not_sell = ProtoAdapter.BOOL.decode(reader)
                        6 -> has_user_consent = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Consent(
                    tc_string = tc_string,
                    gdpr_applies = gdpr_applies,
                    additional_vendors = additional_vendors,
                    coppa = coppa,
                    do_not_sell = do_not_sell,
                    has_user_consent = has_user_consent,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields are dropped. tc_string and the flags are kept as they are.
            public override fun redact(`value`: Consent): Consent = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcels by way of ADAPTER, so the Parcelable form is the protobuf encoding and changes
        // whenever ADAPTER does.
        @JvmField
        public val CREATOR: Parcelable.Creator<Consent> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}

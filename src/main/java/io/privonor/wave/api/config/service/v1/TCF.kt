/*
 * Defines a protobuf message of nine optional scalar fields and its codec, built on the Wire
 * library for Android. Data enters through ADAPTER.decode, which reads tag by tag into local
 * variables and builds an immutable TCF. Data leaves through the two encode overloads, which write
 * the same bytes in opposite call orders, with encodedSize giving the exact length of that output.
 * Unrecognised tags are kept in unknownFields so they survive a decode and re-encode round trip.
 * CREATOR reuses ADAPTER so that Android parcels carry the same encoding.
 */
package io.privonor.wave.api.config.service.v1

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every declared field is nullable and defaults to null, so an absent protobuf field and a field
 * never set look the same; tags 1 to 9 here must match the tags used in ADAPTER.
 */
class TCF(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
    )
    val config_url: String? = null,
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 1,
    )
    val config_version: Int? = null,
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2,
    )
    val config_language: String? = null,
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 3,
    )
    val publisher_country_code: String? = null,
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 4,
    )
    val publisher_privacy_policy_url: String? = null,
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 5,
    )
    val tcf_applies: Boolean? = null,
    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 6,
    )
    val purpose_one_treatment: Boolean? = null,
    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 7,
    )
    val cmp_version: Int? = null,
    @WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 8,
    )
    val translations_language: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TCF, Nothing>(ADAPTER, unknownFields) {
    // Always throws, so callers must build instances through the constructor or copy rather than a
    // builder.
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Two messages are equal only when the unknown bytes and all nine fields match; null equals
    // only null.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TCF) return false
        // Unknown fields take part in equality, so two messages with the same declared values but
        // different unrecognised tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (config_url != other.config_url) return false
        if (config_version != other.config_version) return false
        if (config_language != other.config_language) return false
        if (publisher_country_code != other.publisher_country_code) return false
        if (publisher_privacy_policy_url != other.publisher_privacy_policy_url) return false
        if (tcf_applies != other.tcf_applies) return false
        if (purpose_one_treatment != other.purpose_one_treatment) return false
        if (cmp_version != other.cmp_version) return false
        if (translations_language != other.translations_language) return false
        return true
    }

    // Caches the result in the inherited hashCode field; zero means not yet computed, so a message
    // whose hash truly comes out as zero is recomputed on every call.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0;
            // Int overflow wraps silently, which is harmless for hashing.
            result = result * 37 + (config_url?.hashCode() ?: 0)
            result = result * 37 + (config_version?.hashCode() ?: 0)
            result = result * 37 + (config_language?.hashCode() ?: 0)
            result = result * 37 + (publisher_country_code?.hashCode() ?: 0)
            result = result * 37 + (publisher_privacy_policy_url?.hashCode() ?: 0)
            result = result * 37 + (tcf_applies?.hashCode() ?: 0)
            result = result * 37 + (purpose_one_treatment?.hashCode() ?: 0)
            result = result * 37 + (cmp_version?.hashCode() ?: 0)
            result = result * 37 + (translations_language?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Null fields are left out entirely, so a message with nothing set prints as TCF{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        // Strings go through sanitize before being joined, so commas or braces inside a
        // value cannot be mistaken for field separators in this output.
        if (config_url != null) result += """config_url=${sanitize(config_url)}"""
        if (config_version != null) result += """config_version=$config_version"""
        if (config_language != null) result += """config_language=${sanitize(config_language)}"""
        if (publisher_country_code != null) result += """publisher_country_code=${sanitize(publisher_country_code)}"""
        if (publisher_privacy_policy_url != null) result += """publisher_privacy_policy_url=${sanitize(publisher_privacy_policy_url)}"""
        if (tcf_applies != null) result += """tcf_applies=$tcf_applies"""
        if (purpose_one_treatment != null) result += """purpose_one_treatment=$purpose_one_treatment"""
        if (cmp_version != null) result += """cmp_version=$cmp_version"""
        if (translations_language != null) result += """translations_language=${sanitize(translations_language)}"""
        // For example, config_version = 5 with tcf_applies = true prints TCF{config_version=5,
        // tcf_applies=true}.
        return result.joinToString(prefix = "TCF{", separator = ", ", postfix = "}")
    }

    // Any argument left out keeps the current value; passing null explicitly clears that field in
    // the new instance.
    fun copy(
        config_url: String? = this.config_url,
        config_version: Int? = this.config_version,
        config_language: String? = this.config_language,
        publisher_country_code: String? = this.publisher_country_code,
        publisher_privacy_policy_url: String? = this.publisher_privacy_policy_url,
        tcf_applies: Boolean? = this.tcf_applies,
        purpose_one_treatment: Boolean? = this.purpose_one_treatment,
        cmp_version: Int? = this.cmp_version,
        translations_language: String? = this.translations_language,
        unknownFields: ByteString = this.unknownFields,
    ): TCF = TCF(config_url, config_version, config_language, publisher_country_code,
            publisher_privacy_policy_url, tcf_applies, purpose_one_treatment, cmp_version,
            translations_language, unknownFields)

    companion object {
        // Exposed as a static field so Java callers can reach the adapter without going through
        // the companion.
        @JvmField
        val ADAPTER: ProtoAdapter<TCF> = object : ProtoAdapter<TCF>(
            FieldEncoding.LENGTH_DELIMITED,
            TCF::class,
            "type.googleapis.com/config.service.v1.TCF",
            Syntax.PROTO_2,
            null,
            "config/service/v1/service.proto"
        ) {
            // Must equal the byte count that encode writes, because callers use it for length
            // prefixes; for example, config_version = 5 gives 2 bytes (tag byte plus one varint
            // byte), and config_language = "en" gives 4 bytes (tag, length, two characters).
            override fun encodedSize(value: TCF): Int {
                // Unknown fields are counted at their raw stored length, since encode copies them
                // as they are.
                var size = value.unknownFields.size
                // encodedSizeWithTag yields 0 for a null value, matching encodeWithTag, which
                // writes nothing for null.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.config_url)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.config_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.config_language)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.publisher_country_code)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.publisher_privacy_policy_url)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.tcf_applies)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.purpose_one_treatment)
                size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.cmp_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.translations_language)
                return size
            }

            // Forward writer: fields go out in tag order 1 to 9, each one skipped when null.
            override fun encode(writer: ProtoWriter, value: TCF) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.config_url)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.config_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.config_language)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.publisher_country_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.publisher_privacy_policy_url)
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.tcf_applies)
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.purpose_one_treatment)
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.cmp_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.translations_language)
                // Preserved unknown tags are appended after the known fields.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the calls run in the opposite
            // order to produce the same byte layout as the forward encode: field 1 first and
            // unknown fields last.
            override fun encode(writer: ReverseProtoWriter, value: TCF) {
                // Written first here so that it lands last in the final output.
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.translations_language)
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.cmp_version)
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.purpose_one_treatment)
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.tcf_applies)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.publisher_privacy_policy_url)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.publisher_country_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.config_language)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.config_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.config_url)
            }

            // Fields missing from the input stay null; if a tag appears more than once, the later
            // assignment overwrites the earlier one.
            override fun decode(reader: ProtoReader): TCF {
                var config_url: String? = null
                var config_version: Int? = null
                var config_language: String? = null
                var publisher_country_code: String? = null
                var publisher_privacy_policy_url: String? = null
                var tcf_applies: Boolean? = null
                var purpose_one_treatment: Boolean? = null
                var cmp_version: Int? = null
                var translations_language: String? = null
                // forEachTag loops until the message ends and returns the bytes that
                // readUnknownField collected, which become the new message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> config_url = ProtoAdapter.STRING.decode(reader)
                        2 -> config_version = ProtoAdapter.INT32.decode(reader)
                        3 -> config_language = ProtoAdapter.STRING.decode(reader)
                        4 -> publisher_country_code = ProtoAdapter.STRING.decode(reader)
                        5 -> publisher_privacy_policy_url = ProtoAdapter.STRING.decode(reader)
                        6 -> tcf_applies = ProtoAdapter.BOOL.decode(reader)
                        7 -> purpose_one_treatment = ProtoAdapter.BOOL.decode(reader)
                        8 -> cmp_version = ProtoAdapter.INT32.decode(reader)
                        9 -> translations_language = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments guard against swapping fields of the same type, such as the five
                // String fields.
                return TCF(
                    config_url = config_url,
                    config_version = config_version,
                    config_language = config_language,
                    publisher_country_code = publisher_country_code,
                    publisher_privacy_policy_url = publisher_privacy_policy_url,
                    tcf_applies = tcf_applies,
                    purpose_one_treatment = purpose_one_treatment,
                    cmp_version = cmp_version,
                    translations_language = translations_language,
                    unknownFields = unknownFields
                )
            }

            // No field is marked for redaction, so every declared value is kept and only the
            // unknown bytes are removed.
            override fun redact(value: TCF): TCF = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcelable support is built from ADAPTER, so writing to and reading from a parcel go
        // through the same protobuf encode and decode paths.
        @JvmField
        val CREATOR: Parcelable.Creator<TCF> = AndroidMessage.newCreator(ADAPTER)

        // Holds the serialization version constant fixed for this message class.
        private const val serialVersionUID: Long = 0L
    }
}

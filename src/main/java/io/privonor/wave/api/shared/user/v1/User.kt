/*
 * Defines two immutable, Android-parcelable proto2 messages: a User record and its nested Ext
 * record. Each class has a companion ProtoAdapter that computes encoded size, encodes with a
 * forward or reverse writer, decodes, and redacts. CREATOR parcels each message through that same
 * adapter. When decoding, any tag the adapter does not recognise is kept as raw bytes in
 * unknownFields. Those bytes take part in equals and hashCode and are written back out on encode,
 * so unrecognised data survives a decode/encode round trip.
 */
package io.privonor.wave.api.shared.user.v1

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
 * Every field is nullable and null means the field is absent, so Wire's encodeWithTag writes
 * nothing for it. Tags 1 to 4 here must stay in step with the adapter's encode and decode branches
 * below.
 */
class User(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0
    )
    val id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 1
    )
    val yob: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2
    )
    val gender: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "io.privonor.wave.api.shared.user.v1.User${'$'}Ext#ADAPTER",
        schemaIndex = 3
    )
    val ext: Ext? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<User, Nothing>(ADAPTER, unknownFields) {
    /**
     * This always throws, so callers must derive changed instances with copy instead.
     */
    @Suppress("DEPRECATION")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields is compared too, so two Users with identical known fields but different
     * unrecognised bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is User) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (yob != other.yob) return false
        if (gender != other.gender) return false
        if (ext != other.ext) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 means not computed yet.
        var result = super.hashCode
        // A computed hash that happens to be 0 is never cached and is recomputed on every call;
        // the result is still correct. Arithmetic wraps on Int overflow. Example: with only yob =
        // 1990 set and unknownFields hash h, the result is h*37^4 + 1990*37^2, which is h*1874161
        // + 2724310.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (id?.hashCode() ?: 0)
            result = result * 37 + (yob?.hashCode() ?: 0)
            result = result * 37 + (gender?.hashCode() ?: 0)
            result = result * 37 + (ext?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Null fields are omitted entirely, string values go through sanitize, and ext is rendered by
     * Ext.toString. Example: User(yob = 1990) prints as User{yob=1990}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (id != null) result += "id=${sanitize(id)}"
        if (yob != null) result += "yob=$yob"
        if (gender != null) result += "gender=${sanitize(gender)}"
        if (ext != null) result += "ext=$ext"
        return result.joinToString(prefix = "User{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(gender = null) drops only gender. The
     * new instance starts with an uncomputed hash.
     */
    fun copy(
        id: String? = this.id,
        yob: Int? = this.yob,
        gender: String? = this.gender,
        ext: Ext? = this.ext,
        unknownFields: ByteString = this.unknownFields
    ): User = User(id, yob, gender, ext, unknownFields)

    /**
     * Nested as field 4 of User. It follows the same null-means-absent and unknown-field rules as
     * User.
     */
    class Ext(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            schemaIndex = 0
        )
        val consent: Int? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 1
        )
        val external_user_id: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Ext, Nothing>(ADAPTER, unknownFields) {
        @Suppress("DEPRECATION")
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Ext) return false
            if (unknownFields != other.unknownFields) return false
            if (consent != other.consent) return false
            if (external_user_id != other.external_user_id) return false
            return true
        }

        override fun hashCode(): Int {
            // Cached in Message.hashCode; 0 means not computed yet.
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (consent?.hashCode() ?: 0)
                result = result * 37 + (external_user_id?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            if (consent != null) result += "consent=$consent"
            if (external_user_id != null) result += "external_user_id=${sanitize(external_user_id)}"
            return result.joinToString(prefix = "Ext{", separator = ", ", postfix = "}")
        }

        fun copy(
            consent: Int? = this.consent,
            external_user_id: String? = this.external_user_id,
            unknownFields: ByteString = this.unknownFields
        ): Ext = Ext(consent, external_user_id, unknownFields)

        companion object {
            // Decode and the constructor both leave consent null when tag 1 is absent; this
            // constant is not substituted there.
            const val DEFAULT_CONSENT: Int = 0

            @JvmField
            val ADAPTER: ProtoAdapter<Ext> = object : ProtoAdapter<Ext>(
                FieldEncoding.LENGTH_DELIMITED,
                Ext::class,
                "type.googleapis.com/shared.user.v1.User.Ext",
                Syntax.PROTO_2,
                null,
                "shared/user/v1/user.proto"
            ) {
                // The total must equal the bytes that encode writes. User uses it, through
                // encodedSizeWithTag, to size the length prefix when Ext is nested under tag 4.
                override fun encodedSize(value: Ext): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.consent)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.external_user_id)
                    return size
                }

                // Known fields are written in ascending tag order, and the preserved unknown bytes
                // are appended last.
                override fun encode(writer: ProtoWriter, value: Ext) {
                    ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.consent)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.external_user_id)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer fills its buffer from the end backwards. Writing the steps in
                // the mirror order of the forward encode therefore yields the same byte layout.
                override fun encode(writer: ReverseProtoWriter, value: Ext) {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.external_user_id)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.consent)
                }

                // beginMessage returns a token that endMessageAndGetUnknownFields needs to collect
                // the skipped bytes, so the two calls must bracket the loop. If a tag repeats, the
                // later value overwrites the earlier one.
                override fun decode(reader: ProtoReader): Ext {
                    var consent: Int? = null
                    var external_user_id: String? = null
                    val unknownFieldsEnd: Long = reader.beginMessage()
                    while (true) {
                        when (val tag: Int = reader.nextTag()) {
                            -1L.toInt() -> break
                            // The UINT32 wire value is held in a signed Int, so values above
                            // Int.MAX_VALUE appear negative; for example, 4294967295 decodes as
                            // -1.
                            1 -> consent = ProtoAdapter.UINT32.decode(reader)
                            2 -> external_user_id = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Ext(
                        consent = consent,
                        external_user_id = external_user_id,
                        unknownFields = reader.endMessageAndGetUnknownFields(unknownFieldsEnd)
                    )
                }

                // Only the unknown bytes are cleared; consent and external_user_id are kept as
                // they are.
                override fun redact(value: Ext): Ext = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L

            // Parcelling writes the message in its protobuf encoding through ADAPTER, and
            // unparcelling decodes it the same way.
            @JvmField
            val CREATOR: Parcelable.Creator<Ext> = AndroidMessage.newCreator(ADAPTER)
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<User> = object : ProtoAdapter<User>(
            FieldEncoding.LENGTH_DELIMITED,
            User::class,
            "type.googleapis.com/shared.user.v1.User",
            Syntax.PROTO_2,
            null,
            "shared/user/v1/user.proto"
        ) {
            // For field 4, encodedSizeWithTag counts the tag, the length prefix and Ext's own
            // encodedSize, and a null ext adds nothing.
            override fun encodedSize(value: User): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.yob)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.gender)
                size += Ext.ADAPTER.encodedSizeWithTag(4, value.ext)
                return size
            }

            // Must write exactly the bytes counted by encodedSize, with known tags in ascending
            // order followed by unknownFields.
            override fun encode(writer: ProtoWriter, value: User) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.yob)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.gender)
                Ext.ADAPTER.encodeWithTag(writer, 4, value.ext)
                writer.writeBytes(value.unknownFields)
            }

            // This is the mirror of the forward encode: unknown bytes first, then tags 4 down to
            // 1, so that the finished buffer reads in the same order.
            override fun encode(writer: ReverseProtoWriter, value: User) {
                writer.writeBytes(value.unknownFields)
                Ext.ADAPTER.encodeWithTag(writer, 4, value.ext)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.gender)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.yob)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            // Absent tags stay null. The loop ends when nextTag returns -1 at the end of the
            // message.
            override fun decode(reader: ProtoReader): User {
                var id: String? = null
                var yob: Int? = null
                var gender: String? = null
                var ext: Ext? = null
                val unknownFieldsEnd: Long = reader.beginMessage()
                while (true) {
                    when (val tag: Int = reader.nextTag()) {
                        -1L.toInt() -> break
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        // INT32 is decoded as a signed varint, so a negative yob is accepted here.
                        2 -> yob = ProtoAdapter.INT32.decode(reader)
                        3 -> gender = ProtoAdapter.STRING.decode(reader)
                        // The nested message is decoded within its own length bound. A second tag
                        // 4 replaces the first Ext rather than merging into it.
                        4 -> ext = Ext.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return User(
                    id = id,
                    yob = yob,
                    gender = gender,
                    ext = ext,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFieldsEnd)
                )
            }

            // Redaction recurses into ext, clearing its unknown bytes, and drops User's own
            // unknown bytes. id, yob and gender are left unchanged.
            override fun redact(value: User): User = value.copy(
                ext = value.ext?.let(Ext.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Parcelling goes through ADAPTER, so it carries unknownFields along with the known
         * fields.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<User> = AndroidMessage.newCreator(ADAPTER)
    }
}

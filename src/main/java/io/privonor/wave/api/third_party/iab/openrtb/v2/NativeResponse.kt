/*
 * Defines immutable proto2 message classes for a response made of assets, a required Link, tracker
 * strings and EventTrackers, where each Asset carries at most one of Title, Image, Video or Data.
 * Each class keeps its fields as read-only properties and pairs them with a companion ProtoAdapter
 * that sizes, writes forward through ProtoWriter or backward through ReverseProtoWriter, reads
 * back tag by tag, and redacts. Decoding runs top-down: the NativeResponse adapter hands nested
 * records to the Asset, Link and EventTracker adapters, and the Asset adapter calls the Title,
 * Image, Video and Data adapters. Bytes under unrecognized tags are kept in unknownFields and
 * written again after the known fields. The same adapters back every class's Parcelable CREATOR,
 * so parceling repeats the decode checks.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Top-level message: link is the only constructor argument without a default. Lists default to
 * empty and scalars to null, and the adapter writes nothing for either, so absent and empty look
 * the same on the wire.
 */
class NativeResponse(
    ver: String? = null,
    assets: List<Asset> = emptyList(),
    assetsurl: String? = null,
    dcourl: String? = null,
    link: Link,
    imptrackers: List<String> = emptyList(),
    jstracker: String? = null,
    eventtrackers: List<EventTracker> = emptyList(),
    privacy: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<NativeResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * ver travels under tag 1; schemaIndex records declaration order, which in this class differs
     * from tag order (assetsurl has tag 6 but schemaIndex 2).
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
    )
    @JvmField
    val ver: String? = ver

    /**
     * Repeated field: each Asset is written as its own tag 2 record, and decode appends them in
     * arrival order. The property stores what immutableCopyOf returns, with the field name passed
     * for its error messages, so the message's list cannot be changed through this property.
     */
    @field:WireField(
        tag = 2,
        adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.NativeResponse${'$'}Asset#ADAPTER",
        label = Label.REPEATED,
        schemaIndex = 1,
    )
    @JvmField
    val assets: List<Asset> = immutableCopyOf("assets", assets)

    /**
     * Tags 6 and 7 are declared between tags 2 and 3, and this class's size, encode and decode
     * methods all follow that declaration order rather than numeric tag order.
     */
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2,
    )
    @JvmField
    val assetsurl: String? = assetsurl

    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 3,
    )
    @JvmField
    val dcourl: String? = dcourl

    /**
     * The one required field of NativeResponse: it is non-null in Kotlin, so it is always encoded,
     * and decode throws when no tag 3 record arrives.
     */
    @field:WireField(
        tag = 3,
        adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.NativeResponse${'$'}Link#ADAPTER",
        label = Label.REQUIRED,
        schemaIndex = 4,
    )
    @JvmField
    val link: Link = link

    /**
     * Written as one tag 4 record per string. The list keeps duplicates and keeps the order the
     * caller or the stream gave.
     */
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = Label.REPEATED,
        schemaIndex = 5,
    )
    @JvmField
    val imptrackers: List<String> = immutableCopyOf("imptrackers", imptrackers)

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 6,
    )
    @JvmField
    val jstracker: String? = jstracker

    /**
     * Each tracker becomes a separate tag 8 record, encoded by the EventTracker adapter, so one
     * tracker with an unknown method number makes the whole response fail to decode.
     */
    @field:WireField(
        tag = 8,
        adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.NativeResponse${'$'}EventTracker#ADAPTER",
        label = Label.REPEATED,
        schemaIndex = 7,
    )
    @JvmField
    val eventtrackers: List<EventTracker> = immutableCopyOf("eventtrackers", eventtrackers)

    /**
     * Optional string under tag 9, the highest tag here, and the last known field in both encode
     * and decode order.
     */
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 8,
    )
    @JvmField
    val privacy: String? = privacy

    /**
     * Builders are not offered: this override is hidden from Kotlin and throws AssertionError if
     * reached, for example from Java, so changes go through copy instead.
     */
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Returns a new message instead of mutating this one; every omitted argument reuses the
     * current value, and the constructor runs again, so list arguments go through immutableCopyOf
     * anew.
     */
    fun copy(
        ver: String? = this.ver,
        assets: List<Asset> = this.assets,
        assetsurl: String? = this.assetsurl,
        dcourl: String? = this.dcourl,
        link: Link = this.link,
        imptrackers: List<String> = this.imptrackers,
        jstracker: String? = this.jstracker,
        eventtrackers: List<EventTracker> = this.eventtrackers,
        privacy: String? = this.privacy,
        unknownFields: ByteString = this.unknownFields,
    ): NativeResponse = NativeResponse(ver, assets, assetsurl, dcourl, link, imptrackers, jstracker, eventtrackers, privacy, unknownFields)

    /**
     * Compares unknownFields first and then every declared field, so two responses with equal
     * known fields still differ when one carried extra unrecognized bytes.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NativeResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (ver != other.ver) return false
        if (assets != other.assets) return false
        if (assetsurl != other.assetsurl) return false
        if (dcourl != other.dcourl) return false
        if (link != other.link) return false
        if (imptrackers != other.imptrackers) return false
        if (jstracker != other.jstracker) return false
        if (eventtrackers != other.eventtrackers) return false
        if (privacy != other.privacy) return false
        return true
    }

    /**
     * Caches the hash in the inherited hashCode field, where 0 means not yet computed; a hash that
     * really comes out as 0 is recomputed on each call but stays correct. Each step multiplies by
     * 37 and adds the next field's hash, and a null field adds 0 through Kotlin's nullable
     * hashCode. Example: if unknownFields hashed to 2 and ver to 5, the value after ver is 2*37+5
     * = 79.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + ver.hashCode()
            result = result * 37 + assets.hashCode()
            result = result * 37 + assetsurl.hashCode()
            result = result * 37 + dcourl.hashCode()
            result = result * 37 + link.hashCode()
            result = result * 37 + imptrackers.hashCode()
            result = result * 37 + jstracker.hashCode()
            result = result * 37 + eventtrackers.hashCode()
            result = result * 37 + privacy.hashCode()
            // The cache is a plain write; two threads may both compute it, but they store the same
            // value because every field is read-only.
            hashCode = result
        }
        return result
    }

    /**
     * Lists only fields that are set: null strings and empty lists are skipped, link is always
     * shown, and string values pass through sanitize before being embedded. A response with only a
     * link prints as NativeResponse{link=Link{url=...}}, with the Link's own toString inside.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (ver != null) result += """ver=${sanitize(ver)}"""
        if (assets.isNotEmpty()) result += """assets=$assets"""
        if (assetsurl != null) result += """assetsurl=${sanitize(assetsurl)}"""
        if (dcourl != null) result += """dcourl=${sanitize(dcourl)}"""
        // link is non-null, so it is appended without a presence check.
        result += """link=$link"""
        if (imptrackers.isNotEmpty()) result += """imptrackers=${sanitize(imptrackers)}"""
        if (jstracker != null) result += """jstracker=${sanitize(jstracker)}"""
        if (eventtrackers.isNotEmpty()) result += """eventtrackers=$eventtrackers"""
        if (privacy != null) result += """privacy=${sanitize(privacy)}"""
        return result.joinToString(prefix = "NativeResponse{", separator = ", ", postfix = "}")
    }

    /**
     * One asset entry: id is required, while title, img, video and data_ form the asset_oneof
     * group whose at-most-one rule is enforced by the init block below. link here is optional and
     * separate from that group.
     */
    class Asset(
        id: Int,
        required: Int? = null,
        title: Title? = null,
        img: Image? = null,
        video: Video? = null,
        data_: Data? = null,
        link: Link? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Asset, Nothing>(ADAPTER, unknownFields) {
        /**
         * Required signed id. INT32 encodes a negative id as a ten-byte varint, so -1 costs eleven
         * bytes together with its one-byte tag.
         */
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = Label.REQUIRED,
            schemaIndex = 0,
        )
        @JvmField
        val id: Int = id

        /**
         * Kept in a Kotlin Int but encoded as an unsigned 32-bit varint, so a wire value above
         * Int.MAX_VALUE reads back negative; 4294967295 becomes -1. Null means absent, and decode
         * does not substitute DEFAULT_REQUIRED.
         */
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            schemaIndex = 1,
        )
        @JvmField
        val required: Int? = required

        /**
         * The four fields sharing oneofName belong to one group; the annotation only labels them,
         * and the check itself happens at construction.
         */
        @field:WireField(
            tag = 3,
            adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.NativeResponse${'$'}Asset${'$'}Title#ADAPTER",
            oneofName = "asset_oneof",
            schemaIndex = 2,
        )
        @JvmField
        val title: Title? = title

        @field:WireField(
            tag = 4,
            adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.NativeResponse${'$'}Asset${'$'}Image#ADAPTER",
            oneofName = "asset_oneof",
            schemaIndex = 3,
        )
        @JvmField
        val img: Image? = img

        @field:WireField(
            tag = 5,
            adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.NativeResponse${'$'}Asset${'$'}Video#ADAPTER",
            oneofName = "asset_oneof",
            schemaIndex = 4,
        )
        @JvmField
        val video: Video? = video

        /**
         * Kotlin calls this field data_, while declaredName keeps data as its schema name.
         */
        @field:WireField(
            tag = 6,
            adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.NativeResponse${'$'}Asset${'$'}Data#ADAPTER",
            oneofName = "asset_oneof",
            declaredName = "data",
            schemaIndex = 5,
        )
        @JvmField
        val data_: Data? = data_

        /**
         * Optional Link under tag 7; unlike the grouped fields it may be set together with any of
         * them.
         */
        @field:WireField(
            tag = 7,
            adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.NativeResponse${'$'}Link#ADAPTER",
            schemaIndex = 6,
        )
        @JvmField
        val link: Link? = link

        /**
         * Runs after the fields are assigned and throws IllegalArgumentException from require when
         * two or more grouped fields are non-null; all four null is allowed. Decode passes every
         * grouped tag it saw straight to this constructor, so a stream carrying both a tag 3 and a
         * tag 4 record fails here instead of keeping one of them.
         */
        init {
            require(countNonNull(title, img, video, data_) <= 1) {
                "At most one of title, img, video, data_ may be non-null"
            }
        }

        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN,
        )
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Re-runs the group check: switching an asset from title to img needs title = null
         * alongside the new img, or the copy throws.
         */
        fun copy(
            id: Int = this.id,
            required: Int? = this.required,
            title: Title? = this.title,
            img: Image? = this.img,
            video: Video? = this.video,
            data_: Data? = this.data_,
            link: Link? = this.link,
            unknownFields: ByteString = this.unknownFields,
        ): Asset = Asset(id, required, title, img, video, data_, link, unknownFields)

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Asset) return false
            if (unknownFields != other.unknownFields) return false
            if (id != other.id) return false
            if (required != other.required) return false
            if (title != other.title) return false
            if (img != other.img) return false
            if (video != other.video) return false
            if (data_ != other.data_) return false
            if (link != other.link) return false
            return true
        }

        /**
         * Same cached 37-multiplier scheme as the outer class; a null grouped member adds 0.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                // id is a non-null Int, so it is added directly instead of through hashCode().
                result = result * 37 + id
                result = result * 37 + required.hashCode()
                result = result * 37 + title.hashCode()
                result = result * 37 + img.hashCode()
                result = result * 37 + video.hashCode()
                result = result * 37 + data_.hashCode()
                result = result * 37 + link.hashCode()
                hashCode = result
            }
            return result
        }

        /**
         * id is always printed; nested messages use their own toString and are not passed through
         * sanitize, while only the set members appear.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            result += """id=$id"""
            if (required != null) result += """required=$required"""
            if (title != null) result += """title=$title"""
            if (img != null) result += """img=$img"""
            if (video != null) result += """video=$video"""
            if (data_ != null) result += """data_=$data_"""
            if (link != null) result += """link=$link"""
            return result.joinToString(prefix = "Asset{", separator = ", ", postfix = "}")
        }

        /**
         * Text asset: text is required and len is optional.
         */
        class Title(
            text: String,
            len: Int? = null,
            unknownFields: ByteString = ByteString.EMPTY,
        ) : AndroidMessage<Title, Nothing>(ADAPTER, unknownFields) {
            @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = Label.REQUIRED,
                schemaIndex = 0,
            )
            @JvmField
            val text: String = text

            /**
             * len is a signed INT32, so a negative length would cost ten varint bytes on the wire;
             * nothing here checks its range.
             */
            @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#INT32",
                schemaIndex = 1,
            )
            @JvmField
            val len: Int? = len

            @Deprecated(
                message = "Shouldn't be used in Kotlin",
                level = DeprecationLevel.HIDDEN,
            )
            override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            fun copy(
                text: String = this.text,
                len: Int? = this.len,
                unknownFields: ByteString = this.unknownFields,
            ): Title = Title(text, len, unknownFields)

            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is Title) return false
                if (unknownFields != other.unknownFields) return false
                if (text != other.text) return false
                if (len != other.len) return false
                return true
            }

            /**
             * len adds 0 to the hash when null, so a Title without len hashes like one whose len
             * hashes to 0.
             */
            override fun hashCode(): Int {
                var result = hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + text.hashCode()
                    result = result * 37 + len.hashCode()
                    hashCode = result
                }
                return result
            }

            override fun toString(): String {
                val result = mutableListOf<String>()
                result += """text=${sanitize(text)}"""
                if (len != null) result += """len=$len"""
                return result.joinToString(prefix = "Title{", separator = ", ", postfix = "}")
            }

            /**
             * Holds the adapter that every Title operation goes through; the type name identifies
             * the message when packed into an Any, PROTO_2 keeps nullable fields as
             * present-or-absent, and the last argument is the schema file path.
             */
            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<Title> = object : ProtoAdapter<Title>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Title::class,
                    "type.googleapis.com/third_party.iab.openrtb.v2.NativeResponse.Asset.Title",
                    PROTO_2,
                    null,
                    "third_party/iab/openrtb/v2/core.proto"
                ) {
                    // Must equal exactly the bytes encode writes, since a parent uses it to size
                    // the length prefix of a nested record. A null len adds 0, and unknownFields
                    // add their raw byte count.
                    override fun encodedSize(value: Title): Int {
                        var size = value.unknownFields.size
                        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
                        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.len)
                        return size
                    }

                    // Known fields go first in declaration order, and the unknown bytes follow
                    // verbatim, so a decode-then-encode round trip keeps data this code does not
                    // recognize.
                    override fun encode(writer: ProtoWriter, value: Title) {
                        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
                        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.len)
                        writer.writeBytes(value.unknownFields)
                    }

                    // ReverseProtoWriter fills its buffer from the end, so the calls run in the
                    // opposite order of the forward encode; unknownFields, written first here, end
                    // up last, giving the same layout.
                    override fun encode(writer: ReverseProtoWriter, value: Title) {
                        writer.writeBytes(value.unknownFields)
                        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.len)
                        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
                    }

                    // Reads tags in stream order; a singular tag seen twice overwrites the earlier
                    // value, so the last one wins. Any other tag is consumed by readUnknownField,
                    // and forEachTag returns those bytes as unknownFields.
                    override fun decode(reader: ProtoReader): Title {
                        var text: String? = null
                        var len: Int? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> text = ProtoAdapter.STRING.decode(reader)
                                2 -> len = ProtoAdapter.INT32.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        // text is required: when no tag 1 arrived, missingRequiredFields builds an
                        // exception naming text and it is thrown instead of constructing the
                        // message.
                        return Title(
                            text = text ?: throw missingRequiredFields(text, "text"),
                            len = len,
                            unknownFields = unknownFields
                        )
                    }

                    // No field here is marked for redaction, so redacting only drops
                    // unknownFields; text and len stay as they are.
                    override fun redact(value: Title): Title = value.copy(
                        unknownFields = ByteString.EMPTY
                    )
                }

                /**
                 * Parcels by encoding with ADAPTER and rebuilds by decoding, so reading a parcel
                 * runs the same required-field checks as decoding network bytes.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<Title> = AndroidMessage.newCreator(ADAPTER)

                /**
                 * Fixed serialization version for Java serialization of this message.
                 */
                private const val serialVersionUID: Long = 0L
            }
        }

        /**
         * Video asset made of a single required string, vasttag.
         */
        class Video(
            vasttag: String,
            unknownFields: ByteString = ByteString.EMPTY,
        ) : AndroidMessage<Video, Nothing>(ADAPTER, unknownFields) {
            @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = Label.REQUIRED,
                schemaIndex = 0,
            )
            @JvmField
            val vasttag: String = vasttag

            @Deprecated(
                message = "Shouldn't be used in Kotlin",
                level = DeprecationLevel.HIDDEN,
            )
            override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            fun copy(vasttag: String = this.vasttag, unknownFields: ByteString = this.unknownFields): Video = Video(vasttag, unknownFields)

            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is Video) return false
                if (unknownFields != other.unknownFields) return false
                if (vasttag != other.vasttag) return false
                return true
            }

            override fun hashCode(): Int {
                var result = hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + vasttag.hashCode()
                    hashCode = result
                }
                return result
            }

            override fun toString(): String {
                val result = mutableListOf<String>()
                result += """vasttag=${sanitize(vasttag)}"""
                return result.joinToString(prefix = "Video{", separator = ", ", postfix = "}")
            }

            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<Video> = object : ProtoAdapter<Video>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Video::class,
                    "type.googleapis.com/third_party.iab.openrtb.v2.NativeResponse.Asset.Video",
                    PROTO_2,
                    null,
                    "third_party/iab/openrtb/v2/core.proto"
                ) {
                    // Sizes only vasttag and the unknown bytes, matching the single field written
                    // by both encode methods below.
                    override fun encodedSize(value: Video): Int {
                        var size = value.unknownFields.size
                        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.vasttag)
                        return size
                    }

                    override fun encode(writer: ProtoWriter, value: Video) {
                        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.vasttag)
                        writer.writeBytes(value.unknownFields)
                    }

                    override fun encode(writer: ReverseProtoWriter, value: Video) {
                        writer.writeBytes(value.unknownFields)
                        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.vasttag)
                    }

                    // Only tag 1 is recognized; a repeated tag 1 keeps the last string, and
                    // everything else lands in unknownFields.
                    override fun decode(reader: ProtoReader): Video {
                        var vasttag: String? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> vasttag = ProtoAdapter.STRING.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        // A Video record with no tag 1 fails here, and because Asset decodes it
                        // inline, the enclosing Asset and response fail too.
                        return Video(vasttag = vasttag ?: throw missingRequiredFields(vasttag,
                            "vasttag"), unknownFields = unknownFields)
                    }

                    override fun redact(value: Video): Video = value.copy(
                        unknownFields = ByteString.EMPTY
                    )
                }

                @JvmField
                val CREATOR: Parcelable.Creator<Video> = AndroidMessage.newCreator(ADAPTER)

                private const val serialVersionUID: Long = 0L
            }
        }

        /**
         * Image asset: url is required, while type, w and h are optional.
         */
        class Image(
            type: ImageAssetType? = null,
            url: String,
            w: Int? = null,
            h: Int? = null,
            unknownFields: ByteString = ByteString.EMPTY,
        ) : AndroidMessage<Image, Nothing>(ADAPTER, unknownFields) {
            /**
             * type uses tag 4 but is declared first, so both encode paths emit tag 4 ahead of tags
             * 1 to 3 in the byte stream.
             */
            @field:WireField(
                tag = 4,
                adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.ImageAssetType#ADAPTER",
                schemaIndex = 0,
            )
            @JvmField
            val type: ImageAssetType? = type

            @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = Label.REQUIRED,
                schemaIndex = 1,
            )
            @JvmField
            val url: String = url

            @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#INT32",
                schemaIndex = 2,
            )
            @JvmField
            val w: Int? = w

            @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#INT32",
                schemaIndex = 3,
            )
            @JvmField
            val h: Int? = h

            @Deprecated(
                message = "Shouldn't be used in Kotlin",
                level = DeprecationLevel.HIDDEN,
            )
            override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            fun copy(
                type: ImageAssetType? = this.type,
                url: String = this.url,
                w: Int? = this.w,
                h: Int? = this.h,
                unknownFields: ByteString = this.unknownFields,
            ): Image = Image(type, url, w, h, unknownFields)

            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is Image) return false
                if (unknownFields != other.unknownFields) return false
                if (type != other.type) return false
                if (url != other.url) return false
                if (w != other.w) return false
                if (h != other.h) return false
                return true
            }

            /**
             * Hash order follows declaration, starting with type, and null type, w or h each add
             * 0.
             */
            override fun hashCode(): Int {
                var result = hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + type.hashCode()
                    result = result * 37 + url.hashCode()
                    result = result * 37 + w.hashCode()
                    result = result * 37 + h.hashCode()
                    hashCode = result
                }
                return result
            }

            override fun toString(): String {
                val result = mutableListOf<String>()
                if (type != null) result += """type=$type"""
                result += """url=${sanitize(url)}"""
                if (w != null) result += """w=$w"""
                if (h != null) result += """h=$h"""
                return result.joinToString(prefix = "Image{", separator = ", ", postfix = "}")
            }

            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<Image> = object : ProtoAdapter<Image>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Image::class,
                    "type.googleapis.com/third_party.iab.openrtb.v2.NativeResponse.Asset.Image",
                    PROTO_2,
                    null,
                    "third_party/iab/openrtb/v2/core.proto"
                ) {
                    // Adds each present field's tagged size; ImageAssetType's adapter returns 0
                    // for a null type, the same way the INT32 lines do for null w and h.
                    override fun encodedSize(value: Image): Int {
                        var size = value.unknownFields.size
                        size += ImageAssetType.ADAPTER.encodedSizeWithTag(4, value.type)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
                        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.w)
                        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.h)
                        return size
                    }

                    override fun encode(writer: ProtoWriter, value: Image) {
                        ImageAssetType.ADAPTER.encodeWithTag(writer, 4, value.type)
                        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
                        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.w)
                        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.h)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Reverse order of the forward encode (h, w, url, type), so the final bytes
                    // read tag 4, 1, 2, 3 followed by the unknown bytes.
                    override fun encode(writer: ReverseProtoWriter, value: Image) {
                        writer.writeBytes(value.unknownFields)
                        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.h)
                        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.w)
                        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
                        ImageAssetType.ADAPTER.encodeWithTag(writer, 4, value.type)
                    }

                    override fun decode(reader: ProtoReader): Image {
                        var type: ImageAssetType? = null
                        var url: String? = null
                        var w: Int? = null
                        var h: Int? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                // A number ImageAssetType does not know makes decode throw
                                // EnumConstantNotFoundException; the catch stores that raw number
                                // as a varint unknown field under tag 4, so type stays null or
                                // keeps an earlier known value, and the number is written again on
                                // encode.
                                4 -> try {
                                    type = ImageAssetType.ADAPTER.decode(reader)
                                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                                }
                                1 -> url = ProtoAdapter.STRING.decode(reader)
                                2 -> w = ProtoAdapter.INT32.decode(reader)
                                3 -> h = ProtoAdapter.INT32.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        // url is required; an Image record without tag 1 throws instead of
                        // producing an image with no address.
                        return Image(
                            type = type,
                            url = url ?: throw missingRequiredFields(url, "url"),
                            w = w,
                            h = h,
                            unknownFields = unknownFields
                        )
                    }

                    override fun redact(value: Image): Image = value.copy(
                        unknownFields = ByteString.EMPTY
                    )
                }

                @JvmField
                val CREATOR: Parcelable.Creator<Image> = AndroidMessage.newCreator(ADAPTER)

                private const val serialVersionUID: Long = 0L
            }
        }

        /**
         * Data asset with a required value_ and optional type, len and label.
         */
        class Data(
            type: DataAssetType? = null,
            len: Int? = null,
            label: String? = null,
            value_: String,
            unknownFields: ByteString = ByteString.EMPTY,
        ) : AndroidMessage<Data, Nothing>(ADAPTER, unknownFields) {
            @field:WireField(
                tag = 3,
                adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.DataAssetType#ADAPTER",
                schemaIndex = 0,
            )
            @JvmField
            val type: DataAssetType? = type

            @field:WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#INT32",
                schemaIndex = 1,
            )
            @JvmField
            val len: Int? = len

            @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                schemaIndex = 2,
            )
            @JvmField
            val label: String? = label

            /**
             * Kotlin calls this value_, while declaredName keeps value as its schema name, which
             * is also the name used when it is missing on decode.
             */
            @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = Label.REQUIRED,
                declaredName = "value",
                schemaIndex = 3,
            )
            @JvmField
            val value_: String = value_

            @Deprecated(
                message = "Shouldn't be used in Kotlin",
                level = DeprecationLevel.HIDDEN,
            )
            override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            fun copy(
                type: DataAssetType? = this.type,
                len: Int? = this.len,
                label: String? = this.label,
                value_: String = this.value_,
                unknownFields: ByteString = this.unknownFields,
            ): Data = Data(type, len, label, value_, unknownFields)

            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is Data) return false
                if (unknownFields != other.unknownFields) return false
                if (type != other.type) return false
                if (len != other.len) return false
                if (label != other.label) return false
                if (value_ != other.value_) return false
                return true
            }

            override fun hashCode(): Int {
                var result = hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + type.hashCode()
                    result = result * 37 + len.hashCode()
                    result = result * 37 + label.hashCode()
                    result = result * 37 + value_.hashCode()
                    hashCode = result
                }
                return result
            }

            override fun toString(): String {
                val result = mutableListOf<String>()
                if (type != null) result += """type=$type"""
                if (len != null) result += """len=$len"""
                if (label != null) result += """label=${sanitize(label)}"""
                result += """value_=${sanitize(value_)}"""
                return result.joinToString(prefix = "Data{", separator = ", ", postfix = "}")
            }

            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<Data> = object : ProtoAdapter<Data>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Data::class,
                    "type.googleapis.com/third_party.iab.openrtb.v2.NativeResponse.Asset.Data",
                    PROTO_2,
                    null,
                    "third_party/iab/openrtb/v2/core.proto"
                ) {
                    // Declaration order gives tags 3, 4, 1, 2; every size and encode step here
                    // follows that order.
                    override fun encodedSize(value: Data): Int {
                        var size = value.unknownFields.size
                        size += DataAssetType.ADAPTER.encodedSizeWithTag(3, value.type)
                        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.len)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.label)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value_)
                        return size
                    }

                    override fun encode(writer: ProtoWriter, value: Data) {
                        DataAssetType.ADAPTER.encodeWithTag(writer, 3, value.type)
                        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.len)
                        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.label)
                        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Reverse of the forward order, so the forward and backward writers produce
                    // identical bytes.
                    override fun encode(writer: ReverseProtoWriter, value: Data) {
                        writer.writeBytes(value.unknownFields)
                        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
                        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.label)
                        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.len)
                        DataAssetType.ADAPTER.encodeWithTag(writer, 3, value.type)
                    }

                    override fun decode(reader: ProtoReader): Data {
                        var type: DataAssetType? = null
                        var len: Int? = null
                        var label: String? = null
                        var value_: String? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                // Same handling as Image: an unrecognized DataAssetType number is
                                // stored as a varint unknown field under tag 3 and type stays
                                // unset.
                                3 -> try {
                                    type = DataAssetType.ADAPTER.decode(reader)
                                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                                }
                                4 -> len = ProtoAdapter.INT32.decode(reader)
                                1 -> label = ProtoAdapter.STRING.decode(reader)
                                2 -> value_ = ProtoAdapter.STRING.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        // The missing-field name passed is value, the schema name, not value_.
                        return Data(
                            type = type,
                            len = len,
                            label = label,
                            value_ = value_ ?: throw missingRequiredFields(value_, "value"),
                            unknownFields = unknownFields
                        )
                    }

                    override fun redact(value: Data): Data = value.copy(
                        unknownFields = ByteString.EMPTY
                    )
                }

                @JvmField
                val CREATOR: Parcelable.Creator<Data> = AndroidMessage.newCreator(ADAPTER)

                private const val serialVersionUID: Long = 0L
            }
        }

        /**
         * Adapter for Asset; it delegates every grouped member and link to their own adapters,
         * which makes it the point where nested records are sized, written and read.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Asset> = object : ProtoAdapter<Asset>(
                FieldEncoding.LENGTH_DELIMITED,
                Asset::class,
                "type.googleapis.com/third_party.iab.openrtb.v2.NativeResponse.Asset",
                PROTO_2,
                null,
                "third_party/iab/openrtb/v2/core.proto"
            ) {
                // Grouped members are summed like optional fields: the init check leaves at most
                // one non-null, so at most one of the four grouped lines adds anything.
                override fun encodedSize(value: Asset): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
                    size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.required)
                    size += Title.ADAPTER.encodedSizeWithTag(3, value.title)
                    size += Image.ADAPTER.encodedSizeWithTag(4, value.img)
                    size += Video.ADAPTER.encodedSizeWithTag(5, value.video)
                    size += Data.ADAPTER.encodedSizeWithTag(6, value.data_)
                    size += Link.ADAPTER.encodedSizeWithTag(7, value.link)
                    return size
                }

                // Writes link (tag 7) before the grouped members, so the stream order is 1, 2, 7,
                // then whichever of tags 3 to 6 is set; decode matches on tag numbers, so this
                // order does not affect reading.
                override fun encode(writer: ProtoWriter, value: Asset) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.required)
                    Link.ADAPTER.encodeWithTag(writer, 7, value.link)
                    Title.ADAPTER.encodeWithTag(writer, 3, value.title)
                    Image.ADAPTER.encodeWithTag(writer, 4, value.img)
                    Video.ADAPTER.encodeWithTag(writer, 5, value.video)
                    Data.ADAPTER.encodeWithTag(writer, 6, value.data_)
                    writer.writeBytes(value.unknownFields)
                }

                // Mirrors the forward order exactly in reverse, including link before the grouped
                // members, so both writers agree byte for byte.
                override fun encode(writer: ReverseProtoWriter, value: Asset) {
                    writer.writeBytes(value.unknownFields)
                    Data.ADAPTER.encodeWithTag(writer, 6, value.data_)
                    Video.ADAPTER.encodeWithTag(writer, 5, value.video)
                    Image.ADAPTER.encodeWithTag(writer, 4, value.img)
                    Title.ADAPTER.encodeWithTag(writer, 3, value.title)
                    Link.ADAPTER.encodeWithTag(writer, 7, value.link)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.required)
                    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
                }

                // Each grouped tag sets its own variable, and none clears the others, so the
                // constructor's group check decides whether a mixed stream is accepted.
                override fun decode(reader: ProtoReader): Asset {
                    var id: Int? = null
                    var required: Int? = null
                    var title: Title? = null
                    var img: Image? = null
                    var video: Video? = null
                    var data_: Data? = null
                    var link: Link? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> id = ProtoAdapter.INT32.decode(reader)
                            // required is read as UINT32; see the field note about values above
                            // Int.MAX_VALUE turning negative.
                            2 -> required = ProtoAdapter.UINT32.decode(reader)
                            3 -> title = Title.ADAPTER.decode(reader)
                            4 -> img = Image.ADAPTER.decode(reader)
                            5 -> video = Video.ADAPTER.decode(reader)
                            6 -> data_ = Data.ADAPTER.decode(reader)
                            7 -> link = Link.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // id is required; constructing the Asset also runs the group check, so a
                    // decode can fail here for either reason.
                    return Asset(
                        id = id ?: throw missingRequiredFields(id, "id"),
                        required = required,
                        title = title,
                        img = img,
                        video = video,
                        data_ = data_,
                        link = link,
                        unknownFields = unknownFields
                    )
                }

                // Redacts each present nested message through its own adapter and keeps absent
                // ones null. None of those adapters changes known fields, so the result only loses
                // unknownFields at every level.
                override fun redact(value: Asset): Asset = value.copy(
                    title = value.title?.let(Title.ADAPTER::redact),
                    img = value.img?.let(Image.ADAPTER::redact),
                    video = value.video?.let(Video.ADAPTER::redact),
                    data_ = value.data_?.let(Data.ADAPTER::redact),
                    link = value.link?.let(Link.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Asset> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
            /**
             * Constant 0 for the required field; decode leaves required null when absent, so code
             * that wants a default has to apply it, as in asset.required ?: DEFAULT_REQUIRED.
             */
            const val DEFAULT_REQUIRED: Int = 0
        }
    }

    /**
     * Link with a required url, an ordered list of click tracker strings and an optional fallback.
     */
    class Link(
        url: String,
        clicktrackers: List<String> = emptyList(),
        fallback: String? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Link, Nothing>(ADAPTER, unknownFields) {
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = Label.REQUIRED,
            schemaIndex = 0,
        )
        @JvmField
        val url: String = url

        /**
         * Declared before clicktrackers, yet its schemaIndex is 2 and the adapter handles it after
         * tag 2; declaration order only sets property initialization order here.
         */
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 2,
        )
        @JvmField
        val fallback: String? = fallback

        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = Label.REPEATED,
            schemaIndex = 1,
        )
        @JvmField
        val clicktrackers: List<String> = immutableCopyOf("clicktrackers", clicktrackers)

        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN,
        )
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        fun copy(
            url: String = this.url,
            clicktrackers: List<String> = this.clicktrackers,
            fallback: String? = this.fallback,
            unknownFields: ByteString = this.unknownFields,
        ): Link = Link(url, clicktrackers, fallback, unknownFields)

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Link) return false
            if (unknownFields != other.unknownFields) return false
            if (url != other.url) return false
            if (clicktrackers != other.clicktrackers) return false
            if (fallback != other.fallback) return false
            return true
        }

        /**
         * Cached hash over url, clicktrackers and fallback, in the same order equals compares
         * them.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + url.hashCode()
                result = result * 37 + clicktrackers.hashCode()
                result = result * 37 + fallback.hashCode()
                hashCode = result
            }
            return result
        }

        /**
         * url is always printed; the tracker list is passed whole to sanitize and omitted when
         * empty.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            result += """url=${sanitize(url)}"""
            if (clicktrackers.isNotEmpty()) result += """clicktrackers=${sanitize(clicktrackers)}"""
            if (fallback != null) result += """fallback=${sanitize(fallback)}"""
            return result.joinToString(prefix = "Link{", separator = ", ", postfix = "}")
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Link> = object : ProtoAdapter<Link>(
                FieldEncoding.LENGTH_DELIMITED,
                Link::class,
                "type.googleapis.com/third_party.iab.openrtb.v2.NativeResponse.Link",
                PROTO_2,
                null,
                "third_party/iab/openrtb/v2/core.proto"
            ) {
                override fun encodedSize(value: Link): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
                    // asRepeated sums one tagged record per element, so an empty list adds 0 and
                    // three trackers add three tag-plus-length-plus-text sizes.
                    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.clicktrackers)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.fallback)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: Link) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.clicktrackers)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.fallback)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: Link) {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.fallback)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.clicktrackers)
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
                }

                override fun decode(reader: ProtoReader): Link {
                    var url: String? = null
                    // Mutable accumulator that grows by one string per tag 2 record; the
                    // constructor then stores the immutableCopyOf result instead of this list.
                    val clicktrackers = mutableListOf<String>()
                    var fallback: String? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> url = ProtoAdapter.STRING.decode(reader)
                            2 -> clicktrackers.add(ProtoAdapter.STRING.decode(reader))
                            3 -> fallback = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Only url is enforced; a Link with no trackers and no fallback is valid.
                    return Link(
                        url = url ?: throw missingRequiredFields(url, "url"),
                        clicktrackers = clicktrackers,
                        fallback = fallback,
                        unknownFields = unknownFields
                    )
                }

                // Strips unknownFields only; url, trackers and fallback stay.
                override fun redact(value: Link): Link = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Link> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Event tracker entry: method is a required enum, while event and url are optional.
     */
    class EventTracker(
        event: EventType? = null,
        method: EventTrackingMethod,
        url: String? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<EventTracker, Nothing>(ADAPTER, unknownFields) {
        @field:WireField(
            tag = 1,
            adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.EventType#ADAPTER",
            schemaIndex = 0,
        )
        @JvmField
        val event: EventType? = event

        /**
         * Required enum: its presence on decode depends on the number being known to
         * EventTrackingMethod, not only on tag 2 being present.
         */
        @field:WireField(
            tag = 2,
            adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.EventTrackingMethod#ADAPTER",
            label = Label.REQUIRED,
            schemaIndex = 1,
        )
        @JvmField
        val method: EventTrackingMethod = method

        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 2,
        )
        @JvmField
        val url: String? = url

        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN,
        )
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        fun copy(
            event: EventType? = this.event,
            method: EventTrackingMethod = this.method,
            url: String? = this.url,
            unknownFields: ByteString = this.unknownFields,
        ): EventTracker = EventTracker(event, method, url, unknownFields)

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is EventTracker) return false
            if (unknownFields != other.unknownFields) return false
            if (event != other.event) return false
            if (method != other.method) return false
            if (url != other.url) return false
            return true
        }

        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + event.hashCode()
                result = result * 37 + method.hashCode()
                result = result * 37 + url.hashCode()
                hashCode = result
            }
            return result
        }

        /**
         * method is required and always printed; event shows only when set, and url passes through
         * sanitize.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (event != null) result += """event=$event"""
            result += """method=$method"""
            if (url != null) result += """url=${sanitize(url)}"""
            return result.joinToString(prefix = "EventTracker{", separator = ", ", postfix = "}")
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<EventTracker> = object : ProtoAdapter<EventTracker>(
                FieldEncoding.LENGTH_DELIMITED,
                EventTracker::class,
                "type.googleapis.com/third_party.iab.openrtb.v2.NativeResponse.EventTracker",
                PROTO_2,
                null,
                "third_party/iab/openrtb/v2/core.proto"
            ) {
                // Both enum adapters contribute 0 for null and a varint-sized record otherwise;
                // method is never null here.
                override fun encodedSize(value: EventTracker): Int {
                    var size = value.unknownFields.size
                    size += EventType.ADAPTER.encodedSizeWithTag(1, value.event)
                    size += EventTrackingMethod.ADAPTER.encodedSizeWithTag(2, value.method)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.url)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: EventTracker) {
                    EventType.ADAPTER.encodeWithTag(writer, 1, value.event)
                    EventTrackingMethod.ADAPTER.encodeWithTag(writer, 2, value.method)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: EventTracker) {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
                    EventTrackingMethod.ADAPTER.encodeWithTag(writer, 2, value.method)
                    EventType.ADAPTER.encodeWithTag(writer, 1, value.event)
                }

                override fun decode(reader: ProtoReader): EventTracker {
                    var event: EventType? = null
                    var method: EventTrackingMethod? = null
                    var url: String? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // An unrecognized EventType number is saved as a varint unknown field
                            // under tag 1, leaving event null or at an earlier known value.
                            1 -> try {
                                event = EventType.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            // If tag 2 carries a number EventTrackingMethod does not know, it goes
                            // to unknownFields and method stays null, so the required check below
                            // throws even though the tag was present.
                            2 -> try {
                                method = EventTrackingMethod.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            3 -> url = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Throws when method never got a known value; otherwise builds the tracker
                    // with the collected unknown bytes.
                    return EventTracker(
                        event = event,
                        method = method ?: throw missingRequiredFields(method, "method"),
                        url = url,
                        unknownFields = unknownFields
                    )
                }

                override fun redact(value: EventTracker): EventTracker = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            @JvmField
            val CREATOR: Parcelable.Creator<EventTracker> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Adapter for the top-level message and the entry point for encoding, decoding and redacting a
     * whole response, including every nested record.
     */
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NativeResponse> = object : ProtoAdapter<NativeResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            NativeResponse::class,
            "type.googleapis.com/third_party.iab.openrtb.v2.NativeResponse",
            PROTO_2,
            null,
            "third_party/iab/openrtb/v2/core.proto"
        ) {
            // Adds each field's tagged size in declaration order; repeated fields sum their
            // elements, and the required link is always counted.
            override fun encodedSize(value: NativeResponse): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ver)
                size += Asset.ADAPTER.asRepeated().encodedSizeWithTag(2, value.assets)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.assetsurl)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.dcourl)
                size += Link.ADAPTER.encodedSizeWithTag(3, value.link)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.imptrackers)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.jstracker)
                size += EventTracker.ADAPTER.asRepeated().encodedSizeWithTag(8, value.eventtrackers)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.privacy)
                return size
            }

            // Forward write in declaration order: tags 1, 2, 6, 7, 3, 4, 5, 8, 9, then the unknown
            // bytes.
            override fun encode(writer: ProtoWriter, value: NativeResponse) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ver)
                Asset.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.assets)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.assetsurl)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.dcourl)
                Link.ADAPTER.encodeWithTag(writer, 3, value.link)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.imptrackers)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.jstracker)
                EventTracker.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.eventtrackers)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.privacy)
                writer.writeBytes(value.unknownFields)
            }

            // Exact reverse of the forward sequence, so the buffer ends up with the same tag order
            // as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: NativeResponse) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.privacy)
                EventTracker.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.eventtrackers)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.jstracker)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.imptrackers)
                Link.ADAPTER.encodeWithTag(writer, 3, value.link)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.dcourl)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.assetsurl)
                Asset.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.assets)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ver)
            }

            // Repeated fields start as empty mutable lists and grow by one element per record,
            // while singular strings keep the last record seen. A nested record that fails its own
            // checks, such as an Asset without id, aborts the whole decode.
            override fun decode(reader: ProtoReader): NativeResponse {
                var ver: String? = null
                val assets = mutableListOf<Asset>()
                var assetsurl: String? = null
                var dcourl: String? = null
                var link: Link? = null
                val imptrackers = mutableListOf<String>()
                var jstracker: String? = null
                val eventtrackers = mutableListOf<EventTracker>()
                var privacy: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> ver = ProtoAdapter.STRING.decode(reader)
                        2 -> assets.add(Asset.ADAPTER.decode(reader))
                        6 -> assetsurl = ProtoAdapter.STRING.decode(reader)
                        7 -> dcourl = ProtoAdapter.STRING.decode(reader)
                        // A second tag 3 record replaces the first rather than merging with it.
                        3 -> link = Link.ADAPTER.decode(reader)
                        4 -> imptrackers.add(ProtoAdapter.STRING.decode(reader))
                        5 -> jstracker = ProtoAdapter.STRING.decode(reader)
                        8 -> eventtrackers.add(EventTracker.ADAPTER.decode(reader))
                        9 -> privacy = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // link is required; the lists are handed to the constructor, which stores their
                // immutableCopyOf results.
                return NativeResponse(
                    ver = ver,
                    assets = assets,
                    assetsurl = assetsurl,
                    dcourl = dcourl,
                    link = link ?: throw missingRequiredFields(link, "link"),
                    imptrackers = imptrackers,
                    jstracker = jstracker,
                    eventtrackers = eventtrackers,
                    privacy = privacy,
                    unknownFields = unknownFields
                )
            }

            // Redacts assets and event trackers element by element and the link directly, since
            // link is never null, then drops this level's unknownFields; known scalar and string
            // fields are left as they are.
            override fun redact(value: NativeResponse): NativeResponse = value.copy(
                assets = value.assets.redactElements(Asset.ADAPTER),
                link = Link.ADAPTER.redact(value.link),
                eventtrackers = value.eventtrackers.redactElements(EventTracker.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcelable creator built on ADAPTER, so parceling a response encodes the full tree and
         * unparceling runs the full decode with its required-field and group checks.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NativeResponse> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed serialization version for Java serialization of the top-level message.
         */
        private const val serialVersionUID: Long = 0L
    }
}

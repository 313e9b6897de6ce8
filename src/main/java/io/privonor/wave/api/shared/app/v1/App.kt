/*
 * Holds an app's version text, bundle, id, numeric version code and nested installation details as
 * one immutable protobuf message. Every field is optional. The companion ADAPTER converts it to
 * bytes and back: sizing and forward encoding walk tags 1 to 5 in order, reverse encoding walks
 * them backwards, and decode fills locals tag by tag before building a single instance. Tags the
 * decoder does not recognise are kept in unknownFields and written back out, so a decode followed
 * by an encode preserves them. CREATOR routes Android Parcel support through the same ADAPTER.
 */
package io.privonor.wave.api.shared.app.v1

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
 * Every field defaults to null, so a field absent on the wire decodes to null rather than to a
 * zero or empty value. Null fields write nothing when encoded.
 */
class App(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
    )
    val ver: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
    )
    val bundle: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2,
    )
    val id: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        schemaIndex = 3,
    )
    val version_code: Long? = null,
    @field:WireField(
        tag = 5,
        adapter = "io.privonor.wave.api.shared.app.v1.InstallationSource#ADAPTER",
        schemaIndex = 4,
    )
    val installation_source: InstallationSource? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<App, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so new instances must come from the constructor or from copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields takes part in the comparison, so two messages with equal known fields but
     * different retained unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is App) return false
        if (unknownFields != other.unknownFields) return false
        if (ver != other.ver) return false
        if (bundle != other.bundle) return false
        if (id != other.id) return false
        if (version_code != other.version_code) return false
        if (installation_source != other.installation_source) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
     * message whose hash really is 0 is recomputed on every call, which gives the same value
     * because all fields are vals. Null fields contribute 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + ver.hashCode()
            result = result * 37 + bundle.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + version_code.hashCode()
            result = result * 37 + installation_source.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are printed, strings pass through sanitize, and unknownFields are never
     * shown. An all-null message prints as App{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (ver != null) result += """ver=${sanitize(ver)}"""
        if (bundle != null) result += """bundle=${sanitize(bundle)}"""
        if (id != null) result += """id=${sanitize(id)}"""
        if (version_code != null) result += """version_code=$version_code"""
        if (installation_source != null) result += """installation_source=$installation_source"""
        return result.joinToString(prefix = "App{", separator = ", ", postfix = "}")
    }

    /**
     * Arguments that are left out keep this instance's values, including unknownFields. redact
     * relies on this to replace only the fields it names.
     */
    fun copy(
        ver: String? = this.ver,
        bundle: String? = this.bundle,
        id: String? = this.id,
        version_code: Long? = this.version_code,
        installation_source: InstallationSource? = this.installation_source,
        unknownFields: ByteString = this.unknownFields,
    ): App = App(ver, bundle, id, version_code, installation_source, unknownFields)

    companion object {
        // LENGTH_DELIMITED means that, when this message is nested in a parent, it is written as a
        // length-prefixed block of bytes.
        @JvmField
        val ADAPTER: ProtoAdapter<App> = object : ProtoAdapter<App>(
                FieldEncoding.LENGTH_DELIMITED, 
                App::class, 
                "type.googleapis.com/shared.app.v1.App",
                Syntax.PROTO_2, 
                null, 
                "shared/app/v1/app.proto"
            ) {
                // Must count exactly the bytes that encode writes, because those counts back the
                // length prefixes of nested messages. For example, ver = "1.0" adds 5 bytes: one
                // tag byte, one length byte and three characters. A null field adds 0.
                override fun encodedSize(value: App): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ver)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.bundle)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.id)
                    size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.version_code)
                    size += InstallationSource.ADAPTER.encodedSizeWithTag(5, value.installation_source)
                    return size
                }

                // Writes the known fields in ascending tag order, then appends the retained
                // unknown bytes unchanged after them.
                override fun encode(writer: ProtoWriter, value: App) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ver)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bundle)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.id)
                    ProtoAdapter.INT64.encodeWithTag(writer, 4, value.version_code)
                    InstallationSource.ADAPTER.encodeWithTag(writer, 5, value.installation_source)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end backwards, so these calls run
                // in the opposite order to the forward encode. Writing unknownFields first places
                // them last, giving the same byte layout.
                override fun encode(writer: ReverseProtoWriter, value: App) {
                    writer.writeBytes(value.unknownFields)
                    InstallationSource.ADAPTER.encodeWithTag(writer, 5, value.installation_source)
                    ProtoAdapter.INT64.encodeWithTag(writer, 4, value.version_code)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.id)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bundle)
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ver)
                }

                // Fields may arrive in any order. If a tag repeats, including the nested tag 5,
                // the later value overwrites the earlier one in its local, so the last occurrence
                // wins.
                override fun decode(reader: ProtoReader): App {
                    var ver: String? = null
                    var bundle: String? = null
                    var id: String? = null
                    var version_code: Long? = null
                    var installation_source: InstallationSource? = null
                    // forEachTag handles the framing and returns the bytes of every field passed
                    // to readUnknownField, and those bytes become unknownFields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> ver = ProtoAdapter.STRING.decode(reader)
                            2 -> bundle = ProtoAdapter.STRING.decode(reader)
                            3 -> id = ProtoAdapter.STRING.decode(reader)
                            4 -> version_code = ProtoAdapter.INT64.decode(reader)
                            5 -> installation_source = InstallationSource.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return App(
                        ver = ver,
                        bundle = bundle,
                        id = id,
                        version_code = version_code,
                        installation_source = installation_source,
                        unknownFields = unknownFields
                    )
                }

                // Drops unknown bytes and delegates the nested field to InstallationSource's
                // redact. ver, bundle, id and version_code are kept unchanged.
                override fun redact(value: App): App = value.copy(
                    installation_source = value.installation_source?.let(InstallationSource.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

        // Parcel writing and reading go through ADAPTER, so a parcelled message carries its
        // encoded protobuf form.
        @JvmField
        val CREATOR: Parcelable.Creator<App> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}

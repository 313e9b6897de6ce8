/*
 * Represents a proto2 message that bundles three nested messages, with ad_info and network_info
 * required and skad_info optional, and converts it to and from encoded bytes through the Wire
 * library. The companion ADAPTER sizes, writes and reads the message by calling each nested type's
 * own ADAPTER for its tag, so each nested field is stored as a length-delimited submessage.
 * Unrecognised tags are collected into unknownFields during decode and appended again on encode.
 * Redaction descends into every present nested message, and the Parcelable CREATOR reuses the same
 * adapter.
 */
package io.privonor.wave.api.external_events.service.v3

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
import io.privonor.wave.api.shared.external_events.ad_info.v1.AdInfo
import io.privonor.wave.api.shared.external_events.network_info.v1.NetworkInfo
import io.privonor.wave.api.shared.external_events.skad_info.v1.SKAdInfo
import okio.ByteString

/**
 * Construction needs non-null AdInfo and NetworkInfo values; only skad_info may be missing.
 */
class ExternalEventAdditionalInfo(
    @field:WireField(
        tag = 1,
        adapter = "io.privonor.wave.api.shared.external_events.ad_info.v1.AdInfo#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0
    )
    val ad_info: AdInfo,
    @field:WireField(
        tag = 2,
        adapter = "io.privonor.wave.api.shared.external_events.network_info.v1.NetworkInfo#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1
    )
    val network_info: NetworkInfo,
    @field:WireField(
        tag = 3,
        adapter = "io.privonor.wave.api.shared.external_events.skad_info.v1.SKAdInfo#ADAPTER",
        schemaIndex = 2
    )
    val skad_info: SKAdInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ExternalEventAdditionalInfo, Nothing>(ADAPTER, unknownFields) {

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ExternalEventAdditionalInfo> = object :
            ProtoAdapter<ExternalEventAdditionalInfo>(
                FieldEncoding.LENGTH_DELIMITED,
                ExternalEventAdditionalInfo::class,
                "type.googleapis.com/external_events.service.v3.ExternalEventAdditionalInfo",
                Syntax.PROTO_2,
                null,
                "external_events/service/v3/service.proto"
            ) {
            // The total is the kept unknown bytes plus each nested message's tagged,
            // length-prefixed size as reported by its own adapter. A null skad_info adds nothing.
            override fun encodedSize(value: ExternalEventAdditionalInfo): Int {
                var size = value.unknownFields.size
                size += AdInfo.ADAPTER.encodedSizeWithTag(1, value.ad_info)
                size += NetworkInfo.ADAPTER.encodedSizeWithTag(2, value.network_info)
                size += SKAdInfo.ADAPTER.encodedSizeWithTag(3, value.skad_info)
                return size
            }

            // Fields go out in tag order 1, 2, 3 and then the unknown bytes. This must produce
            // exactly the byte count that encodedSize reports.
            override fun encode(writer: ProtoWriter, value: ExternalEventAdditionalInfo) {
                AdInfo.ADAPTER.encodeWithTag(writer, 1, value.ad_info)
                NetworkInfo.ADAPTER.encodeWithTag(writer, 2, value.network_info)
                SKAdInfo.ADAPTER.encodeWithTag(writer, 3, value.skad_info)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds from the back, so writing the unknown bytes and then tags
            // 3, 2, 1 produces the same final layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ExternalEventAdditionalInfo) {
                writer.writeBytes(value.unknownFields)
                SKAdInfo.ADAPTER.encodeWithTag(writer, 3, value.skad_info)
                NetworkInfo.ADAPTER.encodeWithTag(writer, 2, value.network_info)
                AdInfo.ADAPTER.encodeWithTag(writer, 1, value.ad_info)
            }

            override fun decode(reader: ProtoReader): ExternalEventAdditionalInfo {
                // Each nested decode reads its own length-delimited section from the same reader,
                // and the outer token marks where this message's section ends.
                val token = reader.beginMessage()
                var ad_info: AdInfo? = null
                var network_info: NetworkInfo? = null
                var skad_info: SKAdInfo? = null
                // A tag repeated in the input replaces the earlier decoded message rather than
                // merging with it. Any tag other than 1 to 3 is skipped into the unknown-field
                // buffer.
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> ad_info = AdInfo.ADAPTER.decode(reader)
                        2 -> network_info = NetworkInfo.ADAPTER.decode(reader)
                        3 -> skad_info = SKAdInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                // A missing ad_info or network_info makes decode throw. For example, bytes holding
                // only tag 3 fail on ad_info before the network_info check is reached.
                return ExternalEventAdditionalInfo(
                    ad_info = ad_info ?: throw missingRequiredFields(ad_info, "ad_info"),
                    network_info = network_info ?: throw missingRequiredFields(network_info, "network_info"),
                    skad_info = skad_info,
                    unknownFields = unknownFields
                )
            }

            // Each nested message is redacted by its own adapter, skad_info is skipped when it is
            // null, and the outer unknown bytes are dropped.
            override fun redact(value: ExternalEventAdditionalInfo): ExternalEventAdditionalInfo = value.copy(
                ad_info = AdInfo.ADAPTER.redact(value.ad_info),
                network_info = NetworkInfo.ADAPTER.redact(value.network_info),
                skad_info = value.skad_info?.let(SKAdInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
        /**
         * Parcels carry the adapter's encoding, so unparcelling enforces the same required fields
         * as decode.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalEventAdditionalInfo> = AndroidMessage.newCreator(ADAPTER)
    }

    /**
     * Always throws, because this type declares Nothing as its builder.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin"
        )
    }

    /**
     * unknownFields is compared first, then each nested message through its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ExternalEventAdditionalInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (ad_info != other.ad_info) return false
        if (network_info != other.network_info) return false
        if (skad_info != other.skad_info) return false
        return true
    }

    override fun hashCode(): Int {
        // 0 in the cached base-class field means not yet computed. Nested hash codes are combined
        // with a multiplier of 37, and a null skad_info counts as 0.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + ad_info.hashCode()
            result = result * 37 + network_info.hashCode()
            result = result * 37 + (skad_info?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Nested messages print through their own toString without sanitize, and skad_info appears
     * only when it is present.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """ad_info=$ad_info"""
        result += """network_info=$network_info"""
        if (skad_info != null) result += """skad_info=$skad_info"""
        return result.joinToString(prefix = "ExternalEventAdditionalInfo{", separator = ", ", postfix = "}")
    }

    /**
     * Defaults keep the current values, so copy(skad_info = null) removes only the optional part
     * and keeps everything else.
     */
    fun copy(
        ad_info: AdInfo = this.ad_info,
        network_info: NetworkInfo = this.network_info,
        skad_info: SKAdInfo? = this.skad_info,
        unknownFields: ByteString = this.unknownFields
    ): ExternalEventAdditionalInfo = ExternalEventAdditionalInfo(
        ad_info,
        network_info,
        skad_info,
        unknownFields
    )

}

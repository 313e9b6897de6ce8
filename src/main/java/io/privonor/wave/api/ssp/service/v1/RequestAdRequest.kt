/*
 * Defines a proto2 ad-request message with five required fields, five optional nested fields and
 * the raw bytes of any fields the decoder did not recognise. The companion ADAPTER does all wire
 * work: encodedSize and both encode methods write the same tags, decode rebuilds an instance and
 * rejects input that lacks a required field, and redact produces a stripped copy. equals, hashCode
 * and toString all walk the fields in schema order. CREATOR carries instances through an Android
 * Parcel by way of the same ADAPTER.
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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import io.privonor.wave.api.shared.sdk.v1.SDK
import io.privonor.wave.api.shared.sdk.v1.Session
import io.privonor.wave.api.shared.timestamp.v1.Timestamp
import io.privonor.wave.api.shared.ua.v1.UA
import io.privonor.wave.api.shared.wrapper.v1.Wrapper
import okio.ByteString

/**
 * Required fields are non-null constructor parameters and optional ones default to null. The wire
 * tags skip 3 and 11, so on decode any data under those numbers goes into unknownFields instead of
 * a property.
 */
class RequestAdRequest(
    @field:WireField(
        tag = 1,
        adapter = "io.privonor.wave.api.ssp.service.v1.BidRequest#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    val bid_request: BidRequest,
    @field:WireField(
        tag = 2,
        adapter = "io.privonor.wave.api.shared.sdk.v1.SDK#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1,
    )
    val sdk: SDK,
    @field:WireField(
        tag = 4,
        adapter = "io.privonor.wave.api.shared.sdk.v1.Session#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 2,
    )
    val session: Session,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 3,
    )
    val placement_config_id: String,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 4,
    )
    val request_id: String,
    @field:WireField(
        tag = 7,
        adapter = "io.privonor.wave.api.ssp.service.v1.RequestAdExt#ADAPTER",
        schemaIndex = 5,
    )
    val ext: RequestAdExt? = null,
    @field:WireField(
        tag = 8,
        adapter = "io.privonor.wave.api.shared.ua.v1.UA#ADAPTER",
        schemaIndex = 6,
    )
    val ua: UA? = null,
    @field:WireField(
        tag = 9,
        adapter = "io.privonor.wave.api.shared.wrapper.v1.Wrapper#ADAPTER",
        schemaIndex = 7,
    )
    val wrapper: Wrapper? = null,
    @field:WireField(
        tag = 10,
        adapter = "io.privonor.wave.api.ssp.service.v1.Consent#ADAPTER",
        schemaIndex = 8,
    )
    val consent: Consent? = null,
    @field:WireField(
        tag = 12,
        adapter = "io.privonor.wave.api.shared.timestamp.v1.Timestamp#ADAPTER",
        schemaIndex = 9,
    )
    val timestamp: Timestamp? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RequestAdRequest, Nothing>(ADAPTER, unknownFields) {
    // Always throws AssertionError, so callers must derive changed instances with copy instead of
    // a builder.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // unknownFields takes part in equality, so two messages with the same known fields but
    // different unrecognised bytes compare unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RequestAdRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (bid_request != other.bid_request) return false
        if (sdk != other.sdk) return false
        if (session != other.session) return false
        if (placement_config_id != other.placement_config_id) return false
        if (request_id != other.request_id) return false
        if (ext != other.ext) return false
        if (ua != other.ua) return false
        if (wrapper != other.wrapper) return false
        if (consent != other.consent) return false
        if (timestamp != other.timestamp) return false
        return true
    }

    // The hash is cached in the inherited hashCode slot, with 0 meaning not yet computed. A
    // message whose real hash comes out as 0 is therefore recomputed on every call.
    override fun hashCode(): Int {
        // Each field is folded in as result * 37 + field hash, and a null optional field adds 0.
        // For example, if all five optional fields are null, the last five steps only multiply the
        // running value by 37 each time.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + bid_request.hashCode()
            result = result * 37 + sdk.hashCode()
            result = result * 37 + session.hashCode()
            result = result * 37 + placement_config_id.hashCode()
            result = result * 37 + request_id.hashCode()
            result = result * 37 + (ext?.hashCode() ?: 0)
            result = result * 37 + (ua?.hashCode() ?: 0)
            result = result * 37 + (wrapper?.hashCode() ?: 0)
            result = result * 37 + (consent?.hashCode() ?: 0)
            result = result * 37 + (timestamp?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // The required fields always appear, while null optional fields are left out. The output looks
    // like RequestAdRequest{bid_request=..., sdk=..., ...}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """bid_request=$bid_request"""
        result += """sdk=$sdk"""
        result += """session=$session"""
        // The two string fields go through sanitize before being joined, so their raw text is not
        // inserted as is.
        result += """placement_config_id=${sanitize(placement_config_id)}"""
        result += """request_id=${sanitize(request_id)}"""
        if (ext != null) result += """ext=$ext"""
        if (ua != null) result += """ua=$ua"""
        if (wrapper != null) result += """wrapper=$wrapper"""
        if (consent != null) result += """consent=$consent"""
        if (timestamp != null) result += """timestamp=$timestamp"""
        return result.joinToString(prefix = "RequestAdRequest{", separator = ", ", postfix = "}")
    }

    // Every parameter defaults to the current value, so only the named arguments change. Nothing
    // is validated, and unknownFields is kept unless it is replaced explicitly.
    fun copy(
        bid_request: BidRequest = this.bid_request,
        sdk: SDK = this.sdk,
        session: Session = this.session,
        placement_config_id: String = this.placement_config_id,
        request_id: String = this.request_id,
        ext: RequestAdExt? = this.ext,
        ua: UA? = this.ua,
        wrapper: Wrapper? = this.wrapper,
        consent: Consent? = this.consent,
        timestamp: Timestamp? = this.timestamp,
        unknownFields: ByteString = this.unknownFields,
    ): RequestAdRequest = RequestAdRequest(bid_request, sdk, session, placement_config_id, request_id, ext, ua,
        wrapper, consent, timestamp, unknownFields)

    companion object {
        // Uses length-delimited encoding, as for any embedded message, and records the type URL,
        // proto2 syntax and source .proto path for the runtime.
        @JvmField
        val ADAPTER: ProtoAdapter<RequestAdRequest> = object : ProtoAdapter<RequestAdRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            RequestAdRequest::class, 
            "type.googleapis.com/ssp.service.v1.RequestAdRequest", 
            Syntax.PROTO_2, 
            null, 
            "ssp/service/v1/service.proto"
        ) {
            // Must count exactly the bytes that encode writes. That is the unrecognised bytes plus
            // each field with its tag header, and with Wire a null optional field contributes 0.
            override fun encodedSize(value: RequestAdRequest): Int {
                var size = value.unknownFields.size
                size += BidRequest.ADAPTER.encodedSizeWithTag(1, value.bid_request)
                size += SDK.ADAPTER.encodedSizeWithTag(2, value.sdk)
                size += Session.ADAPTER.encodedSizeWithTag(4, value.session)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.placement_config_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.request_id)
                size += RequestAdExt.ADAPTER.encodedSizeWithTag(7, value.ext)
                size += io.privonor.wave.api.shared.ua.v1.UA.ADAPTER.encodedSizeWithTag(8, value.ua)
                size += Wrapper.ADAPTER.encodedSizeWithTag(9, value.wrapper)
                size += Consent.ADAPTER.encodedSizeWithTag(10, value.consent)
                size += io.privonor.wave.api.shared.timestamp.v1.Timestamp.ADAPTER.encodedSizeWithTag(12, value.timestamp)
                return size
            }

            // Writes fields in ascending tag order and appends unknownFields last. Re-encoding a
            // decoded message therefore moves unrecognised fields after the known ones.
            override fun encode(writer: ProtoWriter, value: RequestAdRequest) {
                BidRequest.ADAPTER.encodeWithTag(writer, 1, value.bid_request)
                SDK.ADAPTER.encodeWithTag(writer, 2, value.sdk)
                Session.ADAPTER.encodeWithTag(writer, 4, value.session)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.placement_config_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.request_id)
                RequestAdExt.ADAPTER.encodeWithTag(writer, 7, value.ext)
                io.privonor.wave.api.shared.ua.v1.UA.ADAPTER.encodeWithTag(writer, 8, value.ua)
                Wrapper.ADAPTER.encodeWithTag(writer, 9, value.wrapper)
                Consent.ADAPTER.encodeWithTag(writer, 10, value.consent)
                io.privonor.wave.api.shared.timestamp.v1.Timestamp.ADAPTER.encodeWithTag(writer, 12, value.timestamp)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backwards, so the calls run in the
            // opposite order to the forward encode: unknownFields first and tag 1 last. Both paths
            // then produce the same bytes, and the two methods must be edited together.
            override fun encode(writer: ReverseProtoWriter, value: RequestAdRequest) {
                writer.writeBytes(value.unknownFields)
                io.privonor.wave.api.shared.timestamp.v1.Timestamp.ADAPTER.encodeWithTag(writer, 12, value.timestamp)
                Consent.ADAPTER.encodeWithTag(writer, 10, value.consent)
                Wrapper.ADAPTER.encodeWithTag(writer, 9, value.wrapper)
                io.privonor.wave.api.shared.ua.v1.UA.ADAPTER.encodeWithTag(writer, 8, value.ua)
                RequestAdExt.ADAPTER.encodeWithTag(writer, 7, value.ext)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.request_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.placement_config_id)
                Session.ADAPTER.encodeWithTag(writer, 4, value.session)
                SDK.ADAPTER.encodeWithTag(writer, 2, value.sdk)
                BidRequest.ADAPTER.encodeWithTag(writer, 1, value.bid_request)
            }

            // Every field starts as null so that decode can tell afterwards which ones never
            // appeared. If a tag occurs more than once, the later value replaces the earlier one
            // through plain assignment.
            override fun decode(reader: ProtoReader): RequestAdRequest {
                var bid_request: BidRequest? = null
                var sdk: SDK? = null
                var session: Session? = null
                var placement_config_id: String? = null
                var request_id: String? = null
                var ext: RequestAdExt? = null
                var ua: io.privonor.wave.api.shared.ua.v1.UA? = null
                var wrapper: Wrapper? = null
                var consent: Consent? = null
                var timestamp: io.privonor.wave.api.shared.timestamp.v1.Timestamp? = null
                // The token returned by beginMessage marks where this message ends, and it must be
                // passed back to endMessageAndGetUnknownFields.
                val endPos = reader.beginMessage()
                loop@ while (true) {
                    // nextTag returns -1 once the reader reaches the end of this message. Tags not
                    // listed below, including 3 and 11, are handed to readUnknownField, which
                    // keeps them for the unknownFields value.
                    when (val tag = reader.nextTag()) {
                        -1 -> break@loop
                        1 -> bid_request = BidRequest.ADAPTER.decode(reader)
                        2 -> sdk = SDK.ADAPTER.decode(reader)
                        4 -> session = Session.ADAPTER.decode(reader)
                        5 -> placement_config_id = ProtoAdapter.STRING.decode(reader)
                        6 -> request_id = ProtoAdapter.STRING.decode(reader)
                        7 -> ext = RequestAdExt.ADAPTER.decode(reader)
                        8 -> ua = io.privonor.wave.api.shared.ua.v1.UA.ADAPTER.decode(reader)
                        9 -> wrapper = Wrapper.ADAPTER.decode(reader)
                        10 -> consent = Consent.ADAPTER.decode(reader)
                        12 -> timestamp = io.privonor.wave.api.shared.timestamp.v1.Timestamp.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(endPos)
                // A missing required field makes missingRequiredFields build an exception that
                // names it. For example, input carrying only tags 1, 2, 4 and 5 leaves request_id
                // null and the decode throws instead of returning a partial message.
                return RequestAdRequest(
                    bid_request = bid_request ?: throw missingRequiredFields(bid_request, "bid_request"),
                    sdk = sdk ?: throw missingRequiredFields(sdk, "sdk"),
                    session = session ?: throw missingRequiredFields(session, "session"),
                    placement_config_id = placement_config_id ?: throw missingRequiredFields(placement_config_id, "placement_config_id"),
                    request_id = request_id ?: throw missingRequiredFields(request_id, "request_id"),
                    ext = ext,
                    ua = ua,
                    wrapper = wrapper,
                    consent = consent,
                    timestamp = timestamp,
                    unknownFields = unknownFields,
                )
            }

            // Nested messages are redacted recursively, and optional ones only when they are
            // present. The two string fields keep their values because they are not named here.
            // unknownFields is emptied, so unrecognised data never survives redaction.
            override fun redact(value: RequestAdRequest): RequestAdRequest = value.copy(
                bid_request = BidRequest.ADAPTER.redact(value.bid_request),
                sdk = SDK.ADAPTER.redact(value.sdk),
                session = Session.ADAPTER.redact(value.session),
                ext = value.ext?.let { RequestAdExt.ADAPTER.redact(it) },
                ua = value.ua?.let { io.privonor.wave.api.shared.ua.v1.UA.ADAPTER.redact(it) },
                wrapper = value.wrapper?.let { Wrapper.ADAPTER.redact(it) },
                consent = value.consent?.let { Consent.ADAPTER.redact(it) },
                timestamp = value.timestamp?.let { io.privonor.wave.api.shared.timestamp.v1.Timestamp.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcelling goes through ADAPTER, so a parcelled message carries the same bytes as its
        // wire encoding.
        @JvmField
        val CREATOR: Parcelable.Creator<RequestAdRequest> = AndroidMessage.newCreator(ADAPTER)

        // Fixed at 0, so Java serialization treats every instance of this class as the same serial
        // version.
        private const val serialVersionUID: Long = 0L
    }
}

/*
 * Models an immutable proto2 bid request and converts it to and from the protobuf wire format
 * using the Wire runtime. The request carries a required app, optional OpenRTB device, regs and
 * source blocks, a user, a banner, a test flag, an id and a bid floor, plus any unrecognized bytes
 * kept as unknown fields. Every conversion goes through the single ADAPTER: the Parcelable CREATOR
 * is built from it, and the base AndroidMessage is handed it too. Instances are never modified in
 * place; copy builds a new one, which redact also uses.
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
import io.privonor.wave.api.shared.app.v1.App
import io.privonor.wave.api.shared.user.v1.User
import io.privonor.wave.api.third_party.iab.openrtb.v2.BidRequest.Device
import io.privonor.wave.api.third_party.iab.openrtb.v2.BidRequest.Regs
import io.privonor.wave.api.third_party.iab.openrtb.v2.BidRequest.Source
import okio.ByteString

/**
 * Field tags 1 to 9 fix the wire layout, so renumbering a tag breaks compatibility with already
 * encoded data. Only app is non-null, which matches its REQUIRED label.
 */
class BidRequest(
    @field:WireField(
        tag = 1,
        adapter = "io.privonor.wave.api.shared.app.v1.App#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0
    )
    val app: App,
    @field:WireField(
        tag = 2,
        adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.BidRequest${'$'}Device#ADAPTER",
        schemaIndex = 1
    )
    val device: Device? = null,
    @field:WireField(
        tag = 3,
        adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.BidRequest${'$'}Regs#ADAPTER",
        schemaIndex = 2
    )
    val regs: Regs? = null,
    @field:WireField(
        tag = 4,
        adapter = "io.privonor.wave.api.shared.user.v1.User#ADAPTER",
        schemaIndex = 3
    )
    val user: User? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 4
    )
    val test: Boolean? = null,
    @field:WireField(
        tag = 6,
        adapter = "io.privonor.wave.api.ssp.service.v1.Banner#ADAPTER",
        schemaIndex = 5
    )
    val banner: Banner? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 6
    )
    val id: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.BidRequest${'$'}Source#ADAPTER",
        schemaIndex = 7
    )
    val source: Source? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        schemaIndex = 8
    )
    val bidfloor: Double? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BidRequest, Nothing>(ADAPTER, unknownFields) {
    // There is no builder, so calling this always throws; use the constructor or copy instead.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // unknownFields are compared first, so two requests with equal known fields but different
    // unrecognized bytes are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BidRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (app != other.app) return false
        if (device != other.device) return false
        if (regs != other.regs) return false
        if (user != other.user) return false
        if (test != other.test) return false
        if (banner != other.banner) return false
        if (id != other.id) return false
        if (source != other.source) return false
        if (bidfloor != other.bidfloor) return false
        return true
    }

    // The result is cached in the base class's hashCode field, and 0 means "not yet computed". A
    // combination that happens to hash to 0 is therefore recomputed on every call. Each null
    // optional field adds 0 before the next multiply by 37.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + app.hashCode()
            result = result * 37 + (device?.hashCode() ?: 0)
            result = result * 37 + (regs?.hashCode() ?: 0)
            result = result * 37 + (user?.hashCode() ?: 0)
            result = result * 37 + (test?.hashCode() ?: 0)
            result = result * 37 + (banner?.hashCode() ?: 0)
            result = result * 37 + (id?.hashCode() ?: 0)
            result = result * 37 + (source?.hashCode() ?: 0)
            result = result * 37 + (bidfloor?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Only non-null fields are listed, and app is always first, for example BidRequest{app=...,
    // id=abc, bidfloor=0.5}. The id is passed through sanitize rather than inserted raw.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """app=$app"""
        if (device != null) result += """device=$device"""
        if (regs != null) result += """regs=$regs"""
        if (user != null) result += """user=$user"""
        if (test != null) result += """test=$test"""
        if (banner != null) result += """banner=$banner"""
        if (id != null) result += """id=${sanitize(id)}"""
        if (source != null) result += """source=$source"""
        if (bidfloor != null) result += """bidfloor=$bidfloor"""
        return result.joinToString(prefix = "BidRequest{", separator = ", ", postfix = "}")
    }

    // Each argument defaults to the current value, so copy(bidfloor = 1.0) changes only the floor
    // and keeps the unknownFields bytes.
    fun copy(
        app: App = this.app,
        device: Device? = this.device,
        regs: Regs? = this.regs,
        user: User? = this.user,
        test: Boolean? = this.test,
        banner: Banner? = this.banner,
        id: String? = this.id,
        source: Source? = this.source,
        bidfloor: Double? = this.bidfloor,
        unknownFields: ByteString = this.unknownFields
    ): BidRequest = BidRequest(app, device, regs, user, test, banner, id, source, bidfloor, unknownFields)

    companion object {
        // Serves as the message's single codec, using length-delimited framing under the type URL
        // and proto file named below.
        @JvmField
        val ADAPTER: ProtoAdapter<BidRequest> = object : ProtoAdapter<BidRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            BidRequest::class, 
            "type.googleapis.com/ssp.service.v1.BidRequest", 
            Syntax.PROTO_2, 
            null, 
            "ssp/service/v1/bidding.proto"
        ) {
            // The result must equal the byte count that encode writes. Null optional fields add
            // nothing, and the raw unknownFields length is added as is.
            override fun encodedSize(`value`: BidRequest): Int {
                var size = value.unknownFields.size
                size += App.ADAPTER.encodedSizeWithTag(1, value.app)
                size += Device.ADAPTER.encodedSizeWithTag(2, value.device)
                size += Regs.ADAPTER.encodedSizeWithTag(3, value.regs)
                size += User.ADAPTER.encodedSizeWithTag(4, value.user)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.test)
                size += Banner.ADAPTER.encodedSizeWithTag(6, value.banner)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.id)
                size += Source.ADAPTER.encodedSizeWithTag(8, value.source)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(9, value.bidfloor)
                return size
            }

            // Writes tags 1 to 9 in ascending order and then appends the unknownFields bytes,
            // which re-emits fields this class did not recognize.
            override fun encode(writer: ProtoWriter, `value`: BidRequest) {
                App.ADAPTER.encodeWithTag(writer, 1, value.app)
                Device.ADAPTER.encodeWithTag(writer, 2, value.device)
                Regs.ADAPTER.encodeWithTag(writer, 3, value.regs)
                User.ADAPTER.encodeWithTag(writer, 4, value.user)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.test)
                Banner.ADAPTER.encodeWithTag(writer, 6, value.banner)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.id)
                Source.ADAPTER.encodeWithTag(writer, 8, value.source)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.bidfloor)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds output from back to front. Writing unknownFields first and
            // then tags 9 down to 1 therefore gives the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: BidRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.bidfloor)
                Source.ADAPTER.encodeWithTag(writer, 8, value.source)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.id)
                Banner.ADAPTER.encodeWithTag(writer, 6, value.banner)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.test)
                User.ADAPTER.encodeWithTag(writer, 4, value.user)
                Regs.ADAPTER.encodeWithTag(writer, 3, value.regs)
                Device.ADAPTER.encodeWithTag(writer, 2, value.device)
                App.ADAPTER.encodeWithTag(writer, 1, value.app)
            }

            // Decoding starts with every field null. A tag that appears more than once keeps its
            // last decoded value, because each branch simply overwrites the variable.
            override fun decode(reader: ProtoReader): BidRequest {
                var app: App? = null
                var device: Device? = null
                var regs: Regs? = null
                var user: User? = null
                var test: Boolean? = null
                var banner: Banner? = null
                var id: String? = null
                var source: Source? = null
                var bidfloor: Double? = null
                // Tags outside 1 to 9 are read by readUnknownField, and forEachTag returns them as
                // the bytes stored in unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> app = App.ADAPTER.decode(reader)
                        2 -> device = Device.ADAPTER.decode(reader)
                        3 -> regs = Regs.ADAPTER.decode(reader)
                        4 -> user = User.ADAPTER.decode(reader)
                        5 -> test = ProtoAdapter.BOOL.decode(reader)
                        6 -> banner = Banner.ADAPTER.decode(reader)
                        7 -> id = ProtoAdapter.STRING.decode(reader)
                        8 -> source = Source.ADAPTER.decode(reader)
                        9 -> bidfloor = ProtoAdapter.DOUBLE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // If tag 1 never appeared, app is still null and decoding fails with a
                // missing-required-fields exception instead of returning a partial request.
                return BidRequest(
                    app = app ?: throw missingRequiredFields(app, "app"),
                    device = device,
                    regs = regs,
                    user = user,
                    test = test,
                    banner = banner,
                    id = id,
                    source = source,
                    bidfloor = bidfloor,
                    unknownFields = unknownFields
                )
            }

            // Nested messages are redacted through their own adapters, and null ones stay null.
            // The test, id and bidfloor values are copied unchanged, while unknownFields is
            // emptied so that unrecognized bytes cannot pass through.
            override fun redact(`value`: BidRequest): BidRequest = value.copy(
                app = App.ADAPTER.redact(value.app),
                device = value.device?.let(Device.ADAPTER::redact),
                regs = value.regs?.let(Regs.ADAPTER::redact),
                user = value.user?.let(User.ADAPTER::redact),
                banner = value.banner?.let(Banner.ADAPTER::redact),
                source = value.source?.let(Source.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Used by Java serialization of this class.
        private const val serialVersionUID: Long = 0L

        // Parcels a request by encoding it with ADAPTER, and unparcels it by decoding, so the
        // required-app check applies there too.
        @JvmField
        val CREATOR: Parcelable.Creator<BidRequest> = AndroidMessage.newCreator(ADAPTER)

        // This is the schema default for test, but decode leaves test null when tag 5 is absent,
        // so this value is not applied there.
        const val DEFAULT_TEST: Boolean = false
    }
}

package io.privonor.wave.api.third_party.iab.openrtb.v2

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
 * The OpenRTB 2 bid request, with the nested messages that the SSP request, the tracking
 * parameters and the native request embed. It holds only the fields that the SDK reads (the
 * device's advertising id); every other tag that arrives is kept in unknownFields and written back
 * unchanged.
 */
class BidRequest(
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BidRequest, Nothing>(ADAPTER, unknownFields) {
    fun copy(unknownFields: ByteString = this.unknownFields): BidRequest = BidRequest(unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BidRequest) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String = "BidRequest{}"

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    class Imp(
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Imp, Nothing>(ADAPTER, unknownFields) {
        fun copy(unknownFields: ByteString = this.unknownFields): Imp = Imp(unknownFields)

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Imp) return false
            if (unknownFields != other.unknownFields) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String = "Imp{}"

        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        class Video(
            unknownFields: ByteString = ByteString.EMPTY,
        ) : AndroidMessage<Video, Nothing>(ADAPTER, unknownFields) {
            fun copy(unknownFields: ByteString = this.unknownFields): Video = Video(unknownFields)

            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is Video) return false
                if (unknownFields != other.unknownFields) return false
                return true
            }

            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    super.hashCode = result
                }
                return result
            }

            override fun toString(): String = "Video{}"

            override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<Video> = object : ProtoAdapter<Video>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Video::class,
                    "type.googleapis.com/third_party.iab.openrtb.v2.BidRequest.Imp.Video",
                    Syntax.PROTO_2,
                    null,
                    "third_party/iab/openrtb/v2/openrtb.proto",
                ) {
                    override fun encodedSize(`value`: Video): Int {
                        var size = value.unknownFields.size
                        return size
                    }

                    override fun encode(writer: ProtoWriter, `value`: Video) {
                        writer.writeBytes(value.unknownFields)
                    }

                    override fun encode(writer: ReverseProtoWriter, `value`: Video) {
                        writer.writeBytes(value.unknownFields)
                    }

                    override fun decode(reader: ProtoReader): Video {
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return Video(
                            unknownFields = unknownFields,
                        )
                    }

                    override fun redact(`value`: Video): Video = value.copy(
                        unknownFields = ByteString.EMPTY,
                    )
                }

                private const val serialVersionUID: Long = 0L

                @JvmField
                val CREATOR: Parcelable.Creator<Video> = AndroidMessage.newCreator(ADAPTER)
            }
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Imp> = object : ProtoAdapter<Imp>(
                FieldEncoding.LENGTH_DELIMITED,
                Imp::class,
                "type.googleapis.com/third_party.iab.openrtb.v2.BidRequest.Imp",
                Syntax.PROTO_2,
                null,
                "third_party/iab/openrtb/v2/openrtb.proto",
            ) {
                override fun encodedSize(`value`: Imp): Int {
                    var size = value.unknownFields.size
                    return size
                }

                override fun encode(writer: ProtoWriter, `value`: Imp) {
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, `value`: Imp) {
                    writer.writeBytes(value.unknownFields)
                }

                override fun decode(reader: ProtoReader): Imp {
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Imp(
                        unknownFields = unknownFields,
                    )
                }

                override fun redact(`value`: Imp): Imp = value.copy(
                    unknownFields = ByteString.EMPTY,
                )
            }

            private const val serialVersionUID: Long = 0L

            @JvmField
            val CREATOR: Parcelable.Creator<Imp> = AndroidMessage.newCreator(ADAPTER)
        }
    }

    class Device(
    @field:WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
    )
    val ifa: String? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Device, Nothing>(ADAPTER, unknownFields) {
        fun copy(ifa: String? = this.ifa, unknownFields: ByteString = this.unknownFields): Device = Device(ifa, unknownFields)

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Device) return false
            if (unknownFields != other.unknownFields) return false
            if (ifa != other.ifa) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (ifa?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            if (ifa != null) result += """ifa=${sanitize(ifa)}"""
            return result.joinToString(prefix = "Device{", separator = ", ", postfix = "}")
        }

        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Device> = object : ProtoAdapter<Device>(
                FieldEncoding.LENGTH_DELIMITED,
                Device::class,
                "type.googleapis.com/third_party.iab.openrtb.v2.BidRequest.Device",
                Syntax.PROTO_2,
                null,
                "third_party/iab/openrtb/v2/openrtb.proto",
            ) {
                override fun encodedSize(`value`: Device): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.ifa)
                    return size
                }

                override fun encode(writer: ProtoWriter, `value`: Device) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 20, value.ifa)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, `value`: Device) {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.STRING.encodeWithTag(writer, 20, value.ifa)
                }

                override fun decode(reader: ProtoReader): Device {
                    var ifa: String? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            20 -> ifa = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Device(
                        ifa = ifa,
                        unknownFields = unknownFields,
                    )
                }

                override fun redact(`value`: Device): Device = value.copy(
                    unknownFields = ByteString.EMPTY,
                )
            }

            private const val serialVersionUID: Long = 0L

            @JvmField
            val CREATOR: Parcelable.Creator<Device> = AndroidMessage.newCreator(ADAPTER)
        }
    }

    class Regs(
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Regs, Nothing>(ADAPTER, unknownFields) {
        fun copy(unknownFields: ByteString = this.unknownFields): Regs = Regs(unknownFields)

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Regs) return false
            if (unknownFields != other.unknownFields) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String = "Regs{}"

        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Regs> = object : ProtoAdapter<Regs>(
                FieldEncoding.LENGTH_DELIMITED,
                Regs::class,
                "type.googleapis.com/third_party.iab.openrtb.v2.BidRequest.Regs",
                Syntax.PROTO_2,
                null,
                "third_party/iab/openrtb/v2/openrtb.proto",
            ) {
                override fun encodedSize(`value`: Regs): Int {
                    var size = value.unknownFields.size
                    return size
                }

                override fun encode(writer: ProtoWriter, `value`: Regs) {
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, `value`: Regs) {
                    writer.writeBytes(value.unknownFields)
                }

                override fun decode(reader: ProtoReader): Regs {
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Regs(
                        unknownFields = unknownFields,
                    )
                }

                override fun redact(`value`: Regs): Regs = value.copy(
                    unknownFields = ByteString.EMPTY,
                )
            }

            private const val serialVersionUID: Long = 0L

            @JvmField
            val CREATOR: Parcelable.Creator<Regs> = AndroidMessage.newCreator(ADAPTER)
        }
    }

    class Source(
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Source, Nothing>(ADAPTER, unknownFields) {
        fun copy(unknownFields: ByteString = this.unknownFields): Source = Source(unknownFields)

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Source) return false
            if (unknownFields != other.unknownFields) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String = "Source{}"

        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Source> = object : ProtoAdapter<Source>(
                FieldEncoding.LENGTH_DELIMITED,
                Source::class,
                "type.googleapis.com/third_party.iab.openrtb.v2.BidRequest.Source",
                Syntax.PROTO_2,
                null,
                "third_party/iab/openrtb/v2/openrtb.proto",
            ) {
                override fun encodedSize(`value`: Source): Int {
                    var size = value.unknownFields.size
                    return size
                }

                override fun encode(writer: ProtoWriter, `value`: Source) {
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, `value`: Source) {
                    writer.writeBytes(value.unknownFields)
                }

                override fun decode(reader: ProtoReader): Source {
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Source(
                        unknownFields = unknownFields,
                    )
                }

                override fun redact(`value`: Source): Source = value.copy(
                    unknownFields = ByteString.EMPTY,
                )
            }

            private const val serialVersionUID: Long = 0L

            @JvmField
            val CREATOR: Parcelable.Creator<Source> = AndroidMessage.newCreator(ADAPTER)
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BidRequest> = object : ProtoAdapter<BidRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            BidRequest::class,
            "type.googleapis.com/third_party.iab.openrtb.v2.BidRequest",
            Syntax.PROTO_2,
            null,
            "third_party/iab/openrtb/v2/openrtb.proto",
        ) {
            override fun encodedSize(`value`: BidRequest): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: BidRequest) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: BidRequest) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): BidRequest {
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BidRequest(
                    unknownFields = unknownFields,
                )
            }

            override fun redact(`value`: BidRequest): BidRequest = value.copy(
                unknownFields = ByteString.EMPTY,
            )
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        val CREATOR: Parcelable.Creator<BidRequest> = AndroidMessage.newCreator(ADAPTER)
    }
}

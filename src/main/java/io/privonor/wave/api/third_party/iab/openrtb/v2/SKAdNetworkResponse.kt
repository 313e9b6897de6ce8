/*
 * Defines the immutable proto2 message SKAdNetworkResponse and its two nested messages, Fidelity
 * and SKAdNetworkOptions, each with a ProtoAdapter in its companion object that sizes, encodes,
 * decodes and redacts it. Decoding collects each tag into a local variable and keeps unread tags
 * as unknownFields, then calls the constructor once. Encoding writes the same fields back out,
 * with the unknown bytes placed after the known ones. The parent adapter calls the nested adapters
 * for tags 9, 10 and 13. Changes go through copy, because newBuilder always throws.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

// Source: third_party.iab.openrtb.v2.SKAdNetworkResponse in third_party/iab/openrtb/v2/ext.proto
class SKAdNetworkResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  val version: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  val network: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  val campaign: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
  )
  val sourceidentifier: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
  )
  val itunesitem: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5,
  )
  val productpageid: String? = null,
  fidelities: List<Fidelity> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 7,
  )
  val nonce: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 8,
  )
  val sourceapp: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 9,
  )
  val timestamp: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 10,
  )
  val signature: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.SKAdNetworkResponse${'$'}SKAdNetworkOptions#ADAPTER",
    schemaIndex = 11,
  )
  val skadn_opts: SKAdNetworkOptions? = null,
  @field:WireField(
    tag = 13,
    adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.SKOverlayResponseExt#ADAPTER",
    schemaIndex = 12,
  )
  val skoverlay: SKOverlayResponseExt? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SKAdNetworkResponse, Nothing>(ADAPTER, unknownFields) {
  // The constructor parameter of the same name is not a property itself. This property is built
  // from it, so every construction path, including copy and decode, goes through immutableCopyOf.
  @field:WireField(
    tag = 9,
    adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.SKAdNetworkResponse${'$'}Fidelity#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 6,
  )
  // The string "fidelities" is the field name handed to immutableCopyOf together with the caller's
  // list.
  val fidelities: List<Fidelity> = immutableCopyOf("fidelities", fidelities)

  // Always throws AssertionError, so code that needs a modified instance must call copy instead.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Field-by-field equality that includes unknownFields. Two responses with identical known fields
  // but different unknown bytes are therefore unequal. The fidelities lists are compared in
  // element order.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SKAdNetworkResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (version != other.version) return false
    if (network != other.network) return false
    if (campaign != other.campaign) return false
    if (sourceidentifier != other.sourceidentifier) return false
    if (itunesitem != other.itunesitem) return false
    if (productpageid != other.productpageid) return false
    if (fidelities != other.fidelities) return false
    if (nonce != other.nonce) return false
    if (sourceapp != other.sourceapp) return false
    if (timestamp != other.timestamp) return false
    if (signature != other.signature) return false
    if (skadn_opts != other.skadn_opts) return false
    if (skoverlay != other.skoverlay) return false
    return true
  }

  // Caches the hash in the inherited hashCode slot, using 0 to mean "not yet computed". Each step
  // multiplies by 37 and adds the next field's hash, with null counting as 0. For example, an
  // unknownFields hash of 1 followed by a version hash of 2 gives 1*37+2 = 39. A result that is
  // really 0 is recomputed on every call.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (network?.hashCode() ?: 0)
      result = result * 37 + (campaign?.hashCode() ?: 0)
      result = result * 37 + (sourceidentifier?.hashCode() ?: 0)
      result = result * 37 + (itunesitem?.hashCode() ?: 0)
      result = result * 37 + (productpageid?.hashCode() ?: 0)
      result = result * 37 + fidelities.hashCode()
      result = result * 37 + (nonce?.hashCode() ?: 0)
      result = result * 37 + (sourceapp?.hashCode() ?: 0)
      result = result * 37 + (timestamp?.hashCode() ?: 0)
      result = result * 37 + (signature?.hashCode() ?: 0)
      result = result * 37 + (skadn_opts?.hashCode() ?: 0)
      result = result * 37 + (skoverlay?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only non-null fields and a non-empty fidelities list, so a response with nothing set
  // prints as "SKAdNetworkResponse{}". Strings pass through sanitize, while nested messages use
  // their own toString.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (version != null) result += """version=${sanitize(version)}"""
    if (network != null) result += """network=${sanitize(network)}"""
    if (campaign != null) result += """campaign=${sanitize(campaign)}"""
    if (sourceidentifier != null) result += """sourceidentifier=${sanitize(sourceidentifier)}"""
    if (itunesitem != null) result += """itunesitem=${sanitize(itunesitem)}"""
    if (productpageid != null) result += """productpageid=${sanitize(productpageid)}"""
    if (fidelities.isNotEmpty()) result += """fidelities=$fidelities"""
    if (nonce != null) result += """nonce=${sanitize(nonce)}"""
    if (sourceapp != null) result += """sourceapp=${sanitize(sourceapp)}"""
    if (timestamp != null) result += """timestamp=${sanitize(timestamp)}"""
    if (signature != null) result += """signature=${sanitize(signature)}"""
    if (skadn_opts != null) result += """skadn_opts=$skadn_opts"""
    if (skoverlay != null) result += """skoverlay=$skoverlay"""
    return result.joinToString(prefix = "SKAdNetworkResponse{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, so copy(nonce = null) changes only nonce. The
  // result is built through the constructor, so fidelities is copied again by immutableCopyOf.
  fun copy(
    version: String? = this.version,
    network: String? = this.network,
    campaign: String? = this.campaign,
    sourceidentifier: String? = this.sourceidentifier,
    itunesitem: String? = this.itunesitem,
    productpageid: String? = this.productpageid,
    fidelities: List<Fidelity> = this.fidelities,
    nonce: String? = this.nonce,
    sourceapp: String? = this.sourceapp,
    timestamp: String? = this.timestamp,
    signature: String? = this.signature,
    skadn_opts: SKAdNetworkOptions? = this.skadn_opts,
    skoverlay: SKOverlayResponseExt? = this.skoverlay,
    unknownFields: ByteString = this.unknownFields,
  ): SKAdNetworkResponse = SKAdNetworkResponse(version, network, campaign, sourceidentifier, itunesitem, productpageid, fidelities, nonce, sourceapp, timestamp, signature, skadn_opts, skoverlay, unknownFields)

  // A nested message holding one fidelity entry: an optional enum value plus three optional
  // strings. The parent stores entries of this type in its repeated field with tag 9.
  class Fidelity(
    @field:WireField(
      tag = 1,
      adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.SKAdNetworkFidelityType#ADAPTER",
      schemaIndex = 0,
    )
    val fidelity: SKAdNetworkFidelityType? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1,
    )
    val nonce: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 2,
    )
    val timestamp: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 3,
    )
    val signature: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Fidelity, Nothing>(ADAPTER, unknownFields) {
    // Always throws AssertionError, so use copy to derive a changed Fidelity.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Equality includes unknownFields. An enum number that could not be decoded is kept there, so
    // it still makes two Fidelity values differ.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Fidelity) return false
      if (unknownFields != other.unknownFields) return false
      if (fidelity != other.fidelity) return false
      if (nonce != other.nonce) return false
      if (timestamp != other.timestamp) return false
      if (signature != other.signature) return false
      return true
    }

    // Uses the same lazy 37-multiplier scheme as the parent, cached in the inherited slot, where 0
    // means "not yet computed".
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (fidelity?.hashCode() ?: 0)
        result = result * 37 + (nonce?.hashCode() ?: 0)
        result = result * 37 + (timestamp?.hashCode() ?: 0)
        result = result * 37 + (signature?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Skips null fields. The enum prints through its own toString, and the strings go through
    // sanitize.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (fidelity != null) result += """fidelity=$fidelity"""
      if (nonce != null) result += """nonce=${sanitize(nonce)}"""
      if (timestamp != null) result += """timestamp=${sanitize(timestamp)}"""
      if (signature != null) result += """signature=${sanitize(signature)}"""
      return result.joinToString(prefix = "Fidelity{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so only the named fields change.
    fun copy(
      fidelity: SKAdNetworkFidelityType? = this.fidelity,
      nonce: String? = this.nonce,
      timestamp: String? = this.timestamp,
      signature: String? = this.signature,
      unknownFields: ByteString = this.unknownFields,
    ): Fidelity = Fidelity(fidelity, nonce, timestamp, signature, unknownFields)

    // Holds the default value, the adapter and the Parcel creator for Fidelity.
    companion object {
      // decode leaves fidelity null when tag 1 is absent. This constant is not substituted into
      // the field by the adapter.
      @JvmField
      val DEFAULT_FIDELITY: SKAdNetworkFidelityType = SKAdNetworkFidelityType.STOREKIT_RENDERED_ADS

      // Reads and writes Fidelity as a length-delimited proto2 message. The parent adapter calls
      // it once for each element of fidelities.
      @JvmField
      val ADAPTER: ProtoAdapter<Fidelity> = object : ProtoAdapter<Fidelity>(
        FieldEncoding.LENGTH_DELIMITED, 
        Fidelity::class, 
        "type.googleapis.com/third_party.iab.openrtb.v2.SKAdNetworkResponse.Fidelity", 
        PROTO_2, 
        null, 
        "third_party/iab/openrtb/v2/ext.proto"
      ) {
        // Must stay in step with encode. Each present field adds its key, length and payload, and
        // null fields add nothing. For example, nonce "abc" under tag 2 adds 1 key byte, 1 length
        // byte and 3 payload bytes, for 5 bytes in total.
        override fun encodedSize(`value`: Fidelity): Int {
          var size = value.unknownFields.size
          size += SKAdNetworkFidelityType.ADAPTER.encodedSizeWithTag(1, value.fidelity)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.nonce)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.timestamp)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.signature)
          return size
        }

        // Writes the fields in tag order 1 to 4, then appends the preserved unknown bytes after
        // them.
        override fun encode(writer: ProtoWriter, `value`: Fidelity) {
          SKAdNetworkFidelityType.ADAPTER.encodeWithTag(writer, 1, value.fidelity)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nonce)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.timestamp)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.signature)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end toward the front. The calls therefore
        // run in the opposite order to the forward encode, so the finished bytes come out in the
        // same order.
        override fun encode(writer: ReverseProtoWriter, `value`: Fidelity) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.signature)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.timestamp)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nonce)
          SKAdNetworkFidelityType.ADAPTER.encodeWithTag(writer, 1, value.fidelity)
        }

        // Each of the four fields starts as null and stays null unless its tag is read. A tag that
        // repeats overwrites the earlier value, so the last occurrence wins.
        override fun decode(reader: ProtoReader): Fidelity {
          var fidelity: SKAdNetworkFidelityType? = null
          var nonce: String? = null
          var timestamp: String? = null
          var signature: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An enum number that has no matching SKAdNetworkFidelityType constant throws
              // EnumConstantNotFoundException. It does not fail the whole decode.
              1 -> try {
                fidelity = SKAdNetworkFidelityType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // Stores the unrecognised number as a varint unknown field under tag 1, so
                // re-encoding this message writes it out again. The fidelity field keeps whatever
                // value it held before, which is null unless an earlier tag 1 was decoded.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // Tags not listed in this branch fall through to readUnknownField. forEachTag
              // collects those fields into the ByteString it returns.
              2 -> nonce = ProtoAdapter.STRING.decode(reader)
              3 -> timestamp = ProtoAdapter.STRING.decode(reader)
              4 -> signature = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The message is built only after forEachTag has consumed every tag in this
          // length-delimited record.
          return Fidelity(
            fidelity = fidelity,
            nonce = nonce,
            timestamp = timestamp,
            signature = signature,
            unknownFields = unknownFields
          )
        }

        // Clears only unknownFields. The enum and the three strings are kept unchanged.
        override fun redact(`value`: Fidelity): Fidelity = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Rebuilds Fidelity instances from a Parcel by way of ADAPTER, so parcelling uses the same
      // bytes as encode and decode.
      @JvmField
      val CREATOR: Parcelable.Creator<Fidelity> = AndroidMessage.newCreator(ADAPTER)

      // Declared as a private constant with the value 0.
      private const val serialVersionUID: Long = 0L
    }
  }

  // A nested message with one optional boolean. The parent stores it under tag 10 as skadn_opts.
  class SKAdNetworkOptions(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 0,
    )
    val always_open_appstore: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<SKAdNetworkOptions, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so use copy to change the flag.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equality includes unknownFields as well as the nullable flag. As a result, null, false and
     * true are three distinct states.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SKAdNetworkOptions) return false
      if (unknownFields != other.unknownFields) return false
      if (always_open_appstore != other.always_open_appstore) return false
      return true
    }

    /**
     * Uses the same lazy 37-multiplier hash scheme, cached in the inherited slot.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (always_open_appstore?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints "SKAdNetworkOptions{always_open_appstore=true}" when the flag is true, and
     * "SKAdNetworkOptions{}" when it is null.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (always_open_appstore != null) result += """always_open_appstore=$always_open_appstore"""
      return result.joinToString(prefix = "SKAdNetworkOptions{", separator = ", ", postfix = "}")
    }

    /**
     * Either argument can be left out to keep its current value.
     */
    fun copy(always_open_appstore: Boolean? = this.always_open_appstore, unknownFields: ByteString
        = this.unknownFields): SKAdNetworkOptions = SKAdNetworkOptions(always_open_appstore,
        unknownFields)

    companion object {
      // decode leaves always_open_appstore null when tag 1 is absent. This constant is not written
      // into the field by the adapter.
      const val DEFAULT_ALWAYS_OPEN_APPSTORE: Boolean = false

      // Reads and writes SKAdNetworkOptions as a length-delimited proto2 message. The parent
      // adapter uses it for tag 10.
      @JvmField
      val ADAPTER: ProtoAdapter<SKAdNetworkOptions> = object :
          ProtoAdapter<SKAdNetworkOptions>(
        FieldEncoding.LENGTH_DELIMITED, 
        SKAdNetworkOptions::class, 
        "type.googleapis.com/third_party.iab.openrtb.v2.SKAdNetworkResponse.SKAdNetworkOptions", 
        PROTO_2, 
        null, 
        "third_party/iab/openrtb/v2/ext.proto"
      ) {
        // A present flag costs 2 bytes: key byte 8, which is tag 1 with varint type, and one value
        // byte. A null flag costs nothing. The size of the unknown bytes is added on top.
        override fun encodedSize(`value`: SKAdNetworkOptions): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.always_open_appstore)
          return size
        }

        // Writes the flag first and the preserved unknown bytes after it.
        override fun encode(writer: ProtoWriter, `value`: SKAdNetworkOptions) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.always_open_appstore)
          writer.writeBytes(value.unknownFields)
        }

        // Reverses the forward order, because ReverseProtoWriter builds its output from the end.
        override fun encode(writer: ReverseProtoWriter, `value`: SKAdNetworkOptions) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.always_open_appstore)
        }

        // A repeated tag 1 overwrites the earlier value. Any other tag is kept as unknown bytes.
        override fun decode(reader: ProtoReader): SKAdNetworkOptions {
          var always_open_appstore: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Reads one varint through ProtoAdapter.BOOL and assigns it, replacing any value
              // from an earlier tag 1.
              1 -> always_open_appstore = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Built once forEachTag has read the whole record.
          return SKAdNetworkOptions(
            always_open_appstore = always_open_appstore,
            unknownFields = unknownFields
          )
        }

        // Removes only the unknown bytes and leaves the flag as it is.
        override fun redact(`value`: SKAdNetworkOptions): SKAdNetworkOptions = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel creator backed by ADAPTER, so a parcel round trip uses encode and decode.
      @JvmField
      val CREATOR: Parcelable.Creator<SKAdNetworkOptions> = AndroidMessage.newCreator(ADAPTER)

      // Declared as a private constant with the value 0.
      private const val serialVersionUID: Long = 0L
    }
  }

  // Holds the top-level adapter and Parcel creator.
  companion object {
    /**
     * Top-level adapter. It delegates tag 9 to Fidelity.ADAPTER, tag 10 to
     * SKAdNetworkOptions.ADAPTER and tag 13 to SKOverlayResponseExt.ADAPTER.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SKAdNetworkResponse> = object : ProtoAdapter<SKAdNetworkResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SKAdNetworkResponse::class, 
      "type.googleapis.com/third_party.iab.openrtb.v2.SKAdNetworkResponse", 
      PROTO_2, 
      null, 
      "third_party/iab/openrtb/v2/ext.proto"
    ) {
      // Fields are summed in schemaIndex order rather than tag-number order, which is why 11
      // follows 3 and 12 follows 4. The total must match what encode writes, and null fields add
      // zero.
      override fun encodedSize(`value`: SKAdNetworkResponse): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.network)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.campaign)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.sourceidentifier)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.itunesitem)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.productpageid)
        // asRepeated sizes each element as its own tag-9 record, so an empty list adds 0 bytes.
        size += Fidelity.ADAPTER.asRepeated().encodedSizeWithTag(9, value.fidelities)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.nonce)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.sourceapp)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.timestamp)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.signature)
        size += SKAdNetworkOptions.ADAPTER.encodedSizeWithTag(10, value.skadn_opts)
        size += SKOverlayResponseExt.ADAPTER.encodedSizeWithTag(13, value.skoverlay)
        return size
      }

      // Writes fields in schemaIndex order, not numeric tag order, then appends the unknown bytes.
      // Protobuf readers accept fields in any order.
      override fun encode(writer: ProtoWriter, `value`: SKAdNetworkResponse) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.version)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.network)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.campaign)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.sourceidentifier)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.itunesitem)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.productpageid)
        // Each Fidelity is written as its own tag-9 length-delimited record, and an empty list
        // writes nothing.
        Fidelity.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.fidelities)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.nonce)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.sourceapp)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.timestamp)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.signature)
        SKAdNetworkOptions.ADAPTER.encodeWithTag(writer, 10, value.skadn_opts)
        SKOverlayResponseExt.ADAPTER.encodeWithTag(writer, 13, value.skoverlay)
        writer.writeBytes(value.unknownFields)
      }

      // The exact reverse of the forward encode, starting with the unknown bytes and ending with
      // tag 1. ReverseProtoWriter prepends, so the final byte order matches the forward path.
      override fun encode(writer: ReverseProtoWriter, `value`: SKAdNetworkResponse) {
        writer.writeBytes(value.unknownFields)
        SKOverlayResponseExt.ADAPTER.encodeWithTag(writer, 13, value.skoverlay)
        SKAdNetworkOptions.ADAPTER.encodeWithTag(writer, 10, value.skadn_opts)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.signature)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.timestamp)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.sourceapp)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.nonce)
        // The list's elements are handled inside the repeated adapter. Only its position among the
        // other fields is reversed here.
        Fidelity.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.fidelities)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.productpageid)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.itunesitem)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.sourceidentifier)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.campaign)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.network)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.version)
      }

      // Scalar and message fields keep only their last occurrence. fidelities gathers every tag-9
      // record in the order it arrives.
      override fun decode(reader: ProtoReader): SKAdNetworkResponse {
        var version: String? = null
        var network: String? = null
        var campaign: String? = null
        var sourceidentifier: String? = null
        var itunesitem: String? = null
        var productpageid: String? = null
        // This mutable list is handed to the constructor, which stores it through immutableCopyOf.
        val fidelities = mutableListOf<Fidelity>()
        var nonce: String? = null
        var sourceapp: String? = null
        var timestamp: String? = null
        var signature: String? = null
        var skadn_opts: SKAdNetworkOptions? = null
        var skoverlay: SKOverlayResponseExt? = null
        // forEachTag loops until the end of the current record. It returns the bytes of every tag
        // that reached readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> version = ProtoAdapter.STRING.decode(reader)
            2 -> network = ProtoAdapter.STRING.decode(reader)
            3 -> campaign = ProtoAdapter.STRING.decode(reader)
            11 -> sourceidentifier = ProtoAdapter.STRING.decode(reader)
            4 -> itunesitem = ProtoAdapter.STRING.decode(reader)
            12 -> productpageid = ProtoAdapter.STRING.decode(reader)
            // Appends rather than assigns, so three tag-9 records yield a list of three in wire
            // order.
            9 -> fidelities.add(Fidelity.ADAPTER.decode(reader))
            5 -> nonce = ProtoAdapter.STRING.decode(reader)
            6 -> sourceapp = ProtoAdapter.STRING.decode(reader)
            7 -> timestamp = ProtoAdapter.STRING.decode(reader)
            8 -> signature = ProtoAdapter.STRING.decode(reader)
            // A second tag-10 record replaces the first entirely. The two are not merged.
            10 -> skadn_opts = SKAdNetworkOptions.ADAPTER.decode(reader)
            13 -> skoverlay = SKOverlayResponseExt.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // All fields are passed by name into the constructor, which applies immutableCopyOf to
        // fidelities.
        return SKAdNetworkResponse(
          version = version,
          network = network,
          campaign = campaign,
          sourceidentifier = sourceidentifier,
          itunesitem = itunesitem,
          productpageid = productpageid,
          fidelities = fidelities,
          nonce = nonce,
          sourceapp = sourceapp,
          timestamp = timestamp,
          signature = signature,
          skadn_opts = skadn_opts,
          skoverlay = skoverlay,
          unknownFields = unknownFields
        )
      }

      // Redacts each fidelity element and the two nested messages through their own adapters, and
      // drops the unknown bytes. The top-level strings are kept unchanged.
      override fun redact(`value`: SKAdNetworkResponse): SKAdNetworkResponse = value.copy(
        fidelities = value.fidelities.redactElements(Fidelity.ADAPTER),
        skadn_opts = value.skadn_opts?.let(SKAdNetworkOptions.ADAPTER::redact),
        skoverlay = value.skoverlay?.let(SKOverlayResponseExt.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel creator backed by the top-level ADAPTER, so parcelling a response serialises the
     * whole message tree.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SKAdNetworkResponse> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Declared as a private constant with the value 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}

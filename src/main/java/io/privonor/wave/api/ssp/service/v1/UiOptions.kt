/*
 * Defines proto2 message types for ad UI settings, each an immutable AndroidMessage. The root
 * UiOptions optionally holds a Video part and an EC part. Video holds an install button, a skip
 * button and a completion behaviour, and EC holds a skip button and a hide flag. Each type's
 * companion ADAPTER sizes, encodes, decodes and redacts it, and a parent's adapter calls each
 * child's adapter under the child's field tag, so one call covers the whole tree. CREATOR reuses
 * ADAPTER so that Android parcelling goes through the same protobuf bytes. Decoding keeps any
 * unrecognised tag in unknownFields, which every encode writes back out.
 */
package io.privonor.wave.api.ssp.service.v1

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Root message. Null in either field means the tag was absent on the wire. unknownFields holds the
 * raw bytes of every tag other than 1 and 2 seen while decoding.
 */
class UiOptions(
  @field:WireField(
    tag = 1,
    adapter = "io.privonor.wave.api.ssp.service.v1.UiOptions\$Video#ADAPTER",
    schemaIndex = 0,
  )
  val video: Video? = null,
  @field:WireField(
    tag = 2,
    adapter = "io.privonor.wave.api.ssp.service.v1.UiOptions\$EC#ADAPTER",
    schemaIndex = 1,
  )
  val ec: EC? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UiOptions, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so an instance is changed only by building a new one through the constructor or
   * copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields are compared first. Two messages with the same known fields but different
   * preserved unknown bytes are therefore unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UiOptions) return false
    if (unknownFields != other.unknownFields) return false
    if (video != other.video) return false
    if (ec != other.ec) return false
    return true
  }

  /**
   * super.hashCode caches the result, and 0 means "not yet computed". A hash that genuinely comes
   * out as 0 is recomputed on every call. Example: with unknownFields hash h, video null and ec
   * hash e, the result is (h*37+0)*37+e, wrapping on Int overflow.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (video?.hashCode() ?: 0)
      result = result * 37 + (ec?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out. An empty message prints "UiOptions{}", and one with only ec set
   * prints "UiOptions{ec=EC{...}}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (video != null) result += """video=$video"""
    if (ec != null) result += """ec=$ec"""
    return result.joinToString(prefix = "UiOptions{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to the current value, so callers name only the fields they change. The
   * original instance is left untouched.
   */
  fun copy(
    video: Video? = this.video,
    ec: EC? = this.ec,
    unknownFields: ByteString = this.unknownFields,
  ): UiOptions = UiOptions(video, ec, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UiOptions> = object : ProtoAdapter<UiOptions>(
      FieldEncoding.LENGTH_DELIMITED, 
      UiOptions::class, 
      "type.googleapis.com/ssp.service.v1.UiOptions", 
      Syntax.PROTO_2, 
      null, 
      "ssp/service/v1/ui_options.proto"
    ) {
      // encodedSizeWithTag gives 0 for a null field, so absent parts add nothing. The raw unknown
      // bytes are counted as they are, because they are written back verbatim.
      override fun encodedSize(`value`: UiOptions): Int = 
        Video.ADAPTER.encodedSizeWithTag(1, value.video) +
        EC.ADAPTER.encodedSizeWithTag(2, value.ec) +
        value.unknownFields.size

      // Writes tag 1, then tag 2, then the preserved unknown bytes last. Unknown tags that arrived
      // between known ones therefore move to the end.
      override fun encode(writer: ProtoWriter, `value`: UiOptions) {
        Video.ADAPTER.encodeWithTag(writer, 1, value.video)
        EC.ADAPTER.encodeWithTag(writer, 2, value.ec)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the back, so the calls run in the opposite order
      // to the forward encode. The bytes end up identical: tag 1, tag 2, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: UiOptions) {
        writer.writeBytes(value.unknownFields)
        EC.ADAPTER.encodeWithTag(writer, 2, value.ec)
        Video.ADAPTER.encodeWithTag(writer, 1, value.video)
      }

      // Fields start as null and are set only when their tag appears. Tags may arrive in any
      // order, and a tag seen twice keeps the later value.
      override fun decode(reader: ProtoReader): UiOptions {
        var video: UiOptions.Video? = null
        var ec: UiOptions.EC? = null
        // forEachTag loops until the end of this message. It returns the bytes gathered by
        // readUnknownField for tags this type does not know.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> video = Video.ADAPTER.decode(reader)
            2 -> ec = EC.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UiOptions(
          video = video,
          ec = ec,
          unknownFields = unknownFields
        )
      }

      // Neither field is marked redacted, so both children are kept but passed through their own
      // redact. Unknown bytes are dropped, because their content cannot be checked.
      override fun redact(`value`: UiOptions): UiOptions = value.copy(
        video = value.video?.let { Video.ADAPTER.redact(it) },
        ec = value.ec?.let { EC.ADAPTER.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelling writes the message with ADAPTER, and un-parcelling decodes it back.
    @JvmField
    val CREATOR: Parcelable.Creator<UiOptions> = AndroidMessage.newCreator(ADAPTER)

    // Fixed at 0 for Java serialization of this message.
    private const val serialVersionUID: Long = 0L
  }

  /**
   * Known tags start at 2, so a tag 1 arriving here is treated as unknown and preserved.
   * skip_button uses the SkipButton type that EC shares.
   */
  class Video(
    @field:WireField(
      tag = 2,
      adapter = "io.privonor.wave.api.ssp.service.v1.UiOptions\$Video\$InstallButton#ADAPTER",
      schemaIndex = 0,
    )
    val install_button: UiOptions.Video.InstallButton? = null,
    @field:WireField(
      tag = 3,
      adapter = "io.privonor.wave.api.ssp.service.v1.UiOptions\$SkipButton#ADAPTER",
      schemaIndex = 1,
    )
    val skip_button: UiOptions.SkipButton? = null,
    @field:WireField(
      tag = 4,
      adapter = "io.privonor.wave.api.ssp.service.v1.UiOptions\$Video\$CompletionType#ADAPTER",
      schemaIndex = 2,
    )
    val completion: UiOptions.Video.CompletionType? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Video, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * completion is an enum, so equality here is identity of the constant.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Video) return false
      if (unknownFields != other.unknownFields) return false
      if (install_button != other.install_button) return false
      if (skip_button != other.skip_button) return false
      return completion == other.completion
    }

    /**
     * Same cached scheme as the root: seed with the unknownFields hash, then result*37 plus each
     * field's hash, with null counting as 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (install_button?.hashCode() ?: 0)
        result = result * 37 + (skip_button?.hashCode() ?: 0)
        result = result * 37 + (completion?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (install_button != null) result += """install_button=$install_button"""
      if (skip_button != null) result += """skip_button=$skip_button"""
      if (completion != null) result += """completion=$completion"""
      return result.joinToString(prefix = "Video{", separator = ", ", postfix = "}")
    }

    fun copy(
      install_button: UiOptions.Video.InstallButton? = this.install_button,
      skip_button: UiOptions.SkipButton? = this.skip_button,
      completion: UiOptions.Video.CompletionType? = this.completion,
      unknownFields: ByteString = this.unknownFields,
    ): Video = Video(install_button, skip_button, completion, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Video> = object : ProtoAdapter<Video>(
        FieldEncoding.LENGTH_DELIMITED, 
        Video::class, 
        "type.googleapis.com/ssp.service.v1.UiOptions.Video", 
        Syntax.PROTO_2, 
        null, 
        "ssp/service/v1/ui_options.proto"
      ) {
        // Size is the sum of the three tagged fields plus the unknown bytes. A null field
        // contributes 0.
        override fun encodedSize(`value`: Video): Int = 
          InstallButton.ADAPTER.encodedSizeWithTag(2, value.install_button) +
          SkipButton.ADAPTER.encodedSizeWithTag(3, value.skip_button) + CompletionType.ADAPTER.encodedSizeWithTag(4, value.completion) +
          value.unknownFields.size

        override fun encode(writer: ProtoWriter, `value`: Video) {
          InstallButton.ADAPTER.encodeWithTag(writer, 2, value.install_button)
          SkipButton.ADAPTER.encodeWithTag(writer, 3, value.skip_button)
          CompletionType.ADAPTER.encodeWithTag(writer, 4, value.completion)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order of the forward encode (unknown, 4, 3, 2), giving the same final layout: 2,
        // 3, 4, unknown.
        override fun encode(writer: ReverseProtoWriter, `value`: Video) {
          writer.writeBytes(value.unknownFields)
          CompletionType.ADAPTER.encodeWithTag(writer, 4, value.completion)
          SkipButton.ADAPTER.encodeWithTag(writer, 3, value.skip_button)
          InstallButton.ADAPTER.encodeWithTag(writer, 2, value.install_button)
        }

        // Tag 4 is decoded with a guard because its number may not match any CompletionType
        // constant.
        override fun decode(reader: ProtoReader): Video {
          var install_button: UiOptions.Video.InstallButton? = null
          var skip_button: UiOptions.SkipButton? = null
          var completion: UiOptions.Video.CompletionType? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              2 -> install_button = InstallButton.ADAPTER.decode(reader)
              3 -> skip_button = SkipButton.ADAPTER.decode(reader)
              // An unmatched number makes the enum adapter throw. The catch stores the raw number
              // as a varint unknown field under tag 4 and leaves completion null, so a later
              // encode still writes it. Example: a value of 7 decodes to completion = null, with
              // tag 4 = 7 kept in unknownFields.
              4 -> try {
                completion = CompletionType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return Video(
            install_button = install_button,
            skip_button = skip_button,
            completion = completion,
            unknownFields = unknownFields
          )
        }

        // completion is not named, so copy keeps it. Only the two message-typed children are
        // redacted, and unknown bytes are dropped.
        override fun redact(`value`: Video): Video = value.copy(
          install_button = value.install_button?.let { InstallButton.ADAPTER.redact(it) },
          skip_button = value.skip_button?.let { SkipButton.ADAPTER.redact(it) },
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<Video> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    /**
     * Install button settings: an icon string and a timeout. The timeout is a uint32 carried in a
     * signed Int.
     */
    class InstallButton(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
      )
      val icon: String? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        schemaIndex = 1,
      )
      val timeout: Int? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<InstallButton, Nothing>(ADAPTER, unknownFields) {
      override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InstallButton) return false
        if (unknownFields != other.unknownFields) return false
        if (icon != other.icon) return false
        if (timeout != other.timeout) return false
        return true
      }

      /**
       * Combines unknownFields, icon and timeout hashes with the 37 multiplier. The result is
       * cached in super.hashCode unless it is 0.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (icon?.hashCode() ?: 0)
          result = result * 37 + (timeout?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * icon is passed through sanitize before being put in the text, while timeout is printed as
       * a plain number.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (icon != null) result += """icon=${sanitize(icon)}"""
        if (timeout != null) result += """timeout=$timeout"""
        return result.joinToString(prefix = "InstallButton{", separator = ", ", postfix = "}")
      }

      fun copy(
        icon: String? = this.icon,
        timeout: Int? = this.timeout,
        unknownFields: ByteString = this.unknownFields,
      ): InstallButton = InstallButton(icon, timeout, unknownFields)

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<InstallButton> = object : ProtoAdapter<InstallButton>(
          FieldEncoding.LENGTH_DELIMITED, 
          InstallButton::class, 
          "type.googleapis.com/ssp.service.v1.UiOptions.Video.InstallButton", 
          Syntax.PROTO_2, 
          null, 
          "ssp/service/v1/ui_options.proto"
        ) {
          // The icon costs its tag, a length prefix and its UTF-8 bytes. The timeout costs its tag
          // and a varint, and each is skipped when null.
          override fun encodedSize(`value`: InstallButton): Int = 
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.icon) +
            ProtoAdapter.UINT32.encodedSizeWithTag(2, value.timeout) +
            value.unknownFields.size

          override fun encode(writer: ProtoWriter, `value`: InstallButton) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.icon)
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.timeout)
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: InstallButton) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.timeout)
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.icon)
          }

          // A uint32 above 2147483647 arrives here as a negative Int, since the value is kept in a
          // signed 32-bit type.
          override fun decode(reader: ProtoReader): InstallButton {
            var icon: String? = null
            var timeout: Int? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> icon = ProtoAdapter.STRING.decode(reader)
                2 -> timeout = ProtoAdapter.UINT32.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return InstallButton(
              icon = icon,
              timeout = timeout,
              unknownFields = unknownFields
            )
          }

          // There are no nested messages and no redacted fields, so redaction only clears the
          // unknown bytes.
          override fun redact(`value`: InstallButton): InstallButton = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<InstallButton> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * value is the number written on the wire. No constant uses 0, so a 0 on the wire matches
     * nothing and is handled like any other unmatched number.
     */
    enum class CompletionType(
      override val value: Int
    ) : WireEnum {
      SKIP(1),
      LOOP(2),
      FREEZE(3),
      ;

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CompletionType> = object : EnumAdapter<CompletionType>(
          CompletionType::class, 
          Syntax.PROTO_2, 
          null
        ) {
          // Delegates to the companion lookup. A null result is what makes decoding raise
          // EnumConstantNotFoundException.
          override fun fromValue(value: Int): CompletionType? = CompletionType.fromValue(value)
        }

        /**
         * Maps a wire number to its constant, and returns null for anything else. Example: 2 gives
         * LOOP, while 0 or 4 give null.
         */
        @JvmStatic
        fun fromValue(value: Int): CompletionType? = when (value) {
          1 -> SKIP
          2 -> LOOP
          3 -> FREEZE
          else -> null
        }
      }
    }
  }

  /**
   * Shared by Video (tag 3) and EC (tag 1). type is required and non-null, while the three
   * timeouts are optional uint32 values held in Int.
   */
  class SkipButton(
    @field:WireField(
      tag = 1,
      adapter = "io.privonor.wave.api.ssp.service.v1.UiOptions\$SkipButton\$Type#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0,
    )
    val type: UiOptions.SkipButton.Type,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      schemaIndex = 1,
    )
    val timeout: Int? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      schemaIndex = 2,
    )
    val timeout_static: Int? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      schemaIndex = 3,
    )
    val timeout_interactive: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<SkipButton, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SkipButton) return false
      if (unknownFields != other.unknownFields) return false
      if (type != other.type) return false
      if (timeout != other.timeout) return false
      if (timeout_static != other.timeout_static) return false
      if (timeout_interactive != other.timeout_interactive) return false
      return true
    }

    /**
     * type needs no null fallback because the constructor requires it. The other fields fall back
     * to 0 when null.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + type.hashCode()
        result = result * 37 + (timeout?.hashCode() ?: 0)
        result = result * 37 + (timeout_static?.hashCode() ?: 0)
        result = result * 37 + (timeout_interactive?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * type is always printed, since it can never be null. The timeouts appear only when set.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """type=$type"""
      if (timeout != null) result += """timeout=$timeout"""
      if (timeout_static != null) result += """timeout_static=$timeout_static"""
      if (timeout_interactive != null) result += """timeout_interactive=$timeout_interactive"""
      return result.joinToString(prefix = "SkipButton{", separator = ", ", postfix = "}")
    }

    fun copy(
      type: UiOptions.SkipButton.Type = this.type,
      timeout: Int? = this.timeout,
      timeout_static: Int? = this.timeout_static,
      timeout_interactive: Int? = this.timeout_interactive,
      unknownFields: ByteString = this.unknownFields,
    ): SkipButton = SkipButton(type, timeout, timeout_static, timeout_interactive, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SkipButton> = object : ProtoAdapter<SkipButton>(
        FieldEncoding.LENGTH_DELIMITED, 
        SkipButton::class, 
        "type.googleapis.com/ssp.service.v1.UiOptions.SkipButton", 
        Syntax.PROTO_2, 
        null, 
        "ssp/service/v1/ui_options.proto"
      ) {
        // type always adds its tag and varint because it is non-null. The timeouts add nothing
        // when null.
        override fun encodedSize(`value`: SkipButton): Int = 
          SkipButton.Type.ADAPTER.encodedSizeWithTag(1, value.type) +
          ProtoAdapter.UINT32.encodedSizeWithTag(2, value.timeout) +
          ProtoAdapter.UINT32.encodedSizeWithTag(3, value.timeout_static) +
          ProtoAdapter.UINT32.encodedSizeWithTag(4, value.timeout_interactive) +
          value.unknownFields.size

        override fun encode(writer: ProtoWriter, `value`: SkipButton) {
          SkipButton.Type.ADAPTER.encodeWithTag(writer, 1, value.type)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.timeout)
          ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.timeout_static)
          ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.timeout_interactive)
          writer.writeBytes(value.unknownFields)
        }

        // Writes unknown bytes, then tags 4, 3, 2 and 1, so the finished buffer reads 1, 2, 3, 4,
        // unknown.
        override fun encode(writer: ReverseProtoWriter, `value`: SkipButton) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.timeout_interactive)
          ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.timeout_static)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.timeout)
          SkipButton.Type.ADAPTER.encodeWithTag(writer, 1, value.type)
        }

        // type is nullable here only while reading. It is checked once all tags are consumed.
        override fun decode(reader: ProtoReader): SkipButton {
          var type: UiOptions.SkipButton.Type? = null
          var timeout: Int? = null
          var timeout_static: Int? = null
          var timeout_interactive: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An unmatched type number is saved as a varint unknown field, but type stays null,
              // so the required check below still fails.
              1 -> try {
                type = SkipButton.Type.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> timeout = ProtoAdapter.UINT32.decode(reader)
              3 -> timeout_static = ProtoAdapter.UINT32.decode(reader)
              4 -> timeout_interactive = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // A missing type raises the exception from missingRequiredFields. It propagates up, so
          // the enclosing Video or EC decode fails too. Example: a skip button sent with only type
          // = 9 cannot be decoded.
          return SkipButton(
            type = type ?: throw missingRequiredFields(type, "type"),
            timeout = timeout,
            timeout_static = timeout_static,
            timeout_interactive = timeout_interactive,
            unknownFields = unknownFields
          )
        }

        // Has no nested messages and no redacted fields, so only the unknown bytes are cleared.
        override fun redact(`value`: SkipButton): SkipButton = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<SkipButton> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    /**
     * Skip button kinds, numbered 1 to 3 on the wire. Any other number is unmatched.
     */
    enum class Type(
      override val value: Int
    ) : WireEnum {
      FAST_FORWARD(1),
      SKIP(2),
      CLOSE(3),
      ;

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(
          Type::class, 
          Syntax.PROTO_2, 
          null
        ) {
          override fun fromValue(value: Int): Type? = Type.fromValue(value)
        }

        /**
         * Returns the constant for 1, 2 or 3, and null otherwise. The adapter turns that null into
         * the decode exception handled above.
         */
        @JvmStatic
        fun fromValue(value: Int): Type? = when (value) {
          1 -> FAST_FORWARD
          2 -> SKIP
          3 -> CLOSE
          else -> null
        }
      }
    }
  }

  /**
   * Holds an optional SkipButton under tag 1 and an optional hide flag under tag 2. Either may be
   * null when absent.
   */
  class EC(
    @field:WireField(
      tag = 1,
      adapter = "io.privonor.wave.api.ssp.service.v1.UiOptions\$SkipButton#ADAPTER",
      schemaIndex = 0,
    )
    val skip_button: UiOptions.SkipButton? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 1,
    )
    val hide: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<EC, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is EC) return false
      if (unknownFields != other.unknownFields) return false
      if (skip_button != other.skip_button) return false
      if (hide != other.hide) return false
      return true
    }

    /**
     * The unknownFields hash is combined with skip_button and hide via the 37 multiplier, with
     * null counting as 0. It is cached unless the result is 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (skip_button?.hashCode() ?: 0)
        result = result * 37 + (hide?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (skip_button != null) result += """skip_button=$skip_button"""
      if (hide != null) result += """hide=$hide"""
      return result.joinToString(prefix = "EC{", separator = ", ", postfix = "}")
    }

    fun copy(
      skip_button: UiOptions.SkipButton? = this.skip_button,
      hide: Boolean? = this.hide,
      unknownFields: ByteString = this.unknownFields,
    ): EC = EC(skip_button, hide, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<EC> = object : ProtoAdapter<EC>(
        FieldEncoding.LENGTH_DELIMITED, 
        EC::class, 
        "type.googleapis.com/ssp.service.v1.UiOptions.EC", 
        Syntax.PROTO_2, 
        null, 
        "ssp/service/v1/ui_options.proto"
      ) {
        // BOOL is written as a one-byte varint after its tag. The nested skip button adds its tag,
        // a length prefix and its own encoded size.
        override fun encodedSize(`value`: EC): Int = 
          SkipButton.ADAPTER.encodedSizeWithTag(1, value.skip_button) +
          ProtoAdapter.BOOL.encodedSizeWithTag(2, value.hide) +
          value.unknownFields.size

        override fun encode(writer: ProtoWriter, `value`: EC) {
          SkipButton.ADAPTER.encodeWithTag(writer, 1, value.skip_button)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.hide)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: EC) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.hide)
          SkipButton.ADAPTER.encodeWithTag(writer, 1, value.skip_button)
        }

        // A nested skip button without a type makes this whole decode fail, because SkipButton's
        // required check throws.
        override fun decode(reader: ProtoReader): EC {
          var skip_button: UiOptions.SkipButton? = null
          var hide: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> skip_button = SkipButton.ADAPTER.decode(reader)
              2 -> hide = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return EC(
            skip_button = skip_button,
            hide = hide,
            unknownFields = unknownFields
          )
        }

        // The nested skip button goes through its own redact, which only clears its unknown bytes.
        // hide is kept as is.
        override fun redact(`value`: EC): EC = value.copy(
          skip_button = value.skip_button?.let { SkipButton.ADAPTER.redact(it) },
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel support through the same ADAPTER, so a parcelled EC keeps its nested skip button
      // and its unknown fields.
      @JvmField
      val CREATOR: Parcelable.Creator<EC> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}

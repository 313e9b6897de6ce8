/*
 * Reads and writes SentryHashCache as a JSON object with hash, createdAt and timeout keys. hash
 * and timeout are required. createdAt has a default of the current time, so fromJson tracks it
 * with a mask bit. When createdAt is absent, fromJson calls the reflectively found
 * default-arguments constructor, which it caches, so the timestamp is taken at parse time.
 */
package io.privonor.wave.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SentryHashCacheJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SentryHashCache>() {
  /**
   * selectName indices follow this order: hash 0, createdAt 1, timeout 2. The mask bit for
   * createdAt, 0x2, is 1 shl its index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hash", "createdAt", "timeout")

  /**
   * One Long adapter serves both createdAt and timeout.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "hash")
  private val longAdapter: JsonAdapter<Long> =
    moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "createdAt")

  @Volatile
  private var constructorRef: Constructor<SentryHashCache>? = null

  /**
   * The capacity 37 is the length of "GeneratedJsonAdapter(SentryHashCache)": 21 + 15 + 1.
   */
  override fun toString(): String =
    buildString(37) {
      append("GeneratedJsonAdapter(").append("SentryHashCache").append(')')
    }

  override fun fromJson(reader: JsonReader): SentryHashCache? {
    var hash: String? = null
    // Starts at 0L so that, when createdAt is absent, the reflective call has a boxed value for
    // the primitive long slot. The set mask bit makes the constructor replace it with
    // System.currentTimeMillis().
    var createdAt: Long? = 0L
    var timeout: Long? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          hash =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hash", "hash", reader)
        1 -> {
          createdAt =
            longAdapter.fromJson(
              reader,
            ) ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
          // Only a read createdAt clears its bit; an explicit null throws above instead of using
          // the default.
          mask = mask and 0x2.inv()
        }
        2 ->
          timeout =
            longAdapter
              .fromJson(reader) ?: throw Util.unexpectedNull("timeout", "timeout", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -3 is -1 with bit 0x2 cleared, so createdAt was read and is passed through as is. hash and
    // timeout are checked for absence on either path.
    if (mask == -3) {
      return SentryHashCache(
        hash = hash ?: throw Util.missingProperty("hash", "hash", reader),
        createdAt = createdAt as Long,
        timeout =
        timeout ?: throw Util.missingProperty(
          "timeout",
          "timeout",
          reader,
        ),
      )
    }
    // "createdAt" was absent: use the synthetic default-arguments constructor.
    val localConstructor: Constructor<SentryHashCache> =
      this.constructorRef
        ?: SentryHashCache::class.java
          .getDeclaredConstructor(
            String::class.java,
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
          ).also { this.constructorRef = it }
    // With createdAt absent, the mask is -1. The constructor applies the createdAt default, while
    // the hash and timeout passed here are used as given.
    return localConstructor.newInstance(
      hash ?: throw Util.missingProperty("hash", "hash", reader),
      createdAt,
      timeout ?: throw Util.missingProperty("timeout", "timeout", reader),
      mask,
      null,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: SentryHashCache?,
  ) {
    if (value == null) {
      throw NullPointerException(
        "value was null! Wrap in .nullSafe() to write nullable values.",
      )
    }
    // All three keys are always written, in the same order as the options list, so a written cache
    // reads back with its original createdAt.
    writer.beginObject()
    writer.name("hash")
    stringAdapter.toJson(writer, value.hash)
    writer.name("createdAt")
    longAdapter.toJson(writer, value.createdAt)
    writer.name("timeout")
    longAdapter.toJson(writer, value.timeout)
    writer.endObject()
  }
}

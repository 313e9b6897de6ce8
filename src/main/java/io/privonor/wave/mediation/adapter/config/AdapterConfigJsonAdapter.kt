/*
 * Converts AdapterConfig to and from a JSON object with the keys manifest, appId, extra and
 * timeout, passing each value to adapters taken from the given Moshi instance. While reading, a
 * bit mask records which of the three defaulted keys appeared. When all three did, the primary
 * constructor is called; otherwise a reflective constructor that takes the mask fills in the class
 * defaults for the missing ones. Writing emits every key, null strings included.
 */
package io.privonor.wave.mediation.adapter.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.privonor.wave.mediation.AdapterManifest
import java.lang.reflect.Constructor

internal class AdapterConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdapterConfig>() {
  /**
   * The key order here sets the indices matched in fromJson, so 0 is manifest and 3 is timeout.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("manifest", "appId", "extra", "timeout")

  private val adapterManifestAdapter: JsonAdapter<AdapterManifest> = moshi.adapter(AdapterManifest::class.java, emptySet(),
      "manifest")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "timeout")

  @Volatile
  private var constructorRef: Constructor<AdapterConfig>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AdapterConfig").append(')')
  }

  override fun fromJson(reader: JsonReader): AdapterConfig {
    var manifest: AdapterManifest? = null
    var appId: String? = null
    var extra: String? = null
    // When timeout is absent, its mask bit stays set and the constructor replaces this zero with
    // the class default.
    var timeout: Long = 0L

    // Starts with every bit set, and each optional key that is read clears its own bit; manifest
    // has no bit because it has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          manifest = adapterManifestAdapter.fromJson(reader)
          if (manifest == null) {
              throw Util.unexpectedNull("manifest", "manifest", reader)
          }
        }
        1 -> {
          appId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          extra = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          timeout = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeout", "timeout",
              reader)

          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when appId, extra and timeout were all read; a body with just manifest and appId
    // leaves two bits set and takes the else branch.
    if (mask0 == 0xfffffff1.toInt()) {
        if (manifest == null) {
            throw Util.missingProperty("manifest", "manifest", reader)
        }
        return AdapterConfig(manifest, appId, extra, timeout)
    } else {
        val localConstructor: Constructor<AdapterConfig> = this.constructorRef ?:
            AdapterConfig::class.java.getDeclaredConstructor(AdapterManifest::class.java,
            String::class.java, String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        if (manifest == null) {
            throw Util.missingProperty("manifest", "manifest", reader)
        }
        // The trailing null fills the marker parameter, and the mask tells the constructor which
        // arguments to replace with defaults.
        return localConstructor.newInstance(manifest, appId, extra, timeout, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: AdapterConfig?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("manifest")
    adapterManifestAdapter.toJson(writer, value.manifest)
    writer.name("appId")
    nullableStringAdapter.toJson(writer, value.appId)
    writer.name("extra")
    nullableStringAdapter.toJson(writer, value.extra)
    writer.name("timeout")
    longAdapter.toJson(writer, value.timeout)
    writer.endObject()
  }
}

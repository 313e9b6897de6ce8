/*
 * Reads and writes Vendor objects as JSON objects through Moshi, using one child adapter for each
 * field type. fromJson matches each name against a fixed option list and keeps each value in a
 * local. It rejects explicit nulls for non-nullable fields and records in a bit mask whether
 * enabled and legIntEnabled appeared. When both appeared it calls the primary constructor;
 * otherwise it builds the Vendor through the default-argument constructor, looked up by reflection
 * and cached in constructorRef. toJson writes the field names in declaration order.
 */
package io.privonor.wave.tcf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class VendorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Vendor>() {
  /**
   * The position of each name is the index selectName returns. The when branches in fromJson
   * depend on this order, and indexes 16 and 17 are also the constructor parameter positions whose
   * mask bits are cleared, so reordering or inserting names must keep all three in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "purposes",
      "legIntPurposes", "flexiblePurposes", "specialPurposes", "features", "specialFeatures",
      "cookieMaxAgeSeconds", "usesCookies", "cookieRefresh", "usesNonCookieAccess", "dataRetention",
      "urls", "dataDeclaration", "deviceStorageDisclosureUrl", "enabled", "legIntEnabled")

  /**
   * Each adapter is shared by every field of its type; the last argument only names a field for
   * Moshi's error messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Elements are boxed Integer because a generic List cannot hold primitives. This adapter serves
   * purposes, legIntPurposes, flexiblePurposes, specialPurposes, features, specialFeatures and
   * dataDeclaration.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "purposes")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "cookieMaxAgeSeconds")

  /**
   * Shared by usesCookies, cookieRefresh, usesNonCookieAccess, enabled and legIntEnabled.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "usesCookies")

  private val dataRetentionAdapter: JsonAdapter<DataRetention?> =
      moshi.adapter(DataRetention::class.java, emptySet(), "dataRetention")

  private val listOfVendorUrlAdapter: JsonAdapter<List<VendorURL>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VendorURL::class.java),
      emptySet(), "urls")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deviceStorageDisclosureUrl")

  /**
   * Volatile so a constructor looked up on one thread is visible to others. Two threads may both
   * look it up, but each finds the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Vendor>? = null

  override fun fromJson(reader: JsonReader): Vendor? {
    var id: Int? = null
    var name: String? = null
    var usesCookies: Boolean? = null
    var cookieRefresh: Boolean? = null
    var usesNonCookieAccess: Boolean? = null
    var urls: List<VendorURL>? = null
    var purposes: List<Int>? = null
    var legIntPurposes: List<Int>? = null
    var flexiblePurposes: List<Int>? = null
    var specialPurposes: List<Int>? = null
    var features: List<Int>? = null
    var specialFeatures: List<Int>? = null
    var cookieMaxAgeSeconds: Int? = null
    var dataRetention: DataRetention? = null
    var dataDeclaration: List<Int>? = null
    var deviceStorageDisclosureUrl: String? = null
    // These start as false rather than null, so when the key is absent the fallback branch passes
    // false, matching Vendor's default.
    var enabled: Boolean? = false
    var legIntEnabled: Boolean? = false
    // Bits of properties that were present in the JSON are cleared
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped with their values, so extra fields in the input do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = intAdapter.fromJson(reader)
          // An explicit JSON null fails here with unexpectedNull, while an absent key is reported
          // later by missingProperty, so the two errors stay distinct.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        // Nullable fields accept an explicit null. A key that repeats overwrites the earlier
        // value, so the last one wins.
        2 -> purposes = listOfIntAdapter.fromJson(reader)
        3 -> legIntPurposes = listOfIntAdapter.fromJson(reader)
        4 -> flexiblePurposes = listOfIntAdapter.fromJson(reader)
        5 -> specialPurposes = listOfIntAdapter.fromJson(reader)
        6 -> features = listOfIntAdapter.fromJson(reader)
        7 -> specialFeatures = listOfIntAdapter.fromJson(reader)
        8 -> {
          cookieMaxAgeSeconds = nullableIntAdapter.fromJson(reader)
        }
        9 -> {
          usesCookies = booleanAdapter.fromJson(reader)
          if (usesCookies == null) {
            throw Util.unexpectedNull("usesCookies", "usesCookies", reader)
          }
        }
        10 -> {
          cookieRefresh = booleanAdapter.fromJson(reader)
          if (cookieRefresh == null) {
            throw Util.unexpectedNull("cookieRefresh", "cookieRefresh", reader)
          }
        }
        11 -> {
          usesNonCookieAccess = booleanAdapter.fromJson(reader)
          if (usesNonCookieAccess == null) {
            throw Util.unexpectedNull("usesNonCookieAccess", "usesNonCookieAccess", reader)
          }
        }
        12 -> {
          dataRetention = dataRetentionAdapter.fromJson(reader)
        }
        13 -> {
          urls = listOfVendorUrlAdapter.fromJson(reader)
          if (urls == null) {
            throw Util.unexpectedNull("urls", "urls", reader)
          }
        }
        14 -> {
          dataDeclaration = listOfIntAdapter.fromJson(reader)
        }
        15 -> {
          deviceStorageDisclosureUrl = nullableStringAdapter.fromJson(reader)
        }
        16 -> {
          enabled = booleanAdapter.fromJson(reader)
          if (enabled == null) {
            throw Util.unexpectedNull("enabled", "enabled", reader)
          } else {
            // -1 and 0xfffeffff leaves bit 16 clear, marking enabled as read from JSON.
            mask0 = mask0 and 0xfffeffff.toInt()
          }
        }
        17 -> {
          legIntEnabled = booleanAdapter.fromJson(reader)
          if (legIntEnabled == null) {
            throw Util.unexpectedNull("legIntEnabled", "legIntEnabled", reader)
          } else {
            // Clears bit 17 for legIntEnabled; with bit 16 also clear the mask becomes 0xfffcffff.
            mask0 = mask0 and 0xfffdffff.toInt()
          }
        }
      }
    }
    reader.endObject()
    // Only when both defaulted keys appeared does the mask equal 0xfffcffff. If only enabled
    // appeared, the mask stays 0xfffdffff and parsing takes the reflective branch.
    if (mask0 == 0xfffcffff.toInt()) {
      // Every value is known here, so the primary constructor is used; the Boolean casts hold
      // because both flags were assigned non-null values.
      return Vendor(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          usesCookies = usesCookies ?: throw Util.missingProperty("usesCookies", "usesCookies",
              reader),
          cookieRefresh = cookieRefresh ?: throw Util.missingProperty("cookieRefresh",
              "cookieRefresh", reader),
          usesNonCookieAccess = usesNonCookieAccess ?: throw Util.missingProperty("usesNonCookieAccess",
              "usesNonCookieAccess", reader),
          urls = urls ?: throw Util.missingProperty("urls", "urls", reader),
          purposes = purposes,
          legIntPurposes = legIntPurposes,
          flexiblePurposes = flexiblePurposes,
          specialPurposes = specialPurposes,
          features = features,
          specialFeatures = specialFeatures,
          cookieMaxAgeSeconds = cookieMaxAgeSeconds,
          dataRetention = dataRetention,
          dataDeclaration = dataDeclaration,
          deviceStorageDisclosureUrl = deviceStorageDisclosureUrl,
          enabled = enabled as Boolean,
          legIntEnabled = legIntEnabled as Boolean
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
        // The parameter types must follow Vendor's primary constructor in order, then an Int mask
        // and the marker type. If a Vendor field is added, removed or retyped without updating
        // this list, getDeclaredConstructor throws NoSuchMethodException.
        constructorRef = Vendor::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, List::class.java, List::class.java, List::class.java, List::class.java,
            List::class.java, List::class.java, Int::class.javaObjectType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, DataRetention::class.java, List::class.java, List::class.java,
            String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      }
      // A set bit in mask0 tells the constructor to use the declared default for that parameter
      // instead of the passed value. Required properties still throw missingProperty before the
      // call, and the trailing null fills the marker slot.
      return constructorRef.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          purposes,
          legIntPurposes,
          flexiblePurposes,
          specialPurposes,
          features,
          specialFeatures,
          cookieMaxAgeSeconds,
          usesCookies ?: throw Util.missingProperty("usesCookies", "usesCookies", reader),
          cookieRefresh ?: throw Util.missingProperty("cookieRefresh", "cookieRefresh", reader),
          usesNonCookieAccess ?: throw Util.missingProperty("usesNonCookieAccess",
              "usesNonCookieAccess", reader),
          dataRetention,
          urls ?: throw Util.missingProperty("urls", "urls", reader),
          dataDeclaration,
          deviceStorageDisclosureUrl,
          enabled,
          legIntEnabled,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property, including the two flags, so a Vendor read back with fromJson keeps its
   * enabled and legIntEnabled values.
   */
  override fun toJson(writer: JsonWriter, value: Vendor?) {
    if (value == null) {
      // A null Vendor is rejected, so callers needing nullable output must wrap this adapter with
      // nullSafe.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("purposes")
    listOfIntAdapter.toJson(writer, value.purposes)
    writer.name("legIntPurposes")
    listOfIntAdapter.toJson(writer, value.legIntPurposes)
    writer.name("flexiblePurposes")
    listOfIntAdapter.toJson(writer, value.flexiblePurposes)
    writer.name("specialPurposes")
    listOfIntAdapter.toJson(writer, value.specialPurposes)
    writer.name("features")
    listOfIntAdapter.toJson(writer, value.features)
    writer.name("specialFeatures")
    listOfIntAdapter.toJson(writer, value.specialFeatures)
    writer.name("cookieMaxAgeSeconds")
    nullableIntAdapter.toJson(writer, value.cookieMaxAgeSeconds)
    writer.name("usesCookies")
    booleanAdapter.toJson(writer, value.usesCookies)
    writer.name("cookieRefresh")
    booleanAdapter.toJson(writer, value.cookieRefresh)
    writer.name("usesNonCookieAccess")
    booleanAdapter.toJson(writer, value.usesNonCookieAccess)
    writer.name("dataRetention")
    dataRetentionAdapter.toJson(writer, value.dataRetention)
    writer.name("urls")
    listOfVendorUrlAdapter.toJson(writer, value.urls)
    writer.name("dataDeclaration")
    listOfIntAdapter.toJson(writer, value.dataDeclaration)
    writer.name("deviceStorageDisclosureUrl")
    nullableStringAdapter.toJson(writer, value.deviceStorageDisclosureUrl)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.name("legIntEnabled")
    booleanAdapter.toJson(writer, value.legIntEnabled)
    writer.endObject()
  }

  /**
   * A capacity of 28 is the exact length of "GeneratedJsonAdapter(Vendor)": 21 characters for the
   * prefix, 6 for Vendor and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter(").append("Vendor").append(')')
  }
}

/*
 * Converts SentryDeviceContext to and from JSON objects. Reading matches each key against a fixed
 * option table, stores the value in a local variable and builds the object only after the closing
 * brace, while writing emits all 25 keys in a fixed order. Per-type delegate adapters are fetched
 * once from the Moshi instance at construction and reused in both directions. The required keys
 * are name, screen_height_pixels and screen_width_pixels; every other key may be absent or null.
 */
package io.privonor.wave.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only to resolve the delegate adapters below and is not kept as a
 * property.
 */
internal class SentryDeviceContextJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SentryDeviceContext>() {
    /**
     * The position of each key here is the index selectName returns, so the when branches in
     * fromJson depend on this order: adding a key before online would make online come back as 11
     * and be stored into charging.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "family", "model", "model_id", "arch", "battery_level",
        "manufacturer", "screen_resolution", "screen_height_pixels",
        "screen_width_pixels", "online", "charging", "simulator", "memory_size",
        "free_memory", "usable_memory", "storage_size", "free_storage",
        "external_storage_size", "external_free_storage", "boot_time",
        "timezone", "language", "processor_count", "device_type"
    )

    /**
     * Typed non-null for the required name, but a JSON null can still come back as null, which is
     * why fromJson checks the result explicitly; the last argument labels the lookup in Moshi's
     * error messages.
     */
    private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")
    /**
     * Shared by all ten optional string fields, even though its label names only the first of
     * them, family.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "family")
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "batteryLevel")
    /**
     * Uses the primitive int type, unlike integerAdapter below, which uses the boxed Integer; both
     * screen pixel fields share it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "screenHeightPixels")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "online")
    /**
     * Shared by the seven memory and storage fields.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "memorySize")
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "processorCount")

    /**
     * Reads one JSON object whose keys may arrive in any order. A repeated key overwrites the
     * earlier value and unknown keys are skipped, so the result depends only on the last value
     * seen for each known key.
     */
    override fun fromJson(reader: JsonReader): SentryDeviceContext {
        reader.beginObject()

        // Every field starts as null, including the required ones, so after the loop an absent key
        // can be told apart from a present one.
        var name: String? = null
        var family: String? = null
        var model: String? = null
        var modelId: String? = null
        var arch: String? = null
        var batteryLevel: Double? = null
        var manufacturer: String? = null
        var screenResolution: String? = null
        var screenHeightPixels: Int? = null
        var screenWidthPixels: Int? = null
        var online: Boolean? = null
        var charging: Boolean? = null
        var simulator: Boolean? = null
        var memorySize: Long? = null
        var freeMemory: Long? = null
        var usableMemory: Long? = null
        var storageSize: Long? = null
        var freeStorage: Long? = null
        var externalStorageSize: Long? = null
        var externalFreeStorage: Long? = null
        var bootTime: String? = null
        var timezone: String? = null
        var language: String? = null
        var processorCount: Int? = null
        var deviceType: String? = null

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the name matches none of
            // them.
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null name is rejected here, with an error naming both the
                    // property and the JSON key; a missing name is caught only after the object is
                    // closed.
                    name = nameAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }

                // Optional fields take whatever the delegate returns, so an explicit JSON null and
                // an absent key both leave the field null.
                1 -> family = stringAdapter.fromJson(reader)
                2 -> model = stringAdapter.fromJson(reader)
                3 -> modelId = stringAdapter.fromJson(reader)
                4 -> arch = stringAdapter.fromJson(reader)
                5 -> batteryLevel = doubleAdapter.fromJson(reader)
                6 -> manufacturer = stringAdapter.fromJson(reader)
                7 -> screenResolution = stringAdapter.fromJson(reader)
                8 -> {
                    // The pixel counts follow the same rule as name: a null value fails
                    // immediately, and an absent key fails later in the constructor call.
                    screenHeightPixels = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("screenHeightPixels", "screen_height_pixels", reader)
                }

                9 -> {
                    screenWidthPixels = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("screenWidthPixels", "screen_width_pixels", reader)
                }

                10 -> online = booleanAdapter.fromJson(reader)
                11 -> charging = booleanAdapter.fromJson(reader)
                12 -> simulator = booleanAdapter.fromJson(reader)
                13 -> memorySize = longAdapter.fromJson(reader)
                14 -> freeMemory = longAdapter.fromJson(reader)
                15 -> usableMemory = longAdapter.fromJson(reader)
                16 -> storageSize = longAdapter.fromJson(reader)
                17 -> freeStorage = longAdapter.fromJson(reader)
                18 -> externalStorageSize = longAdapter.fromJson(reader)
                19 -> externalFreeStorage = longAdapter.fromJson(reader)
                20 -> bootTime = stringAdapter.fromJson(reader)
                21 -> timezone = stringAdapter.fromJson(reader)
                22 -> language = stringAdapter.fromJson(reader)
                23 -> processorCount = integerAdapter.fromJson(reader)
                24 -> deviceType = stringAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is still pending after selectName, so it is consumed first
                    // and its value second, leaving the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Because the object is closed before the required-field checks, a missing property is
        // reported only after the whole object has been consumed.
        reader.endObject()

        // Example: input {"name":"Pixel","screen_height_pixels":2400} leaves screenWidthPixels
        // null, so this call throws missingProperty for screenWidthPixels / screen_width_pixels,
        // while all optional fields simply stay null.
        return SentryDeviceContext(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            family = family,
            model = model,
            modelId = modelId,
            arch = arch,
            batteryLevel = batteryLevel,
            manufacturer = manufacturer,
            screenResolution = screenResolution,
            screenHeightPixels = screenHeightPixels ?: throw Util.missingProperty("screenHeightPixels", "screen_height_pixels", reader),
            screenWidthPixels = screenWidthPixels ?: throw Util.missingProperty("screenWidthPixels", "screen_width_pixels", reader),
            online = online,
            charging = charging,
            simulator = simulator,
            memorySize = memorySize,
            freeMemory = freeMemory,
            usableMemory = usableMemory,
            storageSize = storageSize,
            freeStorage = freeStorage,
            externalStorageSize = externalStorageSize,
            externalFreeStorage = externalFreeStorage,
            bootTime = bootTime,
            timezone = timezone,
            language = language,
            processorCount = processorCount,
            deviceType = deviceType
        )
    }

    /**
     * Writes every key on each call, including those whose values are null. Null optionals go
     * through the null-tolerant boxed and String delegates, and whether those keys appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: SentryDeviceContext?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Key order here is the output order and follows options, though fromJson accepts keys in
        // any order.
        writer.name("name")
        nameAdapter.toJson(writer, value.name)

        writer.name("family")
        stringAdapter.toJson(writer, value.family)

        writer.name("model")
        stringAdapter.toJson(writer, value.model)

        writer.name("model_id")
        stringAdapter.toJson(writer, value.modelId)

        writer.name("arch")
        stringAdapter.toJson(writer, value.arch)

        writer.name("battery_level")
        doubleAdapter.toJson(writer, value.batteryLevel)

        writer.name("manufacturer")
        stringAdapter.toJson(writer, value.manufacturer)

        writer.name("screen_resolution")
        stringAdapter.toJson(writer, value.screenResolution)

        writer.name("screen_height_pixels")
        intAdapter.toJson(writer, value.screenHeightPixels)

        writer.name("screen_width_pixels")
        intAdapter.toJson(writer, value.screenWidthPixels)

        writer.name("online")
        booleanAdapter.toJson(writer, value.online)

        writer.name("charging")
        booleanAdapter.toJson(writer, value.charging)

        writer.name("simulator")
        booleanAdapter.toJson(writer, value.simulator)

        writer.name("memory_size")
        longAdapter.toJson(writer, value.memorySize)

        writer.name("free_memory")
        longAdapter.toJson(writer, value.freeMemory)

        writer.name("usable_memory")
        longAdapter.toJson(writer, value.usableMemory)

        writer.name("storage_size")
        longAdapter.toJson(writer, value.storageSize)

        writer.name("free_storage")
        longAdapter.toJson(writer, value.freeStorage)

        writer.name("external_storage_size")
        longAdapter.toJson(writer, value.externalStorageSize)

        writer.name("external_free_storage")
        longAdapter.toJson(writer, value.externalFreeStorage)

        writer.name("boot_time")
        stringAdapter.toJson(writer, value.bootTime)

        writer.name("timezone")
        stringAdapter.toJson(writer, value.timezone)

        writer.name("language")
        stringAdapter.toJson(writer, value.language)

        writer.name("processor_count")
        integerAdapter.toJson(writer, value.processorCount)

        writer.name("device_type")
        stringAdapter.toJson(writer, value.deviceType)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 41 is the exact length of the result: 21 characters for the prefix, 19 for
        // the class name and 1 for the closing parenthesis.
        return buildString(41) {
            append("GeneratedJsonAdapter(")
            append("SentryDeviceContext")
            append(')')
        }
    }
}

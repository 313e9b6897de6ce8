/*
 * Holds a snapshot of device details in a data class whose properties map to snake_case JSON keys
 * through the aliased Json annotation. A secondary constructor fills every field from a
 * DataProvider in one pass, and Moshi serializes the class through the adapter class named after
 * it. Only name and the two screen pixel counts are non-null, so those three must always be
 * supplied.
 */
package io.privonor.wave.sentry.model

import io.privonor.wave.DataProvider
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * With generateAdapter set, Moshi looks up an adapter class named SentryDeviceContextJsonAdapter
 * in this package, so renaming this class or changing its properties means changing that adapter
 * to match.
 */
@JsonClass(generateAdapter = true)
data class SentryDeviceContext(
    val name: String,
    val family: String?,
    val model: String?,
    @JsonName(name = "model_id")
    val modelId: String?,
    val arch: String?,
    @JsonName(name = "battery_level")
    val batteryLevel: Double?,
    val manufacturer: String?,
    @JsonName(name = "screen_resolution")
    val screenResolution: String?,
    @JsonName(name = "screen_height_pixels")
    val screenHeightPixels: Int,
    @JsonName(name = "screen_width_pixels")
    val screenWidthPixels: Int,
    val online: Boolean?,
    val charging: Boolean?,
    val simulator: Boolean?,
    @JsonName(name = "memory_size")
    val memorySize: Long?,
    @JsonName(name = "free_memory")
    val freeMemory: Long?,
    @JsonName(name = "usable_memory")
    val usableMemory: Long?,
    @JsonName(name = "storage_size")
    val storageSize: Long?,
    @JsonName(name = "free_storage")
    val freeStorage: Long?,
    @JsonName(name = "external_storage_size")
    val externalStorageSize: Long?,
    @JsonName(name = "external_free_storage")
    val externalFreeStorage: Long?,
    @JsonName(name = "boot_time")
    val bootTime: String?,
    val timezone: String?,
    val language: String?,
    @JsonName(name = "processor_count")
    val processorCount: Int?,
    @JsonName(name = "device_type")
    val deviceType: String?,
) {
    /**
     * Calls each provider accessor exactly once, in declaration order, so the snapshot reflects
     * the moment of construction; charging reads the isCharging property rather than calling a
     * function. The provider must return non-null values for name and both pixel dimensions, since
     * those parameters are non-nullable.
     */
    constructor(dataProvider: DataProvider) : this(
        name = dataProvider.deviceName(),
        family = dataProvider.deviceFamily(),
        model = dataProvider.deviceModel(),
        modelId = dataProvider.deviceModelId(),
        arch = dataProvider.deviceArch(),
        batteryLevel = dataProvider.batteryLevel(),
        manufacturer = dataProvider.deviceManufacturer(),
        screenResolution = dataProvider.screenResolution(),
        screenHeightPixels = dataProvider.screenHeightPixels(),
        screenWidthPixels = dataProvider.screenWidthPixels(),
        online = dataProvider.isOnline(),
        charging = dataProvider.isCharging,
        simulator = dataProvider.isSimulator(),
        memorySize = dataProvider.memorySize(),
        freeMemory = dataProvider.freeMemory(),
        usableMemory = dataProvider.usableMemory(),
        storageSize = dataProvider.storageSize(),
        freeStorage = dataProvider.freeStorage(),
        externalStorageSize = dataProvider.externalStorageSize(),
        externalFreeStorage = dataProvider.externalFreeStorage(),
        bootTime = dataProvider.bootTime(),
        timezone = dataProvider.timezone(),
        language = dataProvider.language(),
        processorCount = dataProvider.processorCount(),
        deviceType = dataProvider.deviceType(),
    )
}

package io.privonor.wave

/**
 * A snapshot of the app and the device for error reports: DeviceInfoCollector fills the
 * properties, and the Sentry models read them through the functions below.
 */
interface DataProvider {
    fun getTag(): String
    val sdkVersion: String
    val baseUrl: String
    val environment: String
    val environmentLabel: String
    val modelName: String
    val model: String
    val cpuCount: Int
    val cpuAbi: String
    val manufacturer: String
    val isEnabled: Boolean
    val buildType: String
    val internalTotalStorage: Long
    val externalTotalStorage: Long?
    val internalAvailableStorage: Long
    val externalAvailableStorage: Long?
    val screenSize: String
    val screenWidth: Int
    val screenHeight: Int
    val brand: String
    val buildId: String
    val packageName: String
    val versionName: String?
    val isCharging: Boolean
    val deviceType: String?
    val applicationLabel: String
    val googlePlayServicesId: String
    val isEmulator: Boolean
    val androidId: String?
    val isRestricted: Boolean
    val totalMemory: Long
    val maxMemory: Long
    val freeMemory: Long
    val timeZoneId: String
    val batteryPercent: Double
    val userId: String
    val bootTime: String
    val locale: String

    fun logger(): String = getTag()
    fun release(): String = sdkVersion
    fun serverName(): String = baseUrl
    fun environment(): String = environment
    fun userId(): String = userId
    fun username(): String = ""
    fun getDeviceAppHash(): String? = androidId?.sha256()
    fun getAppIdentifier(): String = packageName
    fun getAppName(): String = applicationLabel
    fun getAppVersion(): String? = versionName
    fun getAppBuild(): String = buildId
    fun isRooted(): Boolean = isRestricted
    fun deviceName(): String = modelName
    fun deviceFamily(): String = brand
    fun deviceModel(): String = model
    fun deviceModelId(): String = buildId
    fun deviceArch(): String = cpuAbi
    fun batteryLevel(): Double = batteryPercent
    fun deviceManufacturer(): String = manufacturer
    fun screenResolution(): String = screenSize
    fun screenHeightPixels(): Int = screenHeight
    fun screenWidthPixels(): Int = screenWidth
    fun isOnline(): Boolean? = null
    fun isSimulator(): Boolean = isEmulator
    fun memorySize(): Long = maxMemory
    fun freeMemory(): Long = freeMemory
    fun usableMemory(): Long = maxMemory - totalMemory + freeMemory
    fun storageSize(): Long = internalTotalStorage
    fun freeStorage(): Long = internalAvailableStorage
    fun externalStorageSize(): Long? = externalTotalStorage
    fun externalFreeStorage(): Long? = externalAvailableStorage
    fun bootTime(): String = bootTime
    fun timezone(): String = timeZoneId
    fun language(): String = locale
    fun processorCount(): Int = cpuCount
    fun deviceType(): String? = deviceType
}

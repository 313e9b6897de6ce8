/*
 * Gathers device, app and battery facts into a DataProvider. collectSnapshot reads the battery
 * intent, package info, app label, root check, Android ID and screen size once, and the returned
 * object serves those captured values. baseUrl and both internal-storage figures are also fixed
 * when the object is built. Other properties, such as external storage, memory, time zone, locale,
 * advertising ID, user ID and boot time, are recomputed on each read, so they can change between
 * reads of the same snapshot. The storage readers use StatFs on the data directory or the external
 * storage directory.
 */
package io.privonor.wave

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import android.provider.Settings
import io.privonor.wave.threading.cpuExecutor
import java.util.Locale
import java.util.TimeZone

internal class DeviceInfoCollector(
    private val context: Context,
    private val deviceUtil: DeviceUtil,
    private val googlePlayServicesDataProvider: GooglePlayServicesDataProvider,
    private val userRepository: UserDataStore
) {

    /**
     * Returns null when external storage is not mounted. Otherwise it returns free bytes as
     * available blocks times block size: for example, 1,000,000 blocks of 4,096 bytes give
     * 4,096,000,000, kept in a Long.
     */
    private fun readExternalAvailableStorage(): Long? {
        if (isExternalStorageMounted().not()) return null
        val environment = Environment.getExternalStorageDirectory()
        val stat: StatFs = StatFs(environment.path)
        val blockSize: Long = stat.blockSizeLong
        val availableBlocks: Long = stat.availableBlocksLong

        return availableBlocks * blockSize
    }

    private fun readInternalAvailableStorage(): Long {
        val environment = Environment.getDataDirectory()
        val stat: StatFs = StatFs(environment.path)
        val blockSize: Long = stat.blockSizeLong
        val availableBlocks: Long = stat.availableBlocksLong

        return availableBlocks * blockSize
    }

    /**
     * Uses the same mount check as the available-space reader but counts every block, so the
     * result is capacity rather than free space.
     */
    private fun readExternalTotalStorage(): Long? {
        if (isExternalStorageMounted().not()) return null
        val environment = Environment.getExternalStorageDirectory()
        val stat: StatFs = StatFs(environment.path)
        val blockSize: Long = stat.blockSizeLong
        val totalBlocks: Long = stat.blockCountLong

        return totalBlocks * blockSize
    }

    private fun readInternalTotalStorage(): Long {
        val environment = Environment.getDataDirectory()
        val stat: StatFs = StatFs(environment.path)
        val blockSize: Long = stat.blockSizeLong
        val totalBlocks: Long = stat.blockCountLong

        return totalBlocks * blockSize
    }

    private fun isExternalStorageMounted(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    fun collectSnapshot(): DataProvider {
        val ifilter =
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // A null receiver registers nothing and just returns the last sticky battery broadcast. If
        // none exists it returns null, and every battery value below falls back to -1.
        val batteryStatus = context.registerReceiver(null, ifilter)

        val status = batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
        // A full battery counts as charging, and an unknown status of -1 counts as not charging.
        val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL

        val batteryLevel = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val batteryScale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1

        // Any device that is not a tablet is reported as MOBILE.
        val deviceType = if (deviceUtil.isTablet()) "TABLET" else "MOBILE"

        val packageName: String = context.getPackageName()
        val packageInfo = getPackageInfo(context)
        val appName: CharSequence = context.packageManager.getApplicationLabel(context.applicationInfo)
        val deviceEnv = DeviceEnvironment

        val rooted = deviceEnv.isRooted()
        val androidId: String? =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val screenSize = deviceEnv.getScreenSize(context)

        return object : DataProvider {
            override fun getTag(): String = WaveLogger::class.java.canonicalName
            override val sdkVersion: String
                get() = "1.5.0"

            // This is a property initializer, so the URL is fixed when the snapshot is built,
            // unlike the getters that follow.
            override val baseUrl: String = ProgrammaticEnvironment.get().url

            override val environment: String
                get() = "production"

            // Title-cases the first letter of the second word, giving productionRelease.
            override val environmentLabel: String
                get() = "production" + "release".replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }

            override val modelName: String
                get() = Build.MODEL

            override val model: String
                get() = Build.MODEL

            override val cpuCount: Int
                get() = Runtime.getRuntime().availableProcessors()

            override val cpuAbi: String
                get() = Build.CPU_ABI

            override val manufacturer: String
                get() = Build.MANUFACTURER

            override val isEnabled: Boolean
                get() = true

            override val buildType: String
                get() = "production"

            // The internal figures are read once at snapshot time, while the external figures
            // below have getters that run StatFs again on each read.
            override val internalTotalStorage: Long = readInternalTotalStorage()

            override val externalTotalStorage: Long?
                get() = readExternalTotalStorage()

            override val internalAvailableStorage: Long = readInternalAvailableStorage()

            override val externalAvailableStorage: Long?
                get() = readExternalAvailableStorage()

            override val screenSize: String
                get() = "${screenSize.x}x${screenSize.y}"

            override val screenWidth: Int
                get() = screenSize.x

            override val screenHeight: Int
                get() = screenSize.y

            override val brand: String
                get() = Build.BRAND

            override val buildId: String
                get() = Build.ID

            override val packageName: String
                get() = packageName

            override val versionName: String?
                get() = packageInfo?.versionName

            override val isCharging: Boolean
                get() = isCharging

            override val deviceType: String?
                get() = deviceType

            override val applicationLabel: String
                get() = appName.toString()

            // Asks the provider on each read and reports an empty string when it has no ID.
            override val googlePlayServicesId: String
                get() = googlePlayServicesDataProvider.getAdvertisingIdOrFetch() ?: ""

            // The device is treated as an emulator whenever the build fingerprint contains
            // generic.
            override val isEmulator: Boolean
                get() = Build.FINGERPRINT.contains("generic")

            override val androidId: String?
                get() = androidId

            // Carries the rooted result from DeviceEnvironment, captured once.
            override val isRestricted: Boolean
                get() = rooted

            override val totalMemory: Long
                get() = Runtime.getRuntime().totalMemory()

            override val maxMemory: Long
                get() = Runtime.getRuntime().maxMemory()

            override val freeMemory: Long
                get() = Runtime.getRuntime().freeMemory()

            override val timeZoneId: String
                get() = TimeZone.getDefault().id

            // Scales the level to a percentage: for example, level 45 on scale 50 gives 90.0. With
            // no battery intent both values are -1, and the result is 100.0.
            override val batteryPercent: Double
                get() = (batteryLevel * 100).toDouble() / batteryScale

            override val userId: String
                get() = userRepository.userId

            override val bootTime: String
                get() {
                    // Gives the boot moment on the wall clock as now minus the time since boot:
                    // for example, 1,000,600,000 ms minus 600,000 gives 1,000,000,000. A null
                    // formatting result becomes an empty string.
                    val systemBootTime =
                        System.currentTimeMillis() - SystemClock.elapsedRealtime()
                    return DateUtils2.formatTimestamp(systemBootTime).orEmpty()
                }

            override val locale: String
                get() = Locale.getDefault().toString()
        }
    }

    /**
     * Returns null on any exception after a verbose log. If the SDK is initialized, the exception
     * is also sent as an ErrorReportTask through cpuExecutor; otherwise an error log asks the
     * caller to run initialization first.
     */
    private fun getPackageInfo(context: Context): PackageInfo? {
        try {
            return context.packageManager
                .getPackageInfo(context.packageName, 0)
        } catch (ex: Exception) {
            WaveLogger.logVerbose("tryOptional WARNING", ex)

            if (AdWaveSdk.isInitialized) {
                cpuExecutor(ErrorReportTask(AdWaveSdk, ex))
            } else {
                WaveLogger
                    .logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
            }
        }
        return null
    }
}

/*
 * Collects device, app, network, battery, display and settings readings for one Context, wrapping
 * nearly every platform call in tryOptional and replacing a null result with a fixed fallback such
 * as 0, false or an empty string. Android version checks choose between current and deprecated
 * APIs for the same reading. The installed app counts are computed once per instance through lazy
 * fields, while the count methods themselves recompute on every call. The Bluetooth readings first
 * ask isPermissionDeclared and isPermissionGranted, and network type is delegated to the injected
 * NetworkTypeMonitor.
 */
package io.privonor.wave

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Rect
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import android.os.SystemClock
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager
import android.webkit.WebSettings

import androidx.core.content.ContextCompat
import androidx.core.telephony.TelephonyManagerCompat

import java.util.Locale

class DeviceUtil(private val context: Context, private val connectivityUtil: NetworkTypeMonitor) {

    /**
     * Fetched on first use and reused afterwards; getScreenSize reaches it through
     * getWindowManager.
     */
    private val windowManagerLazy = lazy { context.getSystemService(Context.WINDOW_SERVICE) as WindowManager }
    /**
     * Kotlin lazy runs countInstalledApps once, synchronized by default, so later
     * getInstalledAppCounts calls return that first snapshot even if apps are installed or
     * removed.
     */
    private val installedAppCountsLazy = lazy { countInstalledApps() }
    private val playStoreAppCountLazy = lazy { countPlayStoreApps() }

    fun isTablet(): Boolean {
        return tryOptional {
            // Reads a resource boolean, so the answer follows whichever resource qualifier the
            // system selects for the current configuration.
            context.resources.getBoolean(R.bool.privonor_isTablet)
        } ?: false
    }

    // Returns (non-system apps, system apps)
    fun countInstalledApps(): Pair<Int, Int> {
        // Every package returned is put in exactly one bucket, so first plus second equals the
        // list size; for 120 user and 60 system packages the result is (120, 60).
        return tryOptional {
            var systemApps = 0
            var userApps = 0
            // API 33 and above take the flags wrapped in ApplicationInfoFlags, and older releases
            // use the deprecated int overload.
            val packages = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getInstalledApplications(
                    PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
                )
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            }
            packages.forEach { applicationInfo ->
                if (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0) {
                    userApps++
                } else {
                    systemApps++
                }
            }
            userApps to systemApps
        } ?: Pair(0, 0)
    }

    fun countPlayStoreApps(): Int {
        return tryOptional {
            var playStoreApps = 0
            val packages = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getInstalledApplications(
                    PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
                )
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            }
            // Looks up the installer of each package in turn, so the cost grows with the number of
            // installed packages.
            packages.forEach { applicationInfo ->
                val packageInstaller = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    context.packageManager.getInstallSourceInfo(applicationInfo.packageName).installingPackageName
                } else {
                    @Suppress("DEPRECATION")
                    context.packageManager.getInstallerPackageName(applicationInfo.packageName)
                }

                // The installer name must match this literal exactly; a null installer or any
                // other value is not counted.
                if ("com.android.vending" == packageInstaller) {
                    playStoreApps++
                }
            }
            playStoreApps
        } ?: 0
    }

    fun getBatteryInfo(): Pair<Int, Int>? {
        // Returns (level, status); each half is -1 when it cannot be read, for example (-1, -1)
        // when the service is missing.
        return tryOptional {
            val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
            val batteryLevel = batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: -1
            // BATTERY_PROPERTY_STATUS exists only from API 26, so earlier releases take the status
            // from the sticky ACTION_BATTERY_CHANGED intent.
            val batteryStatus: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS) ?: -1
            } else {
                val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                // Calling registerReceiver with a null receiver registers nothing and only returns
                // the last sticky broadcast, or null if there is none.
                context.registerReceiver(null, ifilter)?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
            }
            batteryLevel to batteryStatus
        }
    }

    fun getUserAgent(): String {
        return tryOptional {
            WebSettings.getDefaultUserAgent(context)
        } ?: ""
    }

    @Suppress("DEPRECATION")
    fun getCarrierName(): String? {
        // An empty string means no telephony service; a null comes only from tryOptional.
        return tryOptional(SecurityException::class) {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                ?: return@tryOptional ""
            telephonyManager.networkOperatorName
        }
    }

    fun getConnectivity(): NetworkType =
        connectivityUtil.getNetworkType()

    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    fun getImei(): String {
        return tryOptional(SecurityException::class) {
            // From API 29 this branch always returns an empty string without calling the telephony
            // service.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                telephonyManager?.let { manager ->
                    TelephonyManagerCompat.getImei(manager) ?: ""
                } ?: ""
            } else {
                ""
            }
        } ?: ""
    }

    fun getDeviceName(): String = Build.DEVICE

    fun getManufacturer(): String = Build.MANUFACTURER

    fun getModel(): String = Build.MODEL

    fun getOsVersion(): String = Build.VERSION.RELEASE

    fun getUptimeMillis(): Long = SystemClock.uptimeMillis()

    fun getLanguage2(): String {
        return Locale.getDefault().language
    }

    fun getMacAddress2(): String {
        return tryOptional(SecurityException::class) {
            val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager?
                ?: return@tryOptional ""

            // Uses the deprecated connectionInfo of the current Wi-Fi connection; an empty string
            // comes back when no WifiManager is available.
            @Suppress("DEPRECATION") wifiManager.connectionInfo.macAddress
        } ?: ""
    }

    fun getNetworkOperator(): String {
        return tryOptional(SecurityException::class) {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                ?: return@tryOptional ""

            // networkOperator is the numeric MCC plus MNC of the registered network, not the
            // display name that getCarrierName returns.
            @Suppress("DEPRECATION") telephonyManager.networkOperator
        } ?: ""
    }

    fun getMemoryInfo(): ActivityManager.MemoryInfo? {
        return tryOptional {
            val activityManager = context.getSystemService(
                Context.ACTIVITY_SERVICE
            ) as? ActivityManager
            activityManager?.let {
                val memoryInfo = ActivityManager.MemoryInfo()
                // getMemoryInfo fills the passed object in place, so the same instance is returned
                // afterwards.
                it.getMemoryInfo(memoryInfo)
                memoryInfo
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun getPairedBluetoothDeviceCount(): Int {
        return tryOptional {
            var pairedDeviceCount = 0
            // All four checks must pass; if either permission is undeclared or ungranted, 0 is
            // returned without touching the Bluetooth service.
            if (!isPermissionDeclared(Manifest.permission.BLUETOOTH_CONNECT) ||
                !isPermissionGranted(Manifest.permission.BLUETOOTH_CONNECT) ||
                !isPermissionDeclared(Manifest.permission.BLUETOOTH) ||
                !isPermissionGranted(Manifest.permission.BLUETOOTH)
            ) {
                return@tryOptional 0
            } else {
                val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
                // The count stays 0 when the service, the adapter or the bonded set is null.
                bluetoothManager?.adapter?.bondedDevices?.let { pairedDevices ->
                    pairedDeviceCount = pairedDevices.size
                }
            }
            pairedDeviceCount
        } ?: 0
    }

    /**
     * Returns the count cached by the lazy field, unlike countPlayStoreApps, which scans again.
     */
    fun getPlayStoreAppCount() = playStoreAppCountLazy.value

    fun getInstalledAppCounts() = installedAppCountsLazy.value

    fun getRunningServiceCount(): Int {
        return tryOptional {
            val activityManager = context.getSystemService(
                Context.ACTIVITY_SERVICE
            ) as? ActivityManager

            // The request is capped at 100 entries, so the count never exceeds 100.
            @Suppress("DEPRECATION") activityManager?.getRunningServices(100)?.size ?: 0
        } ?: 0
    }

    fun getScreenSize(): ScreenSize {
        val default = ScreenSize()
        return tryOptional {
            // Both branches give the full display size in pixels, including system bars; bounds of
            // 1080 by 2400 give ScreenSize(1080, 2400).
            val screenSize = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                getWindowManager().maximumWindowMetrics.bounds
            } else {
                DisplayMetrics().also {
                    @Suppress("DEPRECATION") getWindowManager().defaultDisplay.getRealMetrics(it)
                }.let { displayMetrics ->
                    Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
                }
            }
            // When tryOptional yields null, the ScreenSize() built before the call is returned.
            ScreenSize(screenSize.width(), screenSize.height())
        } ?: default
    }

    fun getScreenBrightness(): Int {
        return tryOptional {
            // This getInt overload takes no default, so a missing setting does not become 0 here;
            // the outer elvis supplies 0 only when tryOptional yields null.
            Settings.System.getInt(
                context.contentResolver, Settings.System.SCREEN_BRIGHTNESS
            ) ?: 0
        } ?: 0
    }

    fun getDensityDpi(): Int =
        Resources.getSystem().displayMetrics.densityDpi

    fun getWindowManager() = windowManagerLazy.value

    fun isAirplaneModeOn(): Boolean {
        return tryOptional {
            // The default 0 makes a missing value count as airplane mode off.
            Settings.System.getInt(
                context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0
            ) != 0
        } ?: false
    }

    // Null when no Bluetooth adapter is available
    @SuppressLint("MissingPermission")
    fun isBluetoothEnabled(): Boolean? {
        return tryOptional {
            // Missing permissions give false rather than null, so null stays reserved for a
            // missing manager or adapter.
            if (!isPermissionDeclared(Manifest.permission.BLUETOOTH_CONNECT) ||
                !isPermissionGranted(Manifest.permission.BLUETOOTH_CONNECT) ||
                !isPermissionDeclared(Manifest.permission.BLUETOOTH) ||
                !isPermissionGranted(Manifest.permission.BLUETOOTH)
            ) {
                return@tryOptional false
            } else {
                val bluetoothManager =
                    context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
                // Only STATE_ON counts as enabled; turning-on and turning-off states give false.
                bluetoothManager?.adapter?.let { adapter ->
                    adapter.state == BluetoothAdapter.STATE_ON
                }
            }
        }
    }

    fun isPowerSaveMode(): Boolean {
        return tryOptional {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
            // A missing PowerManager yields null, which the elvis turns into false.
            powerManager?.isPowerSaveMode
        } ?: false
    }

    @SuppressLint("HardwareIds")
    fun getAndroidId(): String {
        return tryOptional {
            // An empty string is returned when tryOptional yields null; otherwise the setting
            // value is returned unchanged.
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } ?: ""
    }

    fun isPermissionDeclared(permissionStr: String): Boolean {
        return tryOptional {
            val packageManager = context.packageManager
            // GET_PERMISSIONS fills requestedPermissions from this app's own manifest; API 33 and
            // above need the PackageInfoFlags form.
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(
                    context.packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS.toLong())
                )
            } else {
                @Suppress("DEPRECATION") packageManager.getPackageInfo(
                    context.packageName, PackageManager.GET_PERMISSIONS
                )
            }
            // A package declaring no permissions has a null array, which yields false.
            packageInfo.requestedPermissions?.contains(permissionStr) ?: false
        } ?: false
    }

    fun isPermissionGranted(permissionStr: String): Boolean {
        return tryOptional {
            val permissionCheck =
                ContextCompat.checkSelfPermission(context, permissionStr)
            permissionCheck == PackageManager.PERMISSION_GRANTED
        } ?: false
    }
}

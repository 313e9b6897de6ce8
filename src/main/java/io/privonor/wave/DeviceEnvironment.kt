/*
 * Gathers facts about the device and the running process: the process name, the screen size,
 * whether any of a fixed list of su or Superuser paths exists, and whether a package lies outside
 * the host app. Each lookup that can throw catches any Exception and logs it verbosely. If
 * AdWaveSdk is initialized, it then queues an ErrorReportTask on the CPU executor; otherwise it
 * logs an error asking for initialization. It then returns a fallback value: false, a zero Point
 * or null. getPrimaryProcessName builds on getProcessName, and isExternalPackage builds on the SDK
 * context and getPrimaryProcessName.
 */
package io.privonor.wave

import android.app.Application
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import io.privonor.wave.threading.cpuExecutor
import java.io.File
import java.lang.reflect.Method

internal object DeviceEnvironment {

    /**
     * Keeps only the text before the first colon, so a secondary process such as "com.app:remote"
     * yields "com.app". It is null only when getProcessName is null.
     */
    fun getPrimaryProcessName(): String? = getProcessName()?.split(":")?.firstOrNull()

    /**
     * Splits a class name at its last dot into the part before and the part after it.
     *
     * @return pair of the part before the last dot and the rest; an empty first part if there is no dot
     */
    fun splitClassName(fqClassName: String): Pair<String, String> {
        // For "a.b.C", lastDot is 3, giving ("a.b", "C"). A trailing dot, as in "a.", gives ("a",
        // "").
        val lastDot = fqClassName.lastIndexOf('.')
        return if (lastDot < 0) {
            "" to fqClassName
        } else {
            val packageEnd = lastDot
            val classNameStart = packageEnd + 1
            fqClassName.substring(0, packageEnd) to fqClassName.substring(classNameStart, fqClassName.length)
        }
    }

    /**
     * Returns true at the first path that exists. It returns false when none exists or when the
     * check throws.
     */
    fun isRooted(): Boolean {
        try {
            val paths = arrayOf(
                "/system/app/Superuser.apk",
                "/sbin/su",
                "/system/bin/su",
                "/system/xbin/su",
                "/data/local/xbin/su",
                "/data/local/bin/su",
                "/system/sd/xbin/su",
                "/system/bin/failsafe/su",
                "/data/local/su"
            )
            for (path in paths) {
                if (File(path).exists()) return true
            }
        } catch (e: Exception) {
            WaveLogger.logVerbose("tryOptional WARNING", e)
            if (AdWaveSdk.isInitialized) {
                cpuExecutor(ErrorReportTask(AdWaveSdk, e))
            } else {
                WaveLogger.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
            }
        }
        return false
    }

    fun getScreenSize(context: Context): Point {
        // The Point starts at (0, 0), so a failed lookup returns a 0x0 size.
        val point = Point()
        try {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            point.x = metrics.widthPixels
            point.y = metrics.heightPixels
        } catch (e: Exception) {
            WaveLogger.logVerbose("tryOptional WARNING", e)
            if (AdWaveSdk.isInitialized) {
                cpuExecutor(ErrorReportTask(AdWaveSdk, e))
            } else {
                WaveLogger.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
            }
        }
        return point
    }

    fun getProcessName(): String? {
        // From API 28 the public Application.getProcessName is used. Older versions call the
        // static ActivityThread.currentProcessName by reflection, which is why invoke takes a null
        // receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }

        try {
            val clazz = Class.forName("android.app.ActivityThread")
            val method: Method = clazz.getDeclaredMethod("currentProcessName")
            // A null result fails the cast to String and ends in the catch, so the method returns
            // null.
            return method.invoke(null) as String
        } catch (e: Exception) {
            WaveLogger.logVerbose("tryOptional WARNING", e)
            if (AdWaveSdk.isInitialized) {
                cpuExecutor(ErrorReportTask(AdWaveSdk, e))
            } else {
                WaveLogger.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
            }
        }
        return null
    }

    fun isExternalPackage(fqPackageName: String): Boolean {
        // Names starting with "java" or "android" count as external without any lookup. This also
        // matches prefixes such as "javax" and "androidx".
        return if (fqPackageName.startsWith("java") || fqPackageName.startsWith("android")) {
            true
        } else {
            // Prefers the package name from the initialized SDK context and falls back to the
            // primary process name. If both are null, or the lookup throws, the method returns
            // false.
            val packageName = try {
                AdWaveSdk.takeIf { it.isInitialized }?.applicationContext?.packageName
                    ?: getPrimaryProcessName()
            } catch (e: Exception) {
                WaveLogger.logVerbose("tryOptional WARNING", e)
                if (AdWaveSdk.isInitialized) {
                    cpuExecutor(ErrorReportTask(AdWaveSdk, e))
                } else {
                    WaveLogger.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
                }
                null
            } ?: return false

            // Uses a prefix match, so any name starting with the own package name counts as
            // internal.
            !fqPackageName.startsWith(packageName)
        }
    }
}

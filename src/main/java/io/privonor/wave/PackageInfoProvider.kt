/*
 * Reads this app's own install source and version from the package manager, turning any failure
 * into a fallback value instead of a thrown exception.
 */
package io.privonor.wave

import android.content.Context
import android.content.pm.InstallSourceInfo
import android.os.Build

import androidx.core.content.pm.PackageInfoCompat

import io.privonor.wave.api.shared.app.v1.InstallationSource

class PackageInfoProvider(
    private val context: Context
) {

    fun getInstallationSource(): InstallationSource? = try {
        // From API 30 the full install-source record is read; older releases only expose the
        // installer package name, so the other fields are left out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val installSourceInfo = context.packageManager.getInstallSourceInfo(context.packageName)
            val packageSource = getPackageSource(installSourceInfo)
            InstallationSource(
                installSourceInfo.installingPackageName,
                installSourceInfo.initiatingPackageName,
                installSourceInfo.originatingPackageName,
                packageSource,
            )
        } else {
            InstallationSource(
                context.packageManager.getInstallerPackageName(context.packageName)
            )
        }
    } catch (e: Exception) {
        // Any exception is passed to tryOptional, and its result becomes the return value.
        e.tryOptional()
    }

    fun getVersionCode() = try {
        context.packageManager.getPackageInfo(context.packageName, 0)
            .let(PackageInfoCompat::getLongVersionCode)
    } catch (e: Exception) {
        // A failure whose tryOptional result is null falls back to 0L.
        e.tryOptional()
    } ?: 0L

    // Failures are only logged here, not reported.
    fun getVersionName() = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: Exception) {
        WaveLogger.logDebug("tryOptional WARNING", e)
        null
    } ?: ""

    /**
     * packageSource is read only from API 33; below that it is null even though the rest of
     * InstallSourceInfo is available.
     */
    private fun getPackageSource(installSourceInfo: InstallSourceInfo) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        installSourceInfo.packageSource
    } else {
        null
    }
}

/*
 * Reads the first install and last update times for a package, defaulting to this app. It returns
 * null when the package manager does not recognise the package name.
 */
package io.privonor.wave

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

class PackageInstallInfoReader(private val context: Context) {

    fun getPackageInstallInfo(packageName: String = context.packageName): PackageInstallInfo? {
        return try {
            context.packageManager
                .getPackageInfo(packageName, 0)
                .toInstallInfo()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    private fun PackageInfo.toInstallInfo(): PackageInstallInfo {
        return PackageInstallInfo(
            firstInstallTime = firstInstallTime,
            lastUpdateTime = lastUpdateTime
        )
    }
}

/*
 * Answers whether the app holds a permission with true or false, or with null when the permission
 * does not exist on the running Android version. Names without the word "permission" are rejected
 * as false. The nearby-devices group falls back to fine location before Android 12 (S). Background
 * location and activity recognition need Android 10 (Q).
 */
package com.linkedin.audiencenetwork.core.internal

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import com.linkedin.audiencenetwork.core.CapabilitiesHelper
import com.linkedin.audiencenetwork.core.exceptionhandler.LiUncaughtExceptionHandler

private const val TAG = "CapabilitiesHelperImpl"

class CapabilitiesHelperImpl(
    private val appContext: Context,
    private val exceptionHandler: LiUncaughtExceptionHandler,
) : CapabilitiesHelper {

    override fun isPermissionGranted(permission: String): Boolean? {
        // For example, an empty string or "android.camera" returns false before any system check.
        if (permission.isEmpty() || !permission.contains("permission")) return false
        return when {
            isNearbyDevicesPermission(permission) -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    isGrantedSpecial(permission, Build.VERSION_CODES.S)
                } else {
                    // Before S, the nearby-devices group is judged by the fine location permission
                    // instead.
                    isGrantedRegular("android.permission.ACCESS_FINE_LOCATION")
                }
            }

            isAccessBackgroundLocationPermission(permission) || isActivityRecognitionPermission(permission) -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    isGrantedSpecial(permission, Build.VERSION_CODES.Q)
                } else {
                    // These permissions do not exist below Q, so null means unknown rather than
                    // denied.
                    null
                }
            }

            else -> isGrantedRegular(permission)
        }
    }

    private fun isAccessBackgroundLocationPermission(permission: String) =
        permission == "android.permission.ACCESS_BACKGROUND_LOCATION"

    private fun isActivityRecognitionPermission(permission: String) =
        permission == "android.permission.ACTIVITY_RECOGNITION"

    private fun isNearbyDevicesPermission(permission: String) =
        permission == "android.permission-group.NEARBY_DEVICES"

    private fun isGrantedRegular(permission: String) =
        appContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Callers already check the SDK level, so the reporting branch runs only if a caller skips
     * that check; it then returns null.
     */
    private fun isGrantedSpecial(permission: String, minSdkIntForPermission: Int): Boolean? {
        if (Build.VERSION.SDK_INT >= minSdkIntForPermission) {
            return isGrantedRegular(permission)
        } else {
            exceptionHandler.reportNonFatalAndThrowInDebug(TAG, msg = {
                "'$permission.isGrantedSpecial()' method should not be called on SDKs lower than $minSdkIntForPermission"
            })
        }
        return null
    }
}

package com.linkedin.audiencenetwork.core.exceptionhandler

/**
 * Holds the global safe mode flag of the SDK.
 */
internal object ExceptionUtils {

    /**
     * Writable only through enableSafeMode and disableSafeMode; starts disabled until
     * enableSafeMode is called.
     */
    var isSafeModeEnabled = false
        private set

    fun disableSafeMode() {
        @Suppress("AssignedValueIsNeverRead")
        isSafeModeEnabled = false
    }

    fun enableSafeMode() {
        isSafeModeEnabled = true
    }
}

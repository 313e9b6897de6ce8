package com.linkedin.audiencenetwork.core

/**
 * Permission checks return a nullable Boolean, so callers must handle null separately from granted
 * or denied.
 */
interface CapabilitiesHelper {
    /**
     * Verify a given permission is granted.
     */
    fun isPermissionGranted(permission: String): Boolean?
}

/*
 * Supplies the fixed log text for a failed FileStorage initialization.
 */
package com.linkedin.audiencenetwork.core.internal.persistence

internal object FileStorageInitializeFailureMessage : () -> String? {
    override operator fun invoke() = "Failed to initialize FileStorage"
}

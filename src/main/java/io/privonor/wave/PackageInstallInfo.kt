package io.privonor.wave

/** When a package was first installed and last updated, in milliseconds since the epoch. */
data class PackageInstallInfo(
    val firstInstallTime: Long,
    val lastUpdateTime: Long,
)

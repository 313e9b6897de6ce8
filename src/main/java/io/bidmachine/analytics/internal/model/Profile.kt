package io.bidmachine.analytics.internal.model

/** The data kept under one key of a named profile. */
data class Profile(
    val name: String,
    val key: ProfileKey,
    val data: Map<String, Any?> = emptyMap()
) {
    data class ProfileKey(val id: String)
}

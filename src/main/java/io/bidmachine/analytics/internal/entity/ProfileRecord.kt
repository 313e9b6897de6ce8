package io.bidmachine.analytics.internal.entity

import io.bidmachine.analytics.internal.model.Profile
import io.bidmachine.analytics.internal.model.Profile.ProfileKey
import io.bidmachine.analytics.internal.util.toJsonObject
import io.bidmachine.analytics.internal.util.toMap
import org.json.JSONObject

/** A row of the profiles table, the data as JSON. */
internal data class ProfileRecord(
    val key: String,
    val name: String,
    val data: String
)

internal fun ProfileKey.toKey(): String = id

internal fun Profile.toProfileRecord() = ProfileRecord(key.toKey(), name, data.toJsonObject().toString())

internal fun ProfileRecord.toProfile() = Profile(name, ProfileKey(key), JSONObject(data).toMap())

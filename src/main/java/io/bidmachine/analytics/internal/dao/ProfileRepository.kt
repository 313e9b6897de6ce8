package io.bidmachine.analytics.internal.dao

import io.bidmachine.analytics.internal.entity.ProfileRecord
import io.bidmachine.analytics.internal.model.Profile
import io.bidmachine.analytics.internal.model.Profile.ProfileKey

internal interface ProfileRepository {
    fun insertProfile(profile: Profile): Result<Long>
    fun upsertProfile(profile: Profile): Result<Long>
    fun updateProfiles(profiles: List<Profile>): Result<Unit>
    fun insertProfiles(profiles: List<Profile>): Result<Unit>
    fun deleteProfiles(profiles: List<Profile>): Result<Unit>
    fun replaceProfiles(ids: List<String>, keys: List<ProfileKey>): Result<*>
    fun findProfileByName(name: String): Result<List<Profile>>
    fun findProfilesByIds(name: String, keys: List<ProfileKey>): Result<List<ProfileRecord>>
    fun findProfile(name: String, key: ProfileKey): Result<Profile?>
}

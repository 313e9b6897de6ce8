/*
 * Converts Profile models and keys into records and key strings for a lazily created query object,
 * and maps query results back to Profile models. Every method returns the query layer's Result, so
 * failures come back as values and are not thrown. Keys are always sent as toKey().toString(), so
 * inserts and lookups use the same string form.
 */
package io.bidmachine.analytics.internal.dao

import android.database.sqlite.SQLiteDatabase
import io.bidmachine.analytics.internal.query.ProfileQueries
import io.bidmachine.analytics.internal.entity.toKey
import io.bidmachine.analytics.internal.entity.toProfile
import io.bidmachine.analytics.internal.entity.toProfileRecord
import io.bidmachine.analytics.internal.model.Profile
import io.bidmachine.analytics.internal.model.Profile.ProfileKey

internal class ProfileRepositoryImpl(
    private val database: SQLiteDatabase
) : ProfileRepository {

    /**
     * The query object is only built the first time a method touches dao, not when the repository
     * is constructed.
     */
    private val daoLazy = lazy { ProfileQueries(database) }
    private val dao by daoLazy

    override fun insertProfile(profile: Profile) = dao.insert(profile.toProfileRecord())

    override fun upsertProfile(profile: Profile) = dao.upsert(profile.toProfileRecord())

    override fun updateProfiles(profiles: List<Profile>) = dao.updateAll(profiles.map { it.toProfileRecord() })

    override fun insertProfiles(profiles: List<Profile>) = dao.insertAll(profiles.map { it.toProfileRecord() })

    override fun deleteProfiles(profiles: List<Profile>) = dao.deleteAll(profiles.map { it.toProfileRecord() })

    /**
     * Deletes by name and then inserts keys; a failure of either query call is returned,
     * otherwise success is reported.
     */
    override fun replaceProfiles(ids: List<String>, keys: List<ProfileKey>): Result<*> {
        // Deletion runs first, and if it fails the early return skips the key insertion entirely.
        dao.deleteByNames(ids).onFailure { return Result.failure<Unit>(it) }
        dao.insertKeys(keys.map { it.toKey().toString() }).onFailure { return Result.failure<Unit>(it) }
        return Result.success(Unit)
    }

    /**
     * mapCatching turns any exception thrown by toProfile into a failed Result instead of letting
     * it propagate.
     */
    override fun findProfileByName(name: String) =
        dao.findByName(name).mapCatching { list -> list.map { it.toProfile() } }

    /**
     * Unlike the other finders, this returns the query result unmapped, with no conversion to
     * Profile.
     */
    override fun findProfilesByIds(name: String, keys: List<ProfileKey>) =
        dao.findByIds(name, keys.map { it.toKey().toString() })

    /**
     * A null record maps to a successful null, so a missing profile is not reported as a failure.
     */
    override fun findProfile(name: String, key: ProfileKey) =
        dao.findByNameAndKey(name, key.toKey().toString()).mapCatching { it?.toProfile() }

    /**
     * Without override, this can only be reached through the concrete class.
     */
    fun clearProfiles() = dao.clear()
}

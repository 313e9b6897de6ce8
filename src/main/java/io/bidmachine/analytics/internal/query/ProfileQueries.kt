package io.bidmachine.analytics.internal.query

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import io.bidmachine.analytics.internal.entity.ProfileRecord
import io.bidmachine.analytics.internal.util.buildInClause
import io.bidmachine.analytics.internal.util.forEachChunkInTransaction
import io.bidmachine.analytics.internal.util.toStringArray

/**
 * The profiles table, one row a key; a key inserted alone has an empty name and data until a
 * profile is upserted under it. It is made on first use.
 */
internal class ProfileQueries(private val database: SQLiteDatabase) {

    init {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS $TABLE (key TEXT PRIMARY KEY, name TEXT NOT NULL DEFAULT '', data TEXT NOT NULL DEFAULT '{}')"
        )
    }

    fun insert(record: ProfileRecord): Result<Long> = runCatching {
        database.insertOrThrow(TABLE, null, values(record))
    }

    fun upsert(record: ProfileRecord): Result<Long> = runCatching {
        database.insertWithOnConflict(TABLE, null, values(record), SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun updateAll(records: List<ProfileRecord>): Result<Unit> = runCatching {
        records.forEachChunkInTransaction(database) { chunk ->
            chunk?.forEach { database.update(TABLE, values(it), "key = ?", arrayOf(it.key)) }
        }
    }

    fun insertAll(records: List<ProfileRecord>): Result<Unit> = runCatching {
        records.forEachChunkInTransaction(database) { chunk ->
            chunk?.forEach { database.insertOrThrow(TABLE, null, values(it)) }
        }
    }

    fun deleteAll(records: List<ProfileRecord>): Result<Unit> = runCatching {
        records.forEachChunkInTransaction(database) { chunk ->
            chunk?.forEach { database.delete(TABLE, "key = ?", arrayOf(it.key)) }
        }
    }

    fun deleteByNames(names: List<String>): Result<Int> = runCatching {
        database.delete(TABLE, buildInClause(names, "name IN"), names.toStringArray())
    }

    fun insertKeys(keys: List<String>): Result<Unit> = runCatching {
        keys.forEachChunkInTransaction(database) { chunk ->
            chunk?.forEach {
                val values = ContentValues().apply { put("key", it) }
                database.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE)
            }
        }
    }

    fun findByName(name: String): Result<List<ProfileRecord>> = runCatching {
        database.select(TABLE, "name = ?", arrayOf(name), read = ::read)
    }

    fun findByIds(name: String, keys: List<String>): Result<List<ProfileRecord>> = runCatching {
        database.select(TABLE, "name = ? AND " + buildInClause(keys, "key IN"), arrayOf(name) + keys, read = ::read)
    }

    fun findByNameAndKey(name: String, key: String): Result<ProfileRecord?> = runCatching {
        database.select(TABLE, "name = ? AND key = ?", arrayOf(name, key), read = ::read).firstOrNull()
    }

    fun clear(): Result<Int> = runCatching { database.delete(TABLE, null, null) }

    private fun values(record: ProfileRecord) = ContentValues().apply {
        put("key", record.key)
        put("name", record.name)
        put("data", record.data)
    }

    private fun read(cursor: Cursor) = ProfileRecord(cursor.text("key"), cursor.text("name"), cursor.text("data"))

    private companion object {
        const val TABLE = "profiles"
    }
}

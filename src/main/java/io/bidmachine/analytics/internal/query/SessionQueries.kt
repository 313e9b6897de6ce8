package io.bidmachine.analytics.internal.query

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import io.bidmachine.analytics.internal.entity.SessionRecord
import io.bidmachine.analytics.internal.util.buildInClause
import io.bidmachine.analytics.internal.util.forEachChunkInTransaction

/** The sessions table; it is made on first use. */
internal class SessionQueries(private val database: SQLiteDatabase) {

    init {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS $TABLE (id TEXT PRIMARY KEY, profile TEXT NOT NULL, status TEXT NOT NULL)"
        )
    }

    fun insert(record: SessionRecord): Result<Long> = runCatching {
        database.insertOrThrow(TABLE, null, values(record))
    }

    fun insertAll(records: List<SessionRecord>): Result<Unit> = runCatching {
        records.forEachChunkInTransaction(database) { chunk ->
            chunk?.forEach { database.insertOrThrow(TABLE, null, values(it)) }
        }
    }

    fun updateAll(records: List<SessionRecord>): Result<Unit> = runCatching {
        records.forEachChunkInTransaction(database) { chunk ->
            chunk?.forEach { database.update(TABLE, values(it), "id = ?", arrayOf(it.id)) }
        }
    }

    fun deleteAll(records: List<SessionRecord>): Result<Unit> = runCatching {
        records.forEachChunkInTransaction(database) { chunk ->
            chunk?.forEach { database.delete(TABLE, "id = ?", arrayOf(it.id)) }
        }
    }

    fun find(profile: String, status: String): Result<List<SessionRecord>> = runCatching {
        database.select(TABLE, "profile = ? AND status = ?", arrayOf(profile, status), read = ::read)
    }

    fun findWithLimit(profile: String, status: String, limit: Int): Result<List<SessionRecord>> = runCatching {
        database.select(TABLE, "profile = ? AND status = ?", arrayOf(profile, status), limit, ::read)
    }

    fun findByIds(profile: String, ids: List<String>): Result<List<SessionRecord>> = runCatching {
        database.select(TABLE, "profile = ? AND " + buildInClause(ids, "id IN"), arrayOf(profile) + ids, read = ::read)
    }

    fun clear(): Result<Int> = runCatching { database.delete(TABLE, null, null) }

    private fun values(record: SessionRecord) = ContentValues().apply {
        put("id", record.id)
        put("profile", record.profile)
        put("status", record.status)
    }

    private fun read(cursor: Cursor) = SessionRecord(cursor.text("id"), cursor.text("profile"), cursor.text("status"))

    private companion object {
        const val TABLE = "sessions"
    }
}

package io.bidmachine.analytics.internal.query

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import io.bidmachine.analytics.internal.entity.EventRecord

/** The events table; it is made on first use. */
internal class EventQueries(private val database: SQLiteDatabase) {

    init {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS $TABLE (uuid TEXT PRIMARY KEY, name TEXT NOT NULL, date TEXT NOT NULL, params TEXT NOT NULL)"
        )
    }

    fun insert(record: EventRecord): Result<Long> = runCatching {
        database.insertOrThrow(TABLE, null, ContentValues().apply {
            put("uuid", record.uuid)
            put("name", record.name)
            put("date", record.date)
            put("params", record.params)
        })
    }

    fun find(uuid: String): Result<EventRecord?> = runCatching {
        database.select(TABLE, "uuid = ?", arrayOf(uuid), read = ::read).firstOrNull()
    }

    /** Deletes the events dated before [date], in the form that the records store. */
    fun deleteOlderThan(date: String): Result<Int> = runCatching {
        database.delete(TABLE, "date < ?", arrayOf(date))
    }

    private fun read(cursor: Cursor) =
        EventRecord(cursor.text("uuid"), cursor.text("name"), cursor.text("date"), cursor.text("params"))

    private companion object {
        const val TABLE = "events"
    }
}

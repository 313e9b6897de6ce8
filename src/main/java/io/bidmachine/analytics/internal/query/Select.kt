package io.bidmachine.analytics.internal.query

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

/** The rows of [table] that match, in the order they were inserted, each read by [read]. */
internal fun <T> SQLiteDatabase.select(
    table: String,
    selection: String?,
    args: Array<String>?,
    limit: Int? = null,
    read: (Cursor) -> T
): List<T> = query(table, null, selection, args, null, null, "rowid", limit?.toString()).use { cursor ->
    buildList { while (cursor.moveToNext()) add(read(cursor)) }
}

internal fun Cursor.text(column: String): String = getString(getColumnIndexOrThrow(column))

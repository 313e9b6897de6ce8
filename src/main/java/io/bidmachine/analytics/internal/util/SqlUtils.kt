/*
 * Helpers for building parameterized SQL IN clauses and for running a list through an action in
 * fixed-size chunks inside one database transaction.
 */
package io.bidmachine.analytics.internal.util

import android.database.sqlite.SQLiteDatabase

/**
 * The result has one placeholder per item, so 3 items with prefix "id IN" give "id IN (?,?,?)". An
 * empty list gives the prefix followed by "()".
 */
internal fun buildInClause(items: List<*>?, prefix: String): String? {
    if (items == null) return null
    val placeholders = items.joinToString(",") { "?" }
    return "$prefix ($placeholders)"
}

internal fun List<String>?.toStringArray(): Array<String>? {
    if (this == null) return null
    return this.toTypedArray()
}

// A null list runs the action once with null; otherwise chunks are handled in one transaction.
internal fun <T> List<T>?.forEachChunkInTransaction(
    database: SQLiteDatabase,
    chunkSize: Int = 100,
    action: (List<T>?) -> Unit
) {
    if (this == null) {
        action(null)
        return
    }
    // Every chunk shares one transaction: 250 items with chunkSize 100 run as 100, 100 and 50. If
    // any action throws, setTransactionSuccessful is skipped and endTransaction rolls back all the
    // chunks.
    database.beginTransaction()
    try {
        for (chunk in this.chunked(chunkSize)) {
            action(chunk)
        }
        database.setTransactionSuccessful()
    } finally {
        database.endTransaction()
    }
}

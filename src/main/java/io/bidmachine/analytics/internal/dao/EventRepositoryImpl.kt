/*
 * Maps the event repository contract onto a query object that is created lazily over one
 * SQLiteDatabase. Each Event is converted to a record before insertion, and lookups by uuid pass
 * straight through. Pruning turns a time-to-live into a formatted UTC cutoff string for the query
 * layer.
 */
package io.bidmachine.analytics.internal.dao

import android.database.sqlite.SQLiteDatabase
import io.bidmachine.analytics.internal.query.EventQueries
import io.bidmachine.analytics.internal.entity.toEventRecord
import io.bidmachine.analytics.internal.model.Event
import io.bidmachine.analytics.internal.util.formatDate
import java.util.Date
import kotlin.time.Duration

internal class EventRepositoryImpl(
    private val database: SQLiteDatabase
) : EventRepository {

    private val daoLazy = lazy { EventQueries(database) }
    private val dao by daoLazy

    override fun insertEvent(event: Event) = dao.insert(event.toEventRecord())

    override fun findEvent(uuid: String) = dao.find(uuid)

    override fun deleteEventsOlderThan(ttl: Duration): Result<*> {
        // The cutoff is the current time minus the ttl, for example now minus 604,800,000 ms for a
        // 7-day ttl. formatDate then renders it as yyyy-MM-dd HH:mm:ss in UTC.
        val cutoffDate = Date(System.currentTimeMillis() - ttl.inWholeMilliseconds)
        val cutoffString = cutoffDate.formatDate()
        return dao.deleteOlderThan(cutoffString)
    }
}

/*
 * Translates Session2 models into session records for a lazily built query object, and turns found
 * records back into Session2. Bulk and single writes map each model before delegating. Lookups are
 * filtered by profile and status, and the query layer's Result is passed through as is.
 */
package io.bidmachine.analytics.internal.dao

import android.database.sqlite.SQLiteDatabase
import io.bidmachine.analytics.internal.query.SessionQueries
import io.bidmachine.analytics.internal.entity.toSession
import io.bidmachine.analytics.internal.entity.toSessionRecord
import io.bidmachine.analytics.internal.model.Session2

internal class SessionRepositoryImpl(
    private val database: SQLiteDatabase
) : SessionRepository {

    /**
     * The lazy holder defers building the query object until the first repository call.
     */
    private val daoLazy = lazy { SessionQueries(database) }
    private val dao by daoLazy

    override fun insertSessions(sessions: List<Session2>) = dao.insertAll(sessions.map { it.toSessionRecord() })

    override fun updateSessions(sessions: List<Session2>) = dao.updateAll(sessions.map { it.toSessionRecord() })

    override fun deleteSessions(sessions: List<Session2>) = dao.deleteAll(sessions.map { it.toSessionRecord() })

    override fun insertSession(session: Session2) = dao.insert(session.toSessionRecord())

    /**
     * mapCatching wraps a failure from any toSession conversion into the returned Result, so one
     * bad record fails the whole lookup.
     */
    override fun findSession(profile: String, status: String) =
        dao.find(profile, status).mapCatching { list -> list.map { it.toSession() } }

    /**
     * The limit is forwarded unchanged to the query layer.
     */
    override fun findSessionsWithLimit(profile: String, status: String, limit: Int) =
        dao.findWithLimit(profile, status, limit).mapCatching { list -> list.map { it.toSession() } }

    /**
     * The raw query result is returned without mapping to Session2.
     */
    override fun findSessionsByIds(profile: String, ids: List<String>) = dao.findByIds(profile, ids)

    /**
     * Because this is not an override, it is only reachable through SessionRepositoryImpl itself.
     */
    fun clearSessions() = dao.clear()

}

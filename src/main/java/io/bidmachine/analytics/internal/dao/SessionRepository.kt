package io.bidmachine.analytics.internal.dao

import io.bidmachine.analytics.internal.entity.SessionRecord
import io.bidmachine.analytics.internal.model.Session2

internal interface SessionRepository {
    fun insertSessions(sessions: List<Session2>): Result<Unit>
    fun updateSessions(sessions: List<Session2>): Result<Unit>
    fun deleteSessions(sessions: List<Session2>): Result<Unit>
    fun insertSession(session: Session2): Result<Long>
    fun findSession(profile: String, status: String): Result<List<Session2>>
    fun findSessionsWithLimit(profile: String, status: String, limit: Int): Result<List<Session2>>
    fun findSessionsByIds(profile: String, ids: List<String>): Result<List<SessionRecord>>
}

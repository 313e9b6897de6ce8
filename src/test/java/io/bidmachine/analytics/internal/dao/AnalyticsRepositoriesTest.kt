package io.bidmachine.analytics.internal.dao

import android.database.sqlite.SQLiteDatabase
import io.bidmachine.analytics.internal.model.Event
import io.bidmachine.analytics.internal.model.Profile
import io.bidmachine.analytics.internal.model.Profile.ProfileKey
import io.bidmachine.analytics.internal.model.Session2
import java.util.Date
import kotlin.time.Duration.Companion.hours
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsRepositoriesTest {

    private val database = SQLiteDatabase.create(null)

    @After
    fun close() = database.close()

    @Test
    fun eventsAreStoredReadBackAndExpire() {
        val events = EventRepositoryImpl(database)
        val now = System.currentTimeMillis()
        events.insertEvent(Event("old", "launch", Date(now - 2.hours.inWholeMilliseconds), mapOf("level" to 3)))
        events.insertEvent(Event("new", "purchase", Date(now), mapOf("sku" to "gems", "tags" to listOf("a", "b"))))

        val stored = events.findEvent("new").getOrThrow()!!
        assertEquals("purchase", stored.name)
        assertEquals("""{"sku":"gems","tags":["a","b"]}""", JSONObject(stored.params).toString())
        assertTrue(events.insertEvent(Event("new", "again", Date(now))).isFailure)

        assertEquals(1, events.deleteEventsOlderThan(1.hours).getOrThrow())
        assertNull(events.findEvent("old").getOrThrow())
        assertEquals("purchase", events.findEvent("new").getOrThrow()?.name)
    }

    @Test
    fun profilesAreStoredReadBackAndReplaced() {
        val profiles = ProfileRepositoryImpl(database)
        val player = Profile("player", ProfileKey("p1"), mapOf("level" to 3))
        profiles.insertProfiles(listOf(player, Profile("player", ProfileKey("p2")), Profile("device", ProfileKey("d1"))))

        assertEquals(listOf(player, Profile("player", ProfileKey("p2"))), profiles.findProfileByName("player").getOrThrow())
        profiles.upsertProfile(player.copy(data = mapOf("level" to 4)))
        profiles.updateProfiles(listOf(Profile("player", ProfileKey("p2"), mapOf("vip" to true))))
        assertEquals(mapOf("level" to 4), profiles.findProfile("player", ProfileKey("p1")).getOrThrow()?.data)
        assertEquals(listOf("p2"), profiles.findProfilesByIds("player", listOf(ProfileKey("p2"), ProfileKey("d1"))).getOrThrow().map { it.key })
        assertNull(profiles.findProfile("device", ProfileKey("p1")).getOrThrow())

        profiles.replaceProfiles(listOf("player"), listOf(ProfileKey("p3"), ProfileKey("d1")))
        assertEquals(emptyList<Profile>(), profiles.findProfileByName("player").getOrThrow())
        assertEquals(listOf(Profile("", ProfileKey("p3"))), profiles.findProfileByName("").getOrThrow())
        assertEquals(listOf(Profile("device", ProfileKey("d1"))), profiles.findProfileByName("device").getOrThrow())

        profiles.deleteProfiles(listOf(Profile("device", ProfileKey("d1"))))
        assertNull(profiles.findProfile("device", ProfileKey("d1")).getOrThrow())
    }

    @Test
    fun sessionsAreStoredReadBackByStatusAndUpdated() {
        val sessions = SessionRepositoryImpl(database)
        sessions.insertSessions((1..5).map { Session2("s$it", "player", "open") })
        sessions.insertSession(Session2("x", "device", "open"))

        assertEquals(listOf("s1", "s2"), sessions.findSessionsWithLimit("player", "open", 2).getOrThrow().map { it.id })
        sessions.updateSessions(listOf(Session2("s2", "player", "sent"), Session2("s4", "player", "sent")))
        assertEquals(listOf(Session2("s2", "player", "sent"), Session2("s4", "player", "sent")), sessions.findSession("player", "sent").getOrThrow())
        assertEquals(listOf("s1", "s3"), sessions.findSessionsByIds("player", listOf("s1", "s3", "x")).getOrThrow().map { it.id })

        sessions.deleteSessions(listOf(Session2("s1", "player", "open")))
        assertEquals(listOf("s3", "s5"), sessions.findSession("player", "open").getOrThrow().map { it.id })
    }

    @Test
    fun aBatchThatFailsPartWayStoresNothing() {
        val sessions = SessionRepositoryImpl(database)
        val batch = (1..250).map { Session2("s$it", "player", "open") } + Session2("s1", "player", "open")

        assertTrue(sessions.insertSessions(batch).isFailure)
        assertEquals(emptyList<Session2>(), sessions.findSession("player", "open").getOrThrow())
    }
}

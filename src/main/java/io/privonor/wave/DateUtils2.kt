/*
 * Converts between epoch milliseconds, ISO-8601 text, clock strings and Timestamp values. Its only
 * shared state is two lazily created time zones and one DateTimeFormatter built when the object
 * initialises, which is null below API 26. formatTimestamp tries java.time in the device zone,
 * then java.time in UTC, then SimpleDateFormat with the device offset, and last SimpleDateFormat
 * in UTC; each step runs only while no text has been produced. Parsing and day comparison build
 * their formatters and calendars on every call, so callers need no particular call order.
 */
package io.privonor.wave

import android.os.Build
import io.privonor.wave.api.shared.timestamp.v1.Timestamp
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtils2 {
    private val utcZone by lazy { TimeZone.getTimeZone("UTC") }
    /**
     * Captured on first use and kept, so isSameDay's default zone stays the one that was current
     * then.
     */
    private val defaultTimeZone: TimeZone by lazy { TimeZone.getDefault() }
    /**
     * Built once during object initialisation; on devices below API 26 the builder returns null,
     * and every java.time formatting step is then skipped.
     */
    private val isoFormatter: DateTimeFormatter? = getIsoFormatter()

    fun parseIsoDate(dateString: String): Date {
        // A fresh SimpleDateFormat per call means no formatter instance is shared between threads;
        // the trailing Z is a literal, so the text is read as UTC whatever offset it really had.
        val formatter = SimpleDateFormat(ISO_FORMAT, Locale.US)
        formatter.timeZone = getUtcTimeZone()
        // SimpleDateFormat.parse throws ParseException when the start of the string does not match
        // the pattern.
        return formatter.parse(dateString)
    }

    fun toTimestamp(epochMillis: Long = System.currentTimeMillis()): Timestamp {
        // The offset comes from the device zone at that instant, so daylight saving changes the
        // second value while the millis stay the same.
        return Timestamp(
            epochMillis,
            getOffsetSeconds(epochMillis)
        )
    }

    fun getUtcTimeZone(): TimeZone = utcZone

    /**
     * Unlike isSameDay, the default zone here is UTC, not the device zone.
     */
    fun isSameDayAsNow(time: Long, tz: TimeZone = getUtcTimeZone()): Boolean = isSameDay(time, now(), tz)

    fun now() = System.currentTimeMillis()

    /**
     * Two times match only if year, month and day of month agree in tz; in UTC, 0 and 86,399,999
     * give true, while 86,399,999 and 86,400,000 give false.
     */
    fun isSameDay(time1: Long, time2: Long, tz: TimeZone = defaultTimeZone): Boolean {
        val calendar1 = Calendar.getInstance(tz).apply { timeInMillis = time1 }
        val calendar2 = Calendar.getInstance(tz).apply { timeInMillis = time2 }

        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
            calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
            calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Returns null only if all four formatting attempts produce nothing.
     */
    fun formatTimestamp(time: Long): String? {
        val date = Date(time)
        var result: String? = null

        // 1) Preferred: ZonedDateTime with system default
        tryOptional(
            block = {
                val zoneId: ZoneId? = getSystemZone()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && zoneId != null) {
                    // With the five-letter offset pattern, java.time prints an offset such as
                    // +05:30, or Z when the offset is zero.
                    isoFormatter?.format(date.toInstant().atZone(zoneId))
                } else null
            },
            onSuccess = { result = it }
        )

        // 2) Fallback: ZonedDateTime with UTC 'Z'
        if (result == null) {
            // Each stage writes result only through onSuccess, so a stage that yields nothing
            // leaves it null for the next one.
            tryOptional(
                block = {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // The zero offset makes the offset field print as Z, so this text matches
                        // the UTC form of stage one.
                        isoFormatter?.withZone(ZoneId.from(ZoneOffset.UTC))?.format(date.toInstant())
                    } else null
                },
                onSuccess = { result = it }
            )
        }

        // 3) Final fallback: SimpleDateFormat
        if (result == null) result = formatFallback(time)

        return result
    }

    // --- Helpers ---

    private fun getSystemZone(): ZoneId? =
        tryOptional(false) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ZoneId.systemDefault() else null
        }

    private fun getIsoFormatter(): DateTimeFormatter? =
        tryOptional(false) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                DateTimeFormatter.ofPattern(ISO_WITH_OFFSET)
            } else null
        }

    /**
     * The first attempt uses SimpleDateFormat's default zone, which is the device zone; the second
     * forces UTC with a literal Z.
     */
    private fun formatFallback(time: Long): String? {
        var result: String? = null

        // Try with offset
        tryOptional(
            block = { SimpleDateFormat(FALLBACK_WITH_OFFSET, Locale.US).format(Date(time)) },
            onSuccess = { result = it }
        )

        // If not available, try UTC Zulu
        if (result == null) {
            tryOptional(
                block = {
                    SimpleDateFormat(FALLBACK_Z, Locale.US).apply { timeZone = getUtcTimeZone() }
                        .format(Date(time))
                },
                onSuccess = { result = it }
            )
        }

        return result
    }

    /**
     * Reads H:M:S or H:M:S.fff as a duration, not as a time of day. For example, "01:02:03.4"
     * gives 3,600,000 + 120,000 + 3,000 + 400 = 3,723,400. Hours are not capped, so "25:00:00"
     * gives 90,000,000. Parts after the third colon are ignored.
     */
    fun parseTimeToMillis(timeString: String): Long {
        val parts = timeString.split(":")
        if (parts.size < 3) {
            // malformed input yields 0
            return 0
        }

        // A field that is not a number makes the whole result 0 instead of throwing.
        val hours = parts[0].toLongOrNull() ?: return 0
        val minutes = parts[1].toLongOrNull() ?: return 0

        val secondsAndMillis = parts[2].split(".")
        val seconds = secondsAndMillis[0].toLongOrNull() ?: return 0
        val millis = if (secondsAndMillis.size > 1) {
            // Ensure milliseconds part has up to 3 digits, pad if necessary
            secondsAndMillis[1].take(3).padEnd(3, '0').toLongOrNull() ?: return 0
        } else {
            0L
        }

        return TimeUnit.HOURS.toMillis(hours) +
            TimeUnit.MINUTES.toMillis(minutes) +
            TimeUnit.SECONDS.toMillis(seconds) +
            millis
    }

    private fun getOffsetSeconds(timeMs: Long): Int {
        // Zero and negative instants get offset 0, whatever the device zone is.
        if (timeMs <= 0L) return 0
        val tz = Calendar.getInstance().timeZone
        val offsetMillis = tz.getOffset(timeMs)
        // Integer division turns millis into seconds, so +05:30 gives 19,800,000 / 1000 = 19,800.
        return offsetMillis / 1000
    }

    // Constants
    private const val ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    private const val ISO_WITH_OFFSET = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"
    private const val FALLBACK_Z = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    private const val FALLBACK_WITH_OFFSET = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"
}

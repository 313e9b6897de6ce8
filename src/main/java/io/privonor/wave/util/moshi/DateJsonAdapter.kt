package io.privonor.wave.util.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import io.privonor.wave.DateUtils2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates in the SDK's JSON are ISO timestamps in UTC, as DateUtils2 parses them. */
class DateJsonAdapter {
    @ToJson
    fun toJson(date: Date): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        .apply { timeZone = DateUtils2.getUtcTimeZone() }
        .format(date)

    @FromJson
    fun fromJson(value: String): Date = DateUtils2.parseIsoDate(value)
}

/*
 * Describes the Android operating system for a report, with defaults taken from device build
 * fields and the os.version property when the object is constructed.
 */
package io.privonor.wave.sentry.model

import android.os.Build
import io.privonor.wave.DataProvider
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class SentryOsContext(
    val name: String = "Android",
    val version: String? = Build.VERSION.RELEASE,
    val build: String? = Build.ID,
    @JsonName(name = "kernel_version") val kernelVersion: String? = try {
        System.getProperty("os.version")
    } catch (e: Exception) {
        null
    },
    val rooted: Boolean?
) {
    // Takes only the rooted flag from the provider, and every other field uses its default.
    internal constructor(
        provider: DataProvider
    ) : this(
        rooted = provider.isRooted()
    )
}

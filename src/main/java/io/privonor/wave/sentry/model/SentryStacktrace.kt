/*
 * Holds stack frames for a report, built from a Throwable by turning each StackTraceElement into a
 * frame, in getStackTrace order.
 */
package io.privonor.wave.sentry.model

import io.privonor.wave.DeviceEnvironment
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
data class SentryStacktrace(
    val frames: List<StackFrame> = emptyList()
) {
    internal constructor(throwable: Throwable) : this(throwable.stackTrace.map(::StackFrame).toList())

    @JsonClass(generateAdapter = true)
    data class StackFrame(
        val function: String,
        val module: String,
        @JsonName(name = "abs_path") val absolutePath: String?,
        val filename: String? = absolutePath,
        @JsonName(name = "lineno") val lineNumber: Int,
        @JsonName(name = "in_app") val inApp: Boolean = !DeviceEnvironment.isExternalPackage(module)
    ) {
        // The element's file name, which may be null, fills abs_path and by default filename. The
        // line number is negative when unknown. inApp is true unless
        // DeviceEnvironment.isExternalPackage flags the class name.
        internal constructor(
            stackTraceElement: StackTraceElement
        ) : this(
            function = stackTraceElement.methodName,
            module = stackTraceElement.className,
            absolutePath = stackTraceElement.fileName,
            lineNumber = stackTraceElement.lineNumber,
        )
    }
}

package com.linkedin.audiencenetwork.core.logging

/**
 * Constants are declared from most to least severe, with DISABLED last.
 */
enum class LogcatLoggingLevel {
    ERROR, WARN, INFO, DEBUG,

    /**
     * Represents that the [Logger] is not logging anything to logcat
     */
    DISABLED
}

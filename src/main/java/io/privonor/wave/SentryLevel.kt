/*
 * Severity levels whose text form is lower case, so FATAL prints as fatal.
 */
package io.privonor.wave

import java.util.Locale

enum class SentryLevel() {
    FATAL,
    ERROR,
    WARNING,
    INFO,
    DEBUG;

    override fun toString(): String = this.name.lowercase(Locale.ROOT)
}

/*
 * Delegates to the RetryTimer no-argument constructor, so every invocation returns a new timer.
 */
package io.privonor.wave

internal object RetryTimerFactory : () -> RetryTimer by ::RetryTimer

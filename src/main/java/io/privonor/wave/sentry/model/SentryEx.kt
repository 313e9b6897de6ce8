/*
 * Models a Sentry exception entry as a list of values, one per throwable in a cause chain. Each
 * value holds the class's module and type, the throwable's message and a stack trace built from
 * it.
 */
package io.privonor.wave.sentry.model

import io.privonor.wave.DeviceEnvironment
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SentryEx(
  val values: List<SentryExceptionValue> = emptyList(),
) {
  @JsonClass(generateAdapter = true)
  data class SentryExceptionValue(
    val type: String,
    val value: String?,
    val module: String,
    val stacktrace: SentryStacktrace,
  ) {
    companion object {
      fun fromThrowable(throwable: Throwable): SentryExceptionValue {
        // splitClassName returns a pair whose first element becomes module and whose second
        // becomes type.
        val (module, type) = DeviceEnvironment
          .splitClassName(throwable.javaClass.name)

        return SentryExceptionValue(
          type = type,
          value = throwable.message,
          module = module,
          stacktrace = SentryStacktrace(throwable),
        )
      }
    }
  }

  constructor(throwable: Throwable) : this(
    mutableListOf<SentryExceptionValue>().apply {
      // The list starts with the given throwable and follows cause links. An exception wrapping
      // another one yields two values, outermost first. The visited set compares Throwables by
      // identity, so the walk ends when a cause chain loops back to one already added.
      var tmpThrowable: Throwable? = throwable
      val visitedThrowables = hashSetOf<Throwable>()
      // Walk the cause chain, stopping at cycles.
      while (tmpThrowable != null && tmpThrowable !in visitedThrowables) {
        add(SentryExceptionValue.fromThrowable(tmpThrowable))
        visitedThrowables += tmpThrowable

        tmpThrowable = tmpThrowable.cause
      }
    },
  )
}

/*
 * Groups the device, OS and app contexts; the secondary constructor builds all three from one
 * DataProvider, and SentryContextsJsonAdapter serializes the group.
 */
package io.privonor.wave.sentry.model

import io.privonor.wave.DataProvider
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SentryContexts (
    val device: SentryDeviceContext,
    val os: SentryOsContext,
    val app: SentryAppContext,
) {
  constructor(provider: DataProvider) : this(
      device = SentryDeviceContext(provider),
      os = SentryOsContext(provider),
      app = SentryAppContext(provider),
  )
}

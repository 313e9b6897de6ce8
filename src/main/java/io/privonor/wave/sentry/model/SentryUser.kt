/*
 * User id and username; the secondary constructor fills both from a DataProvider.
 */
package io.privonor.wave.sentry.model

import io.privonor.wave.DataProvider
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SentryUser(
    val id: String,
    val username: String,
) {
    constructor(
        provider: DataProvider,
    ) : this(provider.userId(), provider.username())
}

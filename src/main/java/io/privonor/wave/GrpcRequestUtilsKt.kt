/*
 * Merges the given entries into this call's request metadata and returns the same call for
 * chaining.
 */
package io.privonor.wave

import com.squareup.wire.GrpcCall

@Suppress("DEPRECATION")
internal fun <S : Any, R : Any> GrpcCall<S, R>.withRequestMetadata(metadata: Map<String, String>): GrpcCall<S, R> {
    requestMetadata += metadata
    return this
}

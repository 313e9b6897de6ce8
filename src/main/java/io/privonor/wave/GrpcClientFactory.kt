/*
 * Invoking this object builds a new Wire GrpcClient each time, reading AdWaveSdk.okHttpClient and
 * the current environment's URL at call time.
 */
package io.privonor.wave

import com.squareup.wire.GrpcClient

internal object GrpcClientFactory : () -> GrpcClient by {
    GrpcClient.Builder()
        .client(AdWaveSdk.okHttpClient)
        .baseUrl(ProgrammaticEnvironment.current.url)
        .build()
}

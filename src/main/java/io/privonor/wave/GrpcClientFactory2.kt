package io.privonor.wave

import com.squareup.wire.GrpcClient

internal object GrpcClientFactory2 : () -> GrpcClient by {
    GrpcClient.Builder()
        .client(ServiceLocator.okHttpClient)
        .baseUrl(ProgrammaticEnvironment.current.url)
        .build()
}

/*
 * Supplies a GrpcClient by returning AdWaveSdk.getGrpcClient() on each invoke.
 */
package io.privonor.wave

import com.squareup.wire.GrpcClient

internal object LazyGrpcClientProvider : Function0<GrpcClient> {
    override fun invoke(): GrpcClient = AdWaveSdk.getGrpcClient()
}

/*
 * Builds Wire gRPC calls to the config service's RequestConfig method, which encode a
 * ConfigRequest and decode a Config.
 */
package io.privonor.wave

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import io.privonor.wave.api.config.service.v1.Config
import io.privonor.wave.api.config.service.v1.ConfigRequest

class ApiService(
    private val client: GrpcClient
) : ConfigCallFactory {
    /**
     * Each call returns a new call that has not run yet, and the caller must execute or enqueue
     * it.
     */
    override fun requestConfig(): GrpcCall<ConfigRequest, Config> =
        client.newCall(
            GrpcMethod(
                path = "/config.service.v1.ConfigService/RequestConfig",
                requestAdapter = ConfigRequest.ADAPTER,
                responseAdapter = Config.ADAPTER
            )
        )
}

package io.privonor.wave

import com.squareup.wire.GrpcCall
import io.privonor.wave.api.config.service.v1.Config
import io.privonor.wave.api.config.service.v1.ConfigRequest

/** The config service's RequestConfig call, as ApiService makes it. */
interface ConfigCallFactory {
    fun requestConfig(): GrpcCall<ConfigRequest, Config>
}

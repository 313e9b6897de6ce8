/*
 * Each call returns a new ApiService wrapping ServiceLocator.grpcClient.
 */
package io.privonor.wave

internal object ApiServiceFactory : () -> ApiService by { ApiService(ServiceLocator.grpcClient) }

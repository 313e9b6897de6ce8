/*
 * Each call builds a new SspServiceClient over ServiceLocator.grpcClient.
 */
package io.privonor.wave

internal object ExperimentFactory : () -> SspServiceClient by { SspServiceClient(ServiceLocator.grpcClient) }

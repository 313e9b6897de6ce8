/*
 * Each call builds a ResourceLoader over ServiceLocator.grpcClient.
 */
package io.privonor.wave

internal object ResourceLoaderFactory : () -> ResourceLoader by { ResourceLoader(ServiceLocator.grpcClient) }

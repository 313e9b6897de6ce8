/*
 * Each call creates a BillingTrackerClient over ServiceLocator.grpcClient.
 */
package io.privonor.wave

internal object ImageLoaderFactory : () -> BillingTrackerClient by { BillingTrackerClient(ServiceLocator.grpcClient) }

/*
 * Each call creates an EventTrackerNotifier over ServiceLocator.grpcClient.
 */
package io.privonor.wave

internal object UrlBuilderFactory : () -> EventTrackerNotifier by { EventTrackerNotifier(ServiceLocator.grpcClient) }

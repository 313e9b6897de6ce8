/*
 * Each call builds an ExternalEventSender from AdWaveSdk values, creating its own ResourceLoader
 * from AdWaveSdk.grpcClient.
 */
package io.privonor.wave

internal object SessionFactory : () -> ExternalEventSender by {
    ExternalEventSender(AdWaveSdk.trackingParametersFactory, ResourceLoader(AdWaveSdk.grpcClient), AdWaveSdk.deviceRegistry)
}

package io.privonor.wave

internal object SessionFactory : () -> ExternalEventSender by {
    ExternalEventSender(ServiceLocator.reportingService, ServiceLocator.serviceClient, ServiceLocator.adWaveDispatcher)
}

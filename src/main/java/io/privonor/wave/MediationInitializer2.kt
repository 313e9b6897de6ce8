/*
 * Each invocation builds a MediationInitializer from the application, adapter config, adapter
 * state holder, privacy store, mediation config and dispatcher held in ServiceLocator.
 */
package io.privonor.wave

import io.privonor.wave.mediation.MediationInitializer

internal object MediationInitializer2 : () -> MediationInitializer by {
    MediationInitializer(
        ServiceLocator.application,
        ServiceLocator.adapterConfigComponent,
        ServiceLocator.adapterStateHolder,
        ServiceLocator.privacyStore,
        ServiceLocator.mediationConfig,
        ServiceLocator.dispatcher
    )
}

/*
 * Each call builds a MediationAdRequestExtraProvider from the shared adapter state holder and
 * ServiceLocator.logger.
 */
package io.privonor.wave

import io.privonor.wave.mediation.MediationAdRequestExtraProvider

internal object MediationAdRequestExtraProvider2 : () -> MediationAdRequestExtraProvider by {
    MediationAdRequestExtraProvider(ServiceLocator.adapterStateHolder, ServiceLocator.logger)
}

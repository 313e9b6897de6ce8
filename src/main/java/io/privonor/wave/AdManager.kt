package io.privonor.wave

import io.privonor.wave.mediation.adapter.AdapterStateHolder

/** The rewarded and interstitial ads of the public API: AdHandler on the SDK's parts. */
internal class AdManager(
    adRepository: AdRequestCoordinator,
    adapterStateHolder: AdapterStateHolder,
    sentryReport: SentryReport,
    tcfPresentation: TcfPresentation,
    adStateNotifier: AdStateNotifier,
    sharedPref: SharedPref,
) : AdHandler(adRepository, adapterStateHolder, sentryReport, tcfPresentation, adStateNotifier, sharedPref)

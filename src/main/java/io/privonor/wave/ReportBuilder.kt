/*
 * Extends BannerManager without adding or overriding anything and passes every constructor
 * dependency straight through in the same order. It therefore behaves the same as a BannerManager
 * built with these arguments.
 */
package io.privonor.wave

import io.privonor.wave.mediation.adapter.AdapterStateHolder

class ReportBuilder(
    adRepository: AdRequestCoordinator,
    adapterStateHolder: AdapterStateHolder,
    sentryReport: SentryReport,
    bannerDrawer: BannerLayoutManager,
    adStateNotifier: AdStateNotifier,
    sharedPref: SharedPref,
    refresher: RetryTimer,
    activityLifecycleNotifier: ActivityLifecycleObserver
) : BannerManager(
    adRepository,
    adapterStateHolder,
    sentryReport,
    bannerDrawer,
    adStateNotifier,
    sharedPref,
    refresher,
    activityLifecycleNotifier
)

/*
 * Builds the SDK's view models for a host activity and makes sure the SDK is initialized before
 * any model is created. The optional pair supplies the ad id and view type as default saved-state
 * arguments, which the fullscreen view model reads back from its handle. Each requested class is
 * checked in turn and built from the service locator or the SDK's consent managers, and an unknown
 * class raises an exception.
 */
package io.privonor.wave

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.privonor.wave.dsp.domain.fullscreen.FullscreenAd

class SdkViewModelFactory(
    private val activity: HostActivity,
    private val viewArgs: Pair<String, String>? = null
) : AbstractSavedStateViewModelFactory(
    activity,
    Bundle().apply {
        /**
         * With no viewArgs, both keys are stored as null, so creating the fullscreen view model
         * then fails with "Missing Ad".
         */
        putString("adId", viewArgs?.first)
        putString("adViewType", viewArgs?.second)
    }
) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        val application = activity.application
        // This check runs on every create call, but the flag means initialize is called only while
        // the SDK is not yet initialized.
        if (!AdWaveSdk.isInitialized) {
            AdWaveSdk.initialize(application)
        }
        @Suppress("UNCHECKED_CAST")
        return when {
            // isAssignableFrom is true when the requested class is this class or one of its
            // supertypes, so a request for plain ViewModel would take this first branch.
            modelClass.isAssignableFrom(FullscreenViewModel::class.java) -> {
                createFullscreenViewModel(handle)
            }
            modelClass.isAssignableFrom(AdViewModel::class.java) -> {
                createScreenViewModel()
            }
            modelClass.isAssignableFrom(ConfigViewModel::class.java) -> {
                createConfigViewModel()
            }
            modelClass.isAssignableFrom(AdPartnersViewModel::class.java) -> {
                createResultViewModel()
            }
            else -> {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        } as T
    }

    private fun createFullscreenViewModel(handle: SavedStateHandle): FullscreenViewModel {
        val locator = ServiceLocator

        val adId = handle.get<String>("adId") ?: throw IllegalArgumentException("Missing Ad")
        val adViewType = handle.get<String>("adViewType") ?: throw IllegalArgumentException("Missing Ad")

        // valueOf throws IllegalArgumentException for any name that is not a ViewType constant;
        // MRAID gets the base state handler, and VAST gets its subclass.
        val viewScheduler : BaseSavedStateViewModel = when (FullscreenAd.ViewType.valueOf(adViewType)) {
            FullscreenAd.ViewType.MRAID -> BaseSavedStateViewModel(handle)
            FullscreenAd.ViewType.VAST -> VastFullscreenViewModel(handle)
        }

        return FullscreenViewModel(
            app = locator.application,
            adId = adId,
            adsHolder = locator.adapterRegistry,
            adStateNotifier = locator.timer,
            deviceUtil = locator.errorReporter,
            sentry = locator.consentStore,
            tcfRepository = locator.tcfRepository,
            stateHandler = viewScheduler
        )
    }

    private fun createConfigViewModel(): ConfigViewModel = ConfigViewModel(
            app = activity.application,
            adPrefLoader = TcfConsentHelper(
                tcfLoader = AdWaveSdk.tcfConsentManager
            ),
        tcfService = AdWaveSdk.tcfConsentManager3
    )

    private fun createScreenViewModel(): AdViewModel = AdViewModel(
            app = activity.application,
            tcfLoader = AdWaveSdk.tcfConsentManager,
            tcfService = AdWaveSdk.tcfConsentManager3
        )

    private fun createResultViewModel(): AdPartnersViewModel = AdPartnersViewModel(
            app = activity.application,
            adPartnerLoader = PartnerListMapper(
                tcfLoader = AdWaveSdk.tcfConsentManager
            )
        )
}

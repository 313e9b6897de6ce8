package io.privonor.wave.sdk

import android.app.Activity
import android.app.Application
import androidx.annotation.MainThread
import io.privonor.wave.AdException
import io.privonor.wave.AdWaveSdk
import io.privonor.wave.WaveLogger
import io.privonor.wave.SdkInitializer
import io.privonor.wave.ad.AdType
import io.privonor.wave.dispatch
import io.privonor.wave.sdk.adapter.MetaAdapterInfo
import io.privonor.wave.sdk.adapter.MintegralAdapterInfo
import io.privonor.wave.sdk.adapter.PangleAdapterInfo
import io.privonor.wave.sdk.adapter.VungleAdapterInfo
import io.privonor.wave.sdk.banner.PrivonorBannerAdListener
import io.privonor.wave.threading.cpuExecutor

/**
 * The main PrivonorWave class.
 */
public object PrivonorWave {
    /**
     * Initializes the PrivonorWave SDK.
     *
     * @param application            The [Application] instance required for initializing the SDK.
     * @param sdkHash                An optional SDK hash.
     * @param cmpDisabled            Whether the consent management platform is disabled.
     * @param initializationListener A [PrivonorInitializationListener] that is passed to the initializer.
     */
    @JvmStatic
    @JvmOverloads
    public fun initialize(
        application: Application,
        sdkHash: String? = null,
        cmpDisabled: Boolean? = false,
        initializationListener: PrivonorInitializationListener? = null
    ) {
        SdkInitializer.instance.initialize(application, sdkHash, cmpDisabled, initializationListener)
    }

    /**
     * @param listener A [PrivonorInitializationListener] implementation that
     * will be notified when PrivonorWave has initialized.
     */
    @JvmStatic
    public fun setInitializationListener(listener: PrivonorInitializationListener) {
        cpuExecutor {
            SdkInitializer.instance.notifyWhenInitialized(listener)
        }
    }

    /**
     * Enables the Pangle adapter.
     *
     * @param adapterModel a [PangleAdapterInfo] that represents a mediating ad network sdk.
     * @param listener     A [PrivonorAdapterListener] implementation.
     */
    @JvmStatic
    @JvmOverloads
    public fun enablePangleAdapter(
        adapterModel: PangleAdapterInfo?,
        listener: PrivonorAdapterListener? = null
    ) {
        // No-op.
    }

    /**
     * Enables the Mintegral adapter.
     *
     * @param adapterModel a [MintegralAdapterInfo] that represents a mediating ad network sdk.
     * @param listener     A [PrivonorAdapterListener] implementation.
     */
    @JvmStatic
    @JvmOverloads
    public fun enableMintegralAdapter(
        adapterModel: MintegralAdapterInfo?,
        listener: PrivonorAdapterListener? = null
    ) {
        // No-op.
    }

    @JvmStatic
    @JvmOverloads
    public fun enableVungleAdapter(
        adapterModel: VungleAdapterInfo?,
        listener: PrivonorAdapterListener? = null
    ) {
        // No-op.
    }

    @JvmStatic
    @JvmOverloads
    public fun enableMetaAdapter(
        adapterModel: MetaAdapterInfo?,
        listener: PrivonorAdapterListener? = null
    ) {
        // No-op.
    }

    /**
     * @param listener the implementation of [PrivonorImpressionDataListener].
     */
    @JvmStatic
    public fun addAdImpressionDataListener(listener: PrivonorImpressionDataListener) {
        // No-op.
    }

    /**
     * @param listener the implementation of [PrivonorImpressionDataListener].
     */
    @JvmStatic
    public fun removeAdImpressionDataListener(listener: PrivonorImpressionDataListener) {
        // No-op.
    }

    /**
     * Sets whether the current user is subject to COPPA.
     *
     * @param coppa `true`  if the current user is subject to COPPA, `false` otherwise.
     */
    @JvmStatic
    public fun setCOPPA(coppa: Boolean) {
        val sdk = AdWaveSdk
        if (sdk.isInitialized) {
            cpuExecutor {
                sdk.privacyStore.setCoppa(coppa)
            }
        } else {
            WaveLogger.instance.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
            cpuExecutor {
                dispatch(
                    sdk.dispatcher,
                    block = PrivonorWaveSetCOPPAInlinedIfAttachedOrOnInitClosure2x1(sdk, coppa)
                )
            }
        }
    }

    /**
     * Sets the "do-not-sell" flag.
     *
     * @param doNotSell `true` if the user opted out of the sale of personal information, `false` otherwise.
     */
    @JvmStatic
    public fun setDoNotSell(doNotSell: Boolean) {
        val sdk = AdWaveSdk
        if (sdk.isInitialized) {
            cpuExecutor {
                sdk.privacyStore.setDoNotSell(doNotSell)
            }
        } else {
            WaveLogger.instance.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
            cpuExecutor {
                dispatch(
                    sdk.dispatcher,
                    block = PrivonorWaveSetDoNotSellInlinedIfAttachedOrOnInitClosure2x1(sdk, doNotSell)
                )
            }
        }
    }

    /**
     * Sets the user acquisition parameters.
     *
     * @param uaParams The [UserAcquisitionParameters]
     */
    @JvmStatic
    public fun setUAParameters(uaParams: UserAcquisitionParameters) {
        val sdk = AdWaveSdk
        if (sdk.isInitialized) {
            cpuExecutor {
                sdk.userStore.setUaParameters(uaParams)
            }
        } else {
            WaveLogger.instance.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
            cpuExecutor {
                dispatch(
                    sdk.dispatcher,
                    block = PrivonorWaveSetUAParametersInlinedIfAttachedOrOnInitClosure2x1(sdk, uaParams)
                )
            }
        }
    }

    /**
     * Sets whether the user has provided with consent for PrivonorWave to process their personal data for advertising purposes.
     * Can be called even before `initialize` is invoked.
     *
     * @param hasUserConsent `true` if the user has provided with consent, `false` otherwise.
     */
    @JvmStatic
    public fun setHasUserConsent(hasUserConsent: Boolean) {
        val sdk = AdWaveSdk
        if (sdk.isInitialized) {
            cpuExecutor {
                sdk.privacyStore.setUserConsent(hasUserConsent)
            }
        } else {
            WaveLogger.instance.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
            cpuExecutor {
                dispatch(
                    sdk.dispatcher,
                    block = PrivonorWaveSetHasUserConsentInlinedIfAttachedOrOnInitClosure2x1(sdk, hasUserConsent)
                )
            }
        }
    }

    /**
     * Indicates whether the user has provided PrivonorWave with consent for PrivonorWave to process their personal data for advertising purposes.
     * Returns `false` if the SDK is not initialized.
     *
     * @return `true` if the user has provided with consent, `false` otherwise.
     */
    @JvmStatic
    public fun hasUserConsent(): Boolean {
        val sdk = AdWaveSdk
        if (sdk.isInitialized) {
            return sdk.privacyStore.getUserConsent() == true
        }
        WaveLogger.instance.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
        return false
    }

    /**
     * Opens the Privonor Consent ("User Privacy Settings") management screen.
     *
     * @param activity   the [Activity] to show the management screen.
     * @param cmpListener The [PrivonorCMPListener] to report about the events.
     */

    @JvmStatic
    public fun openConsentScreen(
        activity: Activity,
        cmpListener: PrivonorCMPListener? = null,
        forceShow: Boolean = false,
    ) {
        val sdk = AdWaveSdk
        if (sdk.isInitialized) {
            cpuExecutor {
                sdk.clickTracker.showConsent(
                    activity,
                    cmpListener?.let { PrivonorWaveOpenConsentScreenClosure1x1x1(it) },
                    forceShow,
                )
            }
        } else {
            WaveLogger.instance.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
            cpuExecutor {
                dispatch(
                    sdk.dispatcher,
                    block = PrivonorWaveOpenConsentScreenInlinedIfAttachedOrOnInitClosure2x1(sdk, cmpListener, activity, forceShow)
                )
            }
        }
    }

    /**
     * Enables you to fetch and store rewarded ad into memory.
     *
     * @param placementId the placement ID associated with the ad.
     * @param listener    the implementation of [PrivonorAdListener].
     */
    @JvmStatic
    @JvmOverloads
    public fun loadRewardedAd(placementId: String, listener: PrivonorAdListener? = null) {
        cpuExecutor {
            val sdk = AdWaveSdk
            dispatch(
                sdk.dispatcher,
                block = PrivonorWaveLoadRewardedAdInlinedOnInitClosure1x1(sdk, placementId, listener)
            )
        }
    }

    /**
     * Enables you to check if a rewarded ad is ready to be shown for the ad unit ID associated
     * with the provided a placement ID.
     *
     * @param placementId the placement ID associated with the ad.
     * @return `true` if the rewarded ad is ready to be shown, `false` otherwise.
     */
    @JvmStatic
    public fun isRewardedAdAvailable(placementId: String): Boolean {
        val sdk = AdWaveSdk
        if (sdk.isInitialized) {
            return sdk.adManager.isReady(placementId)
        }
        WaveLogger.instance.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
        return false
    }

    /**
     * Enables you to present the previously stored rewarded ad.
     *
     * @param activity the [Activity] to show the rewarded ad.
     */
    @MainThread
    @JvmStatic
    @JvmOverloads
    public fun showRewardedAd(activity: Activity, placementId: String, listener: PrivonorRewardedAdShowListener? = null) {
        val sdk = AdWaveSdk
        if (sdk.isInitialized) {
            cpuExecutor {
                sdk.adManager.showAd(activity, placementId, AdType.VIDEO_REWARDED, listener)
            }
        } else {
            WaveLogger.instance.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
            cpuExecutor {
                dispatch(
                    sdk.dispatcher,
                    block = PrivonorWaveShowRewardedAdInlinedIfAttachedOrOnInitClosure2x1(sdk, activity, placementId, listener)
                )
            }
        }
    }

    /**
     * Enables you to fetch and store interstitial ad into memory.
     *
     * @param placementId the placement ID associated with the ad.
     * @param listener    the implementation of [PrivonorAdListener].
     */
    @JvmStatic
    @JvmOverloads
    public fun loadInterstitialAd(placementId: String, listener: PrivonorAdListener? = null) {
        cpuExecutor {
            val sdk = AdWaveSdk
            dispatch(
                sdk.dispatcher,
                block = PrivonorWaveLoadInterstitialAdInlinedOnInitClosure1x1(sdk, placementId, listener)
            )
        }
    }

    /**
     * Enables you to check if an interstitial ad is ready to be shown for the ad unit ID associated
     * with the provided a placement ID.
     *
     * @param placementId the placement ID associated with the ad.
     * @return `true` if the interstitial ad is ready to be shown, `false` otherwise.
     */
    @JvmStatic
    public fun isInterstitialAdAvailable(placementId: String): Boolean {
        val sdk = AdWaveSdk
        if (sdk.isInitialized) {
            return sdk.adManager.isReady(placementId)
        }
        WaveLogger.instance.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
        return false
    }

    /**
     * Enables you to present the previously stored interstitial ad.
     *
     * @param activity the [Activity] to show the interstitial ad.
     */
    @MainThread
    @JvmStatic
    @JvmOverloads
    public fun showInterstitialAd(
        activity: Activity,
        placementId: String,
        listener: PrivonorAdShowListener? = null
    ) {
        val sdk = AdWaveSdk
        if (sdk.isInitialized) {
            cpuExecutor {
                sdk.adManager.showAd(activity, placementId, AdType.INTERSTITIAL, listener)
            }
        } else {
            WaveLogger.instance.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
            cpuExecutor {
                dispatch(
                    sdk.dispatcher,
                    block = PrivonorWaveShowInterstitialAdInlinedIfAttachedOrOnInitClosure2x1(sdk, activity, placementId, listener)
                )
            }
        }
    }

    /**
     * Enables you to fetch and store banner ad into memory.
     *
     * @param activity the [Activity] in which the banner ad will be shown.
     * @param placementId the placement ID associated with the ad.
     * @param bannerConfig a [PrivonorBannerConfig] for banner specific configuration.
     * @param listener    the implementation of [PrivonorBannerAdListener].
     */
    @JvmStatic
    @JvmOverloads
    public fun loadBannerAd(
        activity: Activity,
        placementId: String,
        bannerConfig: PrivonorBannerConfig,
        listener: PrivonorBannerAdListener? = null
    ) {
        cpuExecutor {
            val sdk = AdWaveSdk
            dispatch(
                sdk.dispatcher,
                block = PrivonorWaveLoadBannerAdInlinedOnInitClosure1x1(sdk, placementId, listener, activity, bannerConfig)
            )
        }
    }

    /**
     * Enables you to present the previously stored banner ad.
     *
     * @param placementId the placement ID associated with the ad.
     */
    @JvmStatic
    public fun showBannerAd(placementId: String) {
        val sdk = AdWaveSdk
        if (sdk.isInitialized) {
            cpuExecutor {
                sdk.storageComponent.restorePlacement(placementId)
            }
        } else {
            WaveLogger.instance.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
            cpuExecutor {
                dispatch(
                    sdk.dispatcher,
                    block = PrivonorWaveShowBannerAdInlinedIfAttachedOrOnInitClosure2x1(sdk, placementId)
                )
            }
        }
    }

    /**
     * Enables you to hide the previously stored banner ad.
     *
     * @param placementId the placement ID associated with the ad.
     */
    @JvmStatic
    public fun hideBannerAd(placementId: String) {
        val sdk = AdWaveSdk
        if (sdk.isInitialized) {
            cpuExecutor {
                sdk.storageComponent.suspendPlacement(placementId)
            }
        } else {
            WaveLogger.instance.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
            cpuExecutor {
                dispatch(
                    sdk.dispatcher,
                    block = { sdk.storageComponent.suspendPlacement(placementId) }
                )
            }
        }
    }

    /**
     * Enables you to stop the banner auto refresh process at anytime.
     *
     * @param placementId the placement ID associated with the ad.
     */
    @JvmStatic
    public fun stopBannerAutoRefresh(placementId: String) {
        val sdk = AdWaveSdk
        if (sdk.isInitialized) {
            cpuExecutor {
                sdk.storageComponent.pausePlacement(placementId)
            }
        } else {
            WaveLogger.instance.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
            cpuExecutor {
                dispatch(
                    sdk.dispatcher,
                    block = PrivonorWaveStopBannerAutoRefreshInlinedIfAttachedOrOnInitClosure2x1(sdk, placementId)
                )
            }
        }
    }

    /**
     * Enables you to start the banner auto refresh process at anytime.
     *
     * @param placementId the placement ID associated with the ad.
     */
    @JvmStatic
    public fun startBannerAutoRefresh(placementId: String) {
        val sdk = AdWaveSdk
        if (sdk.isInitialized) {
            cpuExecutor {
                sdk.storageComponent.resumePlacement(placementId)
            }
        } else {
            WaveLogger.instance.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
            cpuExecutor {
                dispatch(
                    sdk.dispatcher,
                    block = PrivonorWaveStartBannerAutoRefreshInlinedIfAttachedOrOnInitClosure2x1(sdk, placementId)
                )
            }
        }
    }

    /**
     * Enables you to destroy the previously stored banner ad.
     *
     * @param placementId the placement ID associated with the ad.
     */
    @JvmStatic
    public fun destroyBannerAd(placementId: String) {
        val sdk = AdWaveSdk
        if (sdk.isInitialized) {
            cpuExecutor {
                sdk.storageComponent.releasePlacement(placementId)
            }
        } else {
            WaveLogger.instance.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
            cpuExecutor {
                dispatch(
                    sdk.dispatcher,
                    block = PrivonorWaveDestroyBannerAdInlinedIfAttachedOrOnInitClosure2x1(sdk, placementId)
                )
            }
        }
    }

    /**
     * Updates the SDK with the wrapper name and version.
     *
     * @param wrapper name of the wrapper
     * @param wrapperVersion version of the wrapper.
     */
    @JvmStatic
    public fun updateWrapper(wrapper: String, wrapperVersion: String) {
        val sdk = AdWaveSdk
        if (sdk.isInitialized) {
            cpuExecutor {
                sdk.networkMonitor.updateWrapper(wrapper, wrapperVersion)
            }
        } else {
            WaveLogger.instance.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
            cpuExecutor {
                dispatch(
                    sdk.dispatcher,
                    block = PrivonorWaveUpdateWrapperInlinedIfAttachedOrOnInitClosure2x1(sdk, wrapper, wrapperVersion)
                )
            }
        }
    }

    /**
     * Sets the provided user profile to PrivonorWave
     *
     * @param profile [PrivonorUserProfile] to set
     */
    public fun setUserProfile(profile: PrivonorUserProfile?) {
        val sdk = AdWaveSdk
        if (sdk.isInitialized) {
            val defaultAction = PrivonorWaveSetUserProfileInlinedIfAttachedOrOnInitClosure(sdk, profile)
            cpuExecutor(defaultAction)
        } else {
            WaveLogger.instance.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
            val fallbackAction = PrivonorWaveSetUserProfileInlinedIfAttachedOrOnInitClosure2(profile)
            cpuExecutor(fallbackAction)
        }
    }

    /**
     * Set Privonor User Id for advertising purposes.
     *
     * @param userId the id of PrivonorWave User.
     */
    @JvmStatic
    public fun setUserId(userId: String) {
        val sdk = AdWaveSdk
        if (sdk.isInitialized) {
            cpuExecutor {
                sdk.consentService.setExternalUserId(userId)
            }
        } else {
            WaveLogger.instance.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
            cpuExecutor {
                dispatch(
                    sdk.dispatcher,
                    block = PrivonorWaveSetUserIdInlinedIfAttachedOrOnInitClosure2x1(sdk, userId)
                )
            }
        }
    }

    internal fun AdWaveSdk.validatePlacementId(
        placementId: String,
        listener: PrivonorAdListener?,
    ): Boolean {
        if (placementId.isNotBlank()) {
            return true
        } else {
            val exception = AdException("Placement Id is missing")
            logger.report("MISSING_PLACEMENT_ID", exception, null)
            listener?.onError(exception)
        }
        return false
    }
}

/*
 * Public entry point of the SDK, with initialization forwarded to SdkInitializer3. Bid token
 * requests and token-based loads first check that the SDK reports being initialized. They then
 * hand the work to the shared ad engine on the cpuExecutor, so results come back through the
 * listener rather than as a return value. The privacy setters skip that check and only queue the
 * flag update on the same executor.
 */
package io.privonor.wave.dsp.ads

import android.app.Application
import io.privonor.wave.ServiceLocator
import io.privonor.wave.SdkInitializer3 as SdkInitializer
import io.privonor.wave.WaveLogger
import io.privonor.wave.threading.cpuExecutor

object PrivonorAds {
    @JvmStatic
    val version: String
        get() = "1.5.0"

    @JvmStatic
    fun initialize(
        application: Application,
        sdkHash: String,
        initializationListener: PrivonorAdsInitializationListener
    ) = SdkInitializer.initialize(application, sdkHash, initializationListener)

    @JvmStatic
    fun getBidToken(
        listener: BiddingTokenListener
    ) {
        // If the SDK is not initialized, the listener is still called, synchronously and before
        // returning, with an empty token, so anyone waiting on it gets an answer.
        if (!SdkInitializer.isInitialized) {
            WaveLogger.instance.logError("Please make sure you call PrivonorAds.initialize(applicationContext) before any other API calls")
            listener.onTokenReady("")
            return
        }

        // The locator is read on the calling thread, and only the engine call runs on the
        // executor.
        val serviceLocator = ServiceLocator.instance
        cpuExecutor {
            serviceLocator.adEngine.requestBidToken(listener)
        }
    }

    @JvmStatic
    fun loadRewardedAdFromToken(
        adToken: String,
        placementId: String,
        listener: PrivonorAdsRewardedAdLoadListener
    ) {
        // Same guard as getBidToken, but the failure is a NotInitialized exception (code 1) passed
        // to onAdLoadFailed.
        if (!SdkInitializer.isInitialized) {
            WaveLogger.instance.logError("Please make sure you call PrivonorAds.initialize(applicationContext) before any other API calls")
            listener.onAdLoadFailed(PrivonorAdsAdLoadFailureException.NotInitialized())
            return
        }

        val serviceLocator = ServiceLocator.instance
        cpuExecutor {
            serviceLocator.adEngine.loadRewardedAdFromToken(adToken, placementId, listener)
        }
    }

    @JvmStatic
    fun loadInterstitialAdFromToken(
        adToken: String,
        placementId: String,
        listener: PrivonorAdsInterstitialAdLoadListener
    ) {
        if (!SdkInitializer.isInitialized) {
            WaveLogger.instance.logError("Please make sure you call PrivonorAds.initialize(applicationContext) before any other API calls")
            listener.onAdLoadFailed(PrivonorAdsAdLoadFailureException.NotInitialized())
            return
        }

        val serviceLocator = ServiceLocator.instance
        cpuExecutor {
            serviceLocator.adEngine.loadInterstitialAdFromToken(adToken, placementId, listener)
        }
    }

    @JvmStatic
    fun setCOPPA(coppaEnabled: Boolean) {
        // Not gated on initialization: the value reaches the locator's holder only when the
        // executor runs the task.
        cpuExecutor {
            ServiceLocator.instance.holder.setCoppa(coppaEnabled)
        }
    }

    @JvmStatic
    fun setHasUserConsent(consent: Boolean) {
        cpuExecutor {
            ServiceLocator.instance.holder.setUserConsent(consent)
        }
    }

    @JvmStatic
    fun setDoNotSell(doNotSell: Boolean) {
        cpuExecutor {
            ServiceLocator.instance.holder.setDoNotSell(doNotSell)
        }
    }
}

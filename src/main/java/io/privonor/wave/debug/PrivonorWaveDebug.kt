/*
 * Debug hooks for the SDK. Most entry points accept their arguments and return straight away.
 * listenToEnvironmentChange is the only one that forwards anything: it registers with
 * ProgrammaticEnvironment off the calling thread and passes each environment change on as a name
 * and URL pair.
 */
package io.privonor.wave.debug

import android.app.Activity
import android.content.Context
import io.privonor.wave.ProgrammaticEnvironment
import io.privonor.wave.sdk.PrivonorAdListener
import io.privonor.wave.sdk.PrivonorBannerConfig
import io.privonor.wave.sdk.banner.PrivonorBannerAdListener
import io.privonor.wave.threading.cpuExecutor
import io.privonor.wave.threading.uiExecutor

object PrivonorWaveDebug {
    /**
     * This is a fixed string that is returned on every read.
     */
    val versionName: String
        get() = "1.5.0"
    @JvmStatic
    fun setCustomScreenPPI(ppi: Int?) {}
    @JvmStatic
    fun setCustomDeviceSize(deviceResolution: Pair<Int, Int>?) {}
    @JvmStatic
    fun setCustomOSVersion(osVersion: String?) {}
    @JvmStatic
    fun setCustomLanguage(language: String?) {}
    @JvmStatic
    fun setCustomCarrier(carrier: String?) {}
    @JvmStatic
    fun setCustomDeviceModel(deviceModel: String?) {}
    @JvmStatic
    fun setCustomIP(ip: String?) {}
    fun listenToEnvironmentChange(action: (Pair<String, String>) -> Unit) {
        // Registration runs through cpuExecutor, so the listener may not yet be attached when this
        // call returns.
        cpuExecutor {
            ProgrammaticEnvironment.addChangeListener { env ->
                uiExecutor {
                    action(env.name to env.url)
                }
            }
        }
    }

    @JvmStatic
    fun setTestUser(isTestUser: Boolean) {}
    @JvmStatic
    fun setTabletDeviceType(isTabletType: Boolean?) {}

    fun updateEnvironment(
        environment: String
    ) {
    }

    fun loadMockedInterstitialVast(
        alwaysLoadMock: Boolean,
        placementId: String,
        mockVastResId: Int,
        callback: PrivonorAdListener?
    ) {
    }

    fun loadMockedRewardedVast(
        alwaysLoadMock: Boolean,
        placementId: String,
        mockVastResId: Int,
        callback: PrivonorAdListener?
    ) {
    }

    fun loadMockedBanner(
        alwaysLoadMock: Boolean,
        activity: Activity,
        placementId: String,
        bannerConfig: PrivonorBannerConfig,
        responseRes: Int,
        privonorBannerAdListener: PrivonorBannerAdListener?
    ) {
    }

    fun loadMockedMraid(
        alwaysLoadMock: Boolean,
        placementId: String,
        mockVastResId: Int,
        callback: PrivonorAdListener?
    ) {
    }

    fun triggerFileLogger(context: Context) {

    }


}

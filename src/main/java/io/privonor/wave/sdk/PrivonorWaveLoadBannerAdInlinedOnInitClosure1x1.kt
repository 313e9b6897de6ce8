/*
 * When invoked, loads a banner for one placement. A blank placement id is rejected; any other id
 * is passed to the storage component along with the activity, config and listener.
 */
package io.privonor.wave.sdk

import android.app.Activity
import io.privonor.wave.AdException
import io.privonor.wave.AdWaveSdk
import io.privonor.wave.sdk.banner.PrivonorBannerAdListener
import io.privonor.wave.threading.uiExecutor

internal class PrivonorWaveLoadBannerAdInlinedOnInitClosure1x1(
    private val sdk: AdWaveSdk,
    private val placementId: String,
    private val listener: PrivonorBannerAdListener?,
    private val activity: Activity,
    private val config: PrivonorBannerConfig
) : () -> Unit {
    override fun invoke() {
        // Empty and whitespace-only ids such as "  " both take this branch.
        if (placementId.isBlank()) {
            val adException = AdException("Placement Id is missing")

            sdk.logger.report(
                "MISSING_PLACEMENT_ID",
                adException,
                null
            )
            // The failure reaches the listener through uiExecutor; a null listener receives
            // nothing.
            uiExecutor {
                listener?.onBannerAdLoadFailed(adException)
            }
        } else {
            sdk.storageComponent.loadBanner(
                activity,
                placementId,
                config,
                listener
            )
        }
    }
}

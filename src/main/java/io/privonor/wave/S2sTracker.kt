/*
 * Sends server-to-server view and click events for rewarded bids, once observeAdEvents() has
 * registered handlers on adStateNotifier. Each request is built from a URL on the bid and that
 * bid's tracking parameters, with the device headers attached as metadata, and is enqueued through
 * AdLoader.factory. A view's outcome is only logged, and reported on failure. For a rewarded bid,
 * every click path ends in dispatchClick: the response URL on success, and null on failure or when
 * there is no tracking URL.
 */
package io.privonor.wave

import io.privonor.wave.api.s2s_wrapper.service.v1.ClickRequest
import io.privonor.wave.api.s2s_wrapper.service.v1.ViewRequest
import io.privonor.wave.dsp.domain.TrackingParametersFactory

internal class S2sTracker (
  private val clickServiceClient: S2SWrapperService,
  private val adStateNotifier: AdStateNotifier,
  private val dspTrackingParametersProvider: TrackingParametersFactory,
  private val sentryReport: SentryReport,
  private val headers: DeviceRegistry
) {
  /**
   * No events are sent until this runs. Non-rewarded bids are ignored, and a rewarded view is sent
   * only when adMarkup is non-null, which serves as the view URL.
   */
  fun observeAdEvents() {
    adStateNotifier.onView { dspBid ->
      if (dspBid.rewarded) {
        dspBid.adMarkup?.let { viewUrl -> sendView(viewUrl, dspBid) }
      }
    }
    adStateNotifier.onClick { dspBid ->
      if (dspBid.rewarded) {
        // Without a tracking URL, no request is made, but the click is still dispatched with a
        // null URL.
        dspBid.trackingUrl?.let { clickUrl -> sendClick(clickUrl, dspBid) }
            ?: adStateNotifier.dispatchClick(dspBid.bidId, null)
      }
    }
  }

  private fun sendView(viewUrl: String, dspBid: DspBid) {
    AdLoader.factory
      .create(
        ViewRequest(
          viewUrl,
          dspTrackingParametersProvider.createTrackingParameters(dspBid)
        ),
        clickServiceClient.newViewCall().withRequestMetadata(headers.map)
      )
      .enqueue(
        onSuccess = ViewSentCallback,
        onFailure = { e ->
          WaveLogger.instance.logWarning("onFailure: failed to trigger view", e)
          sentryReport.report("FAIL_S2S_VIEW", e, trackingParams = dspBid.trackingParams)
        }
      )
  }

  /**
   * In the failure report, the click URL is merged under privonor.url. A key of the same name in
   * dspBid.trackingParams overrides it, because the right-hand map of + wins.
   */
  private fun sendClick(clickUrl: String, dspBid: DspBid) {
    AdLoader.factory
      .create(
        ClickRequest(
          clickUrl,
          dspTrackingParametersProvider.createTrackingParameters(dspBid)
        ),
        clickServiceClient.newClickCall().withRequestMetadata(headers.map)
      )
      .enqueue(
        onSuccess = { clickResponse ->
          WaveLogger.instance.logInfo("S2S Click event was sent successfully")
          adStateNotifier.dispatchClick(dspBid.bidId, clickResponse.url)
        },
        onFailure = { e ->
          WaveLogger.instance.logWarning("onFailure: failed to trigger S2S click", e)
          adStateNotifier.dispatchClick(dspBid.bidId, null)
          sentryReport.report(
            "FAIL_S2S_CLICK",
            e,
            trackingParams = mapOf("privonor.url" to clickUrl) + dspBid.trackingParams
          )
        }
      )
  }

  /**
   * A stateless success handler shared by every view request; it ignores the Unit result.
   */
  private object ViewSentCallback : (Unit) -> Unit {
    override fun invoke(it: Unit) {
      WaveLogger.instance.logInfo("S2S View event was sent successfully")
    }
  }
}

/*
 * Builds and sends one ad request to the SSP service for a placement, then hands the answer to a
 * callback. loadAd first asks the mediation provider for adapter extras for the ad type, and all
 * other work runs inside that callback. It collects app, user, device, banner size, user
 * acquisition data and consent into a RequestAdRequest, adds one extension per adapter that
 * supplied extras, logs the request and enqueues a retrying call. A missing UA or consent is only
 * logged and never stops the request. A success is logged before it reaches the listener, while a
 * failure goes straight to the listener.
 */
package io.privonor.wave

import io.privonor.wave.ad.AdType
import io.privonor.wave.api.ext.adapter.meta.v1.MetaRequestAdExt
import io.privonor.wave.api.ext.adapter.mintegral.v1.MintegralRequestAdExt
import io.privonor.wave.api.ext.adapter.mintegral.v1.Orientation
import io.privonor.wave.api.ext.adapter.pangle.v1.NetworkIds
import io.privonor.wave.api.ext.adapter.pangle.v1.PangleRequestAdExt
import io.privonor.wave.api.ext.adapter.vungle.v1.VungleRequestAdExt
import io.privonor.wave.api.shared.user.v1.User
import io.privonor.wave.api.shared.wrapper.v1.Wrapper
import io.privonor.wave.api.ssp.service.v1.Banner
import io.privonor.wave.api.ssp.service.v1.Consent
import io.privonor.wave.api.ssp.service.v1.RequestAdExt
import io.privonor.wave.api.ssp.service.v1.RequestAdRequest
import io.privonor.wave.api.ssp.service.v1.RequestAdResponse
import io.privonor.wave.api.third_party.iab.openrtb.v2.BidRequest
import io.privonor.wave.mediation.AdapterManifest
import io.privonor.wave.mediation.AdapterRequestExtra
import io.privonor.wave.mediation.MediationAdRequestExtraProvider
import io.privonor.wave.sdk.PrivonorBannerConfig
import java.util.UUID

/**
 * All dependencies are read-only vals and the class keeps no other fields, so separate loadAd
 * calls share no state held here.
 */
class AdRequestCoordinator(
    private val sspServiceClient: SspService,
    private val metadataRepository: PrivonorSdkContext,
    private val wrapperRepository: WrapperRepository,
    private val tcfRepository: TcfRepository,
    private val mediationRequestExtraProvider: MediationAdRequestExtraProvider,
    private val privacyPreferenceProvider: ConsentPreferences,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val headers: DeviceRegistry
) {

    /**
     * privonorBannerConfig only matters for banners; leaving it null sends no Banner object in the
     * bid request.
     */
    fun loadAd(placementId: String, adType: AdType, listener: AdResponseCallback, privonorBannerConfig: PrivonorBannerConfig? = null) {
        // Nothing is read or built until the provider invokes this callback, so user, device and
        // consent reflect that moment rather than the time loadAd was called.
        mediationRequestExtraProvider.provide(adType) { extra ->
            val user = metadataRepository.user
            val device = deviceInfoProvider.getDevice(true)

            // The configured banner size is copied as width and height; a size of 320 by 50, for
            // example, gives Banner(320, 50).
            val banner = privonorBannerConfig?.let { Banner(it.bannerSize.width, it.bannerSize.height) }
            // Fully qualified because the simple name BidRequest is already imported for the
            // OpenRTB type used by logRequest.
            val bidRequest = io.privonor.wave.api.ssp.service.v1.BidRequest(
                app = metadataRepository.app,
                device = device,
                user = user,
                test = CustomDeviceInfo.testUser,
                banner = banner
            )

            // A null UA is logged as an error but is still passed unchanged into the request.
            val ua = metadataRepository.ua
            if (ua == null) WaveLogger.logError(
                """
        Please make sure you call PrivonorWave.setUAParameters(UserAcquisitionParameters)
        and provide the following parameters
            Network: String,
            channel: String,
            subId: String,
            installedAt: Date
        Contact Your Northwind Representative for more info
    """, IllegalArgumentException("User Acquistion is not provided")
            )


            // When no consent can be built, the error is logged and an empty Consent() takes its
            // place, so a consent object is always sent.
            var consent = tcfRepository.buildConsent()
            if (consent == null) {
                WaveLogger.logError(
                    """
        Please make sure your app received the user's consent on using device data.
        To know more, check the openConsentScreen and hasUserConsent methods.
    """,
                    IllegalArgumentException("User consent not provided")
                )
                consent = Consent()
            }
            // This runs after the fallback, so coppa, do_not_sell and has_user_consent always come
            // from the local preferences, even for the empty fallback.
            val withLatestPrivacyData = applyPrivacyPreferences(consent)

            // Each call gets a fresh random request_id, which both logRequest and logResponse
            // print so the two can be matched.
            val requestAdRequest = RequestAdRequest(
                bid_request = bidRequest,
                sdk = metadataRepository.sdk,
                session = metadataRepository.session,
                placement_config_id = placementId,
                request_id = UUID.randomUUID().toString(),
                ext = RequestAdExt(
                    mintegral_ext = extra[AdapterManifest.MINTEGRAL]?.let { (id, k) ->
                        MintegralRequestAdExt(
                            buyeruid = id,
                            orientation = Orientation.PORTRAIT,
                            displaymanagerver = "1.5.0",
                            appid = k,
                        )
                    },
                    vungle_ext = extra[AdapterManifest.VUNGLE]?.let { (id, k) ->
                        VungleRequestAdExt(
                            app_id = k,
                            bid_token = id
                        )
                    },
                    meta_ext = extra[AdapterManifest.META]?.let { (id, k) ->
                        MetaRequestAdExt(
                            bid_token = id,
                            app_id = k,
                        )
                    },
                    pangle_ext = extra[AdapterManifest.PANGLE]?.let { (id, k) ->
                        PangleRequestAdExt(
                            network_ids = NetworkIds(
                                appid = k,
                            ),
                            buyeruid = id
                        )
                    },
                ),
                ua = ua,
                wrapper = Wrapper(wrapperRepository.wrapperName, wrapperRepository.wrapperVersion),
                consent = withLatestPrivacyData,
            )

            // Logged before sending, so the request shows up even if the call later fails.
            logRequest(requestAdRequest, user, device, withLatestPrivacyData)

            // The call carries the header map from headers as request metadata and is wrapped with
            // withRetry before it is enqueued.
            val call = AdLoader.factory
                .create(
                    requestAdRequest,
                    sspServiceClient.requestAd().withRequestMetadata(headers.map)

                )
                .withRetry()
            call.enqueue(
                {
                    // The user and device captured for the request are passed along, so the
                    // response log shows the same ids as the request log.
                    logResponse(it, user, device)
                    listener.onSuccess(it)
                }, listener::onFailure
            )
        }
    }

    /**
     * The identifiers and consent go out at error level, while the adapter extensions, banner,
     * wrapper, UA and test flag go out at info level.
     */
    private fun logRequest(
        request: RequestAdRequest,
        user: User,
        device: BidRequest.Device,
        consent: Consent
    ) {
        WaveLogger.logError(
            StringBuilder().apply {
                append("\nRequesting ad: \n")
                append("RequestID = ${request.request_id}, \n")
                append("PlacementID = ${request.placement_config_id}, \n")
                append("SessionID = ${metadataRepository.session.id}, \n")
                append("UserID = ${user.id}, \n")
                append("ExternalUserID = ${user.ext?.external_user_id}, \n")
                append("DeviceID = ${device.ifa}")
                append("\nConsent = $consent\n")
            }.toString()
        )
        WaveLogger.logInfo(
            StringBuilder().apply {
                append("\nadapters:\n")
                append("Mintegral = ${request.ext?.mintegral_ext}\n")
                append("vungle = ${request.ext?.vungle_ext}\n")
                append("Meta = ${request.ext?.meta_ext}\n")
                append("Pangle = ${request.ext?.pangle_ext}\n")
            }.toString()
        )
        // Only banner requests carry a Banner, so this line is skipped for other ad types.
        request.bid_request.banner?.let { banner ->
            WaveLogger.logInfo("\nBanner: size<W,H> = ${banner.w}x${banner.h}")
        }
        WaveLogger.logInfo("\nWrapper: ${request.wrapper}")
        WaveLogger.logInfo("\nUA: ${request.ua}")
        WaveLogger.logInfo("\ntest: ${request.bid_request.test}")
    }

    /**
     * Pairs the response's request, placement and auction ids with the user and device captured
     * when the request was built.
     */
    private fun logResponse(response: RequestAdResponse, user: User, device: BidRequest.Device) {
        WaveLogger.logError(
            StringBuilder().apply {
                append("Received ad: \n")
                append("RequestID = ${response.request_id}, \n")
                append("PlacementID = ${response.placement.id}, \n")
                append("SessionID = ${metadataRepository.session.id}, \n")
                append("UserID = ${user.id}, \n")
                append("ExternalUserID = ${user.ext?.external_user_id}, \n")
                append("DeviceID = ${device.ifa}, \n")
                append("AuctionID = ${response.bid_response.id}, \n")
                append("CampaignID = ${response.bid_response.cid}, \n")
                append("CreativeID = ${response.bid_response.crid}\n")
            }.toString()
        )
        WaveLogger.logInfo("Bidder: ${response.bid_response.bidder.name}")
    }

    // Overrides the privacy flags of the consent with the locally stored preferences.
    private fun applyPrivacyPreferences(consent: Consent): Consent =
        consent.copy(
            coppa = privacyPreferenceProvider.getCoppa(),
            do_not_sell = privacyPreferenceProvider.getDoNotSell(),
            has_user_consent = privacyPreferenceProvider.getUserConsent()
        )
}

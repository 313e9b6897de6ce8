/*
 * Builds TrackingParameters for event tracking, either from a full ad response or from a few loose
 * ids. Both paths read app, sdk, session and user from the PrivonorSdkContext and the device from
 * DeviceInfoProvider at call time. Both also set the wrapper name and version from
 * WrapperRepository. Only the ad-response path fills the auction and campaign details and the
 * test, experiment and extra fields.
 */
package io.privonor.wave

import io.privonor.wave.api.shared.placement.v1.Placement
import io.privonor.wave.api.shared.placement.v1.PlacementType
import io.privonor.wave.api.shared.tracking_parameters.v1.TrackingParameters
import io.privonor.wave.api.shared.wrapper.v1.Wrapper
import io.privonor.wave.api.ssp.service.v1.RequestAdResponse

class TrackingParametersFactory(
    private val metadataRepository: PrivonorSdkContext,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val wrapperRepository: WrapperRepository
) {

    /**
     * Auction ids and campaign fields are copied from bid_response. The exchange name, placement
     * and experiment data come from the top level of the response.
     */
    fun createTrackingParameters(
        adResponse: RequestAdResponse,
        screenSize: ScreenSize? = null
    ): TrackingParameters {
        val auction = TrackingParameters.Auction(
            id = adResponse.bid_response.id,
            bid_id = adResponse.bid_response.bid_id,
            imp_id = adResponse.bid_response.imp_id,
            bidder_name = adResponse.bid_response.bidder.name,
            exchange_name = adResponse.exchange_name,
        )

        val app = metadataRepository.app
        val sdk = metadataRepository.sdk
        val session = metadataRepository.session
        val user = metadataRepository.user
        val device = deviceInfoProvider.getDevice()
        val campaign = TrackingParameters.Campaign(
            id = adResponse.bid_response.cid,
            creative_id = adResponse.bid_response.crid,
            language = adResponse.bid_response.language,
            app_bundle = adResponse.bid_response.bundle,
        )

        return TrackingParameters(
            auction = auction,
            sdk = sdk,
            session = session,
            user = user,
            device = device,
            campaign = campaign,
            app = app,
            placement = adResponse.placement,
            is_test_user = adResponse.is_test_user,
            experiment = adResponse.experiment,
            extra = adResponse.extra,
            realistic_testing = adResponse.realistic_testing,
            wrapper = Wrapper(
                type = wrapperRepository.wrapperName,
                version = wrapperRepository.wrapperVersion,
            ),
            experiments = adResponse.experiments,
        )
    }

    /**
     * Null ids become empty strings, and bid_id and imp_id are always empty. Placement is only set
     * when eventType is given, and a missing placementId then becomes an empty string.
     */
    fun createTrackingParametersFromIds(
        clientRequestId: String? = null,
        creativeId: String? = null,
        placementId: String? = null,
        eventType: PlacementType? = null,
        bidderName: String? = null,
    ): TrackingParameters {
        val auction = TrackingParameters.Auction(
            id = clientRequestId.orEmpty(),
            bid_id = "",
            imp_id = "",
            bidder_name = bidderName.orEmpty(),
        )

        val app = metadataRepository.app
        val sdk = metadataRepository.sdk
        val session = metadataRepository.session
        val user = metadataRepository.user
        val device = deviceInfoProvider.getDevice()
        val campaign = TrackingParameters.Campaign(
            creative_id = creativeId,
        )

        return TrackingParameters(
            auction = auction,
            sdk = sdk,
            session = session,
            user = user,
            device = device,
            campaign = campaign,
            app = app,
            placement = eventType?.let { Placement(placementId.orEmpty(), it) },
            wrapper = Wrapper(
                type = wrapperRepository.wrapperName,
                version = wrapperRepository.wrapperVersion,
            ),
        )
    }
}

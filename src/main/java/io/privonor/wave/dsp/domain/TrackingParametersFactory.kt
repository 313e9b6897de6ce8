/*
 * Builds one TrackingParameters message for a DspBid. It copies the bid's auction, campaign,
 * placement, test-user, experiment, tracker and extra data into the message's nested types. It
 * adds the app, sdk, session and user from PrivonorSdkContext, the device from DeviceInfoProvider,
 * and the wrapper name and version from WrapperRepository. The class keeps no state of its own, so
 * each call reads the three collaborators as they are at that moment.
 */
package io.privonor.wave.dsp.domain

import com.squareup.wire.AnyMessage
import io.privonor.wave.PrivonorSdkContext
import io.privonor.wave.DeviceInfoProvider
import io.privonor.wave.DspBid
import io.privonor.wave.WrapperRepository
import io.privonor.wave.ad.AdType
import io.privonor.wave.api.shared.exchange.v1.Name
import io.privonor.wave.api.shared.experiment.v1.ExperimentGroup
import io.privonor.wave.api.shared.experiments.v1.Experiments
import io.privonor.wave.api.shared.extra.v1.Extra
import io.privonor.wave.api.shared.placement.v1.Placement
import io.privonor.wave.api.shared.placement.v1.PlacementType
import io.privonor.wave.api.shared.tracking_parameters.v1.TrackingParameters
import io.privonor.wave.api.shared.wrapper.v1.Wrapper

class TrackingParametersFactory(
    private val metadataRepository: PrivonorSdkContext,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val wrapperRepository: WrapperRepository,
) {
    fun createTrackingParameters(ad: DspBid) : TrackingParameters {
        // Enum fields are looked up by exact, case-sensitive constant name. An exchange name with
        // no matching Name constant gives a null exchange_name rather than an error.
        return TrackingParameters(
            auction = TrackingParameters.Auction(
                id = ad.auction.id,
                bid_id = ad.auction.bidId,
                impression_id = ad.auction.impressionId,
                bidder_id = ad.bidderName,
                exchange_name = Name.entries.firstOrNull { it.name == ad.auction.exchangeName },
            ),
            app = metadataRepository.app,
            sdk = metadataRepository.sdk,
            session = metadataRepository.session,
            user = metadataRepository.user,
            device = deviceInfoProvider.getDevice(),
            campaign = TrackingParameters.Campaign(
                id = ad.campaign.id,
                creative_id = ad.campaign.creativeId,
                language = ad.campaign.language,
                client_id = ad.campaign.appBundle,
            ),
            placement = Placement(
                id = ad.placementId,
                type = when (ad.adType) {
                    AdType.VIDEO_REWARDED -> PlacementType.VIDEO_REWARDED
                    // The when has no else branch, so any new AdType value must get a mapping here
                    // before the code compiles.
                    AdType.INTERSTITIAL -> PlacementType.VIDEO_INTERSTITIAL
                    AdType.BANNER -> PlacementType.BANNER
                },
            ),
            is_test_user = ad.testUser.active,
            test_users_experiment = ad.experiment.name?.let { experimentName ->
                ad.experiment.group?.let { experimentGroup ->
                    ExperimentGroup.entries.firstOrNull {
                        // test_users_experiment is set only when the experiment name and group are
                        // both non-null and the group string exactly equals an ExperimentGroup
                        // constant name. A group that differs only in letter case still gives
                        // null.
                        it.name == experimentGroup
                    }?.let {
                        io.privonor.wave.api.shared.experiment.v1.Experiment(
                            name = experimentName,
                            group = it,
                        )
                    }
                }
            },
            experiments = ad.trackers?.map {
                // Null name, group or type becomes an empty string. Null trackers leave
                // experiments null, while an empty list still produces an Experiments holding
                // bid_rank and an empty list.
                io.privonor.wave.api.shared.experiments.v1.Experiment(
                    name = it.name ?: "",
                    group = it.group ?: "",
                    type = it.type ?: "",
                )
            }?.let {
                Experiments(
                    bid_rank = ad.bidRank,
                    experiments = it,
                )
            },
            extra = ad.extras?.mapValues {
                // Every extras key is kept, and all typed value slots are copied across as they
                // stand.
                Extra.ExtraValue(
                    any_value = it.value.anyValue?.let {
                        // This inner it is the anyValue, shadowing the map entry. It becomes an
                        // AnyMessage only when anyValue is present.
                        AnyMessage(
                            type_url = it.typeUrl,
                            value = it.value,
                        )
                    },
                    string_value = it.value.stringValue,
                    long_value = it.value.longValue,
                    int_value = it.value.intValue,
                    float_value = it.value.floatValue,
                )
            }?.let {
                // Null extras leave the extra field null, but an empty map gives an Extra with an
                // empty map.
                Extra(extra = it)
            },
            is_realistic = ad.testUser.realistic,
            wrapper = Wrapper(
                name = wrapperRepository.name,
                version = wrapperRepository.version
            ),
        )
    }
}

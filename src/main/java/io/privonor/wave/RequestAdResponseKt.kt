/*
 * Converts a decoded ad response message into the SDK's domain objects: auction, campaign,
 * experiments, extras, tracking URLs, install prompt, test flags and UI options. Most getters read
 * from the nested bid response and its extension, returning null where an optional part is absent.
 * parseAdResponse is the entry point, decoding the message from a string extra of a mediation load
 * configuration.
 */
package io.privonor.wave

import io.privonor.wave.api.ssp.service.v1.RequestAdResponse
import io.privonor.wave.api.ssp.service.v1.UiOptions
import io.privonor.wave.api.third_party.iab.openrtb.v2.APIFramework
import io.privonor.wave.dsp.domain.AdResponseExtraValue
import io.privonor.wave.dsp.domain.Auction
import io.privonor.wave.dsp.domain.Campaign
import io.privonor.wave.dsp.domain.Experiment
import io.privonor.wave.dsp.domain.ImageResource
import io.privonor.wave.dsp.domain.TestUser
import io.privonor.wave.dsp.domain.fullscreen.FullscreenAd
import io.privonor.wave.dsp.domain.fullscreen.UIOptions
import io.privonor.wave.mediation.MediationAdLoadConfiguration

/** A timeout of the ad response, in seconds, as milliseconds. */
private fun Int.toMilliSeconds(): Long = this * 1000L

internal fun RequestAdResponse.toAuction(): Auction = bid_response.let { bid ->
    Auction(
        id = bid.id,
        bidId = bid.bid_id,
        impressionId = bid.imp_id,
        exchangeName = exchange_name?.name,
    )
}

internal fun RequestAdResponse.toCampaign(): Campaign = bid_response.let { bid ->
    Campaign(
        id = bid.cid,
        creativeId = bid.crid,
        appBundle = bid.bundle,
        language = bid.language,
    )
}

/**
 * When experiment is absent, both fields are null, but an Experiment is still returned.
 */
internal fun RequestAdResponse.toExperiment() = Experiment(
    group = experiment?.group?.name,
    name = experiment?.name,
)

internal fun RequestAdResponse.toExperimentList(): List<Experiment>? {
    // Returns null rather than an empty list when experiments or its list is missing.
    return experiments?.list?.map { experiment ->
        Experiment(
            group = experiment.group,
            name = experiment.name,
            type = experiment.type,
        )
    }
}

internal fun RequestAdResponse.getPartition() = experiments?.partition

/**
 * Null when there are no extras. Otherwise keys are kept and each value's fields are copied, with
 * the any payload wrapped as type URL plus bytes.
 */
internal fun RequestAdResponse.toExtraMap() = extra?.extra?.mapValues { entry ->
    AdResponseExtraValue(
        anyValue = entry.value.any?.let { AdResponseExtraValue.AnyExtra(it.typeUrl, it.value) },
        stringValue = entry.value.shared_extra_v1_string,
        intValue = entry.value.shared_extra_v1_int32,
        longValue = entry.value.shared_extra_v1_int64,
        floatValue = entry.value.shared_extra_v1_float,
    )
}

internal fun RequestAdResponse.getClickUrl() = bid_response.ext?.privonor_ext?.click_url

internal fun RequestAdResponse.getViewUrl() = bid_response.ext?.privonor_ext?.view_url

internal fun RequestAdResponse.getRequestId() = request_id

/**
 * orEmpty makes a missing tracker list an empty one.
 */
internal fun RequestAdResponse.getImpTrackers() = bid_response.ext?.imptrackers.orEmpty()

/**
 * A plain substring test: both the opening and the closing VAST tag must appear anywhere in the
 * markup.
 */
private fun RequestAdResponse.isVastAd() =
    bid_response.adm.contains("<VAST") && bid_response.adm.contains("</VAST>")

internal fun RequestAdResponse.toInstallPrompt() =
    bid_response.ext?.privonor_ext?.install_prompt?.let {
        FullscreenAd.InstallPrompt(getRequestId(), it.template_url, it.params.orEmpty())
    }


fun RequestAdResponse.isMraidCompatible(): Boolean {
    // Any non-VAST markup counts as compatible, and VAST markup counts only when the declared API
    // is MRAID_2.
    return (bid_response.api == APIFramework.MRAID_2 || !isVastAd())
}

/**
 * Falls back from creative id to campaign id to bid id.
 */
internal fun RequestAdResponse.getCreativeId() =
    bid_response.crid ?: bid_response.cid ?: bid_response.id

internal fun RequestAdResponse.getAdMarkup() = bid_response.adm

internal fun RequestAdResponse.toTestUser() =
    TestUser(this.is_test_user, this.realistic_testing)

/**
 * Null when ui_options is absent. Otherwise an end card is always built, with hide defaulting to
 * false. An install button exists only when it has an icon, with a missing timeout giving 0 ms and
 * a timeout of 5 giving 5000 ms.
 */
internal fun RequestAdResponse.toUiOptions() = this.ui_options?.let { it ->
    UIOptions(
        video = UIOptions.Video(
            installButton = it.video?.install_button?.icon?.let { icon ->
                UIOptions.Video.InstallButton(
                    icon = ImageResource(icon, getRequestId()),
                    timeout = (it.video?.install_button?.timeout ?: 0).toMilliSeconds()
                )
            },
            skipButton = it.video?.skip_button?.toSkipButton(),
            completionType = when (it.video?.completion) {
                UiOptions.Video.CompletionType.SKIP -> UIOptions.Video.CompletionType.SKIP
                UiOptions.Video.CompletionType.LOOP -> UIOptions.Video.CompletionType.LOOP
                UiOptions.Video.CompletionType.FREEZE -> UIOptions.Video.CompletionType.FREEZE
                null -> null
            }
        ),
        endCard = UIOptions.EndCard(
            hide = it.ec?.hide ?: false,
            skipButton = it.ec?.skip_button?.toSkipButton()
        )
    )
}

private fun UiOptions.SkipButton.toSkipButton() = UIOptions.SkipButton(
    type = when (this.type) {
        UiOptions.SkipButton.Type.FAST_FORWARD -> UIOptions.SkipButton.SkipType.FAST_FORWARD
        UiOptions.SkipButton.Type.SKIP -> UIOptions.SkipButton.SkipType.SKIP
        UiOptions.SkipButton.Type.CLOSE -> UIOptions.SkipButton.SkipType.CLOSE
    },
    timeout = timeout?.toMilliSeconds(),
)

internal fun MediationAdLoadConfiguration.parseAdResponse(): RequestAdResponse? = tryOptional {
    // ISO-8859-1 maps each char 0 to 255 to one byte, turning the string extra back into the raw
    // message bytes. A missing extra gives null.
    val messageByteArray = extras["extra-ad-response"].let { it as String? }?.toByteArray(Charsets.ISO_8859_1)
    messageByteArray?.let { RequestAdResponse.ADAPTER.decode(it) }
}

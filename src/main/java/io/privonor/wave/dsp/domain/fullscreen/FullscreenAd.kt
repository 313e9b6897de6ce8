/*
 * Models fullscreen ads that Moshi reads from JSON, choosing the MRAID or Vast subclass by the
 * "viewType" label. Each subclass fixes its own viewType and passes every other field up to
 * FullscreenAd, which hands them to DspBid. The onShown overrides form a chain after display: a
 * subclass calls super first, the base then releases the install prompt, and Vast finally releases
 * its own media and icons.
 */
package io.privonor.wave.dsp.domain.fullscreen

import io.privonor.wave.DspBid
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import io.privonor.wave.ad.AdType
import io.privonor.wave.dsp.domain.AdResource
import io.privonor.wave.dsp.domain.AdResponseExtraValue
import io.privonor.wave.dsp.domain.Auction
import io.privonor.wave.dsp.domain.Campaign
import io.privonor.wave.dsp.domain.Experiment
import io.privonor.wave.dsp.domain.TestUser
import io.privonor.wave.dsp.domain.fullscreen.vast.VastContent

/**
 * Several fields reach DspBid under other names: experimentsPartition becomes bidRank, experiments
 * becomes trackers, isPrivonor becomes rewarded, responseExtras becomes extras, privonorViewUrl
 * becomes adMarkup, privonorClickUrl becomes trackingUrl and isOmEnabled becomes closable.
 */
sealed class FullscreenAd(
    val id: String,
    val type: AdType,
    placementId: String,
    bidderName: String,
    auction: Auction,
    experiment: Experiment,
    val experimentsPartition: Int?,
    val experiments: List<Experiment>?,
    campaign: Campaign,
    testUser: TestUser,
    val isPrivonor: Boolean,
    val responseExtras: Map<String, AdResponseExtraValue>?,
    val privonorViewUrl: String?,
    val privonorClickUrl: String?,
    payloadIdentifier: String,
    val isOmEnabled: Boolean,
    val installPrompt: InstallPrompt?,
    val uiOptions: UIOptions?,
    val viewType: ViewType,
    val impressionTrackers: List<String>?,
) : DspBid(
    bidId = id,
    adType = type,
    placementId = placementId,
    bidderName = bidderName,
    auction = auction,
    experiment = experiment,
    bidRank = experimentsPartition,
    trackers = experiments,
    campaign = campaign,
    testUser = testUser,
    rewarded = isPrivonor,
    extras = responseExtras,
    adMarkup = privonorViewUrl,
    trackingUrl = privonorClickUrl,
    payloadIdentifier = payloadIdentifier,
    closable = isOmEnabled,
) {

    /**
     * MRAID ad with no extra fields. Its constructor requires a non-null impressionTrackers list,
     * although the base property is nullable.
     */
    @JsonClass(generateAdapter = true)
    class MRAID(
        id: String,
        type: AdType,
        placementId: String,
        bidderName: String,
        auction: Auction,
        experiment: Experiment,
        experimentsPartition: Int?,
        experiments: List<Experiment>?,
        campaign: Campaign,
        testUser: TestUser,
        isPrivonor: Boolean,
        responseExtras: Map<String, AdResponseExtraValue>?,
        privonorViewUrl: String?,
        privonorClickUrl: String?,
        impressionTrackers: List<String>,
        payloadIdentifier: String,
        isOmEnabled: Boolean,
        uiOptions: UIOptions?,
        installPrompt: InstallPrompt?,
    ) : FullscreenAd(
        id = id,
        type = type,
        placementId = placementId,
        bidderName = bidderName,
        auction = auction,
        experiment = experiment,
        experimentsPartition = experimentsPartition,
        experiments = experiments,
        campaign = campaign,
        testUser = testUser,
        isPrivonor = isPrivonor,
        responseExtras = responseExtras,
        privonorViewUrl = privonorViewUrl,
        privonorClickUrl = privonorClickUrl,
        payloadIdentifier = payloadIdentifier,
        isOmEnabled = isOmEnabled,
        installPrompt = installPrompt,
        uiOptions = uiOptions,
        viewType = ViewType.MRAID,
        impressionTrackers = impressionTrackers,
    )

    /**
     * VAST ad that adds vastContent to the shared fields and sets viewType to VAST.
     */
    @JsonClass(generateAdapter = true)
    class Vast(
        id: String,
        type: AdType,
        placementId: String,
        bidderName: String,
        auction: Auction,
        experiment: Experiment,
        experimentsPartition: Int?,
        experiments: List<Experiment>?,
        campaign: Campaign,
        testUser: TestUser,
        isPrivonor: Boolean,
        privonorViewUrl: String?,
        privonorClickUrl: String?,
        responseExtras: Map<String, AdResponseExtraValue>?,
        impressionTrackers: List<String>,
        payloadIdentifier: String,
        isOmEnabled: Boolean,
        uiOptions: UIOptions?,
        installPrompt: InstallPrompt?,
        vastContent: VastContent,
    ) : FullscreenAd(
        id = id,
        type = type,
        placementId = placementId,
        bidderName = bidderName,
        auction = auction,
        experiment = experiment,
        experimentsPartition = experimentsPartition,
        experiments = experiments,
        campaign = campaign,
        testUser = testUser,
        isPrivonor = isPrivonor,
        responseExtras = responseExtras,
        privonorViewUrl = privonorViewUrl,
        privonorClickUrl = privonorClickUrl,
        payloadIdentifier = payloadIdentifier,
        isOmEnabled = isOmEnabled,
        installPrompt = installPrompt,
        uiOptions = uiOptions,
        viewType = ViewType.VAST,
        impressionTrackers = impressionTrackers,
    ) {

        // The constructor parameter is not a val, so this line is what keeps vastContent as a
        // property.
        val vastContent: VastContent = vastContent

        // Releases the install button icon and the portrait and landscape media. Companions are
        // released only when they are Static, and other companion kinds are left untouched.
        override fun onShown() {
            // Runs the base release of installPrompt first.
            super.onShown()
            uiOptions?.video?.installButton?.icon?.release()
            vastContent.media.portrait?.release()
            vastContent.media.landscape?.release()
            // The is check smart-casts the companion, which makes resource reachable.
            if (vastContent.companion.portrait is VastContent.Companion.Static) {
                vastContent.companion.portrait.resource.release()
            }
            if (vastContent.companion.landscape is VastContent.Companion.Static) {
                vastContent.companion.landscape.resource.release()
            }
        }
    }

    /**
     * This factory must be added to the Moshi instance that reads FullscreenAd. The JSON
     * "viewType" value must be exactly "MRAID" or "VAST". No default subtype is set, so any other
     * label makes reading fail.
     */
    object AdapterFactoryCompanion {
        fun createViewTypeFactory(): JsonAdapter.Factory =
            PolymorphicJsonAdapterFactory
                .of(FullscreenAd::class.java, "viewType")
                .withSubtype(FullscreenAd.MRAID::class.java, FullscreenAd.ViewType.MRAID.name)
                .withSubtype(FullscreenAd.Vast::class.java, FullscreenAd.ViewType.VAST.name)
    }

    /**
     * Worked out once at construction from type alone. It does not depend on rewarded, which comes
     * from isPrivonor.
     */
    val rewarded2: Boolean = type == AdType.VIDEO_REWARDED

    override fun onShown() {
        super.onShown()
        // installPrompt is optional, so there is nothing to release when it is null.
        this.installPrompt?.release()
    }

    /**
     * An AdResource with a url and adId plus a params string; release comes from AdResource.
     */
    @Suppress("DEPRECATION")
    @JsonClass(generateAdapter = true)
    class InstallPrompt(
        adId: String,
        url: String,
        val params: String,
    ) : AdResource(url = url, adId = adId)

    /**
     * The constant names also serve as the JSON viewType labels, so renaming one changes which
     * payloads parse.
     */
    enum class ViewType {
        MRAID, VAST,
    }
}

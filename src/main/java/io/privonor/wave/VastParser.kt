package io.privonor.wave

import io.privonor.wave.dsp.OrientationAwareValue
import io.privonor.wave.dsp.domain.fullscreen.vast.VastContent
import io.privonor.wave.threading.cpuExecutor
import io.privonor.wave.threading.ioExecutor
import java.io.StringReader
import javax.xml.parsers.DocumentBuilder
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Document
import org.w3c.dom.Node
import org.xml.sax.InputSource

class VastParser(
    private val mediaPicker: AdCache,
    private val httpCall: NetworkClient,
) {

    // Lazily initialize DocumentBuilder
    private val documentBuilder: DocumentBuilder by lazy {
        DocumentBuilderFactory.newInstance().newDocumentBuilder().apply {
            setEntityResolver { _, _ -> InputSource(StringReader("")) }
        }
    }

    fun parseAsync(
        adId: String,
        xml: String,
        onSuccess: (VastContent) -> Unit,
        onFailure: (VastAdModel) -> Unit,
    ) {
        ioExecutor {
            try {
                val content = buildVastContent(xml, adId)
                cpuExecutor { onSuccess(content) }
            } catch (error: VastAdModel) {
                cpuExecutor { onFailure(error) }
            }
        }
    }

    private fun parseDocument(adTagContent: String): Document {
        return try {
            synchronized(documentBuilder) {
                documentBuilder.parse(InputSource(StringReader(adTagContent.trimIndent().trim())))
            }
                .apply {
                    documentElement.normalize()
                }
        } catch (e: Exception) {
            throw VastAdModel.VastFileException(e)
        }
    }

    @Throws(VastAdModel::class)
    private fun buildVastContent(
        xml: String,
        adId: String,
    ): VastContent {
        val tree = fetchAdTree(xml)

        val mainMediaFiles = tree
            .inline
            .mediaFiles
            .ifEmpty { throw VastAdModel.VastUnsupportedException }
        val selectedMedia = mediaPicker.selectOrientationAware(mainMediaFiles)
        val mainMedia = OrientationAwareValue(
            (selectedMedia.portrait as? Creative.Linear.LinearCreative.VideoFile)?.let { buildMedia(it, adId) },
            (selectedMedia.landscape as? Creative.Linear.LinearCreative.VideoFile)?.let { buildMedia(it, adId) },
        )

        val selectedCompanions = mediaPicker.selectOrientationAware(tree.companions)
        val companions = OrientationAwareValue(
            (selectedCompanions.portrait as? Creative.CompanionCreative)?.let { companion ->
                buildCompanion(companion, adId, tree.trackingCreatives)
            },
            (selectedCompanions.landscape as? Creative.CompanionCreative)?.let { companion ->
                buildCompanion(companion, adId, tree.trackingCreatives)
            },
        )

        val mainMediaEvents = VastContent.EventTrackersMap.Builder()
        val additionalEvents = addTrackingEvents(mainMediaEvents, tree.trackingEvents)
        val mainMediaTrackers = additionalEvents.build()
        val videoClicks = VastContent.VideoClicks(tree.inline.clickThrough, tree.clickTrackings)

        return VastContent(
            eventTracking = mainMediaTrackers,
            media = mainMedia,
            impressions = tree.impressions,
            videoClicks = videoClicks,
            companion = companions,
            verifications = tree
                .verifications
                .map(::buildVerification),
        )
    }

    /** Here we iterate over VAST until we get inline element. */
    @Throws(VastAdModel::class)
    private fun fetchAdTree(
        xml: String,
        wrappers: MutableList<Node> = mutableListOf(),
        wrappersCount: Int = 0,
    ): VastTree {
        if (wrappersCount > 5) throw VastAdModel.VastInvalidException

        val document = parseDocument(xml)
        val ad = document.selectNode("VAST/Ad") ?: throw VastAdModel.VastEmptyException

        return resolveAdTree(ad, wrappers, wrappersCount)
    }

    /** Try to resolve top VAST query into [VastTree] of [Inline] + wrappers. */
    @Throws(VastAdModel::class)
    private fun resolveAdTree(
        ad: Node,
        wrappers: MutableList<Node>,
        wrappersCount: Int,
    ): VastTree {
        val inline = ad.findChildByTag("InLine")
        if (inline != null) return VastTree(wrappers.map { Ad.Wrapper(it) }, Ad.Inline(inline))

        val wrapper = ad.findChildByTag("Wrapper")
        if (wrapper != null) {
            val wrapperUri = wrapper.getChildText("VASTAdTagURI")

            if (wrapperUri != null) {
                wrappers.add(0, wrapper) // keep wrapper configs

                return fetchAdTree(
                    xml = httpCall.fetchBody(wrapperUri).getOrElse { error ->
                        throw VastAdModel.VastWrappedCauseException(error)
                    },
                    wrappersCount = wrappersCount + 1,
                    wrappers = wrappers,
                )
            }
        }

        throw VastAdModel.VastEmptyException
    }

    private fun buildCompanion(
        companion: Creative.CompanionCreative,
        adId: String,
        trackingCompanions: List<Creative.CompanionCreative>,
    ): VastContent.Companion? {
        val companionBuilder = VastContent.Companion.Builder(adId)

        for (resource in companion.resources) {
            companionBuilder.setTypeAndContent(
                resource.type.companionType,
                resource.value,
            )
        }

        for (tracking in trackingCompanions) {
            companionBuilder.addClickTrackings(tracking.clickTrackings)
        }

        return companionBuilder
            .setClickThrough(companion.clickThrough)
            .addClickTrackings(companion.clickTrackings)
            .setEventTracking(
                trackingCompanions
                    .fold(
                        initial = addTrackingEvents(
                            builder = VastContent.EventTrackersMap.Builder(),
                            nodes = companion.trackingEvents,
                        ),
                        operation = { builder, tracking ->
                            addTrackingEvents(builder, tracking.trackingEvents)
                        },
                    )
                    .build()
            )
            .build()
    }

    private fun buildMedia(file: Creative.Linear.LinearCreative.VideoFile, adId: String): VastContent.Media {
        return VastContent.Media(
            id = file.id,
            adId = adId,
            type = file.type,
            url = file.url,
            duration = file.duration?.let { DateUtils2.parseTimeToMillis(it).toInt() } ?: 0,
        )
    }

    private fun addTrackingEvents(
        builder: VastContent.EventTrackersMap.Builder,
        nodes: List<Node>,
    ): VastContent.EventTrackersMap.Builder {
        return nodes.fold(builder) { acc, node ->
            val event = node.getAttribute("event")
            val url = node.getText()

            if (event != null && url != null) {
                acc.add(event, url)
            }
            acc
        }
    }

    private fun buildVerification(verification: Ad.Verification): VastContent.Verification {
        return VastContent.Verification(
            vendor = verification.vendor,
            javascriptResource = verification.javascriptResource,
            verificationParameters = verification.verificationParameters,
        )
    }

    /** Container of wrapper ads and final inline ad. */
    private data class VastTree(
        val wrappers: List<Ad.Wrapper>,
        val inline: Ad.Inline,
    ) {
        /** Only serving type of companions. */
        val companions: List<Creative.CompanionCreative> by lazy {
            inline
                .servingCompanions
                .ifEmpty { wrappers.firstOrNull { it.servingCompanions.isNotEmpty() }?.servingCompanions ?: emptyList() }
        }

        /** Only tracking type of companions from wrappers. */
        val trackingCreatives: List<Creative.CompanionCreative> by lazy {
            wrappers.flatMap { it.trackingCreatives }
        }

        val trackingEvents: List<Node> by lazy {
            inline.trackingEvents + wrappers.flatMap { it.trackingEvents }
        }

        val clickTrackings: Set<String> by lazy {
            inline.clickTrackings + wrappers.flatMap { it.clickTrackings }
        }

        val impressions: Set<String> by lazy {
            inline.impressions + wrappers.flatMap { it.impressions }
        }

        val verifications: List<Ad.Verification> by lazy {
            inline.verifications + wrappers.flatMap { it.verifications }
        }
    }

    /**
     * Representation of `Ad` node of a VAST document.
     *
     * High level wrapper that abstracts linear types and their common features.
     * @property linear Represents strong linear type of ad, either inline or wrapper.
     * @property trackingEvents Tracking events assigned to this node.
     * @property clickTrackings Union of click tracking urls of [linear] or empty set.
     * @property companions Companion creatives of this node.
     * @property verifications Ad verifications declared in the extensions of this node.
     */
    private sealed class Ad(val node: Node) {

        abstract val linear: Creative.Linear?

        protected val linearNode: Node? by lazy {
            node.selectNodes("Creatives/Creative/Linear").firstOrNull()
        }

        protected val companions: List<Creative.CompanionCreative> by lazy {
            node.selectNodes("Creatives/Creative/CompanionAds/Companion")
                .map { Creative.CompanionCreative(it) }
        }

        val servingCompanions: List<Creative.CompanionCreative> by lazy {
            companions.filter { it.usage == Creative.CompanionCreative.CompanionUsage.SERVING }
        }

        val trackingEvents: List<Node> by lazy { linear?.trackingEvents ?: emptyList() }

        val clickTrackings: Set<String> by lazy { linear?.clickTrackings ?: emptySet() }

        val impressions: Set<String> by lazy {
            node.getChildTexts(*arrayOf("Impression"))
                .toSet()
        }

        val verifications by lazy {
            node.selectNodes("Extensions/Extension/AdVerifications/Verification")
                .map(::Verification)
        }

        /**
         * Inline ad node.
         * @property linear [LinearCreative] for this node.
         * @property clickThrough url for [linear]' click action.
         * @property mediaFiles [VideoFile] of [linear] or empty list.
         */
        class Inline(node: Node) : Ad(node) {
            override val linear: Creative.Linear.LinearCreative? by lazy {
                linearNode?.let { Creative.Linear.LinearCreative(it) }
            }

            val clickThrough by lazy { linear?.clickThrough }

            val mediaFiles by lazy { linear?.videoFiles.orEmpty() }
        }

        /**
         * Wrapper ad node.
         * @property linear Plain linear creative of this wrapper.
         * @property trackingCreatives Tracking companions assigned to this node.
         */
        class Wrapper(node: Node) : Ad(node) {
            override val linear: Creative.Linear.LinearPlain? by lazy {
                linearNode?.let { Creative.Linear.LinearPlain(it) }
            }

            val trackingCreatives: List<Creative.CompanionCreative> by lazy {
                companions.filter { it.usage == Creative.CompanionCreative.CompanionUsage.TRACKING }
            }
        }

        /**
         * Ad verification entity.
         * @property vendor Vendor attribute of the verification.
         * @property javascriptResource JavaScript resource of the verification.
         * @property verificationParameters Parameters of the verification.
         */
        internal data class Verification(
            val vendor: String?,
            val javascriptResource: String?,
            val verificationParameters: String?,
        ) {
            constructor(node: Node) : this(
                vendor = node.getAttribute("vendor"),
                javascriptResource = node.getChildText("JavaScriptResource"),
                verificationParameters = node.getChildText("VerificationParameters"),
            )
        }
    }

    /** Element that has sizes: [size]. */
    interface Sized {
        val size: ScreenSize
    }

    /** Class that represents creative of a linear ad, which whatever it is has tracking events. */
    private sealed class Creative(protected val node: Node) {

        /** Tracking events of this creative. */
        val trackingEvents by lazy { node.selectNodes("TrackingEvents/Tracking") }

        /** Calculate size of this node, assuming it has `width` and `height` attributes. */
        protected fun parseSize(node: Node) = ScreenSize(
            widthValue = node.getAttributeInt("width", 0),
            heightValue = node.getAttributeInt("height", 0),
        )

        /** Represents VAST media type. */
        sealed class Linear(node: Node) : Creative(node) {

            /** `VideoClicks` node of this linear creative, if any. */
            protected val linearNode: Node? by lazy { node.findChildByTag("VideoClicks") }

            /** Click tracking urls or empty set. */
            val clickTrackings: Set<String> by lazy {
                linearNode?.getChildTexts(*arrayOf("ClickTracking"))?.toSet().orEmpty()
            }

            /**
             * Linear creative with media files.
             * @property clickThrough Linear creative can have click url on it.
             * @property mediaFileNodes Media file nodes of this creative.
             * @property videoFiles Supported [mediaFileNodes] with their size and duration or empty list.
             */
            class LinearCreative(node: Node) : Linear(node) {
                val duration: String? by lazy { node.getChildText("Duration") }

                val clickThrough: String? by lazy {
                    linearNode?.getChildText("ClickThrough")
                }

                val mediaFileNodes: List<Node> by lazy { node.selectNodes("MediaFiles/MediaFile") }

                val videoFiles: List<VideoFile> by lazy {
                    mediaFileNodes.mapNotNull { file ->
                        val url = file.getText()
                        val type = file.getAttribute("type")

                        if (url == null || type == null || !MIME_REGEX.matches(type)) {
                            return@mapNotNull null
                        }

                        VideoFile(
                            id = file.getAttribute("id"),
                            type = type,
                            duration = duration,
                            url = url,
                            size = parseSize(file),
                        )
                    }
                }

                /**
                 * Main media file of linear ad.
                 * @property id Id of this media.
                 * @property type Content type of this media, one of [MIME_REGEX] value.
                 * @property duration Duration of this media as plain text, or null if unspecified.
                 */
                internal data class VideoFile(
                    val id: String?,
                    val type: String,
                    val duration: String?,
                    val url: String,
                    override val size: ScreenSize,
                ) : Sized {
                    override fun toString() = "Video(id=$id, type=$type, duration=$duration, url=$url, size=$size)"
                }
            }

            /** Plain media that does not have any extensions - just tracking. */
            class LinearPlain(node: Node) : Linear(node)
        }

        /**
         * Companion media that has [resources] to be displayed next to the main linear media.
         * @property usage Companions with [resources] are served, companions without them are only used for tracking
         * together with the corresponding linear video.
         * @property clickTrackings Click tracking of this node.
         * @property clickThrough Click target url that we may open.
         * @property resources Resources of this companion that can be shown.
         */
        internal class CompanionCreative(node: Node) : Creative(node), Sized {
            enum class CompanionUsage { TRACKING, SERVING }

            override val size by lazy { parseSize(node) }

            val clickTrackings: List<String> by lazy { node.getChildTexts(*arrayOf("CompanionClickTracking")) }

            val clickThrough: String? by lazy { node.getChildText("CompanionClickThrough") }

            val resources: List<CompanionResource> by lazy {
                val children = node.childNodes
                (0 until children.length).mapNotNull { CompanionResource.parseResource(children.item(it)) }
            }

            val usage by lazy {
                if (resources.isEmpty()) CompanionUsage.TRACKING
                else CompanionUsage.SERVING
            }

            enum class ResourceType(val tagName: String, val companionType: VastContent.Companion.CreativeType) {
                STATIC_RESOURCE("StaticResource", VastContent.Companion.CreativeType.STATIC),
                HTML_RESOURCE("HTMLResource", VastContent.Companion.CreativeType.HTML),
                IFRAME_RESOURCE("IFrameResource", VastContent.Companion.CreativeType.IFRAME)
            }

            internal data class CompanionResource(
                val value: String,
                val type: ResourceType,
            ) {
                override fun toString() = "Resource(value=$value, type=$type)"

                companion object {

                    fun parseResource(node: Node): CompanionResource? {
                        return ResourceType.entries.firstOrNull { it.tagName == node.nodeName }
                            ?.let { type -> node.getText()?.let { CompanionResource(it, type) } }
                    }
                }
            }
        }
    }

    companion object {
        private val MIME_REGEX = Regex("video/.*(?i)(mp4|3gpp|mp2t|webm|matroska)")
    }
}

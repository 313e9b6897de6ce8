/*
 * Holds parsed VAST ad content as Moshi-serialisable data: tracking URLs per event,
 * orientation-aware media and companion, impression URLs, click data and optional verifications.
 * EventTrackersMap is a read-only map from VastEvent to URL sets, filled through its Builder and
 * read or written by EventTrackersAdapterFactory, which delegates to Moshi's map adapter.
 * Companion is a sealed hierarchy whose Builder picks Static, Html or IFrame from the last type
 * given with non-null content. CompanionTypeFactory supplies the polymorphic adapter, keyed on a
 * "type" JSON field, for that hierarchy.
 */
package io.privonor.wave.dsp.domain.fullscreen.vast

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.Types
import io.privonor.wave.dsp.OrientationAwareValue
import io.privonor.wave.dsp.domain.ImageResource
import io.privonor.wave.dsp.domain.VideoResource
import java.lang.reflect.Type

@JsonClass(generateAdapter = true)
data class VastContent(
    val eventTracking: EventTrackersMap,
    val media: OrientationAwareValue<Media>,
    val impressions: Set<String>,
    val videoClicks: VideoClicks,
    val companion: OrientationAwareValue<Companion>,
    val verifications: List<Verification>?
) {

    /**
     * All Map reads delegate to trackers. Because the constructor is private, instances come only
     * from Builder.build, which the JSON adapter also uses.
     */
    class EventTrackersMap private constructor(
        private val trackers: Map<VastEvent, Set<String>>
    ) : Map<VastEvent, Set<String>> by trackers {

        class Builder(private val trackers: MutableMap<VastEvent, Set<String>> = mutableMapOf()) {
            fun add(event: VastEvent, tracker: String): Builder {
                // orEmpty supplies an empty set for an event's first tracker, and Set plus drops
                // duplicates, so adding the same URL twice for one event keeps one entry.
                trackers[event] = trackers[event].orEmpty() + tracker
                return this
            }

            /**
             * Names that VastEvent.findByVastRef does not recognise are not stored. The or callback
             * runs instead, so the caller can react to unknown events.
             */
            fun add(event: String, tracker: String, or: () -> Unit = {}): Builder {
                // also returns the found event, so the elvis branch, and with it or, runs only
                // when the lookup returns null.
                VastEvent.findByVastRef(event)?.also { add(it, tracker) } ?: or()
                return this
            }

            fun build() = EventTrackersMap(trackers)
        }

        object EventTrackersAdapterFactory : JsonAdapter.Factory {
            override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
                // Only an exact EventTrackersMap type is handled; for any other type, returning
                // null lets Moshi try its other factories.
                if(type != EventTrackersMap::class.java) return null

                // The delegate is requested for Map<VastEvent, Set<String>>, so keys are read with
                // whatever adapter Moshi has for VastEvent.
                val adapter = moshi.adapter<Map<VastEvent, Set<String>>>(
                    Types.newParameterizedType(
                        MutableMap::class.java, VastEvent::class.java,
                        Types.newParameterizedType(MutableSet::class.java, String::class.java)
                    )
                )

                return object : JsonAdapter<EventTrackersMap>() {
                    override fun fromJson(reader: JsonReader): EventTrackersMap? {
                        val map = adapter.fromJson(reader) ?: return null
                        // The parsed map is wrapped through Builder so that creation still goes
                        // through the Builder path.
                        return Builder(map as MutableMap<VastEvent, Set<String>>).build()
                    }

                    override fun toJson(writer: JsonWriter, value: EventTrackersMap?) {
                        // On write, each tracker set is copied with toSet into a new map before
                        // delegating. A null value passes null to the delegate.
                        adapter.toJson(
                            writer,
                            value?.trackers?.let { trackers ->
                                mapOf(*trackers.entries.map { it.key to it.value.toSet() }.toTypedArray())
                            }
                        )
                    }
                }
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Verification(
        val vendor: String? = null,
        val javascriptResource: String? = null,
        val verificationParameters: String? = null,
    )

    @JsonClass(generateAdapter = true)
    data class VideoClicks(
        val clickThrough: String? = null,
        val clickTrackings: Set<String> = setOf(),
    )

    /**
     * url and adId are only passed up to VideoResource; id, type and duration are this class's own
     * properties.
     */
    @JsonClass(generateAdapter = true)
    class Media(
        val id: String?,
        adId: String,
        val type: String,
        url: String,
        val duration: Int
    ) : VideoResource(url, adId)

    /**
     * The private constructor limits subclasses to the nested ones. Their JSON labels are set
     * separately in CompanionTypeFactory and match the CreativeType names.
     */
    sealed class Companion private constructor(
        private val type: CreativeType,
        val eventTracking: EventTrackersMap,
        val clickThrough: String?,
        val clickTrackings: Set<String>,
    ) {
        /**
         * Html keeps this default of true, Static depends on its image being downloaded, and
         * IFrame always returns false.
         */
        open fun isValid(): Boolean = true

        /**
         * Defaults are HTML with an empty tracker map and no content, so build returns null until
         * content is set.
         */
        class Builder(private val adId: String) {
            private var content: String? = null
            private var clickThrough: String? = null
            private var type: CreativeType = CreativeType.HTML

            private var eventTracking: EventTrackersMap = EventTrackersMap.Builder().build()
            private val clickTrackings = mutableSetOf<String>()

            fun setTypeAndContent(type: CreativeType, content: String?): Builder {
                // A null content leaves both type and content unchanged. For example, STATIC with
                // "a.png" followed by IFRAME with null still builds a Static.
                content?.also {
                    this.type = type
                    this.content = content
                }
                return this
            }

            fun setEventTracking(eventTracking: EventTrackersMap): Builder {
                this.eventTracking = eventTracking
                return this
            }

            fun setClickThrough(clickThrough: String?): Builder {
                this.clickThrough = clickThrough
                return this
            }

            fun addClickTrackings(clickTrackings: List<String>): Builder {
                // Tracking URLs collect into a set, so repeated URLs across calls are kept once.
                this.clickTrackings.addAll(clickTrackings)
                return this
            }

            fun build(): Companion? {
                val content = this.content ?: return null

                return when(type) {
                    // For STATIC, the content string becomes an ImageResource tied to the
                    // builder's adId. HTML and IFRAME keep it as raw content.
                    CreativeType.STATIC -> Static(ImageResource(content, adId), eventTracking, clickThrough, clickTrackings)
                    CreativeType.HTML -> Html(content, eventTracking, clickThrough, clickTrackings)
                    CreativeType.IFRAME -> IFrame(content, eventTracking, clickThrough, clickTrackings)
                }
            }
        }

        enum class CreativeType {
            STATIC,
            HTML,
            IFRAME,
        }

        @JsonClass(generateAdapter = true)
        class Static(
            val resource: ImageResource,
            eventTracking: EventTrackersMap,
            clickThrough: String?,
            clickTracking: Set<String>,
        ) : Companion(CreativeType.STATIC, eventTracking, clickThrough, clickTracking) {
            override fun isValid(): Boolean = resource.isDownloaded()
        }

        @JsonClass(generateAdapter = true)
        class Html(
            val content: String,
            eventTracking: EventTrackersMap,
            clickThrough: String?,
            clickTracking: Set<String>,
        ) : Companion(CreativeType.HTML, eventTracking, clickThrough, clickTracking)

        @JsonClass(generateAdapter = true)
        class IFrame(
            val content: String,
            eventTracking: EventTrackersMap,
            clickThrough: String?,
            clickTracking: Set<String>,
        ) : Companion(CreativeType.IFRAME, eventTracking, clickThrough, clickTracking) {
            override fun isValid(): Boolean = false
        }

        object CompanionTypeFactory {
            fun buildAdapter(): JsonAdapter.Factory {
                // The "type" field in the JSON picks the subtype. No default is configured, so an
                // unknown label makes parsing fail.
                return PolymorphicJsonAdapterFactory.of(Companion::class.java, "type")
                    .withSubtype(Static::class.java, "STATIC")
                    .withSubtype(Html::class.java, "HTML")
                    .withSubtype(IFrame::class.java, "IFRAME")
            }
        }
    }
}

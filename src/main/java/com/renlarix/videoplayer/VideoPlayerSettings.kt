package com.renlarix.videoplayer

/**
 * What the player supports and what it knows of the device, as the VAST macros report them. The
 * app sets the device's values; each stays unknown until it does.
 */
object VideoPlayerSettings {
    var supportedClickType: ClickType = ClickType.CLICKABLE
    var supportedApiFrameworks: List<ApiFramework> = emptyList()
    var supportedVideoContainers: List<String> = listOf("video/mp4")
    var supportedVastVersions: List<VastVersion> = VastVersion.entries
    var applicableDataRegulations: Set<DataRegulation> = emptySet()
    var deviceIp: String? = null
    var advertisingId: String? = null
    var isLimitTrackingEnabled: Boolean = false
}

/** VAST's [CLICKTYPE] values. */
enum class ClickType(val value: Int) {
    NOT_CLICKABLE(0),
    CLICKABLE(1),
}

/** The API frameworks of AdCOM, by their ids. */
enum class ApiFramework(val value: Int) {
    VPAID_1(1),
    VPAID_2(2),
    MRAID_1(3),
    MRAID_2(5),
    MRAID_3(6),
    OMID_1(7),
}

/** VAST versions as AdCOM's creative subtypes number them. */
enum class VastVersion(private val value: Int) {
    VAST_2(2),
    VAST_3(3),
    VAST_4(7),
    VAST_4_1(11);

    override fun toString() = value.toString()
}

enum class DataRegulation {
    GDPR,
    CCPA,
    COPPA;

    override fun toString() = name.lowercase()
}

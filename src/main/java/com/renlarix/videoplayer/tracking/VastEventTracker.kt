package com.renlarix.videoplayer.tracking

import com.renlarix.sdk.concurrency.Schedulers
import com.renlarix.sdk.concurrency.runOnScheduler
import com.renlarix.sdk.exception.Either
import com.renlarix.sdk.rx.Flow
import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.encodeUriComponent
import java.net.HttpURLConnection
import java.net.URL

/**
 * Sends an ad's VAST tracking URLs. Each macro of the form [NAME] that the tracker knows is
 * replaced by its value, URL-encoded; an unknown macro stays as it is.
 */
class VastEventTracker {

    /** The URI of the media file that plays, for [ASSETURI]; unknown until one is chosen. */
    @Volatile
    var assetUri: String? = null

    private val macros: Map<String, (VastError?) -> String> = createMacros()

    private fun createMacros(): Map<String, (VastError?) -> String> = mapOf(
        "ADCOUNT" to VastEventTrackerCreateMacrosClosure4,
        "APIFRAMEWORKS" to VastEventTrackerCreateMacrosClosure2,
        "ASSETURI" to { _ -> assetUri?.let { encodeUriComponent(it) } ?: "-1" },
        "BLOCKEDADCATEGORIES" to VastEventTrackerCreateMacrosClosure6,
        "BREAKMAXADLENGTH" to VastEventTrackerCreateMacrosClosure7,
        "BREAKMINDURATION" to VastEventTrackerCreateMacrosClosure8,
        "BREAKMAXDURATION" to VastEventTrackerCreateMacrosClosure9,
        "CLICKTYPE" to VastEventTrackerCreateMacrosClosure17,
        "CLICKPOS" to VastEventTrackerCreateMacrosClosure18,
        "CONTENTID" to VastEventTrackerCreateMacrosClosure19,
        "CONTENTURI" to VastEventTrackerCreateMacrosClosure20,
        "DOMAIN" to VastEventTrackerCreateMacrosClosure21,
        "DEVICEIP" to VastEventTrackerCreateMacrosClosure22,
        "DEVICEUA" to VastEventTrackerCreateMacrosClosure23,
        "CLIENTUA" to VastEventTrackerCreateMacrosClosure24,
        "ERRORCODE" to VastEventTrackerCreateMacrosClosure26,
        "EXTENSIONS" to VastEventTrackerCreateMacrosClosure27,
        "GDPRCONSENT" to VastEventTrackerCreateMacrosClosure28,
        "IFA" to VastEventTrackerCreateMacrosClosure29,
        "IFATYPE" to VastEventTrackerCreateMacrosClosure30,
        "LATLONG" to VastEventTrackerCreateMacrosClosure32,
        "LIMITADTRACKING" to VastEventTrackerCreateMacrosClosure33,
        "MEDIAMIME" to VastEventTrackerCreateMacrosClosure34,
        "PAGEURL" to VastEventTrackerCreateMacrosClosure35,
        "BREAKMINADLENGTH" to VastEventTrackerCreateMacrosClosure37,
        "PLACEMENTTYPE" to VastEventTrackerCreateMacrosClosure41,
        "PODSEQUENCE" to VastEventTrackerCreateMacrosClosure42,
        "REASON" to VastEventTrackerCreateMacrosClosure43,
        "REGULATIONS" to VastEventTrackerCreateMacrosClosure44,
        "SERVERSIDE" to VastEventTrackerCreateMacrosClosure45,
        "SERVERUA" to VastEventTrackerCreateMacrosClosure46,
        "TIMESTAMP" to VastEventTrackerCreateMacrosClosure47,
        "UNIVERSALADID" to VastEventTrackerCreateMacrosClosure49,
        "VASTVERSIONS" to VastEventTrackerCreateMacrosClosure50,
    )

    /** Replaces the macros in [url] that need no error. */
    fun simpleParseMacro(url: String): String = parseMacro(url, null)

    /** Replaces the macros in [url]; [customMacros] come before the tracker's own. */
    fun parseMacro(
        url: String,
        error: VastError?,
        customMacros: Map<String, (VastError?) -> String> = emptyMap()
    ): String = MACRO.replace(url) { match ->
        val name = match.groupValues[1]
        (customMacros[name] ?: macros[name])?.invoke(error) ?: match.value
    }

    /** Sends a GET to [url] with its macros replaced, in the background; the answer is not used. */
    fun sendUrlRequest(
        url: String,
        error: VastError? = null,
        customMacros: Map<String, (VastError?) -> String> = emptyMap()
    ) {
        val target = parseMacro(url, error, customMacros)
        Schedulers.IO.runOnScheduler {
            Flow<Any?> { it.emit(request(target)) }.collect(VastEventTrackerSendUrlRequestClosure2)
        }
    }

    private fun request(url: String): Either<Throwable, Any?> = try {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            Either.Right(connection.responseCode)
        } finally {
            connection.disconnect()
        }
    } catch (e: Exception) {
        Either.Left(e)
    }

    private companion object {
        val MACRO = Regex("""\[([A-Z]+)]""")
    }
}

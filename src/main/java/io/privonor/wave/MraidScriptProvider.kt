/*
 * Produces JavaScript snippets that drive a privonorBridge object in a web view, and builds a
 * loader for the bundled MRAID script. The status scripts are plain string templates over their
 * arguments. The loader reads the raw resource, strips indentation and comment lines, URL-encodes
 * and then Base64-encodes the text, and wraps it in a function that decodes it and appends it as a
 * script tag unless mraid is already defined.
 */
package io.privonor.wave

import android.content.Context
import android.util.Base64
import io.privonor.wave.threading.cpuExecutor
import java.io.IOException
import java.io.InputStream
import java.net.URLEncoder

/**
 * Generates and returns JavaScript scripts used for interacting with MRAID elements.
 */
internal class MraidScriptProvider {
    fun notifyReadyScript(): String = "privonorBridge.notifyReadyEvent();"

    fun setViewableScript(viewable: Boolean): String = "privonorBridge.setIsViewable($viewable)"

    fun setStateScript(state: MraidPlacement): String =
        "privonorBridge.setState('${state.toJsString()}')"

    fun notifySizeChangeScript(mraidMetrics: ViewRectReporter): String =
        "privonorBridge.notifySizeChangeEvent(${mraidMetrics.toJs("current_view")});"

    fun nativeCallCompleteScript(method: MraidAction): String =
        "window.privonorBridge.nativeCallComplete('${method.method}')"

    /**
     * Sends four geometry values in one evaluation; the max size comes from the root_view entry,
     * not from the screen entry.
     */
    fun setScreenSizeScript(mraidMetrics: ViewRectReporter): String {
        return "privonorBridge.setScreenSize(${mraidMetrics.toJs("screen")});" +
                "privonorBridge.setMaxSize(${mraidMetrics.toJs("root_view")});" +
                "privonorBridge.setCurrentPosition(${mraidMetrics.toJs("current_view")});" +
                "privonorBridge.setDefaultPosition(${mraidMetrics.toJs("default_view")});"
    }

    fun setSupportsScript(sms: Boolean, tel: Boolean, calendar: Boolean, storePicture: Boolean, inlineVideo: Boolean): String {
        return "privonorBridge.setSupports($sms, $tel, $calendar, $storePicture, $inlineVideo)"
    }

    fun openMraidResource(context: Context): InputStream {
        return context.resources.openRawResource(ResourceIds.raw.mraid)
    }

    /**
     * Reads the raw resource into a string. It then removes leading whitespace on each line, which
     * also collapses blank lines because \s matches newlines. Last, it blanks lines that start
     * with // and are followed by a newline.
     */
    @Throws(IOException::class)
    fun readMraidScript(context: Context): String {
        return openMraidResource(context).use {
            val arr = ByteArray(it.available())
            it.read(arr)
            // Regular-expression replacements
            String(arr)
                .replace(Regex("(?m)^\\s+"), "")
                .replace(Regex("(?m)^//.*(?=\\n)"), "")
        }
    }

    fun buildInjectionScript(context: Context): String? {
        return try {
            // URLEncoder writes spaces as '+', which decodeURIComponent leaves as '+', so they are
            // rewritten to %20 to decode back to spaces.
            val encodeScriptToAvoidCharacterProblem =
                URLEncoder.encode(readMraidScript(context), "UTF-8")
                    .replace("+", "%20")
                    .toByteArray()

            // NO_WRAP keeps the Base64 text on one line so it fits inside the single-quoted atob
            // argument.
            val encodedBase64Script =
                Base64
                    .encodeToString(
                        encodeScriptToAvoidCharacterProblem,
                        Base64.NO_WRAP,
                    )

            "(function() { \n" +
                "if(\"undefined\" != typeof mraid) return; \n" +
                "var parent = document.getElementsByTagName('head').item(0); \n" +
                "var script = document.createElement('script'); \n" +
                "script.type = 'text/javascript'; \n" +
                "script.innerHTML = decodeURIComponent(window.atob('" +
                encodedBase64Script +
                "')); \n" +
                "parent.appendChild(script); \n" +
            "})()"
        } catch (e: Exception) {
            // Any failure returns null. The error goes to the report task only when the SDK is
            // initialized; otherwise an initialization hint is logged.
            WaveLogger.logVerbose("tryOptional WARNING", e, )
            if (AdWaveSdk.isInitialized) {
                cpuExecutor(ErrorReportTask(AdWaveSdk, e))
            } else {
                WaveLogger.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
            }
            null
        }
    }
}

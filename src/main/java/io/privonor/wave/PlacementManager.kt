/*
 * Holds the measurement script that injectScript puts into ad HTML, paired with whether it came
 * from the network or from the bundled raw resource. loadRemoteScript downloads the script through
 * MediaCache and reads the file on the I/O executor. A successful read stores the script as
 * Network. A failed download or read instead stores the local resource and reports the error.
 * Until one of these paths sets the reference, injectScript returns the HTML unchanged.
 */
package io.privonor.wave

import android.content.Context
import com.iab.omid.library.adjoeio.ScriptInjector
import io.privonor.wave.threading.cpuExecutor
import io.privonor.wave.threading.ioExecutor
import java.util.concurrent.atomic.AtomicReference

internal class PlacementManager(
    private val context: Context,
    private val downloader: MediaCache,
    private val fileUtils: FileStorage,
    private val sentry: SentryReport
) {
    /**
     * Shared across executor threads. It is null until loaded; the first value is the script text
     * and the second is its origin.
     */
    val scriptRef = AtomicReference<Pair<String, ScriptSource>?>()

    fun loadRemoteScript() {
        // Nothing to do once the downloaded script is in place
        if (scriptRef.get()?.second == ScriptSource.Network) return
        // Falls back to the bundled script and reports the failure
        val onFailure: (Throwable) -> Unit = { throwable ->
            scriptRef.set(loadLocalScript())
            sentry.report("FAIL_RETRIEVE_OMSDK_JS", throwable)
        }
        // The success callback moves to the I/O executor before reading the downloaded file.
        downloader.downloadFile(
            url = "https://omsdk.sdk-host.example/omsdk-v1.js", onSuccess = { path ->
                ioExecutor {
                    fileUtils.readFile(path)
                        .onSuccess {
                            scriptRef.set(it to ScriptSource.Network)
                        }.onFailure {
                            cpuExecutor { onFailure(it) }
                        }
                }
            }, onFailure = onFailure
        )
    }

    fun getScript() = scriptRef.get()?.first
    /**
     * Only builds the pair; the failure callback stores it. A null result clears any script held
     * before.
     */
    fun loadLocalScript(): Pair<String, ScriptSource>? {
        return try {
            context.resources.openRawResource(R.raw.omsdk_v1).use { inputStream ->
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                // The bytes are decoded as UTF-8, the Kotlin default.
                val scriptContent = String(buffer)
                Pair(scriptContent, ScriptSource.Local)
            }
        } catch (e: Exception) {
            WaveLogger.logVerbose("tryOptional WARNING", e)
            if (AdWaveSdk.isInitialized) {
                cpuExecutor(ErrorReportTask(AdWaveSdk, e))
            } else {
                WaveLogger.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
            }
            null
        }
    }

    fun injectScript(adHtml: String): String {
        val script = getScript()
        // With no script loaded, the ad HTML is returned as is.
        return script?.let {
            ScriptInjector.injectScriptContentIntoHtml(
                it, adHtml
            )
        } ?: adHtml
    }

    enum class ScriptSource { Network, Local }
}

package io.privonor.wave

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.ConcurrentHashMap

/** The MRAID engines of the fullscreen ads, by ad id, from loading until their screen closes. */
internal class CreativeLoader(
    private val context: Context,
    private val omJsProvider: PlacementManager,
) {
    private val engines = ConcurrentHashMap<String, MraidEngine>()

    fun createEngine(id: String): MraidEngine = MraidEngine(context, omJsProvider).also { engines[id] = it }

    /** The ad's engine; a VAST ad, which loads none, gets one for its end card here. */
    fun getListener(id: String): MraidEngine = engines.getOrPut(id) { MraidEngine(context, omJsProvider) }

    /** Drops the ad's engine, destroying its WebView after [delay] ms so a closing page can finish. */
    fun dismissAd(id: String, delay: Long) {
        val engine = engines.remove(id) ?: return
        Handler(Looper.getMainLooper()).postDelayed({ engine.destroy() }, delay)
    }
}

/*
 * Context wrapper that resolves system services through its base context, except for the one case
 * below.
 */
package io.privonor.wave

import android.content.Context
import android.content.ContextWrapper

// Serves the audio service from the application context
internal class ThemedContext(base: Context) : ContextWrapper(base) {
    override fun getSystemService(name: String): Any? {
        return when (name) {
            // The !! throws if the application context yields no audio service.
            Context.AUDIO_SERVICE -> applicationContext.getSystemService(name)!!
            else -> super.getSystemService(name)
        }
    }
}

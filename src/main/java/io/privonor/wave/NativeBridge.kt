package io.privonor.wave

import android.app.Activity

/**
 * Native entry points; the method names are bound by the native library.
 */
@Suppress("UNUSED")
object NativeBridge {
    /**
     * @param activity the calling activity
     */
    external fun b(activity: Activity)

    /**
     * @param activity the calling activity
     */
    external fun a(activity: Activity): ByteArray?
}

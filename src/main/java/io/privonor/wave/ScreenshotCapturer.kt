package io.privonor.wave

import android.app.Activity

class ScreenshotCapturer {
    /**
     * Returns the screenshot bytes from the native library.
     */
    fun captureScreenshot(activity: Activity): ByteArray? {
        return NativeBridge.a(activity)
    }
}

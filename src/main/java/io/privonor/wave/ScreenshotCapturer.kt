package io.privonor.wave

import android.app.Activity

class ScreenshotCapturer {
    /**
     * Returns the screenshot bytes from ScreenshotHelper.
     */
    fun captureScreenshot(activity: Activity): ByteArray {
        return ScreenshotHelper.capture(activity)
    }
}

package io.privonor.wave

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.ByteArrayOutputStream

/** Draws the activity's window into a bitmap and gives it as JPEG bytes. */
internal object ScreenshotHelper {
    fun capture(activity: Activity): ByteArray {
        val view = activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return ByteArrayOutputStream().use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it)
            it.toByteArray()
        }
    }
}

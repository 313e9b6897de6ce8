package io.privonor.wave.dsp.domain.fullscreen.show.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.elrador.cpp.AppProcess
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Tests only: the intent of the next screen that the app started. */
fun startedScreenIntent(): Intent {
    val app = RuntimeEnvironment.getApplication()
    AppProcess.await { shadowOf(app).peekNextStartedActivity() != null }
    return shadowOf(app).nextStartedActivity
}

/** Tests only: the SDK's ad screen that a show started, run as Android runs it. */
internal fun startedAdScreen(): ActivityController<WaveAdViewActivity> =
    Robolectric.buildActivity(WaveAdViewActivity::class.java, startedScreenIntent()).setup()

/** Tests only: the screen has finished itself, and Android ends it. */
internal fun ActivityController<WaveAdViewActivity>.ends() {
    AppProcess.await { get().isFinishing }
    pause().stop().destroy()
}

/** Tests only: the views of [type] in this view's tree. */
fun <T : View> View.viewsOf(type: Class<T>): List<T> = when {
    type.isInstance(this) -> listOf(type.cast(this)!!)
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).viewsOf(type) }
    else -> emptyList()
}

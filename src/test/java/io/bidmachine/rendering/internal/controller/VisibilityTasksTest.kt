package io.bidmachine.rendering.internal.controller

import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import io.bidmachine.rendering.utils.VisibilityChanger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VisibilityTasksTest {

    /** The renderer's part: an element over a view, whose visibility holds while it is locked. */
    private class Element(val view: View) : VisibilityChanger {
        private var locked = false
        override fun setVisibility(visible: Boolean) {
            if (!locked) view.visibility = if (visible) View.VISIBLE else View.GONE
        }
        override fun lockVisibility(lock: Boolean) { locked = lock }
        override fun unlockVisibility() { locked = false }
    }

    private val cache = ControllerCache(CoroutineScope(SupervisorJob()))
    private val banner = Element(View(RuntimeEnvironment.getApplication()))

    private fun launch(task: suspend (CoroutineScope) -> Unit) =
        cache.scopeOf.launch(cache.dispatcherOf.mainDispatcher(), block = task)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun hide(mode: Int?) = FindViewCoroutine(cache, "banner", "hide", VisibilityChanger::class.java, "VisibilityChanger", cache, mode)

    private fun restore(mode: Int?) =
        LoadCachedObjectCoroutine(cache, "banner", "restore", VisibilityChanger::class.java, "VisibilityChanger", cache, mode)

    @Test
    fun hideShowAndRestoreAView() {
        cache.register("banner", banner)

        launch(hide(0))
        idle()
        assertEquals(View.GONE, banner.view.visibility)

        ShowVisibilityRunnable(banner).run()
        assertEquals(View.VISIBLE, banner.view.visibility)

        launch(hide(0))
        launch(restore(0))
        idle()
        assertEquals(View.VISIBLE, banner.view.visibility)
    }

    @Test
    fun withoutAModeTheChangeWaitsForTheUiWorkAlreadyQueued() {
        cache.register("banner", banner)
        launch(hide(null))
        shadowOf(Looper.getMainLooper()).runOneTask()
        assertEquals(View.VISIBLE, banner.view.visibility)
        idle()
        assertEquals(View.GONE, banner.view.visibility)
    }

    @Test
    fun aLockedViewKeepsItsVisibilityUntilUnlocked() {
        cache.register("banner", banner)

        launch(LockViewCoroutine(cache, "banner", "lock", VisibilityChanger::class.java, "VisibilityChanger", true))
        launch(hide(0))
        idle()
        assertEquals(View.VISIBLE, banner.view.visibility)

        launch(CachedVisibilityCoroutine(cache, "banner", "unlock", VisibilityChanger::class.java, "VisibilityChanger"))
        launch(hide(0))
        idle()
        assertEquals(View.GONE, banner.view.visibility)
    }
}

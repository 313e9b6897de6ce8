package io.bidmachine

import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elrador.cpp.AppActivity
import io.bidmachine.analytics.internal.dao.EventRepositoryImpl
import io.bidmachine.analytics.internal.dao.SessionRepositoryImpl
import io.bidmachine.analytics.internal.model.Event
import io.bidmachine.analytics.internal.model.Session2
import io.bidmachine.rendering.internal.animation.ElementAnimationProvider
import io.bidmachine.rendering.internal.controller.ControllerCache
import io.bidmachine.rendering.internal.controller.FindViewCoroutine
import io.bidmachine.rendering.internal.controller.LoadCachedObjectCoroutine
import io.bidmachine.rendering.model.AdElementParams
import io.bidmachine.rendering.model.AnimationEventType
import io.bidmachine.rendering.model.AnimationParams
import io.bidmachine.rendering.model.AnimationStyleType
import io.bidmachine.rendering.utils.VisibilityChanger
import java.util.Date
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's part: it shows a banner on the game's activity, hands it to the rendering controller
 * by name, hides and restores it, works out its fade, and keeps an event and a session in the analytics
 * store. README: `mvn -B -q test -Dtest=BidMachineExample ... -Drobolectric.logging=stdout`.
 */
@RunWith(RobolectricTestRunner::class)
class BidMachineExample {

    private class Banner(val view: View) : VisibilityChanger {
        override fun setVisibility(visible: Boolean) {
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }
        override fun lockVisibility(lock: Boolean) = Unit
        override fun unlockVisibility() = Unit
    }

    @Test
    fun run() {
        val activity = Robolectric.setupActivity(AppActivity::class.java)
        val banner = Banner(TextView(activity).apply { text = "Ad" })
        activity.findViewById<ViewGroup>(android.R.id.content)!!.addView(banner.view)
        val looper = shadowOf(Looper.getMainLooper())

        val controller = ControllerCache(MainScope())
        controller.register("banner", banner)
        val type = VisibilityChanger::class.java
        controller.scopeOf.launch(controller.dispatcherOf.mainDispatcher(),
            block = FindViewCoroutine(controller, "banner", "hide", type, "VisibilityChanger", controller, 0))
        looper.idle()
        Log.i(TAG, "after hide: visible=${banner.view.visibility == View.VISIBLE}")
        controller.scopeOf.launch(controller.dispatcherOf.mainDispatcher(),
            block = LoadCachedObjectCoroutine(controller, "banner", "restore", type, "VisibilityChanger", controller, 0))
        looper.idle()
        Log.i(TAG, "after restore: visible=${banner.view.visibility == View.VISIBLE}")

        val fade = ElementAnimationProvider(
            AdElementParams(animationParams = mapOf(AnimationEventType.Appear to AnimationParams(AnimationStyleType.Fade))),
            startHidden = false
        )
        Log.i(TAG, "appear: from ${fade.getFromState(banner.view, AnimationEventType.Appear)} " +
            "to ${fade.getToState(banner.view, AnimationEventType.Appear)}")

        val database = activity.openOrCreateDatabase("analytics.db", 0, null)
        val events = EventRepositoryImpl(database)
        events.insertEvent(Event("e1", "ad_shown", Date(), mapOf("placement" to "banner")))
        Log.i(TAG, "event read back: ${events.findEvent("e1").getOrNull()}")
        val sessions = SessionRepositoryImpl(database)
        sessions.insertSession(Session2("s1", "player", "open"))
        Log.i(TAG, "open sessions: ${sessions.findSession("player", "open").getOrNull()}")
        database.close()
    }

    private companion object {
        const val TAG = "Example"
    }
}

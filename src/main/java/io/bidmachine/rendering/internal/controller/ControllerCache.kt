package io.bidmachine.rendering.internal.controller

import android.util.Log
import io.bidmachine.rendering.internal.ErrorAwareTask
import io.bidmachine.rendering.internal.ErrorLogger
import io.bidmachine.rendering.utils.UiUtils
import io.bidmachine.rendering.utils.VisibilityChanger
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * The objects of a rendered ad by name, which the controller tasks resolve and act on, with the
 * scope they run in. A name that is missing or of the wrong kind is reported on the log.
 */
class ControllerCache(
    val scopeOf: CoroutineScope,
    private val notifier: Notifier? = null,
) {

    /** Told when a resolved click closes the ad. */
    fun interface Notifier {
        fun onClose()
    }

    class DispatcherProvider {
        fun mainDispatcher(): CoroutineContext = Dispatchers.Main
    }

    val dispatcherOf = DispatcherProvider()

    private val objects = ConcurrentHashMap<String, Any>()

    fun register(name: String, target: Any) {
        objects[name] = target
    }

    fun notifier(): Notifier? = notifier

    fun find(name: String?): Any? = name?.let { objects[it] }

    fun reportMissing(method: String, name: String?) {
        Log.w(ErrorLogger.TAG, "$method: no object named $name")
    }

    fun reportWrongType(method: String, name: String?, typeName: String) {
        Log.w(ErrorLogger.TAG, "$method: $name is not a $typeName")
    }

    fun findObject(key: String): Any? = find(key)

    fun onObjectNotFound(tag: String, key: String) = reportMissing(tag, key)

    fun onObjectTypeMismatch(tag: String, key: String, failMessage: String) = reportWrongType(tag, key, failMessage)

    /** Runs the change of [changer] to [visibility] now when [immediately], else after the UI work queued. */
    fun setVisibility(changer: VisibilityChanger, visibility: Boolean, immediately: Boolean, runnable: ErrorAwareTask) {
        if (immediately) runnable.run() else UiUtils.postOnUiThread(runnable)
    }
}

package io.bidmachine.rendering.internal

import io.bidmachine.iab.utils.ClickAreaFactory

// The kinds of named object that the controller tasks resolve in the ControllerCache and act on.
// The renderer that hosts an ad registers them.

interface AnimationTarget {
    fun animate()
    fun trigger()
    fun setClickAreaFactory(factory: ClickAreaFactory)
    fun onAnimationStart(): Any?
}

interface AnimationController {
    fun onAnimationEnd(): Any?
}

interface ActionHandler2 {
    fun perform()
}

interface SeekHandler {
    fun pause()
    fun resume()
    fun seek(position: Long)
}

interface ViewDispatcher {
    fun dispatch()
}

interface ValueHandler {
    fun handleValue(value: Int?)

    fun accept(value: Int?) = handleValue(value)
}

interface StringHandler {
    fun handleString(value: String)
}

interface CompletionHandler {
    fun complete()
}

interface PageHandler {
    fun onFinish()
}

interface ProgressHandler {
    fun update(position: Long, duration: Long, probability: Float)
}

interface ClickListener<T> {
    fun onExecute(value: T)
}

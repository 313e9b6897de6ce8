/*
 * Holds callbacks until complete() runs them once and clears the list; callbacks added after that
 * run at once on the caller.
 */
package io.privonor.wave

class DeferredActions {
  private val callbacks = mutableListOf<() -> Unit>()
  var completed = false
    private set

  fun complete() {
    if (!completed) callbacks.forEach { it() }
    callbacks -= callbacks
    completed = true
  }

  fun addCallback(callback: () -> Unit) {
    if (completed) callback()
    else callbacks += callback
  }
}

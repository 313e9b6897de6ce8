package io.bidmachine.rendering.utils

/** An ad element whose visibility the controller sets, locks and unlocks. */
interface VisibilityChanger {
    fun setVisibility(visible: Boolean)
    fun lockVisibility(lock: Boolean)
    fun unlockVisibility()
}

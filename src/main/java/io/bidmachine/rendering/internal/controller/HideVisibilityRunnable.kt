/*
 * Task that hides the held VisibilityChanger by calling setVisibility(false) on it directly when
 * run.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.ErrorAwareTask
import io.bidmachine.rendering.utils.VisibilityChanger

internal class HideVisibilityRunnable(
    private val changer: VisibilityChanger,
) : ErrorAwareTask {

    override fun onRun() {
        changer.setVisibility(false)
    }
}

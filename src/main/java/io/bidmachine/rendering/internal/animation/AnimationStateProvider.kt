package io.bidmachine.rendering.internal.animation

import android.view.View
import io.bidmachine.rendering.model.AnimationEventType

/** The states a view animates from and to when it appears or disappears. */
interface AnimationStateProvider {
    fun getFromState(view: View, eventType: AnimationEventType): AnimationState
    fun getToState(view: View, eventType: AnimationEventType): AnimationState
}

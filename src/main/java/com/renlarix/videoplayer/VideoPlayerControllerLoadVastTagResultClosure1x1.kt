/*
 * Wraps a VastEventTracker as a (String) -> String function value, so each call hands the macro
 * text to its simpleParseMacro and returns the result.
 */
package com.renlarix.videoplayer

import com.renlarix.videoplayer.tracking.VastEventTracker

// Function reference to VastEventTracker.simpleParseMacro
internal class VideoPlayerControllerLoadVastTagResultClosure1x1(
    private val tracker: VastEventTracker
) : (String) -> String {

    override fun invoke(macro: String): String {
        return tracker.simpleParseMacro(macro)
    }
}

/*
 * Callable object that, given a collector, bundles itself and that collector into a task and
 * submits it through runOnScheduler on the held scheduler.
 */
package com.renlarix.videoplayer.endcard

import com.renlarix.sdk.concurrency.Schedulers
import com.renlarix.sdk.concurrency.runOnScheduler
import com.renlarix.sdk.rx.Flow
import com.renlarix.sdk.rx.FlowCollector

class EndCardViewGetResourceHtmlContentFlowInlinedEmitOnClosure(
    val transformOnThread: Flow<String>,
    val scheduler: Schedulers
) : (FlowCollector<String>) -> Unit {

    /**
     * Passing this instance gives the task access to transformOnThread and scheduler.
     */
    override fun invoke(collector: FlowCollector<String>) {
        // Re-emits the upstream flow on the given scheduler
        scheduler.runOnScheduler(EndCardViewGetResourceHtmlContentFlowInlinedEmitOnClosure1x1(this, collector))
    }
}

package com.renlarix.videoplayer.endcard

import com.renlarix.sdk.rx.FlowCollector

// Collects the upstream flow into the collector, on the thread the outer closure runs it on.
class EndCardViewGetResourceHtmlContentFlowInlinedEmitOnClosure1x1(
    private val outer: EndCardViewGetResourceHtmlContentFlowInlinedEmitOnClosure,
    private val collector: FlowCollector<String>
) : () -> Unit {

    override fun invoke() {
        outer.transformOnThread.collect(collector)
    }
}

package com.renlarix.sdk.rx

import com.renlarix.sdk.exception.Either

/**
 * Receives what a [Flow] emits: each value, or the failure that ended it.
 */
fun interface FlowCollector<T> {
    fun emit(it: Either<Throwable, T>)
}

/**
 * A cold stream: [block] runs again for each [collect], emitting into that collector.
 */
class Flow<T>(private val block: (FlowCollector<T>) -> Unit) {
    fun collect(collector: FlowCollector<T>) = block(collector)
}

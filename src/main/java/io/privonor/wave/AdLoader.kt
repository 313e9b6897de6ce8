/*
 * Wraps one gRPC request and its Wire call so that the call runs off the caller's thread and
 * reports back through callbacks. enqueue runs the blocking call on ioExecutor and hands the
 * response or IOException to cpuExecutor. The plain variant reports once. The retry variant
 * enqueues itself again after a backoff delay until the predicate rejects the error or the attempt
 * limit is reached. Loaders come from invoke or create, and withRetry builds a retrying loader
 * over the same request and call.
 */
package io.privonor.wave

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStatus
import io.privonor.wave.threading.cpuExecutor
import io.privonor.wave.threading.ioExecutor
import java.io.IOException

internal sealed class AdLoader<S : Any, R : Any>(
    private val request: S,
    private val call: GrpcCall<S, R>
) {

    /**
     * A Wire call can run only once, so every attempt after the first runs a clone; this lets
     * retries and repeated enqueue calls reuse one loader.
     */
    protected fun execute(): R =
        if (call.isExecuted()) call.clone().executeBlocking(request) else call.executeBlocking(request)

    abstract fun enqueue(onSuccess: (R) -> Unit, onFailure: (IOException) -> Unit)

    /**
     * Returns a new loader and leaves the receiver unchanged. With the default retryCount of 3,
     * the call can run up to four times in total.
     */
    fun withRetry(
        retryCount: Int = 3,
        baseDelay: Long = 1000L,
        predicate: (Exception) -> Boolean = RetryOnErrorPredicate
    ): AdLoader<S, R> = RetryCall(request, call, RetryConfig(retryCount, baseDelay, predicate))

    companion object {
        operator fun <S : Any, R : Any> invoke(request: S, call: GrpcCall<S, R>): AdLoader<S, R> =
            PlainCall(request, call)

        // The callers' names for the same call.
        val factory get() = this

        fun <S : Any, R : Any> create(request: S, call: GrpcCall<S, R>): AdLoader<S, R> = invoke(request, call)
    }

    private class PlainCall<S : Any, R : Any>(request: S, call: GrpcCall<S, R>) : AdLoader<S, R>(request, call) {
        override fun enqueue(onSuccess: (R) -> Unit, onFailure: (IOException) -> Unit) {
            ioExecutor {
                try {
                    val response = execute()
                    cpuExecutor { onSuccess(response) }
                } catch (e: IOException) {
                    cpuExecutor { onFailure(e) }
                }
            }
        }
    }

    private class RetryCall<S : Any, R : Any>(
        request: S,
        call: GrpcCall<S, R>,
        private val retryConfig: RetryConfig
    ) : AdLoader<S, R>(request, call) {

        override fun enqueue(onSuccess: (R) -> Unit, onFailure: (IOException) -> Unit) {
            enqueueAttempt(onSuccess, onFailure)
        }

        /**
         * attempt counts from 0, so with retryCount 3 the failures of attempts 0, 1 and 2 may be
         * retried, and the failure of attempt 3 always goes to onFailure.
         */
        private fun isRetryableAttempt(exception: Exception, attempt: Int): Boolean =
            attempt < retryConfig.retryCount && retryConfig.predicate(exception)

        private fun enqueueAttempt(
            onSuccess: (R) -> Unit,
            onFailure: (IOException) -> Unit,
            attempt: Int = 0
        ) {
            ioExecutor {
                try {
                    val response = execute()
                    cpuExecutor { onSuccess(response) }
                } catch (e: IOException) {
                    // The retry decision and onFailure both run on cpuExecutor, never on the I/O
                    // thread that made the call.
                    cpuExecutor {
                        if (isRetryableAttempt(e, attempt)) {
                            // Schedule the next attempt after the computed backoff delay
                            cpuExecutor(Backoff.computeBackoff(attempt, retryConfig.baseDelay)) {
                                enqueueAttempt(onSuccess, onFailure, attempt + 1)
                            }
                        } else {
                            onFailure(e)
                        }
                    }
                }
            }
        }
    }

    private data class RetryConfig(
        val retryCount: Int,
        val baseDelay: Long,
        val predicate: (Exception) -> Boolean
    )

    /**
     * The safe cast yields null for anything that is not a GrpcException, and null differs from
     * OK. So this returns true for every exception except a GrpcException whose status is OK,
     * which means plain I/O errors are retried too.
     */
    private object RetryOnErrorPredicate : (Exception) -> Boolean {
        override fun invoke(exception: Exception): Boolean {
            val grpcException = exception as? GrpcException
            return grpcException?.grpcStatus != GrpcStatus.OK
        }
    }
}

/*
 * Sealed outcome: Success holds data, Failure holds a message with optional cause and debug text,
 * and SuccessWithoutData holds nothing.
 */
package com.linkedin.audiencenetwork.core.data

sealed class ResultWrapper<out T> {
    data class Success<out T>(
        val data: T,
    ) : ResultWrapper<T>()

    data class Failure(
        val errorMsg: String,
        val exception: Throwable? = null,
        val debugData: String? = null,
    ) : ResultWrapper<Nothing>()

    object SuccessWithoutData : ResultWrapper<Unit>()
}

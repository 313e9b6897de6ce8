package com.renlarix.sdk.exception

/**
 * A result that is either a [Left] (by convention the failure) or a [Right] (the value).
 */
sealed class Either<out L, out R> {
    data class Left<out L>(val value: L) : Either<L, Nothing>()
    data class Right<out R>(val value: R) : Either<Nothing, R>()
}

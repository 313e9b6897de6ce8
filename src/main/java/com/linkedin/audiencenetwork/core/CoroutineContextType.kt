/*
 * Declares a runtime-retained annotation whose string value labels a function, value parameter or
 * type with a coroutine context role.
 */
package com.linkedin.audiencenetwork.core

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/** @suppress */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.TYPE,
)
internal annotation class CoroutineContextType(val value: String) {
    companion object {
        /**
         * Any string compiles as the value; these three name the default, main and IO roles.
         */
        const val DEFAULT = "DEFAULT_COROUTINE_CONTEXT"
        const val MAIN = "MAIN_COROUTINE_CONTEXT"
        const val IO = "IO_COROUTINE_CONTEXT"
    }
}

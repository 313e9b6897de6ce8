package com.linkedin.audiencenetwork.core

/** @suppress */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
/**
 * Tags a semaphore with the number of permits it was created with.
 */
internal annotation class SemaphorePermits(val value: Int)

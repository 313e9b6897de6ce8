package com.linkedin.audiencenetwork.core.internal.bindings

/**
 * Marks a binding of [CoreComponent] that is created once per component and then shared.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ApplicationScope
